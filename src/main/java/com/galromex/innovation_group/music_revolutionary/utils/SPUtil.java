/*
 * Reads one boolean from a named private preferences file, giving defValue when the key is
 * missing.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.content.Context;

public class SPUtil {

    public static boolean getValue(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
