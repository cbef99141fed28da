/*
 * Declares the base view holder for the create-playlist layout. It keeps the four widgets handed
 * to the constructor, along with the four strings and the view model that a subclass writes into
 * them. Subclasses implement the four setters; in CreatePlayListBinding, each setter stores its
 * string and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;

public abstract class AbstractCreatePlayListBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView cancelView;

    public final EditText nameEditText;

    public final TextView acceptView;

    public String playListCountText;

    public String playListDescription;

    public String playListName;

    public String playListTitle;

    public CreatePlayListViewModel viewModel;

    /**
     * The widgets arrive already resolved from the inflated layout. localFieldCount tells
     * ViewDataBinding how many observer slots the subclass will register.
     */
    public AbstractCreatePlayListBinding(Object bindingComponent, View root, int localFieldCount, TextView acceptView, TextView cancelView, EditText nameEditText, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.acceptView = acceptView;
        this.cancelView = cancelView;
        this.nameEditText = nameEditText;
        this.titleView = titleView;
    }


    public abstract void setPlayListCount(String playListCountText);

    public abstract void setPlayListDescription(String playListDescription);

    public abstract void setPlayListName(String playListName);

    public abstract void setPlayListTitle(String playListTitle);

}
