package app.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;

/**
 * Feeds suggestSongs, which SuggestSongsObserver shows in the home song list. It then calls cancel
 * on suggestRepository, the repository onViewBound loads with the suggested category.
 */
public final class HomeSongsObserver implements Observer {
    public final HomeViewModel viewModel;

    public HomeSongsObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        Result result = (Result) obj;
        homeViewModel.handleResult(result);
        if (result.isSuccess()) {
            ((MutableLiveData) homeViewModel.suggestSongs).setValue(result.getData());
            homeViewModel.suggestRepository.cancel();
        }
    }
}
