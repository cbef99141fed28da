package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.main.MainViewModel;

/**
 * Lớp cơ sở cho mô hình hiển thị dữ liệu của giao diện chính của ứng dụng.
 */
public abstract class MainBinding extends ViewDataBinding {
  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final ConstraintLayout rootLayout;

  public MainViewModel mMainViewModel;

  /**
   * layoutLeft and layoutRight are stored as leftContainer and rightContainer. mMainViewModel is
   * set only through the implementation's setVariable.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLeft, FrameLayout layoutRight, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = layoutLeft;
    this.rightContainer = layoutRight;
    this.rootLayout = rootLayout;
  }

 }
