/*
 * Key-value settings contract: typed getters take a default value (getString takes none), put
 * methods store one value, and remove and clearPrefs drop one key or all of them.
 */
package com.galromex.innovation_group.music_revolutionary.data.local.db.prefs;

public interface PreferencesHelper {

    void clearPrefs();

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void remove(String key);
}
