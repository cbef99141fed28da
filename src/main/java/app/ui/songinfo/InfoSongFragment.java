package app.ui.songinfo;

import android.content.DialogInterface;
import android.os.Bundle;

import app.binding.InfoSongBinding;
import app.player2.MusicPlayer;
import app.ui.base.dialog.BaseBottomSheetFragment;
import app.ui.playlist.select.SelectPlayListDialogFragment;

import c.b.c.g_2;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.local.db.DataBaseManager;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.infoSong.InfoSongViewModel;

import e.f.a.e_2;

import g.a.l;

import java.util.ArrayList;

/**
 * Info Song Fragment
 */

public class InfoSongFragment extends BaseBottomSheetFragment<InfoSongBinding, InfoSongViewModel> {

    /**
     * Created in setupViews, so case 21 relies on setupViews having run first.
     */
    public e_2 rxPermissions;
    public DataBaseManager dataBaseManager;

    public Song song;
    public String playListName;
    public ArrayList<Song> songList;
    public boolean exists;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_song;
    }

    @Override
    public void setupViews() {
        InfoSongViewModel viewModel = createViewModel();
        viewModel.song = song;
        viewModel.checkFavorite();
        binding.setSong(song);
        binding.setFavorite(exists);
        binding.e();
        rxPermissions = new e_2(this);
    }

    @Override
    public void onViewModelEvent(int eventId) {
        switch (eventId) {
            // The download itself runs in DownloadPermissionConsumer, and only if the permission
            // is granted.
            case 21: // download the song once storage permission is granted
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                l trigger = l.g(e_2.c);
                ((l) new e.f.a.c_2(rxPermissions, permissions).a(trigger))
                        .j(new DownloadPermissionConsumer(this), g.a.a0.b.a.e_4, g.a.a0.b.a.c, g.a.a0.b.a.d);

                break;
            case 6: // add to a playlist
                SelectPlayListDialogFragment selectPlayListDialogFragment = SelectPlayListDialogFragment.newInstance(song);
                selectPlayListDialogFragment.z0(G(), "Select PlayList");
                break;
            case 1: // play the song
                // Without a song list, the current playlist is left alone and only this song is
                // played.
                if (songList != null) {
                    MusicPlayer.PlayerHolder.INSTANCE.setPlaylist(songList);
                }
                MusicPlayer.PlayerHolder.INSTANCE.playSong(song);
                break;
            case 17: // remove the song from the playlist
                g_2.a builder = new g_2.a(y());
                builder.a_4.mTitle = "Xóa bài hát?";
                builder.a_4.mMessage = "Bạn có chắc muốn xóa bài hát này không?";
                DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        A0();
                        // If no playlist name was passed, playListName is the empty string.
                        dataBaseManager.deleteSongInPlayList(song.id, playListName);
                        ToastUtils.show("Đã xóa bài hát ra khỏi playlist");
                    }
                };
                String t = "XÓA";
                builder.a_4.mPositiveButtonText = t;
                builder.a_4.mPositiveButtonListener = positive;
                DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        A0();
                    }
                };
                t = "BỎ QUA";
                builder.a_4.mNegativeButtonText = t;
                builder.a_4.mNegativeButtonListener = negative;
                builder.b();
                break;
            // Case 8 does nothing except fall through to A0() below.
            case 8:
                break;
            // Unknown ids return early and skip the A0() call that every handled case reaches.
            default:
                return;
        }
        // Case 17 also reaches this call right after showing the dialog, and each dialog button
        // calls A0() again.
        A0();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // These keys must match the ones the caller puts in the bundle. A missing "exist" gives
        // false, and a missing name gives "".
        song = bundle.getParcelable("data");
        songList = bundle.getParcelableArrayList("data_list");
        exists = bundle.getBoolean("exist", false);
        playListName = bundle.getString("NAME_PLAY_LIST", "");
    }
}
