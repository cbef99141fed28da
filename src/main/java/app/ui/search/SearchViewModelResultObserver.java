package app.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;

import java.util.List;

/**
 * Every result goes to handleResult, but only a success moves paging. A failure leaves offset and
 * endReached unchanged, so a retry uses the same offset.
 */
public final class SearchViewModelResultObserver implements Observer {

    public final SearchViewModel viewModel;

    public SearchViewModelResultObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        SearchViewModel viewModel = this.viewModel;
        Result result = (Result) o;
        viewModel.handleResult(result);
        if (result.isSuccess()) {
            // a short page means there is nothing more to load
            if (((List) result.getData()).isEmpty() || ((List) result.getData()).size() < viewModel.pageSize) {
                viewModel.endReached.setValue(Boolean.TRUE);
            }
            ((MutableLiveData) viewModel.songsLiveData).setValue(result.getData());
            // Offset advances by a full pageSize even for a short page. For example, offset 20
            // with pageSize 20 becomes 40 after a page of 7.
            viewModel.offset += viewModel.pageSize;
            viewModel.repository.cancel();
        }
    }
}
