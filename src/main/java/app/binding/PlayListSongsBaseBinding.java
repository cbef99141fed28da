/*
 * Abstract base for a screen that lists a playlist's songs. It keeps the play-bar frame, the song
 * list and the root layout, plus a slot for the view model; the app bar and the back button are
 * taken by the constructor but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;

public abstract class PlayListSongsBaseBinding extends ViewDataBinding {
    // variables
    public PlayListViewModel mViewModel;


    // views
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;


    public PlayListSongsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBarLayout, FrameLayout layoutPlayBar,
                                    BackButton backButton, RecyclerView listViewSong,
                                    ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = layoutPlayBar;
        this.recyclerView = listViewSong;
        this.root = constraintLayout;
    }
}
