/*
 * Shows the songs of one music category under a collapsing header and plays a chosen song after an
 * interstitial ad. setupViews builds the SongAdapter around the shared songs list, and setupData
 * then attaches that adapter to the RecyclerView, so setupViews must run first. loadData asks the
 * view model's provider for a page at the current offset, and scrolling to the end calls it again
 * through onLoadMore. The app bar offset is turned into collapse and expand progress values on the
 * view model and into a scale animation on the header container.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.InterstitialUtils;
import com.galromex.innovation_group.music_revolutionary.utils.Preferences;

import app.binding.CategoryMusicBinding;
import app.player.mode.PlayMode;
import app.ui.base.binding.BaseActivity;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.adapter.LoadMoreListener;
import app.ui.category.CategorySongsObserver;
import app.ui.category.SongActionCallback;
import app.ui.home.SongAdapter;
import app.ui.home.SongSelectListener;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class CategoryActivity extends BaseActivity<CategoryMusicBinding,
        ListSongViewModel> implements ItemClickListener, LoadMoreListener, SongSelectListener {
    /**
     * Created in setupViews; setupData and createListAdapter read it, so both expect setupViews to
     * have run already.
     */
    public SongAdapter songAdapter;
    /**
     * One list object shared with the adapter; the bottom sheet and the shuffle pick read it
     * directly.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public CategoryMusic categoryMusic;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_category;
    }

    @Override
    public void onIntentData(Bundle bundle) {
        // The key must match the one launch writes into the nested Bundle.
        this.categoryMusic = bundle.getParcelable("category_music");
    }

    @Override
    public void setupData() {
        applyTransparentStatusBar();
        binding.songList.setAdapter(songAdapter);
        binding.songList.setHasFixedSize(true);
        binding.songList.setLayoutManager(new LinearLayoutManager(this));
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset runs from 0 down to minus the total scroll range, so its absolute
                // value divided by the range gives a fraction from 0 to 1; for example, an offset
                // of -140 with a range of 200 gives 0.7.
                float offsetAlpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                viewModel.collapseProgress.setValue(offsetAlpha);
                viewModel.expandProgress.setValue(1.0f - offsetAlpha);
                int duration = 300;
                ViewPropertyAnimator animate;
                // Above 0.7 collapsed, the header container shrinks to nothing over 300 ms;
                // otherwise it grows back to full size, and each offset change starts a fresh
                // animation.
                if(offsetAlpha>0.7){
                  animate = binding.relativeContainer.animate().scaleX(0.0f).scaleY(0.0f);
                  animate.setDuration(duration);
                    animate.start();
                }else {
                    animate = binding.relativeContainer.animate().scaleX(1.0f).scaleY(1.0f);
                   animate.setDuration(duration);
                    animate.start();
                }
            }
        });
        // Called after the adapter is attached, so load-more is hooked to the list that already
        // has this adapter.
        songAdapter.setupLoadMore(binding.songList);
    }

    @Override
    public BaseListAdapter createListAdapter() {
        return songAdapter;
    }

    @Override
    public void setupViews() {
        binding.setCategoryMusic(categoryMusic);
        songAdapter = new SongAdapter(songs, this, this);
        // headerEnabled and showPlayCount make the adapter draw a header and play counts for this
        // screen, unlike PlayListActivity, which turns the header off.
        songAdapter.loaded = true;
        songAdapter.headerEnabled = true;
        songAdapter.showPlayCount = true;
        songAdapter.loadMoreListener = this;
        songAdapter.listener = this;
        songAdapter.itemClickListener = this;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // CategorySongsObserver is bound to this activity and receives each new list published on
        // viewModel.songs.
        viewModel.songs.observe(this, new CategorySongsObserver(this));
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void loadData() {
        // Builds the query from the category id and the view model's current offset. The result
        // comes back through repository.liveResult, which ListSongViewModel observes, not as a
        // return value.
        ListSongViewModel model = viewModel;
        int id = categoryMusic.id;
        HashMap<String, Integer> queryMap = new HashMap<>();
        queryMap.put("playlistId", id);
        queryMap.put("OFF_SET", model.offset);
        model.repository.execute(queryMap);
        // Logs the offset at error level on each page request.
        Log.e("offSet", "" + model.offset);
    }

    public void playSongWithAd(Song song) {
        // Dừng cuộn
        binding.songList.stopScroll();

        // The callback carries the song so it can be played once the ad flow finishes.
        SongActionCallback songActionCallback = new SongActionCallback(this, song);

        // Gọi InterstitialUtils để hiển thị quảng cáo
        InterstitialUtils.getInstance().showInterstitialAd(this,songActionCallback);
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void registerLifecycleHelper() {
        super.registerLifecycleHelper();
        // The lifecycle helper view is placed inside frameContainer.
        binding.frameContainer.addView(lifecycleHelper);
    }

    @Override
    public void onItemClick(View view, Object item) {
       playSongWithAd((Song)item);
    }

    @Override
    public void onViewModelEvent(int action) {
       // Action 0 opens the fragment. Action 9 is a separate check, so a single action value runs
       // at most one branch.
       if(action==0){
            showFragment();
        }
        if(action==9){
            // Phát ngẫu nhiên một bài trong danh sách
            Preferences.savePlayMode(PlayMode.SHUFFLE.code);
            if(songs == null || songs.isEmpty()) return;
            // A random song from the list goes through the same ad-then-play callback as a tapped
            // item.
            Song song = songs.get(new Random().nextInt(songs.size()-1)+1);
            SongActionCallback songActionCallback = new SongActionCallback(this, song);
            InterstitialUtils.getInstance().showInterstitialAd(this, songActionCallback);

        }
    }

    @Override
    public void onSongSelected(Song song) {
        // Passes the whole list along with the chosen song, so the bottom sheet has the full
        // context.
        showCustomBottomSheet(song,songs);
    }

   public static void launch(Context context, CategoryMusic categoryMusic){
        Intent intent = new Intent(context,CategoryActivity.class);
        Bundle args = new Bundle();
        // Nested inside a Bundle stored under the "data" extra instead of being put on the Intent
        // directly.
        args.putParcelable("category_music",categoryMusic);
        intent.putExtra("data",args);
        context.startActivity(intent);
   }
}
