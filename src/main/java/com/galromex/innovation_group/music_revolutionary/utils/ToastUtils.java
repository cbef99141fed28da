/*
 * Shows short toasts from any thread, using the application context.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        show(MusicApp.appContext.getString(resId));
    }

    public static void show(final String text) {
        Runnable toast = () -> Toast.makeText(MusicApp.appContext, text, Toast.LENGTH_SHORT).show();
        // Toasts are made on the main thread: on it the toast shows at once, and from other
        // threads it is posted to the main looper's handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            handler.post(toast);
        }
    }
}
