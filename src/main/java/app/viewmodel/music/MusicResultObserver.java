/*
 * Unpaged counterpart of MusicListObserver: each Result goes through handleResult for the loading
 * flags, and a successful one is published to songs as is, leaving offset, endReached and the
 * repositories untouched. Loading and failed results leave songs unchanged.
 */
package app.viewmodel.music;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicDbViewModel;

public final class MusicResultObserver implements Observer {
    public final MusicDbViewModel viewModel;

    public MusicResultObserver(MusicDbViewModel musicDbViewModel) {
        this.viewModel = musicDbViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MusicDbViewModel musicDbViewModel = this.viewModel;
        Result result = (Result) obj;
        musicDbViewModel.handleResult(result);
        if (result.isSuccess()) {
            ((MutableLiveData) musicDbViewModel.songs).setValue(result.getData());
        }
    }
}
