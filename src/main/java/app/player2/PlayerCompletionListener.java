/*
 * Moves to the next song whenever the MediaPlayer finishes one. The play mode in playNext decides
 * between sequential, random and repeat.
 */
package app.player2;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
  public final MusicPlayer player;

  @Override
  public void onCompletion(MediaPlayer mp) {
    player.playNext();
  }

  public PlayerCompletionListener(MusicPlayer player) {
    this.player = player;
  }
}
