/*
 * Dialog that lists playlists and adds a given song to the one tapped. The song arrives as the
 * data argument. setupViews wires a selectable PlayListAdapter to playLists and starts a load, and
 * onDialogReady subscribes SelectPlayListObserver to refill that list. A tap inserts a
 * SongPlayList through the view model's database manager and closes the dialog. Event 16 instead
 * closes it and opens CreatePlayListDialogFragment carrying the same song.
 */
package app.ui.playlist.select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.data.model.db.SongPlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

import app.binding.AbstractSelectPlayListBinding;
import app.playlist.create.CreatePlayListDialogFragment;
import app.ui.base.adapter.ItemClickListener;
import app.ui.base.dialog.CustomDialogFragment;
import app.ui.playlist.list.PlayListAdapter;

import java.util.ArrayList;

public class SelectPlayListDialogFragment extends CustomDialogFragment<AbstractSelectPlayListBinding, SelectPlayListViewModel> implements ItemClickListener {

    public PlayListAdapter adapter;

    /**
     * Shared with the adapter and SelectPlayListObserver; it is only changed in place, so the
     * adapter keeps seeing this same list.
     */
    public ArrayList<PlayList> playLists = new ArrayList<>();

    /**
     * Stays null when no data argument is given, and taps then insert nothing.
     */
    public Song song;


    @Override
    public void onViewModelEvent(int code) {
        super.onViewModelEvent(code);

        // request to create a new playlist
        if(code == 16){
            // The selection dialog closes first; the create dialog then gets the song and type 16
            // in its arguments.
            dismiss();

            Bundle bundle = new Bundle();
            bundle.putString("TV_TITLE","Tạo mới");
            bundle.putString("TV_CANCEL","ĐỂ SAU");
            bundle.putString("TV_ACCEPT","XÁC NHẬN");
            bundle.putParcelable("data", song);
            bundle.putInt("TYPE",16);
            CreatePlayListDialogFragment fragment = new CreatePlayListDialogFragment();
            fragment.setArguments(bundle);
            fragment.show(getParentFragmentManager(), "Create");
        }
    }

    @Override
    public void setupViews() {

        adapter = new PlayListAdapter(playLists,getContext(),this);
        // Both values are set before the adapter is attached, because each view holder copies them
        // when created.
        adapter.itemClickListener = this;
        adapter.selectable = true;
        binding.playListView.setAdapter(adapter);
        binding.playListView.setHasFixedSize(true);
        binding.playListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts the load with a null parameter; the playlists arrive later through
        // playListsLiveData.
        viewModel.repository.execute(null);

    }

    @Override
    public void onDialogReady() {

        viewModel.playListsLiveData.observe(this, new SelectPlayListObserver(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_play_list;
    }

    public static SelectPlayListDialogFragment newInstance(Song song){
        SelectPlayListDialogFragment fragment = new SelectPlayListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",song);
        fragment.setArguments(bundle);

        return fragment;
    }



    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        this.song = (Song) bundle.getParcelable("data");
    }

    @Override
    public void onItemClick(View view, Object item) {
        PlayList playList = (PlayList) item;
        Song song = this.song;
        if(song != null){
            // The timestamp is seconds since the epoch cast to int, for example 1,234,567,890,123
            // ms gives 1234567890. The playlist is referenced by its name.
            viewModel.dataBaseManager.insertMusicInPlayList(new SongPlayList(song.id, playList.name, (int) (System.currentTimeMillis() / 1000)));
            dismiss();
        }
    }
}
