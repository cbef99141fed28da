/*
 * Lists one saved song collection, chosen by the "type_save" extra: recently played, downloaded,
 * favourites, or a playlist named by that string. setupViews derives the title and builds the
 * adapter, and setupData attaches it and turns on load-more. loadData sends each type to its own
 * provider on PlayListViewModel. Tapping an item plays it after an interstitial ad, and selecting
 * one opens a bottom sheet whose kind depends on the type.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.InterstitialUtils;

import app.binding.PlayListSongsBaseBinding;
import app.ui.base.binding.BaseActivity;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.adapter.LoadMoreListener;
import app.ui.home.SongAdapter;
import app.ui.home.SongSelectListener;
import app.playlist.ui.PlayListSongsObserver;
import app.playlist.ui.SongSelectionCallback;
import app.ui.songinfo.InfoSongFragment;

import java.util.ArrayList;

public class PlayListActivity extends BaseActivity<PlayListSongsBaseBinding,
       PlayListViewModel> implements ItemClickListener, SongSelectListener, LoadMoreListener {

    public SongAdapter songAdapter;
    public ArrayList<Song> songs = new ArrayList<>();
    /**
     * Comes from the "type_save" extra written by launch; it picks the title, the load source and
     * the selection behaviour.
     */
    public String listType;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_play_list;
    }

    @Override
    public BaseListAdapter createListAdapter() {
        return songAdapter;
    }

    @Override
    public void setupViews(){
        listType = getIntent().getStringExtra("type_save");
        if (listType.equals("MUSIC_AS_PLAY")){
            viewModel.title.setValue("Nghe gần đây");
        }else if(listType.equals("MUSIC_IN_LOCAL")){
            viewModel.title.setValue(getString(R.string.btn_download));
        }else if(listType.equals("MUSIC_FAVORITE")){
            viewModel.title.setValue(getString(R.string.tv_favorite));
        }else {
            // Any string other than the three fixed keys is treated as a playlist name and shown
            // as the title.
            viewModel.title.setValue(listType);
        }

        songAdapter = new SongAdapter(songs,this,this);
        // Unlike CategoryActivity, the adapter starts with loaded and headerEnabled both false.
        songAdapter.loaded = false;
        songAdapter.headerEnabled = false;
        songAdapter.loadMoreListener = this;
        songAdapter.listener = this;
        songAdapter.itemClickListener = this;
    }

    @Override
    public void setupData(){
        binding.recyclerView.setAdapter(songAdapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        songAdapter.setupLoadMore(binding.recyclerView);
    }

    @Override
    public void observeViewModel(){
        super.observeViewModel();
        viewModel.songs.observe(this, new PlayListSongsObserver(this));
    }

    @Override
    public void onItemClick(View view, Object item) {
        playSongWithAd((Song) item);
    }

    @Override
    public void onSongSelected(Song song) {
        // History and downloaded songs use the shared bottom sheet. Favourites and named playlists
        // open InfoSongFragment with the list, the playlist name and exist set to true.
        if (listType.equals("MUSIC_AS_PLAY")||listType.equals("MUSIC_IN_LOCAL")){
            showCustomBottomSheet(song,songs);
        }else {
            Bundle args = new Bundle();
            args.putParcelable("data", song);
            args.putParcelableArrayList("data_list", songs);
            args.putString("NAME_PLAY_LIST", listType);
            args.putBoolean("exist", true);
            InfoSongFragment infoSongFragment = new InfoSongFragment();
            infoSongFragment.setArguments(args);
            infoSongFragment.show(getSupportFragmentManager(), "Custom Bottom Sheet");
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void loadData(){
        switch (listType) {
            case "MUSIC_AS_PLAY":
                // History and favourites page by the view model's offset, while local songs load
                // in one call with a null argument.
                viewModel.historyRepository.execute(viewModel.offset);
                break;
            case "MUSIC_IN_LOCAL":
                viewModel.localSongs.execute(null);
                break;
            case "MUSIC_FAVORITE":
                viewModel.favoriteSongs.execute(viewModel.offset);
                break;
            default:
                // A named playlist is requested by its name, with no offset, so each load-more
                // call repeats the same query.
                viewModel.playListRepository.execute(listType);
                break;
        }
    }

    @Override
    public void registerLifecycleHelper() {
        super.registerLifecycleHelper();
        binding.frame.addView(lifecycleHelper);
    }

    public static void launch(Context context,String type){
        Intent intent = new Intent(context,PlayListActivity.class);
        intent.putExtra("type_save",type);
        context.startActivity(intent);
    }

    public void playSongWithAd(Song song) {
        // The callback carries the song so it can be played once the ad flow finishes.
        SongSelectionCallback songActionCallback = new SongSelectionCallback(this, song);
        InterstitialUtils.getInstance().showInterstitialAd(this,songActionCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main status bar colour is set again on resume only when no fragment is covering the
        // screen.
        if(!fragmentShowing){
            applyStatusBarColor((getResources().getColor(R.color.main)));
        }
    }
}
