package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;

/**
 * Base for the create-playlist layout. It holds four views plus the strings and view model that a
 * subclass binds to them.
 */
public abstract class AbstractCreatePlayListBinding extends ViewDataBinding {

    public final TextView countView;

    public final TextView descriptionView;

    public final EditText nameEditText;

    public final TextView titleView;

    public String playListCountText;

    public String playListDescription;

    public String playListName;

    public String playListTitle;

    public CreatePlayListViewModel viewModel;

    /**
     * localFieldCount is the number of observed fields. CreatePlayListBinding passes 0.
     */
    public AbstractCreatePlayListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView descriptionView, EditText nameEditText, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.nameEditText = nameEditText;
        this.countView = countView;
    }


    /**
     * In CreatePlayListBinding, each setter stores its text and sets its own dirty bit.
     */
    public abstract void setPlayListCount(String playListCountText);

    public abstract void setPlayListDescription(String playListDescription);

    public abstract void setPlayListName(String playListName);

    public abstract void setPlayListTitle(String playListTitle);

}
