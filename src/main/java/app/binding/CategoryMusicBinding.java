/*
 * Declares the view handles and the two bound variables for a category's song-list screen. A
 * subclass fills the final view fields once, in the constructor, from its mapped view array. Its
 * setters store the category or view model, mark dirty bits and request a rebind, which pushes the
 * values into these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.CategoryMusic;
import com.galromex.innovation_group.music_revolutionary.views.ui.category.ListSongViewModel;
import com.galromex.innovation_group.music_revolutionary.views.widget.BackButton;

/**
 * Lớp cơ sở cho mô hình hiển thị dữ liệu của giao diện danh sách bài hát của một thể loại âm nhạc.
 */
public abstract class CategoryMusicBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final FrameLayout frameContainer;

  public final RelativeLayout relativeContainer;

  public final RoundedImageView coverImage;

  public final RecyclerView songList;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  /**
   * Read during each rebind: its cover URL and title feed coverImage and titleText, and a null
   * category leaves both null.
   */
  public CategoryMusic mCategoryMusic;

  /**
   * Set through setVariable with id 15 rather than a typed setter, and a null value turns the
   * play-area clicks into no-ops.
   */
  public ListSongViewModel mListSongViewModel;

  public CategoryMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout frameContainer, BackButton btnBack,
      RelativeLayout relativeContainer, RoundedImageView coverImage, RecyclerView songList,
      ConstraintLayout rootLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frameContainer = frameContainer;
    this.relativeContainer = relativeContainer;
    this.coverImage = coverImage;
    this.songList = songList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x4 and requests a rebind, so the views
   * change on the next binding pass rather than at once.
   */
  public abstract void setCategoryMusic(CategoryMusic categoryMusic);
}
