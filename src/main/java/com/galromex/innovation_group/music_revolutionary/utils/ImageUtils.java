/*
 * Produces a blurred copy of a bitmap. It scales the image down by SCALE, then runs a box blur of
 * radius RADIUS across rows and then down columns on the pixel array, so the blur works on a
 * quarter-size image.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.graphics.Bitmap;

public class ImageUtils {

    private static final int SCALE = 4;
    private static final int RADIUS = 6;

    public static Bitmap blur(Bitmap source) {
        // Math.max keeps images narrower or shorter than 4 pixels from scaling to zero, which
        // createScaledBitmap rejects.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxBlur(pixels, buffer, width, height, 1, width);
        // Swaps the roles: length becomes height and step the row width, so this pass blurs
        // columns, reading buffer and writing back into pixels.
        boxBlur(buffer, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each channel over the samples within RADIUS along one line. Near edges the window
     * is clipped and count is smaller: at i=0 it covers 7 samples instead of 13. step is the index
     * distance between samples on a line, and lineStep is the distance between line starts.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int color = in[start + k * step];
                    // Unsigned shift keeps alpha in 0..255 instead of going negative for opaque
                    // pixels.
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
