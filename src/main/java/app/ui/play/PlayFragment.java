/*
 * Drives the now-playing page, a two-page pager with a cover page and a song-list page above a
 * shared controller with seek bar, play, previous, next, play-mode and timer controls. Controller
 * actions arrive as integer codes in onViewModelEvent and are forwarded to the singleton
 * MusicPlayer. The fragment registers itself as a SongListener on that player in setupViews and
 * unregisters in onDestroy, receiving song, progress, buffer and play-state callbacks. Each new
 * song passes through showSong, which resets the seek bar and time labels and asks the view model
 * to recheck the favorite state that FavoriteObserver turns into an icon. The isSeeking and
 * lastProgress fields are shared between the seek bar callbacks and the player callbacks. Showing
 * and hiding the fragment reloads ads, refreshes the list from the playlist and switches the
 * status bar between transparent and the main color.
 */
package app.ui.play;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;
import com.galromex.innovation_group.music_revolutionary.utils.ScreenUtils;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.nativeTemplate.TemplateView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.binding.PlayPageBinding;
import app.player.mode.PlayMode;
import app.player2.MusicPlayer;
import app.player2.SongListener;
import ui.alarm.AlarmTimerDialog;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.adapter.PagerViewsAdapter;
import app.ui.base.binding.BaseActivity;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.home.SongAdapter;
import app.ui.home.SongSelectListener;
import app.ui.playlist.select.SelectPlayListDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fragment is its own listener for the pager, the seek bar, the player, list rows and the two
 * cover buttons, so all of these callbacks work on the fields below.
 */
