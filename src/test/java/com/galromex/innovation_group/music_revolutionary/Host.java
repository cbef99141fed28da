package com.galromex.innovation_group.music_revolutionary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;

import java.util.function.BooleanSupplier;

import app.di.component.AppComponentImpl;

/** The host's part in tests: lets the main looper run while the app's background work finishes. */
public final class Host {
    private Host() {
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static DataBaseManager database() {
        return ((AppComponentImpl) MusicApp.appComponent).dataBaseManager.get();
    }
}
