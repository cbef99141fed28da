/*
 * One shared timer, reached through SleepTimerManager.INSTANCE, whose handler field must be set
 * before start or cancel is called. Time left is measured against elapsedRealtime, so a wall-clock
 * change does not move the end time.
 */
package app.player2;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.galromex.innovation_group.music_revolutionary.MusicApp;

/**
 * Counts down on handler, reports the remaining time to listener every second and stops playback
 * at zero. MusicApp.alarmActive is true while it runs.
 */
public class SleepTimer {
    public Context context;
    public Handler handler;
    public SleepTimerListener listener;
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                // cancel clears alarmActive before playback is stopped.
                cancel();
                MusicPlayer.PlayerHolder.INSTANCE.stopPlayback();
                return;
            }
            if (listener != null) {
                listener.updateCountdownText(remaining);
            }
            // Example: with 2500 ms left the next tick comes in 1000 ms; with 400 ms left it comes
            // in 400 ms, so the last tick lands at zero.
            handler.postDelayed(this, Math.min(1000, remaining));
        }
    };

    private SleepTimer() {
    }

    public void start(long millis) {
        // Removing the pending tick first means a second start replaces the running countdown
        // instead of adding a second one.
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        MusicApp.alarmActive.setValue(Boolean.TRUE);
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        MusicApp.alarmActive.setValue(Boolean.FALSE);
    }

    public interface SleepTimerListener {
        void updateCountdownText(long millis);
    }

    public static class SleepTimerManager {
        public static SleepTimer INSTANCE = new SleepTimer();
    }
}
