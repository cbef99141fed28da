/*
 * Base binding for the home screen. It holds the banner, the search bar and container, the
 * divider, and the recent and suggested RecyclerViews. It also holds the HomeViewModel and
 * SuggestCategory fields for a subclass to bind into them, and leaves setSuggestCategory to that
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.data.model.db.SuggestCategory;
import com.galromex.innovation_group.music_revolutionary.views.ui.home.HomeViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;
import com.youth.banner.Banner;

public abstract class AbstractHomeBinding extends ViewDataBinding {

    public final Banner bannerView;

    public final View dividerView;

    public final RecyclerView recentList;

    public final LinearLayout searchContainer;

    public final SearchView searchView;

    public final RecyclerView suggestList;

    public HomeViewModel homeViewModel;

    public SuggestCategory suggestCategory;

    /**
     * Only the banner, search container, divider, both lists and the search view are stored;
     * contentLayout, innerLayout and headerLayout are available only inside this constructor.
     */
    public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, Banner bannerView, ConstraintLayout contentLayout, LinearLayout searchContainer, LinearLayout innerLayout, RelativeLayout headerLayout, View dividerView, RecyclerView recentList, RecyclerView suggestList, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.searchContainer = searchContainer;
        this.dividerView = dividerView;
        this.recentList = recentList;
        this.suggestList = suggestList;
        this.searchView = searchView;
    }

    public abstract void setSuggestCategory(SuggestCategory suggestCategory);

}
