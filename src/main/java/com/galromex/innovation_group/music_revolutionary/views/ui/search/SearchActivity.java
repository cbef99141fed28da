/*
 * Shows paged song search results for a query taken from the launching intent or typed into the
 * search view. loadData converts the query with two UnicodeString calls, wraps it in % wildcards
 * and sends it to the search use case along with the view model's current offset. Results return
 * through songsLiveData to a SearchResultsObserver. Reaching the end of the list reruns loadData,
 * while a new search first resets the paging state to offset 0. Tapping a song toggles playback
 * and passes it to a SearchSongAction through the interstitial ad helper, and selecting a song
 * opens a bottom sheet over the current list.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.InterstitialUtils;
import com.galromex.innovation_group.music_revolutionary.utils.UnicodeString;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;

import app.binding.SearchBaseBinding;
import app.player2.MusicPlayer;
import app.ui.base.binding.BaseActivity;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.adapter.LoadMoreListener;
import app.viewmodel.music.PagedViewModel;
import app.ui.home.SongAdapter;
import app.ui.home.SongSelectListener;
import app.ui.search.SearchResultsObserver;
import app.ui.search.SearchSongAction;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends BaseActivity<SearchBaseBinding, SearchViewModel> implements ItemClickListener, LoadMoreListener, SongSelectListener, SearchView.SearchListener {
    public static final int DEFAULT_VALUE = 0;

    public ArrayList<Song> songs = new ArrayList<>();
    public SongAdapter adapter;
    /**
     * Holds the current query. onIntentData sets it and onSearch replaces it, and both setupData
     * and loadData read it.
     */
    public String contentSearch;

    @Override
    public void setupViews() {
        adapter = new SongAdapter(songs, this, this);
        // Turns on the adapter's header and play-count display for search results.
        adapter.headerEnabled = true;
        adapter.showPlayCount = true;
        adapter.loadMoreListener = this;
        adapter.listener = this;
        adapter.itemClickListener = this;
    }

    @Override
    public void setupData() {
        binding.searchView.setSearchListener(this);
        binding.searchView.setContentSearch(contentSearch);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setupLoadMore(binding.recyclerView);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.songsLiveData.observe(this, new SearchResultsObserver(this));
    }

    @Override
    public void loadData() {
        SearchViewModel searchViewModel = viewModel;
        // The query is converted twice: ConvertString runs first and CvString is applied to its
        // output.
        String converted = new UnicodeString().ConvertString(contentSearch);
        UnicodeString unicodeString = new UnicodeString();
        // wrapped in % so the query matches the text anywhere in a title
        String pattern = "%" + unicodeString.CvString(converted) + "%";
        HashMap<String, String> params = new HashMap<>();
        params.put("content_search", pattern);
        // The offset is read fresh on each call, so a load-more request uses whatever value the
        // view model holds at that moment.
        params.put("OFF_SET", String.valueOf(searchViewModel.offset));
        searchViewModel.repository.execute(params);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void onIntentData(Bundle data) {
        // The query is read under the key content_search, the same key loadData uses when it sends
        // the pattern.
        this.contentSearch = data.getString("content_search");
    }

    /**
     * The song adapter itself is returned as the list adapter.
     */
    @Override
    public BaseListAdapter createListAdapter() {
        return adapter;
    }

    @Override
    public void onLoadMore() {
        // Loading more reuses the current query and offset unchanged.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is recoloured only when no fragment is showing.
        if (!fragmentShowing) {
            applyStatusBarColor(getResources().getColor(R.color.main));
        }
    }

    public void openSongWithAd(Song song) {
        // Playback is toggled before the ad is shown, and the song is handed to SearchSongAction
        // for when the ad step completes.
        MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
        InterstitialUtils.getInstance().showInterstitialAd(this, new SearchSongAction(this, song));
    }

    @Override
    public void onSearch(String contentSearch) {
        this.contentSearch = contentSearch;
        PagedViewModel pagedViewModel = viewModel;
        // Clears the end flag on both the view model and the adapter, marks loading as true and
        // resets the offset to 0 before reloading. Without this reset, a new query would continue
        // the old query's paging. For example, a previous offset of 40 would skip the first
        // results of the new search.
        pagedViewModel.endReached.setValue(Boolean.FALSE);
        pagedViewModel.loading.setValue(Boolean.TRUE);
        pagedViewModel.offset = 0;
        adapter.endReached = false;
        loadData();
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The cast is unchecked, so the adapter must deliver only Song items here.
        Song song = (Song) item;
        openSongWithAd(song);
    }

    @Override
    public void onSongSelected(Song song) {
        // The bottom sheet receives both the chosen song and the whole current result list.
        showCustomBottomSheet(song, songs);
    }

    @Override
    public void registerLifecycleHelper() {
        super.registerLifecycleHelper();
        // After the base registration, the lifecycleHelper view is added to the layout's frame.
        binding.frame.addView(lifecycleHelper);
    }
}
