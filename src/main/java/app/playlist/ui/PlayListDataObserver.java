/*
 * Observer that unwraps a Result and forwards its data to the view model's songs LiveData; null
 * data is skipped, so the previous value stays.
 */
package app.playlist.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.base.viewmodel.MusicDbViewModel;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;

public final class PlayListDataObserver implements Observer {
    public final PlayListViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MusicDbViewModel musicDbViewModel = this.viewModel;
        Result result = (Result) obj;
        // setValue must be called on the main thread, which is where LiveData delivers onChanged.
        if (result.getData() != null) {
            ((MutableLiveData) musicDbViewModel.songs).setValue(result.getData());
        }
    }

    public PlayListDataObserver(PlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
