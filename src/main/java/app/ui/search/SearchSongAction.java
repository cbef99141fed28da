package app.ui.search;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;

import app.player2.MusicPlayer;
import app.receiver.Callback;

/**
 * Callback that, when run, gives the shared MusicPlayer instance the activity's whole current
 * result list as its playlist. It then plays the chosen song and calls the activity's
 * showFragment.
 */
public class SearchSongAction implements Callback {
    public final SearchActivity activity;
    public final Song song;

    public SearchSongAction(SearchActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void run() {
        MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(activity.songs);
        MusicPlayer.PlayerHolder.INSTANCE.playSong(song);
        activity.showFragment();
    }
}
