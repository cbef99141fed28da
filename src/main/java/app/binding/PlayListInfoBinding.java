/*
 * Binds a playlist's name, cover, song count and three action layouts in the info sheet to a
 * PlayList and a view model. Setters set dirty bits under the object lock and request a rebind,
 * and executeBindings snapshots and clears those bits before writing the views. Bit 0x1 marks a
 * new playlist, 0x2 a new view model, and 0x4 a full invalidate, which also attaches the three
 * position-based click listeners. Each listener reports its position back to onItemClick, which
 * turns it into a view-model event.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;

import app.ui.adapter.PositionClickListener;

/**
 * Binding for the playlist info sheet. Clicks on the play, edit and delete layouts become setEvent calls on
 * the view model through onItemClick.
 */
public class PlayListInfoBinding extends PlayListInfoBaseBinding implements PositionClickListener.OnItemClickListener {
/** Class dành cho layout hiển thị thông tin danh sách phát (PlayList) kế thừa từ PlayListInfoBaseBinding. */

	// dirtyFlags nhằm xác định thuộc tính nào đã khởi tạo và chỉ cập nhật lại cho thuộc tính có giá trị mới
    public long dirtyFlags = -1L;
    /**
     * The layout's root view, taken from slot 0 of mapBindings and kept here rather than in the
     * base binding.
     */
    public final ConstraintLayout rootLayout;
	// listener cho layoutDelete
    public final android.view.View.OnClickListener thirdClickListener;
	// listener cho layoutPlay
    public final android.view.View.OnClickListener firstClickListener;
	// listener cho layoutEdit
    public final android.view.View.OnClickListener secondClickListener;

    /**
     * The app mapper calls this for bottom_sheet_info_playlist with the inflated root.
     */
    public PlayListInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, are filled from the layout's tagged views. The casts below
        // depend on these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    /**
     * Slots 1 to 6 go to the base binding as the cover, the name and count text views and the
     * three action layouts; slot 0 stays here as rootLayout.
     */
    private PlayListInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored at that index, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
                (RoundedImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
		// The tags were only needed by mapBindings to locate the views, so they are cleared once
		// the references are held.
		this.layoutEdit.setTag(null);
		this.layoutPlay.setTag(null);
		this.layoutDelete.setTag(null);
        // View hiển thị thumbnail bìa danh sách phát
		this.cover.setTag(null);
        // layout gốc
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.count.setTag(null);
		this.name.setTag(null);
        // set tag cho dataBinding instance
		root.setTag(R.id.dataBinding, this);
        // set listener
		secondClickListener = new app.ui.adapter.PositionClickListener(this, 2);
		// Positions 1, 2 and 3 must stay in step with the cases in onItemClick.
		thirdClickListener = new app.ui.adapter.PositionClickListener(this, 3);
        firstClickListener = new app.ui.adapter.PositionClickListener(this, 1);
        // This must run after the listeners exist, because the 0x4 pass it schedules attaches
        // them.
        invalidateAll();
    }

