package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.select.SelectPlayListViewModel;

/**
 * Base for the select-playlist layout: a title, a count and a RecyclerView bound to a
 * SelectPlayListViewModel.
 */
public abstract class AbstractSelectPlayListBinding
        extends ViewDataBinding
{
    public final TextView countView;
    public final RecyclerView playListView;
    public final TextView titleView;
    public SelectPlayListViewModel viewModel;

    /**
     * localFieldCount is the number of observed fields. SelectPlayListBinding passes 0.
     */
    public AbstractSelectPlayListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView countView, RecyclerView playListView, TextView headerView)
    {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.countView = countView;
        this.playListView = playListView;
    }
}
