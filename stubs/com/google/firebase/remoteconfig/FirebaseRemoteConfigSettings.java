// Stand-in for Firebase Remote Config's settings (the service can't be had here). The stand-in
// FirebaseRemoteConfig reads a local file on every fetch, so the fetch interval is accepted and ignored.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * Negative values pass here; the SDK throws IllegalArgumentException for them.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
