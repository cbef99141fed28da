/*
 * Song list adapter with a header row from item_header_music, song rows from item_song and a
 * footer that is always enabled. Each song row's menu button reports that row's current song to
 * listener. onBindItem copies four adapter-wide flags into each song row's binding, and
 * setSelectedPosition and setPlaying redraw only the rows they affect.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import app.binding.BaseItemBinding;
import app.binding.SongItemBinding;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.BindingViewHolder;

import java.util.List;

public class SongAdapter extends BaseListAdapter<Song> {
    /**
     * Adapter-wide: onBindItem passes it to each song row it binds.
     */
    public boolean playing;
    /**
     * isHeaderEnabled returns this value, so the header row is requested only while it is true.
     */
    public boolean loaded;
    /**
     * Read at click time, so it can be set or replaced after holders exist; while it is null the
     * menu button does nothing.
     */
    public SongSelectListener listener;
    /**
     * -1 means no selection; setSelectedPosition relies on it to skip redrawing an earlier row.
     */
    public int selectedPosition = -1;
    public boolean showOptions;
    public boolean showPlayCount;

    public class HeaderViewHolder extends BindingViewHolder<BaseItemBinding, Song> {
        public HeaderViewHolder(BaseItemBinding baseItemBinding) {
            super(baseItemBinding);
        }
    }

    public class SongViewHolder extends BindingViewHolder<SongItemBinding, Song> {
        public SongViewHolder(SongItemBinding songItemBinding) {
            super(songItemBinding);
            // Copied once, when the holder is created, so holders inflated before
            // itemClickListener is assigned keep the value it had then.
            this.listener = SongAdapter.this.itemClickListener;
            songItemBinding.btnMenu.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    SongSelectListener songListener = SongAdapter.this.listener;
                    // Both checks guard items.get: without a listener there is no one to tell, and
                    // a holder detached from its row reports NO_POSITION.
                    if (songListener != null && SongViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        songListener.onSongSelected(SongAdapter.this.items.get(SongViewHolder.this.getAdapterPosition()));
                    }
                }
            });
        }
    }

    @Override // app.ui.base.adapter.BaseListAdapter
    public BindingViewHolder<? extends ViewDataBinding, Song> createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        // Both holder kinds inflate through the adapter's shared inflater without attaching to the
        // parent, since RecyclerView attaches rows itself.
        return new HeaderViewHolder((BaseItemBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_header_music, viewGroup, false));
    }

    @Override // app.ui.base.adapter.BaseListAdapter
    public BindingViewHolder<? extends ViewDataBinding, Song> createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new SongViewHolder((SongItemBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_song, viewGroup, false));
    }

    @Override // app.ui.base.adapter.BaseListAdapter
    public boolean isFooterEnabled() {
        // The footer is requested unconditionally, unlike the header, which depends on loaded.
        return true;
    }

    @Override // app.ui.base.adapter.BaseListAdapter
    public boolean isHeaderEnabled() {
        return this.loaded;
    }

    /**
     * Holders that are not SongViewHolder, such as the header, are left as they are. Because the
     * flags are read only at bind time, changing one takes effect on a row when that row is
     * rebound or notified.
     */
    @Override // app.ui.base.adapter.BaseListAdapter
    public void onBindItem(BindingViewHolder<? extends ViewDataBinding, Song> bindingViewHolder, int position) {
        // Each adapter flag feeds a differently named binding variable: selectedPosition to
        // downloaded, showOptions to playing, playing to selected, showPlayCount to hidden. Only
        // the downloaded flag depends on the row position.
        if (bindingViewHolder instanceof SongViewHolder) {
            ((SongViewHolder) bindingViewHolder).binding.setIsDownloaded(this.selectedPosition == position);
            ((SongViewHolder) bindingViewHolder).binding.setIsPlaying(this.showOptions);
            ((SongViewHolder) bindingViewHolder).binding.setIsSelected(this.playing);
            ((SongViewHolder) bindingViewHolder).binding.setIsHidden(this.showPlayCount);
        }
    }

    /**
     * playing applies to every row when it is rebound, but only the selected row is redrawn now.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Example: moving the selection from 2 to 5 redraws row 5 and then row 2, so the new row gains
     * the downloaded flag and the old one loses it; choosing the current row again notifies it
     * twice.
     */
    public void setSelectedPosition(int position) {
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        notifyItemChanged(position);
        // -1 means nothing was selected before, so there is no earlier row to redraw.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
    }

    public SongAdapter(List<Song> list, Context context, LifecycleOwner lifecycleOwner) {
        super(list, context, lifecycleOwner);
    }
}
