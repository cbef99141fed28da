/*
 * Backs a bottom sheet of actions for one song. handleArguments reads the song, an optional song
 * list, a liked flag and a playlist name from the arguments. setupViews then gives the song to the
 * view model, binds the song and the flag, and creates the permission requester. onViewModelEvent
 * maps action ids to downloading, adding to a playlist, playing or removing, and every handled id
 * ends in dismiss. This means handleArguments must run before setupViews, and setupViews before
 * event 21 arrives.
 */
package app.ui.songinfo;

import android.content.DialogInterface;
import android.os.Bundle;

import app.binding.InfoSongBinding;
import app.player2.MusicPlayer;
import app.ui.base.dialog.BaseBottomSheetFragment;
import app.ui.playlist.select.SelectPlayListDialogFragment;

import androidx.appcompat.app.AlertDialog;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;

import com.tbruyelle.rxpermissions2.RxPermissions;


import java.util.ArrayList;

/**
 * Info Song Fragment
 */

public class InfoSongFragment extends BaseBottomSheetFragment<InfoSongBinding, InfoSongViewModel> {

    public RxPermissions rxPermissions;
    /**
     * Used by the removal dialog to delete the song from the favourites list or from a named
     * playlist.
     */
    public DataBaseManager dataBaseManager;

    public Song song;
    public String playListName;
    public ArrayList<Song> songList;
    /**
     * Liked state taken from the "exist" argument, defaulting to false, and bound directly to the
     * layout.
     */
    public boolean exists;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_song;
    }

    @Override
    public void setupViews() {
        InfoSongViewModel viewModel = createViewModel();
        // checkFavorite works on the view model's song, so the song is assigned before it is
        // called.
        viewModel.song = song;
        viewModel.checkFavorite();
        binding.setSong(song);
        binding.setIsLiked(exists);
        binding.executePendingBindings();
        // An event 21 arriving before this line runs would find the requester still null.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    public void onViewModelEvent(int eventId) {
        switch (eventId) {
            case 21: // download the song once storage permission is granted
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                // The consumer is given this fragment and reads its song and activity when the
                // result arrives, which can be after the dismiss call below.
                rxPermissions.request(permissions)
                        .subscribe(new DownloadPermissionConsumer(this));

                break;
            case 6: // add to a playlist
                SelectPlayListDialogFragment selectPlayListDialogFragment = SelectPlayListDialogFragment.newInstance(song);
                selectPlayListDialogFragment.show(getParentFragmentManager(), "Select PlayList");
                break;
            case 1: // play the song
                // The player's queue is replaced only when a list came with the arguments;
                // otherwise the current playlist stays and only this song is started.
                if (songList != null) {
                    MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(songList);
                }
                MusicPlayer.PlayerHolder.INSTANCE.playSong(song);
                break;
            case 17: // remove the song from the playlist
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Xóa bài hát?");
                builder.setMessage("Bạn có chắc muốn xóa bài hát này không?");
                DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        // The name "MUSIC_FAVORITE" marks the favourites list, whose entries are
                        // removed by unfavoriting rather than by deleting from a playlist.
                        if ("MUSIC_FAVORITE".equals(playListName)) dataBaseManager.unFavoriteMusic(song.id);
                        else dataBaseManager.deleteSongInPlayList(song.id, playListName);
                        ToastUtils.show("Đã xóa bài hát ra khỏi playlist");
                    }
                };
                String t = "XÓA";
                builder.setPositiveButton(t, positive);
                DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                };
                t = "BỎ QUA";
                builder.setNegativeButton(t, negative);
                builder.show();
                break;
            // Case 8 does nothing except fall through to dismiss() below.
            case 8:
                break;
            // Unknown ids return early and skip the dismiss() call that every handled case reaches.
            default:
                return;
        }
        // Case 17 also reaches this call right after showing the dialog, and each dialog button
        // calls dismiss() again.
        dismiss();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // Every action reads song without a null check, so the "data" argument must be present.
        song = bundle.getParcelable("data");
        songList = bundle.getParcelableArrayList("data_list");
        exists = bundle.getBoolean("exist", false);
        // With the empty default, a removal goes to deleteSongInPlayList with an empty playlist
        // name.
        playListName = bundle.getString("NAME_PLAY_LIST", "");
    }
}
