/*
 * Handles taps on the home banner. The tapped position picks a song from the fragment's
 * bannerSongs, that list becomes the player's playlist, the song starts, and the hosting
 * MainActivity shows its fragment.
 */
package app.ui.home;

import app.player2.MusicPlayer;

import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainActivity;
import com.youth.banner.listener.OnBannerListener;

public class BannerClickListener implements OnBannerListener {
    public final HomeFragment fragment;

    public BannerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public void OnBannerClick(Object data, int position) {
        MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(this.fragment.bannerSongs);
        // position indexes bannerSongs, so it must follow the order of the list given to the
        // banner adapter; BannerObserver sets both from the same list.
        MusicPlayer.PlayerHolder.INSTANCE.playSong(this.fragment.bannerSongs.get(position));
        ((MainActivity) this.fragment.getActivity()).showFragment();
    }
}
