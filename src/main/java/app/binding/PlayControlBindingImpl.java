package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;
import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

/**
 * Lớp PlayControlBindingImpl là một triển khai của PlayControlBinding, được sử dụng để kết nối dữ liệu
 * giữa mã nguồn và giao diện người dùng trong ứng dụng Android.
 */
public class PlayControlBindingImpl extends PlayControlBinding implements
    PositionClickListener.OnItemClickListener {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 6 and 7 are found by id; slots 0 to 5 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sb_progress, 6);
    sViewsWithIds.put(R.id.tv_total_time, 7);
  }

  public final LinearLayout rootLayout;

  public final View.OnClickListener playClickListener;

  public final View.OnClickListener nextClickListener;

  public final View.OnClickListener previousClickListener;

  public final View.OnClickListener playModeClickListener;

  /**
   * Dirty bits: 1 is the title LiveData, 2 is the view model and 4 is invalidate-all.
   */
  public long mDirtyFlags = -1L;

  /**
   * Constructor của PlayControlBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   */
  public PlayControlBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 8 covers indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Constructor của PlayControlBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   * @param bindings         Mảng dữ liệu binding.
   */
  private PlayControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves observer slot 0 for the title. The order is slot 2 play mode, 5
    // play, 4 previous, 3 next, 6 seek bar, 1 current time and 7 total time.
    super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[5],
        (ImageView) bindings[4], (ImageView) bindings[3], (SeekBar) bindings[6],
        (TextView) bindings[1], (TextView) bindings[7]);
    this.playModeButton.setTag(null);
    this.playButton.setTag(null);
    this.previousButton.setTag(null);
    this.nextButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.currentTimeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // These codes drive onItemClick: 1 play mode, 2 next, 3 previous, 4 play.
    playClickListener = new PositionClickListener(this, 4);
    nextClickListener = new PositionClickListener(this, 2);
    previousClickListener = new PositionClickListener(this, 3);
    playModeClickListener = new PositionClickListener(this, 1);
    // Liên kết tất cả các ràng buộc.
    invalidateAll();
  }

  /**
   * Đánh dấu tất cả các ràng buộc cần được cập nhật lại.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Phương thức kiểm tra xem có các ràng buộc đang chờ xử lý hay không.
   *
   * @return true nếu có các ràng buộc đang chờ xử lý, ngược lại false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Phương thức xác định xem biến có được thay đổi hay không.
   *
   * @param localFieldId ID của trường cục bộ.
   * @param object       Đối tượng thay đổi.
   * @param fieldId      ID của trường.
   * @return true nếu biến được thay đổi, ngược lại false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        // Slot 0 is the title LiveData registered in executeBindings.
        return onChangePlayViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Xử lý sự kiện thay đổi của chuỗi trong playViewModel.
   *
   * @param playViewModelTitle Đối tượng thay đổi.
   * @param fieldId            Mã định danh của trường thay đổi.
   * @return true nếu xử lý thành công, ngược lại false.
   */
  private boolean onChangePlayViewModelTitle(androidx.lifecycle.MutableLiveData playViewModelTitle, int fieldId) {
    // Only field id 0 marks the title bit dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Xử lý sự kiện click theo mã của listener.
   *
   * @param _position Mã của listener được click.
   * @param _view     View được click.
   */
  @Override
  public final void onItemClick(int _position, View _view) {
    // Play mode sets event 4, next sets 3, previous sets 1 and play sets 2. Unknown codes do nothing,
    // and a null view model makes every click a no-op.
    switch (_position) {
      case 1: {
        PagedViewModel viewModel = mPlayViewModel;
        if (viewModel != null) {
          viewModel.setEvent(4);
        }
        break;
      }
      case 2: {
        PagedViewModel viewModel1 = mPlayViewModel;
        if (viewModel1 != null) {
          viewModel1.setEvent(3);
        }
        break;
      }
      case 3: {
        PagedViewModel viewModel2 = mPlayViewModel;
        if (viewModel2 != null) {
          viewModel2.setEvent(1);
        }
        break;
      }
      case 4: {
        PagedViewModel viewModel3 = mPlayViewModel;
        if (viewModel3 != null) {
          viewModel3.setEvent(2);
        }
        break;
      }
    }
  }

  /**
   * Phương thức thiết lập giá trị cho biến.
   *
   * @param variableId ID của biến.
   * @param variable   Giá trị cần thiết lập.
   * @return true nếu thiết lập thành công, ngược lại false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 15 is the view model id; any other id returns false without changing state.
    if (15 == variableId) {
      setPlayViewModel((PlayViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Phương thức thiết lập biến PlayViewModel.
   *
   * @param playViewModel Đối tượng PlayViewModel cần thiết lập.
   */
  @Override
  public void setPlayViewModel(PlayViewModel playViewModel) {
    this.mPlayViewModel = playViewModel;
    synchronized (this) {
      // Bit 2 falls inside mask 0x7, so the title is registered again from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /**
   * Phương thức thực thi các ràng buộc giao diện người dùng.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    PlayViewModel playViewModel = mPlayViewModel;
    // Mask 0x7 covers the title, the view model and a full pass.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData playViewModelTitle = null;
      if (playViewModel != null) {
        playViewModelTitle = playViewModel.title;
      }
      // Registered again on every pass, so a null view model also clears observer slot 0.
      updateLiveDataRegistration(0, playViewModelTitle);
      if (playViewModelTitle != null) {
        title = (java.lang.String) playViewModelTitle.getValue();
      }
    }
    // The listeners are final, so they are attached only on a full pass.
    if ((dirtyFlags & 0x4L) != 0) {
      // Gán sự kiện click cho các nút điều khiển
      this.playModeButton.setOnClickListener(playModeClickListener);
      this.playButton.setOnClickListener(playClickListener);
      this.previousButton.setOnClickListener(previousClickListener);
      this.nextButton.setOnClickListener(nextClickListener);
    }
    // title stays null when the view model, the LiveData or its value is missing.
    if ((dirtyFlags & 0x7L) != 0) {
      // Hiển thị chuỗi lấy từ view model
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeText, title);
    }
  }
}