public class PlayFragment extends BaseBindingFragment<PlayPageBinding, PlayViewModel>
        implements ViewPager.OnPageChangeListener, SeekBar.OnSeekBarChangeListener, SongListener, ItemClickListener,
        SongSelectListener, View.OnClickListener {

    public TemplateView leftAdView;
    public TemplateView rightAdView;
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch on the progress bar; while it is
     * set, onProgressUpdate drops player positions.
     */
    public boolean isSeeking;
    /**
     * Progress value at which the title was last reformatted; onProgressChanged compares against
     * it, and showSong resets it to 0 for each song.
     */
    public int lastProgress;
    /**
     * Copy of the player's playlist taken in setupViews and handed to the song adapter.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public SongAdapter adapter;
    public RecyclerView lrcList;
    public ImageView favoriteButton;
    public ImageView addPlaylistButton;
    public List<View> pageViews;
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * Main-thread handler created in onCreate; the close event uses it to re-enable the close
     * button after a delay.
     */
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();

        // Bound to the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        viewModel.favorite.observe(getViewLifecycleOwner(), new FavoriteObserver(this));
    }

    @Override
    public void onViewModelEvent(int event) {
        // Code 5 closes the page, 1, 2 and 3 are previous, play/pause and next, 4 cycles the play
        // mode, and 14 opens the alarm timer; any other code is ignored.
        switch (event) {
            case 5:
                getActivity().onBackPressed();
                // The button stays disabled until ButtonEnableRunnable runs 300 ms later, so
                // further taps during the close cannot trigger another back press.
                binding.closeButton.setEnabled(false);
                // Outside fullscreen the status bar returns to the main color, undoing the
                // transparent bar that onResume sets for this page.
                if (!((BaseActivity) getActivity()).isFullscreen()) {
                    ((BaseActivity) getActivity()).applyStatusBarColor(getResources().getColor(R.color.main));
                }
                handler.postDelayed(new ButtonEnableRunnable(this), 300L);
                break;
            case 1:
                MusicPlayer.PlayerHolder.INSTANCE.playPrevious();
                break;
            case 2:
                MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
                break;
            case 3:
                MusicPlayer.PlayerHolder.INSTANCE.playNext();
                break;
            case 4:
                PlayMode playMode = PlayMode.fromCode(Preferences.getPlayMode());
                // advance to the next play mode by the current mode's ordinal
                switch (playMode.ordinal()) {
                    // For example, a stored mode with ordinal 1 becomes SINGLE and shows the
                    // mode_one toast; an ordinal other than 0, 1 or 2 keeps the mode and shows no
                    // toast, but it is still saved.
                    case 0:
                        playMode = PlayMode.SHUFFLE;
                        ToastUtils.show(R.string.mode_shuffle);
                        break;
                    case 1:
                        playMode = PlayMode.SINGLE;
                        ToastUtils.show(R.string.mode_one);
                        break;
                    case 2:
                        playMode = PlayMode.LOOP;
                        ToastUtils.show(R.string.mode_loop);
                        break;
                }
                Preferences.savePlayMode(playMode.code);
                // The saved code is read back and used as the button's drawable level, the same
                // mapping that setupViews applies, so the icon tracks the stored preference.
                int playModeResId = Preferences.getPlayMode();
                binding.includedController.playModeButton.setImageLevel(playModeResId);
                break;
            case 14:
                new AlarmTimerDialog().show(getFragmentManager(), "Alarm");
                break;
        }
    }

    @Override
    public void setupViews() {

        // The status bar height is added as top padding so the controls start below the status bar
        // area, which onResume makes transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            binding.controlsLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        // Both pages are inflated without a parent; they become the two pages of the
        // PagerViewsAdapter set below.
        View cover = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_page_cover, null);
        View lrc = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_page_lrc, null);

        // The remote config flag enableShowAd gates ads; when it is false, both ad views stay null
        // and no ad is requested here.
        if (FirebaseRemoteConfig.getInstance().getBoolean("enableShowAd")) {
            leftAdView = cover.findViewById(R.id.adViewLeft);
            rightAdView = lrc.findViewById(R.id.adViewRight);
            loadAds();
        }

        favoriteButton = cover.findViewById(R.id.btn_add_favorite);
        addPlaylistButton = cover.findViewById(R.id.btn_add_play_list);
        favoriteButton.setOnClickListener(this);
        addPlaylistButton.setOnClickListener(this);

        lrcList = lrc.findViewById(R.id.list_song);

        // Later playlist changes reach the list only through the refill in onHiddenChanged.
        songs.addAll(MusicPlayer.PlayerHolder.INSTANCE.playlist);
        adapter = new SongAdapter(songs, getContext(), this);
        adapter.showOptions = true;
        adapter.footerEnabled = false;
        // Covers opening the page during playback; after this, changes arrive through
        // onPlayStarted and onPlayPaused.
        if (MusicPlayer.PlayerHolder.INSTANCE.isPlaying()) {
            adapter.setPlaying(true);
        }
        adapter.listener = this;
        adapter.itemClickListener = this;
        lrcList.setAdapter(adapter);
        lrcList.setHasFixedSize(true);
        lrcList.setLayoutManager(layoutManager);

        // Page order matters: index 0 is the cover and index 1 the song list, matching the cases
        // in onPageSelected.
        pageViews = new ArrayList<>(2);
        pageViews.add(cover);
        pageViews.add(lrc);
        binding.viewPager.setAdapter(new PagerViewsAdapter(pageViews));
        // one indicator dot per page, the first one selected
        LinearLayout indicator = binding.indicator;
        int count = pageViews.size();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(indicator.getContext());
            dot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Each dot gets 3 dp of horizontal padding on both sides, converted to pixels;
            // onPageSelected later moves the selection with indicator.setCurrent.
            int padding = ScreenUtils.dp2px(3.0F);
            dot.setPadding(padding, 0, padding, 0);
            dot.setImageResource(i == 0 ? R.drawable.ic_play_page_indicator_selected
                    : R.drawable.ic_play_page_indicator_unselected);
            indicator.addView(dot);
        }
        scrollToCurrentSong();

        int playMode = Preferences.getPlayMode();
        binding.includedController.playModeButton.setImageLevel(playMode);
        // Fills the page for the current song; showSong returns early if the player has none.
        showSong(MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong());
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        // The contains check keeps a single registration, so each player callback reaches this
        // fragment once.
        if (!player.listeners.contains(this)) {
            player.listeners.add(this);
        }
        binding.viewPager.addOnPageChangeListener(this);
        binding.includedController.progressSeekBar.setOnSeekBarChangeListener(this);
        // 更新已缓冲的进度
        setBufferProgress(MusicPlayer.PlayerHolder.INSTANCE.bufferPercent);
    }

    /**
     * Resets the page for a new song by updating the view model's song and favorite check,
     * rebinding the layout, setting the seek bar from the player's position with the song length
     * as max, clearing the buffered part and time labels, highlighting the playing row and syncing
     * the play button. A null song changes nothing.
     */
    public final void showSong(Song song) {
        if (song == null) {
            return;
        }
        MusicViewModel model = viewModel;
        model.song = song;
        model.checkFavorite();
        binding.setSong(song);
        // Applies the new binding immediately instead of on the next frame, so the bound views
        // show the new song at once.
        binding.executePendingBindings();
        binding.includedController.progressSeekBar.setProgress((int) MusicPlayer.PlayerHolder.INSTANCE.getCurrentPosition());
        binding.includedController.progressSeekBar.setSecondaryProgress(0);
        // The song length from TimeUtils.getLongTime becomes the seek bar's scale; player
        // positions and the value later passed to seekTo use this same scale.
        binding.includedController.progressSeekBar.setMax((int) TimeUtils.getLongTime(song.playTime));
        // Reset so the title updates again once progress moves 1000 away from 0 in the new song.
        lastProgress = 0;
        binding.includedController.currentTimeText.setText(R.string.play_time_start);
        binding.includedController.totalTimeText.setText(TimeUtils.formatTime("mm:ss",
                TimeUtils.getLongTime(song.playTime)));
        adapter.setSelectedPosition(MusicPlayer.PlayerHolder.INSTANCE.getPlayPosition());
        // Preparing counts like playing, so the button is selected while a song is still loading.
        if (MusicPlayer.PlayerHolder.INSTANCE.isPlaying() || MusicPlayer.PlayerHolder.INSTANCE
                .isPreparing()) {
            binding.includedController.playButton.setSelected(true);
        } else {
            binding.includedController.playButton.setSelected(false);
        }
    }

    public final void scrollToCurrentSong() {
        int position = MusicPlayer.PlayerHolder.INSTANCE.getPlayPosition();
        // The offset is half the list height minus 20 px, placing the current row near the middle:
        // an 800 px list gives 380. With no layout yet the height is 0 and the offset is -20.
        layoutManager.scrollToPositionWithOffset(position, lrcList.getHeight() / 2 - 20);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper, the thread on which the delayed runnable touches the close
        // button.
        this.handler = new android.os.Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Removes the fragment from the shared player's listeners so the player stops calling back
        // into it after destruction.
        MusicPlayer.PlayerHolder.INSTANCE.listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public void onProgressUpdate(int position) {
        // Skipped while the user drags, so player updates do not pull the thumb away from the
        // finger.
        if (!isSeeking) {
            binding.includedController.progressSeekBar.setProgress(position);
        }
    }

    @Override
    public void setBufferProgress(int pc) {
        // Zero is skipped: showSong already clears the buffered part for each new song.
        if (pc != 0) {
            // The buffered part is a percentage of the current max, computed in int before
            // dividing: a max of 200000 at 25 percent gives 50000.
            binding.includedController.progressSeekBar.setSecondaryProgress((binding.includedController.progressSeekBar
                    .getMax() * pc) / 100);
        }
    }

    /**
     * Keeps the controller button and the list's playing indicator in step with the player.
     */
    @Override
    public void onPlayStarted() {
        binding.includedController.playButton.setSelected(true);
        adapter.setPlaying(true);
    }

    @Override
    public void onPlayPaused() {
        binding.includedController.playButton.setSelected(false);
        adapter.setPlaying(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On showing again, ads reload, the status bar turns transparent, and the list is refilled
        // from the player's playlist, which may have changed while hidden, then scrolled to the
        // current song.
        if (!hidden) {
            loadAds();
            ((BaseActivity) getActivity()).applyTransparentStatusBar();
            this.adapter.setSelectedPosition(MusicPlayer.PlayerHolder.INSTANCE.getPlayPosition());
            SongAdapter songAdapter = this.adapter;
            List<Song> playlist = MusicPlayer.PlayerHolder.INSTANCE.playlist;
            songAdapter.items.clear();
            songAdapter.items.addAll(playlist);
            songAdapter.notifyDataSetChanged();
            scrollToCurrentSong();
        } else {
            // When hidden, the main status bar color comes back unless the activity is fullscreen,
            // as in the close event.
            BaseActivity activity = (BaseActivity) getActivity();
            if (!activity.isFullscreen()) {
                activity.applyStatusBarColor(activity.getResources().getColor(R.color.main));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).applyTransparentStatusBar();
    }

    @Override
    public void onSongChanged(Song song) {
        showSong(song);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == binding.includedController.progressSeekBar) {
            // The title is reformatted only once progress moves at least 1000 from the last
            // update: from 3000, a value of 3900 is ignored and 4000 updates it. Because fromUser
            // is not checked, player updates pass through here as well as drags.
            if (Math.abs(progress - lastProgress) >= 1000) {
                viewModel.title.setValue(TimeUtils.formatTime("mm:ss", progress));
                lastProgress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == binding.includedController.progressSeekBar) {
            isSeeking = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == binding.includedController.progressSeekBar) {
            isSeeking = false;
            // A seek applies only when the player is playing or paused; otherwise the thumb goes
            // back to 0.
            if (MusicPlayer.PlayerHolder.INSTANCE.isPlaying() || MusicPlayer.PlayerHolder.INSTANCE
                    .isPaused()) {
                int progress = seekBar.getProgress();
                MusicPlayer.PlayerHolder.INSTANCE.seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    @Override
    public void onItemClick(View view, Object item) {
        Song song = (Song) item;
        // The row is read from the player after playSong, so the highlight follows the song just
        // started.
        MusicPlayer.PlayerHolder.INSTANCE.playSong(song);
        adapter.setSelectedPosition(MusicPlayer.PlayerHolder.INSTANCE.getPlayPosition());
    }

    @Override
    public void onSongSelected(Song song) {
        openSongSheet(song, null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        binding.indicator.setCurrent(position);
        // Page 0, the cover, rechecks the favorite state; page 1, the song list, scrolls to the
        // current song.
        switch (position) {
            case 0:
                viewModel.checkFavorite();
                break;
            case 1:
                scrollToCurrentSong();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon itself is set only by FavoriteObserver, so the button changes once the view
            // model's favorite value updates.
            case R.id.btn_add_favorite:
                viewModel.toggleFavorite();
                break;
            case R.id.btn_add_play_list:
                // The dialog gets the player's current song.
                SelectPlayListDialogFragment.newInstance(
                        MusicPlayer.PlayerHolder.INSTANCE.getCurrentSong())
                        .show(getFragmentManager(), "Select PlayList");
                break;
        }
    }

    /**
     * Requests one native ad for each page, each with its own ad unit string resource; with ads
     * disabled, both views are null.
     */
    public final void loadAds() {
        loadNativeAd(leftAdView, getString(R.string.adViewNativeLeft));
        loadNativeAd(rightAdView, getString(R.string.adViewNativeRight));

    }

    /**
     * Hides the target view, applies a request configuration with a test device list, then builds
     * an AdLoader for a unified native ad under the given unit id and loads one request.
     */
    public final void loadNativeAd(TemplateView adView, String adId) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        List<String> testDeviceIds = Collections.singletonList("24694DD57CC07DD413BC07DF75A1AC60");

        ArrayList<String> testDeviceList = new ArrayList<>();
        testDeviceList.clear();
        if (testDeviceIds != null) {
            testDeviceList.addAll(testDeviceIds);
        }
        // setRequestConfiguration is global to the Mobile Ads SDK, so this call runs again on
        // every load and affects all later requests.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceList).build());

        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        FragmentActivity activity = requireActivity();
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(activity, adId);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() { @Override public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {} };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.forUnifiedNativeAd(nativeAdListener);
        } catch (RemoteException exception) {
            android.util.Log.w("Ads", "Failed to add google native ad listener", exception);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.withAdListener(adListener);
        } catch (RemoteException exception) {
            android.util.Log.w("Ads", "Failed to set AdListener.", exception);
        }
        AdLoader adLoader = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = loaderBuilder.build();
        } catch (RemoteException exception) {
            android.util.Log.e("Ads", "Failed to build AdLoader.", exception);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = requestBuilder.build();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.loadAd(request);
        } catch (RemoteException exception) {
            android.util.Log.e("Ads", "Failed to load ad.", exception);
        }
    }
}
