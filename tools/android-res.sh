#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, resources for aapt) and runs Debian's aapt
# to make R for the app and every library package, plus target/resources.ap_ for Robolectric.
# Usage: android-res.sh <basedir> <build dir>
set -euo pipefail
base="$1"; build="$2"
res_apk="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "error: $tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$res_apk" ] || { echo "error: $res_apk missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # <aar dir> <classes dir>
  local from="$1" classes="$2" aar name out
  mkdir -p "$classes/.aar-stamps"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    [ "$aar" -nt "$classes/.aar-stamps/$name" ] || continue
    out="$build/aar/$name"
    rm -rf "$out"; mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
    if [ -d "$out/res" ]; then
      { grep -rlZ --include='*.xml' -E '<id[[:space:]]' "$out/res" || true; } | xargs -0 -r \
        sed -i -E 's#<id([[:space:]][^>]*[^/])/?>([[:space:]]*</id>)?#<item type="id"\1/>#g'
    fi
    [ -f "$out/classes.jar" ] && unzip -q -n "$out/classes.jar" -d "$classes"
    for jar in "$out"/libs/*.jar; do [ -e "$jar" ] && unzip -q -n "$jar" -d "$classes"; done
    rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
    touch "$classes/.aar-stamps/$name"
  done
}
unpack "$build/aar-files" "$build/classes"
unpack "$build/aar-files-test" "$build/test-classes"

manifest="$base/src/main/AndroidManifest.xml"
gen="$build/generated-sources/r"
if [ -f "$build/resources.ap_" ] && [ -f "$gen/.stamp" ] && \
   [ -z "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" "$build/aar" -newer "$build/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi

pkgs=(); sargs=()
for dir in $(ls -d "$build"/aar/*/ | sort); do
  dir="${dir%/}"
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] && sargs+=(-S "$dir/res")
done
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$res_apk" -J "$gen" -F "$build/resources.ap_.tmp" \
  -S "$base/src/main/res" "${sargs[@]}" "${assets[@]}" --extra-packages "$extra"
mv "$build/resources.ap_.tmp" "$build/resources.ap_"
touch "$gen/.stamp"
