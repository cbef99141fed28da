package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;
import com.galromex.innovation_group.music_revolutionary.utils.binding.BindingAdapters;

/**
 * Lớp PlayBarBindingImpl là một triển khai của PlayBarBinding, được sử dụng để kết nối dữ liệu
 * giữa mã nguồn và giao diện người dùng trong ứng dụng Android.
 */
public class PlayBarBindingImpl extends PlayBarBinding {

  /**
   * Maps view ids to binding slots. Slots 4 to 7 are found by id, while slots 0 to 3 are found by
   * tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_play_bar_artist, 4);
    sViewsWithIds.put(R.id.iv_play_bar_prev, 5);
    sViewsWithIds.put(R.id.iv_play_bar_play, 6);
    sViewsWithIds.put(R.id.iv_play_bar_next, 7);
  }

  /**
   * Dirty bits: 1 is the song and 2 is invalidate-all. The constructor's invalidateAll replaces
   * the initial -1 with 2.
   */
  public long mDirtyFlags = -1L;

  /**
   * Constructor của PlayBarBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   */
  public PlayBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 8 must cover the highest slot used, which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Constructor của PlayBarBindingImpl.
   *
   * @param bindingComponent Thành phần của DataBindingComponent.
   * @param root             View gốc của layout.
   * @param bindings         Mảng dữ liệu binding.
   */
  private PlayBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 7 is next, 6 is play,
    // 5 is prev, 3 is the progress bar and 2 is the title.
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RoundedImageView) bindings[1],
        (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[5],
        (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    // Clears the tags that mapBindings used to locate these views.
    this.frameContainer.setTag(null);
    this.coverImage.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    // Lets this binding be looked up later from its root view.
    root.setTag(R.id.dataBinding, this);
    // liên kết tất cả các ràng buộc
    invalidateAll();
  }

  /**
   * Đánh dấu tất cả các ràng buộc cần được cập nhật lại.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 2. executeBindings tests it together with the song bit through mask 0x3, so
      // every block runs.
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
    // The local field count is 0, so no observed field exists and changes are never handled.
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
    // 8 is the song variable id. Any other id returns false and leaves the state unchanged.
    if (8 == variableId) {
      setSong((Song) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Phương thức thiết lập biến Song.
   *
   * @param song Đối tượng Song cần thiết lập.
   */
  @Override
  public void setSong(Song song) {
    this.mSong = song;
    synchronized (this) {
      // Sets the song bit with OR, so bits that are already pending survive.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * Phương thức thực thi các ràng buộc giao diện người dùng.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter running at the same time is
      // picked up on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Song song = mSong;
    String pathSong = null;
    String linkImg = null;
    String title = null;
    int time = 0;
    java.lang.String songTime = null;
    // Mask 0x3 is the song bit or the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
      if (song != null) {
        pathSong = song.icon;
        songTime = song.playTime;
        title = song.title;
      }
      // The icon path is appended to a fixed base address.
      linkImg = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.media-host.example/data/upload/") + pathSong;
      // Narrowed from long to int for setMax; a duration above Integer.MAX_VALUE wraps.
      time = (int) TimeUtils.getLongTime(songTime);
    }
    // Loads an image from the provided URL into the RoundedImageView.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadImage(this.coverImage, linkImg);
      // Sets the maximum value of the ProgressBar to the specified time.
      this.progressBar.setMax(time);
      // Sets the text of the title TextView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