    // Xử lý TH click 
	@Override
	public final void onItemClick(int position, android.view.View view){
        // An unknown position falls through and does nothing.
        switch(position){
            case 1: {
            // layoutPlay
			app.viewmodel.music.PagedViewModel viewModel = this.mViewModel;
                // kiểm tra viewModel đã tạo trước chưa r ms tiến hành set event

                // Until setVariable stores a view model under id 15, every click is a no-op.
                if (viewModel != null) {
                    // Each layout passes its own event value: play 18, edit 19, delete 20.
                    viewModel.setEvent(18);
                }
                break;
            }
            case 2: {
            // layoutEdit
			app.viewmodel.music.PagedViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    // Example: a tap on the edit layout reaches its PositionClickListener with
                    // position 2, comes through case 2, and ends here with setEvent(19).
                    viewModel.setEvent(19);
                }
                break;
            }
            case 3: {
                // layoutDelete
				app.viewmodel.music.PagedViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.setEvent(20);
                }
                break;
            }
        }
    }
	
	/**
	 * The ids 9 and 15 must match the variable ids the layout uses. It returns false for any other
	 * id so the caller knows the variable does not belong to this layout.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only in the final else, so any id this layout knows reports
        // success.
        boolean variableSet = true;
        // PlayList liên kết với dataBinding instance
		if (9 == variableId) {
            // A value under id 9 that is not a PlayList throws ClassCastException here; null
            // passes the cast.
            setPlayList((PlayList) variable);
        }
        // infoPlayListViewModel liên kết với dataBinding instance
		else if (15 == variableId) {
            // executeBindings does not read viewModel. Bit 0x2 only keeps hasPendingBindings true
            // until the next pass, and clicks read the field at click time.
            this.mViewModel = (InfoPlayListViewModel) variable;
            // Flags are read and cleared under the same lock in executeBindings, so this bit
            // cannot be lost between the two.
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            // Property callbacks hear about the change first, and requestRebind then schedules
            // executeBindings.
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    // Cập nhật giá trị thuộc tính của PlayList và gọi lại quá trình Binding để vẽ lại UI
	@Override
	public void setPlayList(com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList PlayList) {
        // Null is accepted. The next pass then shows a null name and cover and a count of 0.
        this.mPlayList = PlayList;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the name, cover and count.
            dirtyFlags |= 0x1L;
        }
        // Same notify-then-rebind order as the view-model branch of setVariable.
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Cập nhật nội dung view với PlayList mới
	@Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means a setter that runs during this pass
        // leaves its bit set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mPlayList is read after the lock is released, so a playlist set after the snapshot may
        // show in this pass and shows again in the next one, whose bit is still set.
        com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList PlayList = this.mPlayList;
        // các thuộc tính của PlayList dùng để đưa dữ liệu lên UI 
		java.lang.String PlayListName = null;
		boolean countMusicGreaterThanZero = false;
        java.lang.String PlayListCover = null;
        // With no playlist the count stays 0, so setVisibleIf below receives false for the play
        // layout.
        int PlayListCount = 0;

        // nếu PlayList có giá trị mới
if ((dirtyFlags & 0x5L) != 0) {


                // Lấy giá trị mới 
                if (PlayList != null) {
                    PlayListName = PlayList.getName();
                    PlayListCover = PlayList.getCover();
                    PlayListCount = PlayList.getCount();
                }

                // A null playlist gives a count of 0, so this is false.
                countMusicGreaterThanZero = (PlayListCount) > (0);
                // 0x8 and 0x10 are set only on the local copy, and nothing later in this method
                // reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(countMusicGreaterThanZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
		
		// nếu được set listen cho view
if ((dirtyFlags & 0x4L) != 0) {
                    // Only a pass carrying 0x4 gets here, so the listeners are attached at
                    // construction and on each invalidateAll; setPlayList and setVariable never
                    // reattach them.
                    this.layoutEdit.setOnClickListener(secondClickListener);
                    this.layoutPlay.setOnClickListener(firstClickListener);
                    this.layoutDelete.setOnClickListener(thirdClickListener);
        }
		
		// nếu có cập nhật giá trị và nội dung PlayList (để set visibility, vẽ hình ảnh cho cover, chuyển object thành int để ghi ra view,...)
if ((dirtyFlags & 0x5L) != 0) {
                // Set visibility
				BindingAdapters.setVisibleIf(this.layoutPlay, countMusicGreaterThanZero);
                // vẽ hình ảnh cho CoverView
				BindingAdapters.loadImage(this.cover, PlayListCover);
                // hiển thị số bài hát
				BindingAdapters.showCountMusic(this.count, PlayListCount);
                // Set nội dung PlayListName
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, PlayListName);
        }
    }
    
    /**
     * This is true while any bit is set, including the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with dirtyFlags at 0x3 this leaves only 0x4, and the next pass still refreshes the
     * playlist views and attaches the listeners, but bit 0x2 is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4. That is still enough because the
                // 0x5 checks include 0x4, so the playlist views refresh too.
                dirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass instead of running executeBindings here.
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// It always returns false, because no observable fields are registered (local field count
		// 0).
		return false;
    }

}
