package app.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;

/**
 * Feeds topSongs, which BannerObserver turns into the banner. bannerRepository is the one
 * onViewBound loads with the banner category.
 */
public final class HomeSuggestObserver implements Observer {
    public final HomeViewModel viewModel;

    public HomeSuggestObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeViewModel homeViewModel = this.viewModel;
        Result result = (Result) obj;
        homeViewModel.handleResult(result);
        if (result.isSuccess()) {
            ((MutableLiveData) homeViewModel.topSongs).setValue(result.getData());
            homeViewModel.bannerRepository.cancel();
        }
    }
}
