/*
 * Starts the loaded song at full volume, but only if the player is still preparing. A load that
 * finishes after a stop or reset is ignored.
 */
package app.player2;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
  public final MusicPlayer player;

  @Override
  public void onPrepared(MediaPlayer mp) {
    if (player.isPreparing()) {
      player.play(false);
    }
  }

  public PlayerPreparedListener(MusicPlayer player) {
    this.player = player;
  }
}
