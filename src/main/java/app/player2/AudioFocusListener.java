/*
 * Lets the shared MusicPlayer respond to changes in audio focus. A permanent loss pauses and
 * releases focus. A transient loss pauses and marks playback to resume. A duckable loss halves the
 * volume. A regain resumes if marked and restores full volume.
 */
package app.player2;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

   public AudioManager audioManager;
   /**
    * Only a transient loss sets this, and every gain clears it, so a gain after a permanent loss
    * or a duck never restarts playback.
    */
   public boolean resumeOnFocus;

    public AudioFocusListener(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // Pauses at once and abandons focus. stop does nothing unless the player is
                // playing.
                MusicPlayer.PlayerHolder.INSTANCE.stop(true, false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                MusicPlayer.PlayerHolder.INSTANCE.stop(false, false);
                resumeOnFocus = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer.setVolume(.5f, .5f);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (resumeOnFocus) {
                    MusicPlayer.PlayerHolder.INSTANCE.play(true);
                }

                MusicPlayer.PlayerHolder.INSTANCE.mediaPlayer.setVolume(1f, 1f);

                resumeOnFocus = false;
                break;
        }
    }

}
