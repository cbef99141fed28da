/*
 * Stores each buffering percentage from the MediaPlayer on the shared player, then passes it to
 * every SongListener in order.
 */
package app.player2;

import android.media.MediaPlayer;

public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
  public final MusicPlayer player;

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    player.bufferPercent = percent;
    for (SongListener listener : player.listeners) {
      listener.setBufferProgress(percent);
    }
  }

  public PlayerBufferingListener(MusicPlayer player) {
    this.player = player;
  }
}
