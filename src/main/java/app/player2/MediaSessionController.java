/*
 * Connects the media session to the shared MusicPlayer. Transport commands arriving at the session
 * are forwarded to the player, and updatePlaybackState publishes the player's state, position and
 * allowed actions back to the session. Both are singletons reached through holder classes.
 * mediaSession is a public field that nothing here assigns, so it must be set before
 * updatePlaybackState runs or before any player method that calls it.
 */
package app.player2;

import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.galromex.innovation_group.music_revolutionary.service.PlayService;

public class MediaSessionController {
    public PlayService service;
    public MediaSessionCompat mediaSession;

    /**
     * Each transport callback forwards to the shared MusicPlayer. Play and pause toggle only from
     * the opposite state.
     */
    public MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override public void onStop() {
            MusicPlayer.PlayerHolder.INSTANCE.stopPlayback();
        }

        @Override public void onPlay() {
            // Acts only from idle or paused. From preparing or playing, togglePlayPause would stop
            // or pause instead. From idle it loads the saved play position.
            if (!MusicPlayer.PlayerHolder.INSTANCE.isPlaying() && !MusicPlayer.PlayerHolder.INSTANCE.isPreparing())
                MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
        }

        @Override public void onSkipToPrevious() {
            MusicPlayer.PlayerHolder.INSTANCE.playPrevious();
        }

        @Override public void onSkipToNext() {
            MusicPlayer.PlayerHolder.INSTANCE.playNext();
        }

        @Override public void onPause() {
            // Preparing counts as playing here, so a pause while a song loads goes through
            // togglePlayPause to stopPlayback and resets the player.
            if (MusicPlayer.PlayerHolder.INSTANCE.isPlaying() || MusicPlayer.PlayerHolder.INSTANCE.isPreparing())
                MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
        }


        @Override public void onSeekTo(long pos) {
            // The cast to int holds positions up to 2147483647 ms, about 24.8 days.
            MusicPlayer.PlayerHolder.INSTANCE.seekTo((int) pos);
        }
    };

    public void updatePlaybackState() {
        // Preparing is reported as playing, so session controls show pause while a song is still
        // loading.
        int state = (MusicPlayer.PlayerHolder.INSTANCE.isPlaying() || MusicPlayer.PlayerHolder.INSTANCE.isPreparing())
                ? PlaybackStateCompat.STATE_PLAYING
                : PlaybackStateCompat.STATE_PAUSED;
        long action = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE;

        // Speed 1 with the elapsed-realtime timestamp lets the session extrapolate the position
        // between updates. The position is 0 while idle or preparing, because getCurrentPosition
        // returns 0 then.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, MusicPlayer.PlayerHolder.INSTANCE.getCurrentPosition(),
                1, SystemClock.elapsedRealtime()).setActions(action)
                .build());
    }

    private MediaSessionController() {

    }

    public static class MediaSessionControllerHolder {
        /**
         * The single shared controller; the constructor is private, so this field is the only
         * instance.
         */
        public static MediaSessionController INSTANCE = new MediaSessionController();
    }
}
