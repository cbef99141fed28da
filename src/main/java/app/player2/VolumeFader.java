/*
 * Two runnables share one volume level and two flags. Each posts itself every 40 ms and moves the
 * volume by 0.1 per step. The first run of a ramp sets its own flag and clears the other, starting
 * from 0 or 1 unless the other ramp was under way, in which case it continues from the current
 * level.
 */
package app.player2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Ramps the player volume in steps. A fade-out ends by pausing the player, a fade-in ends at full
 * volume, and a ramp that interrupts the opposite one starts from where that one stopped.
 */
public class VolumeFader {
    private static final float STEP = 0.1f;
    private static final long STEP_DELAY = 40;

    /**
     * Bound to the main looper, so both runnables run on the main thread one at a time.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MediaPlayer mediaPlayer;
    private float volume = 1f;
    private boolean fadingIn;
    private boolean fadingOut;

    public final Runnable fadeInRunnable = new Runnable() {
        @Override
        public void run() {
            if (!fadingIn) {
                if (!fadingOut) volume = 0f;
                fadingOut = false;
                fadingIn = true;
            }
            // Example: from silence, ten steps of 0.1 reach 1 in about 400 ms; min clamps the last
            // step to exactly 1 so the volume check below ends the ramp.
            volume = Math.min(1f, volume + STEP);
            mediaPlayer.setVolume(volume, volume);
            if (volume < 1f) {
                handler.postDelayed(this, STEP_DELAY);
            } else {
                fadingIn = false;
            }
        }
    };

    public final Runnable fadeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (!fadingOut) {
                if (!fadingIn) volume = 1f;
                fadingIn = false;
                fadingOut = true;
            }
            // A new song started loading meanwhile: leave it alone.
            if (!MusicPlayer.PlayerHolder.INSTANCE.isPaused()) {
                fadingOut = false;
                return;
            }
            // max clamps at 0, so the volume check below ends the ramp instead of going negative.
            volume = Math.max(0f, volume - STEP);
            mediaPlayer.setVolume(volume, volume);
            if (volume > 0f) {
                handler.postDelayed(this, STEP_DELAY);
            } else {
                fadingOut = false;
                // Only a finished fade-out pauses the player, and the volume stays at 0 after the
                // pause.
                mediaPlayer.pause();
            }
        }
    };

    public VolumeFader(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
