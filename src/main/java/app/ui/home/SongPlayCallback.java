/*
 * Callback that makes the home fragment's songs list the player's playlist, starts the given song
 * and asks the hosting MainActivity to show its fragment; HomeFragment creates one per tapped song
 * and passes it to the interstitial helper.
 */
package app.ui.home;

import app.player2.MusicPlayer;
import app.receiver.Callback;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;

public class SongPlayCallback implements Callback {
    public final HomeFragment fragment;
    public final Song song;

    public SongPlayCallback(HomeFragment homeFragment, Song song) {
        this.fragment = homeFragment;
        this.song = song;
    }

    @Override // app.receiver.Callback
    public void run() {
        MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(this.fragment.songs);
        MusicPlayer.PlayerHolder.INSTANCE.playSong(this.song);
        ((MainActivity) this.fragment.getActivity()).showFragment();
    }
}
