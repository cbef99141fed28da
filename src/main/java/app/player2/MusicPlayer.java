/*
 * Runs one MediaPlayer through four states: idle, preparing, playing and paused. playAt saves a
 * playlist index as the play position, publishes metadata and a notification, and loads a local
 * file, a cached copy or a proxied remote URL. After loading, PlayerPreparedListener calls play,
 * which takes audio focus, starts the player, registers the noisy receiver and starts the progress
 * loop. stop, stopPlayback, seekTo and the next and previous helpers change state, and each change
 * is mirrored to the media session, the notification and every SongListener. The public fields
 * such as handler, context and mediaPlayer must be assigned before any of this runs.
 */
package app.player2;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.player.mode.PlayMode;
import app.receiver.MusicReceiver;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.FileUtils;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicPlayer {
  public IntentFilter noisyFilter;
  public MusicReceiver becomingNoisyReceiver;
  public Handler handler;
  public Context context;
  /**
   * The last percentage reported by PlayerBufferingListener.
   */
  public int bufferPercent = 0;
  public final List<SongListener> listeners = new ArrayList<>();
  public DataBaseManager database;
  public AudioFocusListener audioFocusListener;
  public MediaPlayer mediaPlayer;
  public VolumeFader volumeFader;
  /**
   * Always one of the four STATE_ constants. The is* methods read it, and most public methods
   * check it first.
   */
  public int state = STATE_IDLE;

  static final int STATE_IDLE = 0;
  private static final int STATE_PREPARING = 1;
  private static final int STATE_PLAYING = 2;
  private static final int STATE_PAUSE = 3;
  /**
   * Reports progress only while playing, yet reposts itself every 300 ms in every state. Only the
   * removeCallbacks in stop ends the loop.
   */
  public Runnable progressRunnable = new Runnable() {
    @Override public void run() {
      if (isPlaying()) {
        for (SongListener listener : listeners) {
          listener.onProgressUpdate(mediaPlayer.getCurrentPosition());
        }
      }
      handler.postDelayed(this, 300);
    }
  };

  /**
   * Play positions saved in Preferences are indexes into this list. setPlaylist replaces its
   * contents in place and never swaps the list object.
   */
  public List<Song> playlist = new ArrayList<>();

  private MusicPlayer() {
  }

  /**
   * @param fadeOut if true, playback fades out instead of pausing at once
   */
  public void stop(boolean removeFocus, boolean fadeOut) {
    // Only the playing state passes this check. A call while preparing, paused or idle does
    // nothing, and focus is not released either.
    if (!isPlaying()) return;

    // Both pending fades are cancelled before the fade-out is posted, so a fade-in still queued
    // cannot run against it.
    if (fadeOut) {
      volumeFader.handler.removeCallbacks(volumeFader.fadeInRunnable);
      volumeFader.handler.removeCallbacks(volumeFader.fadeOutRunnable);

      volumeFader.handler.post(volumeFader.fadeOutRunnable);
    } else {
      mediaPlayer.pause();
    }

    // The state becomes paused at once, even while a fade-out is still running.
    state = STATE_PAUSE;
    handler.removeCallbacks(progressRunnable);

    MediaSessionController.MediaSessionControllerHolder.INSTANCE.updatePlaybackState();

    PlayerNotificationHolder notification = PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE;
    Song song = getCurrentSong();
    if (song != null) {
      notification.notification.buildNotification(song, false);
    }

    // This pairs with the registration in play. The guard above guarantees that play registered
    // the receiver.
    context.unregisterReceiver(becomingNoisyReceiver);

    // With removeFocus false, focus is kept, as for a transient loss, where AudioFocusListener
    // waits for the gain to resume.
    if (removeFocus) audioFocusListener.audioManager.abandonAudioFocus(audioFocusListener);
    for (SongListener listener : listeners) {
      listener.onPlayPaused();
    }
  }

  /**
   * Wraps out-of-range indexes to the ends. Any negative index becomes the last song and any index
   * at or past the size becomes 0. With 3 songs, playAt(3) plays index 0 and playAt(-1) plays
   * index 2.
   */
  public void playAt(int position) {
    if (playlist.isEmpty()) {
      return;
    }
    if (position < 0) {
      position = playlist.size() - 1;
    } else if (position >= playlist.size()) {
      position = 0;
    }

    // getCurrentSong reads this saved position, so it must be stored before the call below.
    Preferences.savePlayPosition(position);
    Song song = getCurrentSong();
    if (song == null) return;

    // Leaving the playing state unregisters the receiver that play registered.
    if (isPlaying()) context.unregisterReceiver(becomingNoisyReceiver);
    // Preparing blocks seeking and progress reports until PlayerPreparedListener calls play.
    state = STATE_PREPARING;
    for (SongListener listener : listeners) {
      listener.onSongChanged(song);
    }

    MediaSessionController mediaSessionController = MediaSessionController.MediaSessionControllerHolder.INSTANCE;
    MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title);
    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, "channelTitle");
    // The duration comes from the song's stored play time, because the MediaPlayer has not loaded
    // anything yet.
    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUtils.getLongTime(song.playTime));
    mediaSessionController.mediaSession.setMetadata(metadataBuilder.build());

    MediaSessionController.MediaSessionControllerHolder.INSTANCE.updatePlaybackState();
    PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE.notification.buildNotification(song, true);

    // Sources are tried in order. A non-empty local path is used if storage can be read. Otherwise
    // the cache server's local copy keyed by the song id is used. Otherwise the remote link is
    // used, which playUrl routes through the cache proxy.
    String pathLocal = FileUtils.getPathMusicLocal(song, context);
    if (!pathLocal.isEmpty() && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      playUrl(pathLocal, true);
    } else {
      final String hash = String.valueOf(song.id);
      if (MusicApp.getVideoCacheServer(context).isCached(hash)){
        Log.e("play ", "cache");
        playUrl(MusicApp.getVideoCacheServer(context).getUrlLocal(hash), true);
      } else {
        playUrl(Preferences.server("http://www.songsource.example/api/music/mp3/box/0/") + song.link, false);
      }
    }
  }

  /**
   * Calls {@link MusicPlayer#play(boolean)} or {@link MusicPlayer#stop(boolean, boolean)}
   * depending on the current state.
   */
  public void togglePlayPause() {
    // Preparing stops and resets. Playing fades out and releases focus. Paused fades back in. Idle
    // loads the saved play position.
    if (isPreparing()) {
      stopPlayback();
    } else if (isPlaying()) {
      stop(true, true);
    } else if (isPaused()) {
      play(true);
    } else {
      playAt(getPlayPosition());
    }
  }

  public void seekTo(int position) {
    // Idle and preparing players have no ready source to seek, so the call is ignored.
    if (isPlaying() || isPaused()) {
      mediaPlayer.seekTo(position);
      MediaSessionController.MediaSessionControllerHolder.INSTANCE.updatePlaybackState();

      for (SongListener listener : listeners) {
        listener.onProgressUpdate(position);
      }
    }
  }

  public void play(boolean fadeIn) {
    // Only preparing or paused players start, so a repeat call while playing is ignored.
    if (!isPreparing() && !isPaused()) return;

    // Without granted focus, nothing starts and the state is unchanged, but the volume step at the
    // end still runs.
    if (audioFocusListener.audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

      mediaPlayer.start();

      state = STATE_PLAYING;
      handler.post(progressRunnable);

      MediaSessionController.MediaSessionControllerHolder.INSTANCE.updatePlaybackState();

      // Registered only on entering the playing state. stop and playAt unregister it only when
      // leaving that state, which keeps the calls paired.
      context.registerReceiver(becomingNoisyReceiver, noisyFilter);

      PlayerNotificationHolder notification = PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE;
      Song song = getCurrentSong();
      if (song != null) {
        notification.notification.buildNotification(song, true);
      }

      for (SongListener listener : listeners) {
        listener.onPlayStarted();
      }
    }

    // the flag selects a fade-in instead of restoring full volume at once
    if (fadeIn) {
      // Cancelling both fades keeps a queued fade-out from stop from lowering the volume during
      // this fade-in.
      volumeFader.handler.removeCallbacks(volumeFader.fadeInRunnable);
      volumeFader.handler.removeCallbacks(volumeFader.fadeOutRunnable);

      volumeFader.handler.post(volumeFader.fadeInRunnable);
    } else {
      // PlayerPreparedListener passes false, so each newly loaded song starts at full volume,
      // which also undoes any duck.
      volumeFader.mediaPlayer.setVolume(1f, 1f);
    }
  }

  public void stopPlayback() {
    // Idle already means reset, so there is nothing to undo.
    if (state == STATE_IDLE) return;
    // A skip from playing keeps focus while the next song loads, so a stop then gives it up here.
    if (isPreparing()) audioFocusListener.audioManager.abandonAudioFocus(audioFocusListener);
    // stop acts only when playing. reset then drops any loaded or loading source before the state
    // returns to idle.
    stop(true, false);
    mediaPlayer.reset();
    state = STATE_IDLE;
  }

  public void playSong(Song song) {
    // indexOf matches with Song.equals. A song that is not found is appended once, and later calls
    // reuse its index.
    int position = playlist.indexOf(song);
    if (position < 0) {
      playlist.add(song);
      position = playlist.size() - 1;
    }

    playAt(position);
  }

  public long getCurrentPosition() {
    // Idle or preparing returns 0, because no source is ready to query.
    return isPlaying() || isPaused() ? mediaPlayer.getCurrentPosition() : 0;
  }

  public Song getCurrentSong() {
    // An empty playlist gives null. Otherwise getPlayPosition keeps the index in range.
    return playlist != null && playlist.isEmpty() ? null : playlist.get(getPlayPosition());
  }

  public int getPlayPosition() {
    // A saved index outside the playlist, for example after a shorter list replaces a longer one,
    // is reset to 0 and saved back. On an empty list, 0 is returned as well.
    int position = Preferences.getPlayPosition();
    if (position < 0 || position >= playlist.size()) {
      position = 0;
      Preferences.savePlayPosition(position);
    }
    return position;
  }

  public boolean isPaused() {
    return state == STATE_PAUSE;
  }

  public boolean isPlaying() {
    return state == STATE_PLAYING;
  }

  public boolean isPreparing() {
    return state == STATE_PREPARING;
  }

  public void playNext() {
    if (playlist == null || playlist.isEmpty()) return;
    int playPosition;
    // mode 1 picks a random song, mode 2 repeats the current one
    int mode = PlayMode.fromCode(Preferences.getPlayMode()).ordinal();
    switch (mode) {
      case 1:
        // The random pick may choose the current song again.
        playPosition = new Random().nextInt(playlist.size());
        break;
      case 2:
        playPosition = getPlayPosition();
        break;
      default:
        // Past the last song, playAt wraps to 0, so sequential play loops the playlist.
        playPosition = getPlayPosition() + 1;
        break;
    }
    playAt(playPosition);
  }

  /**
   * A remote URL is rewritten to the cache server's proxy URL, keyed by the song id. reset must
   * come before setDataSource, which needs an idle MediaPlayer. prepareAsync returns at once, and
   * playback continues in PlayerPreparedListener.
   */
  public final void playUrl(String url, boolean isLocal) {
    try {
      Song song = getCurrentSong();
      if (!isLocal) {
        url = MusicApp.getVideoCacheServer(context).getProxyUrl(url, String.valueOf(song.id));
      }

      mediaPlayer.reset();
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepareAsync();

      // The play is recorded when loading starts, before any audio has played.
      database.insertMusicAsPlay(song.id, System.currentTimeMillis());
    } catch (IOException e) {
      e.printStackTrace();
      ToastUtils.show("B\u00e0i h\u00e1t hi\u1ec7n t\u1ea1i kh\u00f4ng th\u1ec3 \u0111\u01b0\u1ee3c ph\u00e1t");
      // Nothing is loaded, so the player goes idle and the session, notification and listeners
      // show it paused.
      stopPlayback();
      // stopPlayback leaves the session and notification untouched when the player was not
      // playing, so they are refreshed here to show paused.
      MediaSessionController.MediaSessionControllerHolder.INSTANCE.updatePlaybackState();
      PlayerNotificationHolder.PlayerNotificationHolderHolder.INSTANCE.notification.buildNotification(getCurrentSong(), false);
      for (SongListener listener : listeners) listener.onPlayPaused();
    }
  }

  public void playPrevious() {
    if (playlist.isEmpty()) return;
    int playPosition;
    // Uses the same modes as playNext. From the first song, index -1 wraps to the last one in
    // playAt.
    switch (PlayMode.fromCode(Preferences.getPlayMode()).ordinal()) {
      case 2:
        playPosition = getPlayPosition();
        break;
      case 1:
        playPosition = new Random().nextInt(playlist.size());
        break;
      default:
        playPosition = getPlayPosition() - 1;
        break;
    }
    playAt(playPosition);
  }

  public void setPlaylist(List<Song> playlist) {
    ArrayList<Song> newPlaylist = new ArrayList<>(playlist);
    // The caller's list is copied first, so clearing this.playlist cannot empty it, even when the
    // caller passes this.playlist itself. Only a null in the first slot is dropped.
    if (!newPlaylist.isEmpty() && newPlaylist.get(0) == null) newPlaylist.remove(0);
    this.playlist.clear();
    this.playlist.addAll(newPlaylist);
  }

  public static class PlayerHolder {
    /**
     * The single shared player used by the focus listener, the session callbacks and the
     * notification code.
     */
    public static MusicPlayer INSTANCE = new MusicPlayer();
  }

}
