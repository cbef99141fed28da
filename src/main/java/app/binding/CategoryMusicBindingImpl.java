package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.ListSongViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;
import app.ui.adapter.PositionClickListener;
import app.viewmodel.music.PagedViewModel;

/**
 * Lớp triển khai binding cho giao diện danh sách âm nhạc của một thể loại âm nhạc.
 */
public class CategoryMusicBindingImpl extends CategoryMusicBinding implements
    PositionClickListener.OnItemClickListener {

  /**
   * Describes included layouts. Slot 5 hosts one include, whose binding is stored in slot 8.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(5, new String[] {"view_loading_list_song_category"},
        new int[] {8}, new int[] {com.galromex.innovation_group.music_revolutionary.R.layout.view_loading_list_song_category});
    // Views found only by id are mapped to slots 9 through 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galromex.innovation_group.music_revolutionary.R.id.app_bar, 9);
    sViewsWithIds.put(com.galromex.innovation_group.music_revolutionary.R.id.toolbar_layout, 10);
    sViewsWithIds.put(com.galromex.innovation_group.music_revolutionary.R.id.toolbar, 11);
    sViewsWithIds.put(com.galromex.innovation_group.music_revolutionary.R.id.btn_back, 12);
    sViewsWithIds.put(com.galromex.innovation_group.music_revolutionary.R.id.list_song, 13);
  }

  public final AbstractLoadingFrameBinding loadingBinding;
  public final View.OnClickListener playerClickListener;
  public final View.OnClickListener playClickListener;
  public final FrameLayout loadingContainer;

  public final ImageView blurCover;

  public final TextView titleTop;

  /**
   * Dirty bits: 1 is collapseProgress, 2 is expandProgress, 4 is the category, 8 is the view model
   * and 16 is invalidate-all.
   */
  public long mDirtyFlags = -1L;

  /**
   * Constructor để khởi tạo CategoryMusicBindingImpl với các thành phần cần thiết.
   *
   * @param bindingComponent Thành phần binding component.
   * @param root             View gốc.
   */
  public CategoryMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A slot count of 14 covers indices 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Constructor để khởi tạo CategoryMusicBindingImpl với các thành phần cần thiết.
   *
   * @param bindingComponent Thành phần binding component.
   * @param root             View gốc.
   * @param bindings         Mảng các thành phần layout.
   */
  private CategoryMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 2 reserves observer slot 0 for collapseProgress and slot 1 for
    // expandProgress. Arguments follow superclass order, not slot order.
    super(bindingComponent, root, 2, (AppBarLayout) bindings[9], (FrameLayout) bindings[7],
        (BackButton) bindings[12], (RelativeLayout) bindings[6], (RoundedImageView) bindings[2],
        (RecyclerView) bindings[13], (ConstraintLayout) bindings[0], (Toolbar) bindings[11],
        (CollapsingToolbarLayout) bindings[10], (TextView) bindings[3]);
    this.frameContainer.setTag(null);
    this.relativeContainer.setTag(null);
    this.coverImage.setTag(null);
    this.blurCover = (ImageView) bindings[1];
    this.blurCover.setTag(null);
    this.titleTop = (TextView) bindings[4];
    this.titleTop.setTag(null);
    this.loadingContainer = (FrameLayout) bindings[5];
    this.loadingContainer.setTag(null);
    // Slot 8 holds the binding of the layout included under slot 5.
    this.loadingBinding = (AbstractLoadingFrameBinding) bindings[8];
    // Liên kết loadingBinding với binding này nếu nó tồn tại.
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Codes 1 and 2 select the branch in onItemClick. Code 1 is attached to relativeContainer and
    // code 2 to frameContainer.
    playClickListener = new PositionClickListener(this, 1);
    playerClickListener = new PositionClickListener(this, 2);
    // Liên kết tất cả các ràng buộc.
    invalidateAll();
  }

  /**
   * Xử lý sự kiện click theo mã của listener.
   *
   * @param _position Mã của listener được click.
   * @param _view     View được click.
   */
  @Override
  public final void onItemClick(int _position, View _view) {
    // Code 1 sets event 9 and code 2 sets event 0. Other codes do nothing, and a null view model
    // makes both branches a no-op.
    switch (_position) {
      case 1: {
        PagedViewModel viewModel = mListSongViewModel;
        if (viewModel != null) {
          viewModel.setEvent(9);
        }
        break;
      }
      case 2: {
        PagedViewModel viewModel1 = mListSongViewModel;
        if (viewModel1 != null) {
          viewModel1.setEvent(0);
        }
        break;
      }
    }
  }

  /**
   * Đánh dấu tất cả các ràng buộc cần được cập nhật lại.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 16. Every mask in executeBindings includes 0x10, so a full pass runs.
      mDirtyFlags = 16L;
    }
    // The included loading layout is invalidated as well, so both redraw together.
    loadingBinding.invalidateAll();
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
    // Pending work in the included binding counts as pending for this binding too.
    if (loadingBinding.hasPendingBindings()) {
      return true;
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
    // The ids match the updateLiveDataRegistration slots used in executeBindings: 0 is collapse
    // and 1 is expand.
    switch (localFieldId) {
      case 0 : {
        return onChangeCollapseProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 1 : {
        return onChangeExpandProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Xử lý sự kiện thay đổi của tiến trình thu gọn.
   *
   * @param collapseProgress Đối tượng thay đổi.
   * @param fieldId          ID của trường thay đổi.
   * @return true nếu xử lý thành công, ngược lại false.
   */
  private boolean onChangeCollapseProgress(androidx.lifecycle.MutableLiveData collapseProgress, int fieldId) {
    // Only field id 0 marks the collapse bit dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Xử lý sự kiện thay đổi của tiến trình mở rộng.
   *
   * @param expandProgress Đối tượng thay đổi.
   * @param fieldId        ID của trường thay đổi.
   * @return true nếu xử lý thành công, ngược lại false.
   */
  private boolean onChangeExpandProgress(androidx.lifecycle.MutableLiveData expandProgress, int fieldId) {
    // Only field id 0 marks the expand bit dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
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
    // 1 is the category id and 15 is the view model id. Any other id returns false.
    if (1 == variableId) {
      setCategoryMusic((CategoryMusic) variable);
    } else if (15 == variableId) {
      this.mListSongViewModel = (ListSongViewModel) variable;
      synchronized (this) {
        // The view model bit (8) is part of masks 0x1b, 0x19, 0x1a and 0x18, so both progress
        // values and the loading layout rebind.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Phương thức thiết lập biến CategoryMusic.
   *
   * @param categoryMusic Đối tượng CategoryMusic cần thiết lập.
   */
  @Override
  public void setCategoryMusic(CategoryMusic categoryMusic) {
    this.mCategoryMusic = categoryMusic;
    synchronized (this) {
      // The category bit (4) is tested only through mask 0x14.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Gán chủ sở hữu vòng đời cho binding này và binding được nhúng.
   *
   * @param lifecycleOwner Chủ sở hữu vòng đời.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String urlCoverCat = null;
    java.lang.String titleCat = null;
    float alphaCollapse = 0;
    float alphaExpand = 0;
    // Biến thể loại âm nhạc
    CategoryMusic category = mCategoryMusic;
    // Biến danh sách bài hát
    ListSongViewModel listSongViewModel = mListSongViewModel;
    // Mask 0x14: the category changed, or a full pass is running.
    if ((dirtyFlags & 0x14L) != 0) {
      if (category != null) {
        // Đường dẫn ảnh bìa
        urlCoverCat = category.urlCover;
        // Tiêu đề thể loại âm nhạc
        titleCat = category.title;
      }
    }
    // Mask 0x1b: either progress value, the view model, or a full pass. The inner masks split this
    // by source.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // The slot is registered again on every pass, so slot 0 always tracks the LiveData of the
        // current view model, including null.
        LiveData collapseProgress = null;
        if (listSongViewModel != null) {
          // Biến thu gọn
          collapseProgress = listSongViewModel.collapseProgress;
        }
        // Cập nhật biến thu gọn
        this.updateLiveDataRegistration(0, collapseProgress);
        java.lang.Float progressCollapse = null;
        if (collapseProgress != null) {
          // Tiến trình khi thu gọn
          progressCollapse = (java.lang.Float) collapseProgress.getValue();
        }
        // A null view model, LiveData or value leaves alphaCollapse at 0.
        if (progressCollapse != null) {
          alphaCollapse = progressCollapse;
        }
      }
      // Mask 0x1a: expand progress, the view model, or a full pass.
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData expandProgress = null;
        if (listSongViewModel != null) {
          // Biến mở rộng
          expandProgress = listSongViewModel.expandProgress;
        }
        // Cập nhật biến mở rộng
        this.updateLiveDataRegistration(1, expandProgress);
        java.lang.Float progressExpand = null;
        if (expandProgress != null) {
          // Tiến trình khi mở rộng
          progressExpand = (java.lang.Float) expandProgress.getValue();
        }
        // A null value leaves alphaExpand at 0, so the cover and title are drawn fully
        // transparent.
        if (progressExpand != null) {
          alphaExpand = progressExpand;
        }
      }
    }
    // The listeners are final, so they are attached only on a full pass.
    if ((dirtyFlags & 0x10L) != 0) {
      // Gán sự kiện click cho frameContainer
      this.frameContainer.setOnClickListener(playerClickListener);
      // Gán sự kiện click cho relativeContainer
      this.relativeContainer.setOnClickListener(playClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Trình diễn ảnh bìa of category
      BindingAdapters.loadImage(this.coverImage, urlCoverCat);
      // Trình diễn ảnh bìa of category với hiệu ứng làm mờ
      BindingAdapters.loadBlurImage(this.blurCover, urlCoverCat);
      // Hiển thị tiêu đề trên thanh cuộn
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTop, titleCat);
      // Hiển thị tiêu đề dưới giao diện mặc định
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleCat);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Đặt độ trong suốt cho ảnh bìa và tiêu đề theo mức độ mở rộng
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.coverImage.setAlpha(alphaExpand);
        this.titleText.setAlpha(alphaExpand);
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Hiển thị tiêu đề theo tiến trình thu gọn
      BindingAdapters.displayTitleCategory(this.titleTop, alphaCollapse);
    }
    // Mask 0x18: the view model changed, or a full pass is running.
    if ((dirtyFlags & 0x18L) != 0) {
      loadingBinding.setViewModel(listSongViewModel);
    }
    executeBindingsOn(loadingBinding);
  }
}
