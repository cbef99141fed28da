/*
 * Bottom sheet that shows one playlist and acts on it. The playlist arrives as the "data"
 * argument; setupViews binds it and asks the view model's repository for its songs, which
 * PlayListItemsObserver copies into songs. View-model events then play those songs from the start,
 * open CreatePlayListDialogFragment in rename mode, or ask for confirmation before deleting
 * through dataBaseManager.
 */
package app.playlist.info;

import android.content.DialogInterface;
import android.os.Bundle;


import androidx.appcompat.app.AlertDialog;

import app.binding.PlayListInfoBaseBinding;
import app.player2.MusicPlayer;
import app.playlist.create.CreatePlayListDialogFragment;
import app.ui.base.dialog.BaseBottomSheetFragment;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.info.InfoPlayListViewModel;

import java.util.ArrayList;

public class InfoPlayListBottomSheet extends BaseBottomSheetFragment<PlayListInfoBaseBinding, InfoPlayListViewModel> {
    public DataBaseManager dataBaseManager;
    public PlayList playList;
    /**
     * PlayListItemsObserver fills this list in place; it stays empty until the first load is
     * delivered, and that empty list is what the play event would queue.
     */
    public ArrayList<Song> songs = new ArrayList<>();

    @Override
    public void onViewModelEvent(int eventId) {
        // 18: play the playlist, 19: rename it, 20: confirm deletion
        if (eventId != 18) {
            if (eventId != 19) {
                if (eventId == 20) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("X\u00f3a playlist c\u00e1 nh\u00e2n?");
                    StringBuilder message = new StringBuilder("Playlist ");
                    message.append(this.playList.name);
                    message.append(" s\u1ebd b\u1ecb x\u00f3a v\u00e0 kh\u00f4ng th\u1ec3 kh\u00f4i ph\u1ee5c.\n\nB\u1ea1n c\u00f3 ch\u1eafc ch\u1eafn mu\u1ed1n x\u00f3a?");
                    builder.setMessage(message.toString());
                    DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            InfoPlayListBottomSheet.this.dismiss();
                            InfoPlayListBottomSheet.this.dataBaseManager.deletePlayList(InfoPlayListBottomSheet.this.playList);
                        }
                    };
                    // Only the positive button deletes; the negative one just closes the sheet.
                    builder.setPositiveButton("X\u00d3A", deleteListener);
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            InfoPlayListBottomSheet.this.dismiss();
                        }
                    };
                    builder.setNegativeButton("B\u1ece QUA", cancelListener);
                    builder.show();
                } else {
                    return;
                }
            } else {
                Bundle bundle = new Bundle();
                // Keys match those read by CreatePlayListDialogFragment.handleArguments: TYPE 19
                // picks its rename branch, CONTENT seeds the field with the current name, and no
                // "data" song is set, so no selection dialog follows.
                bundle.putInt("TYPE", 19);
                bundle.putString("CONTENT", this.playList.name);
                bundle.putString("TV_TITLE", "Ch\u1ec9nh s\u1eeda");
                bundle.putString("TV_CANCEL", "H\u1ee6Y B\u1ece");
                bundle.putString("TV_ACCEPT", "\u0110\u1ed4I T\u00caN");
                CreatePlayListDialogFragment createPlayListDialogFragment = new CreatePlayListDialogFragment();
                createPlayListDialogFragment.setArguments(bundle);
                createPlayListDialogFragment.show(getParentFragmentManager(), "Edit");
            }
        } else {
            // Replaces the player queue with the loaded songs and starts at index 0, the first
            // track of the playlist.
            MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(this.songs);
            MusicPlayer.PlayerHolder.INSTANCE.playAt(0);
        }
        // Reached for ids 18, 19 and 20 alike, so the sheet closes right after the delete dialog
        // is shown, and the dialog's buttons call dismiss again. Other ids return earlier and
        // leave the sheet open.
        dismiss();
    }

    @Override
    public void setupViews() {
        this.binding.setPlayList(this.playList);
        this.binding.executePendingBindings();
        // The observer is tied to this fragment's lifecycle and is registered before execute is
        // called with the playlist name.
        createViewModel().songs.observe(this, new PlayListItemsObserver(this));
        createViewModel().playListRepository.execute(this.playList.name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_playlist;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // setupViews reads playList.name, so the arguments must carry a PlayList under "data".
        this.playList = (PlayList) bundle.getParcelable("data");
    }
}
