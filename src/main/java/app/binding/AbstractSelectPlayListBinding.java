/*
 * Holds the widgets of the select-playlist screen that SelectPlayListBinding wires up, with the
 * view model kept in a public field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

/**
 * Base for the select-playlist layout: a new-playlist button, a cancel button and a RecyclerView
 * bound to a SelectPlayListViewModel.
 */
public abstract class AbstractSelectPlayListBinding
        extends ViewDataBinding
{
    public final TextView cancelView;
    public final RecyclerView playListView;
    public final TextView newPlayListView;
    public SelectPlayListViewModel viewModel;

    /**
     * The constructor's parameter order differs from the field order, so callers pass
     * new-playlist, cancel, list and header in that sequence; headerView is not kept in a field.
     */
    public AbstractSelectPlayListBinding(Object bindingComponent, View root, int localFieldCount, TextView newPlayListView, TextView cancelView, RecyclerView playListView, TextView headerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.newPlayListView = newPlayListView;
        this.cancelView = cancelView;
        this.playListView = playListView;
    }
}
