/*
 * Shows playlists in a RecyclerView through BaseListAdapter and inflates item_play_list for every
 * row. Each row's view holder copies the adapter's selectable flag into its binding and takes
 * itemClickListener for item clicks. A tap on the row image opens an InfoPlayListBottomSheet for
 * that playlist. That tap needs clickListener to be set to a MyPlayListActivity, whose fragment
 * manager hosts the sheet.
 */
package app.ui.playlist.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayListItemBaseBinding;
import app.playlist.info.InfoPlayListBottomSheet;
import app.ui.base.adapter.BaseListAdapter;
import app.ui.base.adapter.BindingViewHolder;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.list.MyPlayListActivity;

import java.util.List;

/*
 * The adapter class for the RecyclerView, contains the playlists data
 */
public class PlayListAdapter extends BaseListAdapter<PlayList> {


    /**
     * Copied into a row binding's favorite value only when its holder is created. It must be set
     * before rows exist, and later changes do not reach existing holders.
     */
    public boolean selectable;
    /**
     * Acts only as a gate for the image tap, where it is cast to MyPlayListActivity.
     */
    public PlayListClickListener clickListener;

    public PlayListAdapter(List<PlayList> playLists, Context context, LifecycleOwner lifecycleOwner) {
        super(playLists, context, lifecycleOwner);
    }

    @Override
    public BindingViewHolder<? extends ViewDataBinding, PlayList> createItemViewHolder(ViewGroup parent, int viewType) {
        return new PlayListViewHolder((PlayListItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_play_list, parent, false));
    }

    public class PlayListViewHolder extends BindingViewHolder<PlayListItemBaseBinding, PlayList> {

        /*
         * The view holder constructor.
         * @param binding binding object containing the view
         */
        public PlayListViewHolder(PlayListItemBaseBinding binding) {
            super(binding);

            binding.setFavorite(selectable);

            // Applies the favorite value at once instead of on the next frame.
            binding.executePendingBindings();

            // The holder captures the itemClickListener present at construction, so the adapter's
            // listener must be assigned before rows are created.
            listener = itemClickListener;

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() returns NO_POSITION while a row is being removed or
                    // rebound. Such a tap is ignored rather than indexing items with -1.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        PlayList playList = items.get(getAdapterPosition());

                        MyPlayListActivity activity = (MyPlayListActivity) clickListener;

                        InfoPlayListBottomSheet fragment = new InfoPlayListBottomSheet();
                        Bundle bundle = new Bundle();
                        // The playlist travels to the sheet as a Parcelable under key data.
                        bundle.putParcelable("data", playList);
                        fragment.setArguments(bundle);
                        fragment.show(activity.getSupportFragmentManager(), "InfoPlayList");
                    }
                }
            });
        }
    }
}
