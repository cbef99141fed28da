/*
 * Static access to the app's private "music_pref" preferences file through MusicApp.appContext. It
 * holds the play mode, the play position, a counter for the splash ad and an optional music server
 * base. Every call looks the file up by name, and writes use apply, so they return before reaching
 * disk.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

public class Preferences {

    private static final String PREF_FILE_NAME = "music_pref";
    private static final String PLAY_MODE = "play_mode";
    private static final String PLAY_POSITION = "play_position";
    private static final String COUNT_SHOW_AD_SPLASH = "count_show_ad_splash";

    private static SharedPreferences getPreferences() {
        return MusicApp.appContext.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The one music server setting: returns url with its scheme and host replaced by the
     * "music_server" base URL when one is set, else url as the code gives it.
     */
    public static String server(String url) {
        String base = getPreferences().getString("music_server", null);
        return base == null ? url : base + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    public static int getPlayMode() {
        return getPreferences().getInt(PLAY_MODE, 0);
    }

    public static void savePlayMode(int mode) {
        getPreferences().edit().putInt(PLAY_MODE, mode).apply();
    }

    public static int getPlayPosition() {
        return getPreferences().getInt(PLAY_POSITION, 0);
    }

    public static void savePlayPosition(int position) {
        getPreferences().edit().putInt(PLAY_POSITION, position).apply();
    }

    public static int getCountShowAdSplash() {
        return getPreferences().getInt(COUNT_SHOW_AD_SPLASH, 0);
    }

    public static void increaseCountShowAdSplash() {
        // Reads the current count and stores one more, so starting from no value it stores 1.
        getPreferences().edit().putInt(COUNT_SHOW_AD_SPLASH, getCountShowAdSplash() + 1).apply();
    }

    public static void resetCountShowAdSplash() {
        getPreferences().edit().putInt(COUNT_SHOW_AD_SPLASH, 0).apply();
    }
}
