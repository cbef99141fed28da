/*
 * Observer for one page of paged song results: it flags the end of the data, publishes the page to
 * the view model's songs, moves offset forward by pageSize and cancels favoriteSongs.
 */
package app.playlist.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;

import java.util.List;

public final class PlayListPageObserver implements Observer {
    public final PlayListViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlayListViewModel playListViewModel = this.viewModel;
        Result result = (Result) obj;
        if (result.getData() != null) {
            // An empty or short page means there is nothing more to load
            if (((List) result.getData()).isEmpty() || ((List) result.getData()).size() < playListViewModel.pageSize) {
                playListViewModel.endReached.setValue(Boolean.TRUE);
            }
            ((MutableLiveData) playListViewModel.songs).setValue(result.getData());
            // Offset advances even for an empty page, and only after setValue, so an active
            // observer that reads offset during that dispatch still sees the page's own offset.
            // With pageSize 20, a page of 12 songs sets endReached and offset moves from 0 to 20.
            playListViewModel.offset += playListViewModel.pageSize;
            playListViewModel.favoriteSongs.cancel();
        }
    }

    public PlayListPageObserver(PlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
