/*
 * Holds the view handles and the song variable for a compact playback bar. On each rebind the
 * subclass shows the song's cover and title in these views and uses its play time as the progress
 * bar's maximum.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

/**
 * Lớp cơ sở cho mô hình hiển thị dữ liệu của giao diện thanh điều khiển âm nhạc.
 */
public abstract class PlayBarBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final RoundedImageView coverImage;

  public final ImageView nextButton;

  public final ImageView playButton;

  public final ImageView prevButton;

  public final ProgressBar progressBar;

  public final TextView titleText;

  /**
   * Set only through setSong, and a null song leaves the title and cover path null.
   */
  public Song mSong;

  public PlayBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RoundedImageView coverImage, ImageView nextButton,
      ImageView playButton, ImageView prevButton, ProgressBar rbProgress, TextView artistText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.coverImage = coverImage;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.progressBar = rbProgress;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the song, sets dirty bit 1 and requests a rebind, and the next pass
   * reloads cover, progress maximum and title together.
   */
  public abstract void setSong(Song song);
}
