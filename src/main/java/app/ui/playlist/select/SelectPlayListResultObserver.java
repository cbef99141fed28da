/*
 * Passes every repository Result to handleResult, and on success publishes its data as the new
 * playlist list. playListsLiveData is cast to MutableLiveData to set it. setValue must run on the
 * main thread, where LiveData observers are called.
 */
package app.ui.playlist.select;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

public final class SelectPlayListResultObserver implements Observer {

    public final SelectPlayListViewModel viewModel;

    public SelectPlayListResultObserver(SelectPlayListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        SelectPlayListViewModel viewModel = this.viewModel;
        Result result = (Result) o;
        viewModel.handleResult(result);
        if (result.isSuccess()) {
            ((MutableLiveData) viewModel.playListsLiveData).setValue(result.getData());
        }
    }
}
