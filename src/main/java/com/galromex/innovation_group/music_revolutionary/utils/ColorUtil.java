/*
 * Resolves a color resource id to its ARGB value through MusicApp.appContext, so it works only
 * after MusicApp.onCreate has run.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import androidx.core.content.ContextCompat;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

public class ColorUtil {

    public static int getColor(int res) {
        return ContextCompat.getColor(MusicApp.appContext, res);
    }
}
