/*
 * Builds and parses file names of downloaded songs. A name is the song id, optionally followed by
 * an underscore and the trimmed ASCII title with every non-alphanumeric character turned into an
 * underscore. Files are stored as .mp3 in a folder named after the app on external storage, and
 * getIdSongFile reads the id back from the leading digits.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.content.Context;
import android.os.Environment;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import java.io.File;

public class FileUtils {

    private static final String EXTENSION = ".mp3";

    public static String getPathMusicLocal(Song song, Context context) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + context.getString(R.string.app_name) + "/" + getNameFileMusic(song) + EXTENSION);
        // Returns an empty string, not null, when the file is missing.
        return file.exists() ? file.getAbsolutePath() : "";
    }

    public static String getNameFileMusic(Song song) {
        String name = String.valueOf(song.id);
        if (song.titleAscii != null && !song.titleAscii.trim().isEmpty()) {
            name += "_" + song.titleAscii.trim().replaceAll("[^A-Za-z0-9]", "_");
        }
        return name;
    }

    public static int getIdSongFile(File file) {
        String name = file.getName();
        int end = 0;
        // "42_My_Song.mp3" stops at the underscore and yields 42. A name without leading digits
        // leaves an empty prefix, which fails parseInt and gives -1, as does a digit run too large
        // for an int.
        while (end < name.length() && Character.isDigit(name.charAt(end))) {
            end++;
        }
        try {
            return Integer.parseInt(name.substring(0, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
