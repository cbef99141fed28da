/*
 * Pages history songs into MusicDbViewModel. Each Result goes through handleResult. On success, a
 * page shorter than pageSize sets endReached, the page is published to songs, the offset moves on
 * by pageSize and historyRepository's request is cancelled; other results only touch the flags.
 */
package app.viewmodel.music;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicDbViewModel;

import java.util.List;

public final class MusicListObserver implements Observer {
    public final MusicDbViewModel viewModel;

    public MusicListObserver(MusicDbViewModel musicDbViewModel) {
        this.viewModel = musicDbViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MusicDbViewModel musicDbViewModel = this.viewModel;
        Result result = (Result) obj;
        musicDbViewModel.handleResult(result);
        if (result.isSuccess()) {
            // With pageSize 15, a page of 14 songs or of none sets endReached, while exactly 15
            // leaves it unset.
            if (((List) result.getData()).isEmpty() || ((List) result.getData()).size() < musicDbViewModel.pageSize) {
                musicDbViewModel.endReached.setValue(true);
            }
            ((MutableLiveData) musicDbViewModel.songs).setValue(result.getData());
            // The offset moves only on success, so after a failed load it still points at the page
            // that failed.
            musicDbViewModel.offset += musicDbViewModel.pageSize;
            musicDbViewModel.historyRepository.cancel();
        }
    }
}
