/*
 * Declares the views and variables of a song list row: a menu button, an image container, a state
 * icon, title, subtitle and count labels and a WaveView. It also holds four flags and a Song.
 * SongItemBindingImpl passes the mapped views to the constructor and implements the four flag
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.widget.music.WaveView;

public abstract class SongItemBinding extends ViewDataBinding {

    /**
     * These public fields and mSong set no dirty bit when written directly. Use the setters, or
     * setVariable for the song, so that the row updates.
     */
    public Boolean mIsSelected;

    public Boolean mIsHidden;

    public Boolean mIsPlaying;

    public Boolean mIsDownloaded;

    public final ImageView btnMenu;

    public final FrameLayout containerImage;

    /**
     * The constructor stores each view after ViewDataBinding receives the component, root and
     * observed-slot count.
     */
    public SongItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView btnMenu,
        FrameLayout containerImage,
        ImageView ivState,
        TextView tvSubtitle,
        TextView tvTitle,
        TextView tvCount,
        WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
        this.containerImage = containerImage;
        this.ivState = ivState;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.waveView = waveView;
    }

    public abstract void setIsSelected(Boolean isSelected);
    public abstract void setIsDownloaded(Boolean isDownloaded);
    public abstract void setIsPlaying(Boolean isPlaying);
    public abstract void setIsHidden(Boolean isHidden);

    public final ImageView ivState;

    public Song mSong;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final TextView tvCount;

    public final WaveView waveView;
}
