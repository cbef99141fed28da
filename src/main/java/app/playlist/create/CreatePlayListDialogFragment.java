/*
 * Dialog that creates a playlist or renames one, set up entirely from its argument bundle.
 * handleArguments reads the labels, an optional song, the old name and a type code, and setupViews
 * pushes them into the binding. Event 16 from the view model then checks the entered name and
 * writes it through the view model's DataBaseManager. After saving, the dialog closes, and if a
 * song came in the arguments the playlist selection dialog is reopened for it.
 */
package app.playlist.create;

import android.os.Bundle;

import app.binding.AbstractCreatePlayListBinding;
import app.ui.base.dialog.CustomDialogFragment;
import app.ui.playlist.select.SelectPlayListDialogFragment;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.PlayList;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.galromex.innovation_group.music_revolutionary.views.ui.playList.create.CreatePlayListViewModel;

public class CreatePlayListDialogFragment extends CustomDialogFragment<AbstractCreatePlayListBinding, CreatePlayListViewModel> {
    public String cancelText;
    public String acceptText;
    public String content;
    public Song song;
    public String title;
    public int type;

    @Override
    public void onViewModelEvent(int eventId) {
        super.onViewModelEvent(eventId);
        // Only event 16 is handled; any other id does nothing beyond the superclass call above.
        if (eventId == 16) {
            // Only a zero-length name is refused, so a name of spaces such as "  " passes and is
            // saved as typed.
            if (this.binding.nameEditText.getText().toString().isEmpty()) {
                ToastUtils.show("B\u1ea1n h\u00e3y nh\u1eadp t\u00ean cho playlist");
                return;
            }
            // Type 19 renames the playlist named in content, otherwise a new one is created
            if (this.type == 19) {
                String text = this.binding.nameEditText.getText().toString();
                this.viewModel.dataBaseManager.editPlayList(text, this.content);
            } else {
                String text = this.binding.nameEditText.getText().toString();
                this.viewModel.dataBaseManager.createPlayList(new PlayList(text));
            }
            dismiss();
            // song is null unless the caller put one under "data", which the rename path in
            // InfoPlayListBottomSheet never does, so a rename ends at dismiss.
            if (this.song != null) {
                SelectPlayListDialogFragment.newInstance(this.song).show(getParentFragmentManager(), "Select PlayList");
            }
        }
    }

    @Override
    public void setupViews() {
        this.binding.setPlayListDescription(this.title);
        this.binding.setPlayListTitle(this.cancelText);
        this.binding.setPlayListCount(this.acceptText);
        this.binding.setPlayListName(this.content);
        this.binding.executePendingBindings();
        // Runs after executePendingBindings so the field already holds the bound name, and the
        // cursor then sits after its last character.
        binding.nameEditText.setSelection(binding.nameEditText.getText().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_play_list;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        this.song = (Song) bundle.getParcelable("data");
        this.title = bundle.getString("TV_TITLE");
        this.cancelText = bundle.getString("TV_CANCEL");
        this.acceptText = bundle.getString("TV_ACCEPT");
        // CONTENT defaults to an empty string and a missing TYPE reads as 0, which takes the
        // create branch.
        this.content = bundle.getString("CONTENT", "");
        this.type = bundle.getInt("TYPE");
    }
}
