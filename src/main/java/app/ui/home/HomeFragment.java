/*
 * Home screen. initViews reads the category list and the suggested category from Firebase Remote
 * Config as JSON and builds a CategoryAdapter and a SongAdapter, which setupViews then attaches to
 * the horizontal recentList and the vertical suggestList. observeViewModel subscribes the
 * suggestion and banner observers, and onViewBound starts the two repository requests whose
 * results reach them. View model events open playlist or category screens, song taps play after an
 * interstitial, and searches open SearchActivity with the query.
 */
package app.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SuggestCategory;
import com.galromex.innovation_group.music_revolutionary.utils.InterstitialUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.CategoryActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchActivity;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;

import app.binding.AbstractHomeBinding;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.category.CategoryAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseBindingFragment<AbstractHomeBinding, HomeViewModel> implements ItemClickListener, SearchView.SearchListener, SongSelectListener {
    public CategoryAdapter categoryAdapter;
    /**
     * Backing list of songAdapter; SuggestSongsObserver replaces its contents in place and
     * SongPlayCallback hands it to the player as the playlist.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public SongAdapter songAdapter;
    /**
     * Parsed from the "suggest" key in initViews; the binding, event 13 and onViewBound all read
     * it, and onViewBound dereferences its id.
     */
    public SuggestCategory suggestCategory;
    /**
     * Replaced by BannerObserver with each non-empty topSongs list; BannerClickListener indexes it
     * by banner position.
     */
    public List<Song> bannerSongs = new ArrayList();

    @Override // app.ui.base.binding.BaseBindingFragment
    public int getLayoutId() {
        // This layout supplies the binding's searchView, recentList, suggestList and bannerView
        // used in this class and its observers.
        return R.layout.fragment_explore;
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void initViews() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CategoryMusic objects instead of generic maps.
        Type categoryType = new TypeToken<ArrayList<CategoryMusic>>() {
        }.getType();
        // categories and the suggested category are read from remote config as JSON
        Log.e("config", FirebaseRemoteConfig.getInstance().getString("category"));
        List list = (ArrayList) gson.fromJson(FirebaseRemoteConfig.getInstance().getString("category"), categoryType);
        this.suggestCategory = gson.fromJson(FirebaseRemoteConfig.getInstance().getString("suggest"), SuggestCategory.class);
        // requireActivity() becomes the adapter's context, which CategoryAdapter later hands to
        // CategoryActivity.launch; the fragment is the lifecycle owner.
        this.categoryAdapter = new CategoryAdapter(list, requireActivity(), this);
        // The adapter is built over the fragment's songs list, the same list SuggestSongsObserver
        // refills before calling notifyDataSetChanged.
        SongAdapter adapter = new SongAdapter(this.songs, getContext(), this);
        this.songAdapter = adapter;
        adapter.headerEnabled = true;
        this.songAdapter.showPlayCount = true;
        this.songAdapter.listener = this;
        // SongViewHolder copies itemClickListener when it is created, so it has to be set here,
        // before setupViews attaches the adapter and rows are inflated.
        this.songAdapter.itemClickListener = this;
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void setupViews() {
        this.binding.searchView.setSearchListener(this);
        this.binding.recentList.setAdapter(this.categoryAdapter);
        // Fixed size tells RecyclerView that adapter changes don't alter the list view's own size,
        // so it can skip a full relayout on updates.
        this.binding.recentList.setHasFixedSize(true);
        this.binding.recentList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.binding.suggestList.setAdapter(this.songAdapter);
        this.binding.suggestList.setHasFixedSize(true);
        this.binding.suggestList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.setSuggestCategory(this.suggestCategory);
        // The download menu view is found by id rather than through the binding; tapping it opens
        // the playlist screen for MUSIC_IN_LOCAL.
        this.binding.getRoot().findViewById(R.id.menu_download)
                .setOnClickListener(v -> PlayListActivity.launch(requireContext(), "MUSIC_IN_LOCAL"));
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void observeViewModel() {
        // The observers are tied to the lifecycle of the fragment's view.
        super.observeViewModel();
        // Both observers write into binding views, so using the view's lifecycle stops them when
        // the view is destroyed and avoids adding a second copy if the view is recreated.
        this.viewModel.suggestSongs.observe(getViewLifecycleOwner(), new SuggestSongsObserver(this));
        this.viewModel.topSongs.observe(getViewLifecycleOwner(), new BannerObserver(this));
    }

    @Override
    public void onViewBound() {
        // banner category id comes from remote config
        int bannerId = (int) FirebaseRemoteConfig.getInstance().getLong("banner");
        // The banner request goes to bannerRepository, whose results reach topSongs and the
        // banner.
        HashMap<String, Integer> bannerParams = new HashMap<>();
        bannerParams.put("cate_id", bannerId);
        bannerParams.put("OFF_SET", 5);
        this.viewModel.bannerRepository.execute(bannerParams);
        // suggestCategory is set in initViews, which has to run before this.
        int suggestId = this.suggestCategory.id;
        // The suggestion request goes to suggestRepository, whose results reach suggestSongs and the
        // song list. It differs from the banner request only in category id and OFF_SET (10 vs 5).
        HashMap<String, Integer> suggestParams = new HashMap<>();
        suggestParams.put("cate_id", suggestId);
        suggestParams.put("OFF_SET", 10);
        this.viewModel.suggestRepository.execute(suggestParams);
    }

    @Override // app.ui.base.binding.BaseBindingFragment
    public void onViewModelEvent(int event) {
        // Codes 10 to 13 each open a different screen, and other codes are ignored. Code 12 lands
        // in the final else because the middle branch runs only for codes other than 12: 12 fails
        // 10, 11 and "!= 12" and opens favourites, while 14 passes "!= 12", misses 13 and does
        // nothing.
        if (event == 10) {
            PlayListActivity.launch(requireContext(), "MUSIC_AS_PLAY");
        } else if (event == 11) {
            Context context = requireContext();
            context.startActivity(new Intent(context, MyPlayListActivity.class));
        } else if (event != 12) {
            if (event == 13) {
                CategoryActivity.launch(requireActivity(), this.suggestCategory);
            }
        } else {
            PlayListActivity.launch(requireContext(), "MUSIC_FAVORITE");
        }
    }

    @Override // app.ui.base.adapter.ItemClickListener
    public void onItemClick(View view, Object item) {
        Song song = (Song) item;
        // Playback is wrapped in a SongPlayCallback given to the interstitial helper along with
        // the activity; the tapped song is captured now.
        InterstitialUtils.getInstance().showInterstitialAd(requireActivity(), new SongPlayCallback(this, song));
    }

    @Override // app.ui.home.SongSelectListener
    public void onSongSelected(Song song) {
        openSongSheet(song, this.songs);
    }

    @Override // com.galromex.innovation_group.music_revolutionary.views.widget.SearchView.SearchListener
    public void onSearch(String contentSearch) {
        Context context = requireActivity();
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        // The query is nested two levels deep: it sits in a Bundle under content_search, and that
        // Bundle is the intent extra named data.
        bundle.putString("content_search", contentSearch);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }
}
