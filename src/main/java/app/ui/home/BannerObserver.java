package app.ui.home;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.binding.AbstractHomeBinding;
import app.ui.songbanner.SongBannerAdapter;

import java.util.List;

/**
 * Rebuilds the banner on each non-empty topSongs emission. Empty or null emissions leave the
 * current banner.
 */
public final class BannerObserver implements Observer {
    public final HomeFragment fragment;

    public BannerObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            Log.e("banner", list.size() + "");
            // Kept so BannerClickListener can find the tapped song by position. It is assigned
            // before the adapter so both use the same list.
            homeFragment.bannerSongs = list;
            ((AbstractHomeBinding) homeFragment.binding).bannerView.setAdapter(new SongBannerAdapter(list));
            ((AbstractHomeBinding) homeFragment.binding).bannerView.setIndicator(new CircleIndicator(homeFragment.requireActivity()));
            ((AbstractHomeBinding) homeFragment.binding).bannerView.setIndicatorGravity(1);
            ((AbstractHomeBinding) homeFragment.binding).bannerView.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 7));
            ((AbstractHomeBinding) homeFragment.binding).bannerView.setOnBannerListener(new BannerClickListener(homeFragment));
        }
    }
}
