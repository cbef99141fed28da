/*
 * Callback that plays a song picked in CategoryActivity: it gives the activity's whole songs list
 * to the shared player as the playlist, starts the chosen song, then asks the activity to show its
 * fragment.
 */
package app.ui.category;

import app.player2.MusicPlayer;
import app.receiver.Callback;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;

public class SongActionCallback implements Callback {
    public final CategoryActivity activity;
    public final Song song;

    public SongActionCallback(CategoryActivity categoryActivity, Song song) {
        this.activity = categoryActivity;
        this.song = song;
    }

    @Override // app.receiver.Callback
    public void run() {
        // This list can hold the null placeholder that CategorySongsObserver puts at index 0.
        MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(this.activity.songs);
        MusicPlayer.PlayerHolder.INSTANCE.playSong(this.song);
        this.activity.showFragment();
    }
}
