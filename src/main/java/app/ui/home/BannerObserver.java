/*
 * Rebuilds the home banner each time topSongs emits a non-empty list. The list is stored as the
 * fragment's bannerSongs and wrapped in a fresh SongBannerAdapter, a centred circle indicator is
 * set up, and a BannerClickListener is attached. Null or empty emissions leave the previous banner
 * in place.
 */
package app.ui.home;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.ui.songbanner.SongBannerAdapter;

import java.util.List;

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
            // bannerSongs is assigned before the adapter and click listener, so a click indexes
            // the same list the banner is showing.
            homeFragment.bannerSongs = list;
            homeFragment.binding.bannerView.setAdapter(new SongBannerAdapter(list));
            homeFragment.binding.bannerView.setIndicator(new CircleIndicator(homeFragment.requireActivity()));
            homeFragment.binding.bannerView.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            // Only the bottom margin, 7, is nonzero.
            homeFragment.binding.bannerView.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, 7));
            homeFragment.binding.bannerView.setOnBannerListener(new BannerClickListener(homeFragment));
        }
    }
}
