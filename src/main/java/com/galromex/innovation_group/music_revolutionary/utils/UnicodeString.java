/*
 * Strips accents and normalizes text so strings can be compared loosely.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import java.text.Normalizer;
import java.util.Locale;

public class UnicodeString {

    public UnicodeString() {
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the regex
     * removes. U+0111 and U+0110 do not decompose, so they are replaced by hand. Null gives an
     * empty string.
     */
    public String ConvertString(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").replace('\u0111', 'd').replace('\u0110', 'D');
    }

    public String CvString(String text) {
        if (text == null) {
            return "";
        }
        // Also collapses whitespace runs to one space and lowercases with the root locale: " Café
        // Noir " gives "cafe noir".
        return ConvertString(text).trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
