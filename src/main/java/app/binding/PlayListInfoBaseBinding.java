/*
 * Abstract base for a playlist details screen. It keeps the edit, play and delete rows, the cover
 * image, the song-count text and the name text in public fields, along with slots for a view model
 * and a playlist. Subclasses must implement setPlayList, and the two variable slots are neither
 * written nor read here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;

public abstract class PlayListInfoBaseBinding extends ViewDataBinding {
    // variables
    public InfoPlayListViewModel mViewModel;
    public PlayList mPlayList;
    // views
    public final LinearLayout layoutEdit;
    public final LinearLayout layoutPlay;
    public final LinearLayout layoutDelete;
    public final RoundedImageView cover;
    public final TextView count;
    public final TextView name;


    public PlayListInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout layoutEdit, LinearLayout layoutPlay,
                                   LinearLayout layoutDelete, RoundedImageView imgCover,
                                   TextView txtCountSong, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEdit = layoutEdit;
        this.layoutPlay = layoutPlay;
        this.layoutDelete = layoutDelete;
        this.cover = imgCover;
        this.count = txtCountSong;
        this.name = txtName;
    }

    /**
     * Implementations store the playlist; how it reaches the views is left to them.
     */
    public abstract void setPlayList(PlayList mPlayList);

}
