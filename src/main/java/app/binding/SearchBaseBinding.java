/*
 * Abstract base for the search screen. It holds the play-bar frame, the result list, the root
 * layout and the search view, plus a slot for the view model. The back button is taken by the
 * constructor but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.views.ui.search.SearchViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;
import com.galromex.innovation_group.music_revolutionary.views.widget.SearchView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    // variables
    public SearchViewModel mViewModel;

    // views
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final SearchView searchView;


    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout layoutPlayBar, BackButton backButton,
                             RecyclerView listSong, ConstraintLayout constraintLayout, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = layoutPlayBar;
        this.recyclerView = listSong;
        this.root = constraintLayout;
        this.searchView = searchView;
    }
}
