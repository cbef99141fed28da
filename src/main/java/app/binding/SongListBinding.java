/*
 * Shows a playlist's title in a text view and wires the play-bar frame to the view model. The
 * title is a LiveData taken from the view model and registered as observed slot 0. A change in its
 * value reaches onFieldChange, sets bit 0x1 and leads to a rebind without another setVariable
 * call. Every dirty pass re-reads the LiveData from the current view model and re-registers it,
 * which moves observation to the new LiveData when the view model changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;

/**
 * Bits in mDirtyFlags: 0x1 means the title data changed, 0x2 a new view model, and 0x4 a full
 * rebind. The count of 1 passed to super matches the single slot, 0, that onFieldChange handles.
 */
public class SongListBinding extends PlayListSongsBaseBinding
        implements app.ui.adapter.PositionClickListener.OnItemClickListener {

    /**
     * Id table: app bar 3, back button 4, list 5. Slots 0 (root), 1 (title) and 2 (frame) are
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final TextView title;
    public final View.OnClickListener mCallback1;

    public SongListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SongListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[3],
                (FrameLayout) bindings[2],
                (BackButton) bindings[4],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[0]);
        this.frame.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.adapter.PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.list_song, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside mask 0x7, so a full rebind also re-reads and re-registers the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (PlayListViewModel) variable;
            synchronized(this) {
                // A new view model only marks 0x2; the observed title LiveData is swapped in
                // executeBindings, not here.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData viewModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Returning true is what lets the caller schedule a
        // rebind; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A click on the play-bar frame asks for event 0; with no view model it does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View currentView) {
        final app.viewmodel.music.PagedViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {

            mViewModel.setEvent(0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galromex.innovation_group.music_revolutionary.views.ui.playList.PlayListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        LiveData<java.lang.String> viewModelTitle = null;

        // Any of 0x1, 0x2 or 0x4 re-reads the title. With no view model, the registration is
        // updated with null, which stops observing the previous LiveData, and the title text is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title's current value
                viewModelTitleGet = viewModelTitle.getValue();
            }
        }
        // Example: a title change alone gives flags 0x1, which passes 0x7 but not 0x4, so only the
        // text is rewritten and the listener stays as attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
}
