package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainViewModel;
import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

/**
 * Lớp MainBindingImpl là một triển khai của MainBinding, được sử dụng để kết nối dữ liệu
 * giữa mã nguồn và giao diện người dùng trong ứng dụng Android.
 */
public class MainBindingImpl extends MainBinding implements PositionClickListener.OnItemClickListener {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2 (rightContainer) is found by id; slots 0 and 1 are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  /**
   * Dirty bits: 1 is the view model and 2 is invalidate-all.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener containerClickListener;

  /**
   * Constructor của MainBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   */
  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * Constructor của MainBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   * @param bindings         Mảng dữ liệu binding.
   */
  private MainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because no LiveData or observable field is watched.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1],
        (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
    this.leftContainer.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Code 1 is the only listener, and onItemClick does not read the code.
    containerClickListener = new PositionClickListener(this, 1);
    // Liên kết tất cả các ràng buộc.
    invalidateAll();
  }

  /**
   * Xử lý sự kiện click của leftContainer.
   *
   * @param _position Mã của listener được click.
   * @param _view     View được click.
   */
  @Override
  public final void onItemClick(int _position, View _view) {
    // Every click sets event 0 whatever the code. A null view model makes the click a no-op.
    PagedViewModel viewModel = mMainViewModel;
    if (viewModel != null) {
      viewModel.setEvent(0);
    }
  }

  /**
   * Đánh dấu tất cả các ràng buộc cần được cập nhật lại.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only bit that executeBindings tests.
      mDirtyFlags = 2L;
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
   * @return luôn trả về false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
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
    // 15 is the view model id. Its bit 1 is never tested in executeBindings, so a new view model
    // only changes which model later clicks reach.
    if (15 == variableId) {
      this.mMainViewModel = (MainViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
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
    // The listener is final, so it is attached only on a full pass.
    if ((dirtyFlags & 0x2L) != 0) {
      // Gán sự kiện click cho leftContainer
      this.leftContainer.setOnClickListener(containerClickListener);
    }
  }
}
