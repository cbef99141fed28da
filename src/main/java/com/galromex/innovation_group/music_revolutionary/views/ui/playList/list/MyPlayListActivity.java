/*
 * Lists the user's playlists in a vertical RecyclerView and opens a playlist when one is tapped.
 * setupViews builds the adapter over the shared playLists list. setupData then attaches that
 * adapter to the recycler, so setupViews has to run first. observeViewModel subscribes a
 * PlayListsObserver to the view model's live playlist list, and loadData asks the repository for
 * data with no parameters. View-model events either show a fragment or open a create-playlist
 * dialog.
 */
package com.galromex.innovation_group.music_revolutionary.views.ui.playList.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListActivity;

import app.binding.PlayListBaseBinding;
import app.ui.base.binding.BaseActivity;
import app.ui.base.adapter.ItemClickListener;
import app.playlist.create.CreatePlayListDialogFragment;
import app.ui.playlist.list.PlayListAdapter;
import app.ui.playlist.list.PlayListClickListener;
import app.ui.playlist.list.PlayListsObserver;

import java.util.ArrayList;

public class MyPlayListActivity extends BaseActivity<PlayListBaseBinding, MyPlayListViewModel> implements ItemClickListener, PlayListClickListener {
    public static final int DEFAULT_VALUE = 0;
    public PlayListAdapter adapter;
    /**
     * This is the list handed to the adapter in setupViews, so it is the list the screen displays.
     */
    public ArrayList<PlayList> playLists = new ArrayList<>();

    @Override
    public void setupViews() {
        adapter = new PlayListAdapter(playLists, this, this);
        adapter.clickListener = this;
        adapter.itemClickListener = this;
    }

    @Override
    public void setupData() {
        // Uses the adapter built in setupViews, so setupViews must have run before this.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.playListsLiveData.observe(this, new PlayListsObserver(this));
    }

    @Override
    public void loadData() {
        // Passing null means the request carries no parameters. Results come back through the
        // repository's live result, which the view model observes.
        viewModel.repository.execute(null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_play_list;
    }

    @Override
    public void onViewModelEvent(int type) {
        // The two event types are handled by separate checks. Type 0 shows the base class's
        // fragment. Type 16 builds a dialog whose arguments carry the type plus title, cancel and
        // accept label strings, and shows it under the tag "Create".
        if (type == DEFAULT_VALUE) {
            showFragment();
        }
        if (type == 16) {
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", 16);
            bundle.putString("TV_TITLE", "T\u1ea1o m\u1edbi");
            bundle.putString("TV_CANCEL", "\u0110\u1ec2 SAU");
            bundle.putString("TV_ACCEPT", "X\u00c1C NH\u1eacN");
            CreatePlayListDialogFragment dialogFragment = new CreatePlayListDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "Create");
        }
    }

    public void openPlayList(PlayList playList) {
        // Only the playlist's name is passed on to PlayListActivity.
        PlayListActivity.launch(this, playList.name);
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The cast is unchecked, so the adapter must deliver only PlayList items here.
        PlayList playList = (PlayList) item;
        openPlayList(playList);
    }
}
