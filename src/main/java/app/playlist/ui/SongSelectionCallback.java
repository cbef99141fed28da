/*
 * Callback bound to one song of PlayListActivity: run makes the activity's songs list the player
 * queue, starts the chosen song within it, then calls showFragment on the activity.
 */
package app.playlist.ui;

import app.player2.MusicPlayer;
import app.receiver.Callback;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

public class SongSelectionCallback implements Callback {
    public final PlayListActivity activity;
    public final Song song;

    public SongSelectionCallback(PlayListActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override // app.receiver.Callback
    public void run() {
        MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(this.activity.songs);
        MusicPlayer.PlayerHolder.INSTANCE.playSong(this.song);
        this.activity.showFragment();
    }
}
