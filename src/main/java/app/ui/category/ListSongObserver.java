/*
 * Handles each Result from the category song repository for ListSongViewModel. handleResult
 * updates the loading flags; on success the page is published to songs, the offset moves on by
 * pageSize and the repository's request is cancelled.
 */
package app.ui.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.ListSongViewModel;

import java.util.List;

public final class ListSongObserver implements Observer {
    public final ListSongViewModel viewModel;

    public ListSongObserver(ListSongViewModel listSongViewModel) {
        this.viewModel = listSongViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ListSongViewModel listSongViewModel = this.viewModel;
        Result result = (Result) obj;
        listSongViewModel.handleResult(result);
        if (result.isSuccess()) {
            // With pageSize 15, a page of 9 songs or of none sets endReached to true, while a full
            // page of 15 leaves it unchanged.
            if (((List) result.getData()).isEmpty() || ((List) result.getData()).size() < listSongViewModel.pageSize) {
                listSongViewModel.endReached.setValue(true);
            }
            ((MutableLiveData) listSongViewModel.songs).setValue(result.getData());
            // The offset moves only after songs is set, so observers of songs still see the offset
            // of the page just delivered; the first page arrives with offset 0 and leaves it at
            // 15.
            listSongViewModel.offset += listSongViewModel.pageSize;
            listSongViewModel.repository.cancel();
        }
    }
}
