/*
 * Abstract base that holds a playlist screen's view-model slot and the two views subclasses use:
 * the floating action button and the list. The app bar and the back button arrive through the
 * constructor but are dropped.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;

public abstract class PlayListBaseBinding extends ViewDataBinding {
    // variables
    public MyPlayListViewModel mViewModel;

    // views
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;


    public PlayListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBarLayout, BackButton backButton,
                               FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = floatingActionButton;
        this.recyclerView = recyclerView;
    }
}
