/*
 * Runs the splash screen. It starts an app-open ad request, hides the system bars, and loads
 * remote configuration to decide between an error dialog, an update prompt or moving on. loadData
 * sets a zero fetch interval, parses default key/value pairs from an XML resource, applies them
 * and then fetches and activates. On success it stores two ad amounts in preferences, then checks
 * the errorSystem flag and compares the remote versionCode with the installed one.
 * checkAdAndNavigate either opens MainActivity directly or, once a launch counter reaches its
 * limit, resets the counter and posts a delayed ad runnable.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.util.Log;


import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.prefs.AppPreferencesHelper;
import com.galromex.innovation_group.music_revolutionary.utils.AppOpenManager;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.utils.UIUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

import app.binding.LoadingBaseBinding;
import app.ui.base.binding.BaseActivity;
import app.lib.music.core.ui.feature.splash.ErrorAcceptListener;
import app.lib.music.core.ui.feature.splash.ErrorCancelListener;
import app.lib.music.core.ui.feature.splash.SplashAdRunnable;
import app.lib.music.core.ui.feature.splash.UpdateCancelListener;
import app.lib.music.core.ui.feature.splash.UpdateDownloadListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends BaseActivity<LoadingBaseBinding, SplashViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public AppOpenManager appOpenManager;

    /**
     * This is written by the config callback and read by checkAdAndNavigate, so it must be
     * assigned before the fetch completes.
     */
    public AppPreferencesHelper preferencesHelper;

    @Override
    public void setupData() {
        MusicApp app = (MusicApp) MusicApp.instance;
        appOpenManager = new AppOpenManager(app);
        // The app-open ad request starts here, before loadData begins the config fetch.
        appOpenManager.fetchAd();
        UIUtils.transitionStatusBar(this);
        UIUtils.hideNavAndStatus(getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // remote config settings with a minimum fetch interval of 0
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With a zero interval, each launch fetches fresh values instead of reusing a recently
        // cached result.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // This async call is not awaited; fetchAndActivate is issued right after it.
        config.setConfigSettingsAsync(settings);

        // default values are read from res/xml/remote_config_defaults
        Context context = getApplicationContext();
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            // A null Resources only logs an error. The defaults stay empty and the fetch still
            // proceeds.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Walks the pull-parser events. A start tag records its name, text inside a key or
                // value tag fills the matching variable, and the closing entry tag commits the
                // pair. For example, an entry whose key is amountAd and whose value is 3 stores
                // amountAd as "3".
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // An entry missing either part is skipped with a warning. Both
                            // variables are then reset, so a half-read pair never carries over
                            // into the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name on every end tag means text between tags is not
                        // read as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            // Text inside any other tag logs a warning and is dropped.
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error is logged, and any pairs collected before it are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        // The map is copied into a String-to-Object map, the type setDefaultsAsync accepts.
        config.setDefaultsAsync(new HashMap<String, Object>(defaults));

        // fetch and activate, then decide where to go
        config.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // If the fetch fails, every check is skipped and the flow goes straight to the ad
                // and navigation step, so the stored ad amounts keep their earlier values.
                if (task.isSuccessful()){
                    // Both ad amounts are narrowed to int and saved for checkAdAndNavigate to read
                    // later.
                    preferencesHelper.putInt("amountAd", (int) config.getLong("amountAd"));
                    preferencesHelper.putInt("amountAdSplash", (int) config.getLong("amountAdSplash"));
                    PackageInfo pinfo = null;
                    try {
                        pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The error flag takes priority over an update, and the flow continues only
                    // when neither applies. For example, an installed versionCode of 10 against a
                    // remote value of 12 shows the update dialog.
                    if (config.getBoolean("errorSystem")) {
                        showDialogError();
                    } else if (pinfo.versionCode < config.getLong("versionCode")) {
                        showDialogVersion();
                    } else {
                        checkAdAndNavigate(SplashActivity.this);
                    }
                }else {
                    checkAdAndNavigate(SplashActivity.this);
                }
            }
        });
    }

    /**
     * If ads are disabled remotely, it always navigates. Otherwise the splash counter is compared
     * with amountAdSplash, which defaults to 1. Below that limit it navigates and increments the
     * counter; at or above it, the counter is reset and a SplashAdRunnable is posted after 3.5
     * seconds. With an amount of 2, counts 0 and 1 navigate directly, and the next launch resets
     * the counter and takes the ad path.
     */
    public static void checkAdAndNavigate(SplashActivity splashActivity) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        if (!config.getBoolean("enableShowAd")){
            splashActivity.navigateToMain();
        }else {
            int count = Preferences.getCountShowAdSplash();
            if (count < splashActivity.preferencesHelper.getInt("amountAdSplash",1)){
                splashActivity.navigateToMain();
                // The counter is incremented only on the path that navigates without an ad.
                Preferences.increaseCountShowAdSplash();
                Log.e("start","main");
            }else {
                Log.e("count", Preferences.getCountShowAdSplash()+"");
                Log.e("mount", splashActivity.preferencesHelper.getInt("amountAdSplash",1)+"");
                Log.e("show", "add");
                Preferences.resetCountShowAdSplash();
                // A Handler made without a Looper binds to the current thread's looper. Here that
                // is the main thread the completion callback runs on, since the callback was
                // registered with the activity.
                Handler handler = new Handler();
                handler.postDelayed(new SplashAdRunnable(splashActivity), 3500L);
            }
        }
    }

    public final void navigateToMain() {
        // Copies the splash intent's extras onto the main intent, then finishes so that pressing
        // back does not return to the splash screen.
        startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        finish();
    }

    private void showDialogError() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.title_notification);
        builder.setMessage(R.string.content_error_sys_notification);
        builder.setPositiveButton(R.string.btn_accept, new ErrorAcceptListener(this));
        // Because the dialog is not cancelable, it can only be closed with its accept button.
        builder.setCancelable(false);
        builder.setOnCancelListener(new ErrorCancelListener(this));
        builder.show();
    }

    private void showDialogVersion() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
        builder.setTitle(R.string.title_notification);
        builder.setMessage(R.string.content_update_notification);
        builder.setPositiveButton(R.string.btn_download, new UpdateDownloadListener(this));
        // The dialog is cancelable unless the remote forceUpdate flag is set; a cancel runs
        // UpdateCancelListener.
        builder.setCancelable(!FirebaseRemoteConfig.getInstance().getBoolean("forceUpdate"));
        builder.setOnCancelListener(new UpdateCancelListener(this));
        builder.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

}
