package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;

/**
 * Lớp cơ sở cho mô hình hiển thị dữ liệu của giao diện hiển thị thông tin của một mục trong danh sách các thể loại âm nhạc.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {
  public final RoundedImageView coverImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public CategoryMusic mCategoryMusic;

  /**
   * ivAvatarCategory, layoutRoot and tvNameCategory are stored as coverImage, rootLayout and
   * titleText. No setter for mCategoryMusic is declared here.
   */
  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatarCategory, ConstraintLayout layoutRoot, TextView tvNameCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivAvatarCategory;
    this.rootLayout = layoutRoot;
    this.titleText = tvNameCategory;
  }

 }
