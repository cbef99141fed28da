/*
 * Wraps one private SharedPreferences file, opened once, to read typed values and write them.
 * Reads return a default the caller gives, except getString, which falls back to an empty string.
 * Each write or removal uses its own editor and is applied on its own.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelper implements PreferencesHelper{

    // Shared Preference name
    private static final String PREF_FILE_NAME = "news_pref";
    /**
     * Opened once in the constructor and shared by every method, so all keys live in the same
     * file.
     */
    private final SharedPreferences mPrefs;

    public AppPreferencesHelper(Context context) {
        mPrefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }


    // clear data prefs
    @Override
    public void clearPrefs() {
        // Removes every key in the file, not only the keys this class wrote.
        mPrefs.edit().clear().apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key) {
        // A missing key gives "" rather than null.
        return mPrefs.getString(key, "");
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply changes memory at once and writes to disk in the background, with no result
        // reported to the caller.
        mPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

}
