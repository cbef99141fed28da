package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.views.ui.play.PlayViewModel;

/**
 * Lớp cơ sở cho mô hình hiển thị dữ liệu của các nút điều khiển âm nhạc.
 */
public abstract class PlayControlBinding extends ViewDataBinding {
  public final ImageView playModeButton;

  public final ImageView playButton;

  public final ImageView previousButton;

  public final ImageView nextButton;

  public final SeekBar progressSeekBar;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  public PlayViewModel mPlayViewModel;

  /**
   * Constructor names differ from the fields: btnPlayStop becomes playButton and btnPlayMode becomes
   * playModeButton.
   */
  public PlayControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayMode, ImageView btnPlayStop, ImageView btnPrev, ImageView btnNext,
      SeekBar sbProgress, TextView tvCurrentTime, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playModeButton = btnPlayMode;
    this.playButton = btnPlayStop;
    this.previousButton = btnPrev;
    this.nextButton = btnNext;
    this.progressSeekBar = sbProgress;
    this.currentTimeText = tvCurrentTime;
    this.totalTimeText = tvTotalTime;
  }

  /**
   * The implementation stores the value, sets dirty bit 2 and requests a rebind.
   */
  public abstract void setPlayViewModel(PlayViewModel playViewModel);
}
