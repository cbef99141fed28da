/*
 * Declares the view references and variables for a song detail layout: five action rows, a rounded
 * cover and a title, plus an isLiked flag, a Song and an InfoSongViewModel. InfoSongBindingImpl
 * passes its mapped views to the constructor and implements setIsLiked and setSong, each of which
 * stores the value, sets a dirty bit and requests a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;

public abstract class InfoSongBinding extends ViewDataBinding {

    /**
     * mIsLiked, mSong and mViewModel are public, but writing them directly sets no dirty bit, so
     * use the setters or setVariable when the views must update.
     */
    public Boolean mIsLiked;

    public final LinearLayout layoutFavorite;

    public final LinearLayout layoutAddToPlaylist;

    public final LinearLayout layoutDownload;

    public final LinearLayout layoutPlay;

    public final LinearLayout layoutDelete;

    public InfoSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutFavorite
        , LinearLayout layoutAddToPlaylist
        , LinearLayout layoutDownload
        , LinearLayout layoutPlay
        , LinearLayout layoutDelete
        , RoundedImageView imageCover
        , TextView tvChannel
        , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFavorite = layoutFavorite;
        this.layoutAddToPlaylist = layoutAddToPlaylist;
        this.layoutDownload = layoutDownload;
        this.layoutPlay = layoutPlay;
        this.layoutDelete = layoutDelete;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
    }

    /**
     * The implementation marks bit 0x4, which refreshes only the add-to-playlist and delete rows.
     */
    public abstract void setIsLiked(Boolean IsLiked);

    public final RoundedImageView imageCover;

    public Song mSong;

    public final TextView textTitle;

    public InfoSongViewModel mViewModel;

    /**
     * The implementation marks bit 0x8, which refreshes only the cover image and the title.
     */
    public abstract void setSong(Song Song);
}
