/*
 * View that inflates the play-bar layout into itself, keeps it in step with the shared MusicPlayer
 * through its SongListener callbacks, and sends button presses to that player. The constructor
 * reads the player's current song, play state and position, so the bar is right before any
 * callback arrives. The constructor does not add itself to the player's listeners.
 */
package app.lifecycle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.utils.TimeUtils;

import app.binding.PlayBarBinding;
import app.player2.MusicPlayer;
import app.player2.SongListener;
import app.ui.base.binding.BaseActivity;

/**
 * Mini play bar at the bottom of a screen. It mirrors the shared MusicPlayer, and a tap on the bar
 * opens the player screen of its activity.
 */
public class LifecycleHelper extends FrameLayout implements SongListener, View.OnClickListener {
    public final BaseActivity activity;
    public final PlayBarBinding binding;

    public LifecycleHelper(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        // attachToParent is true, so the inflated root becomes this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.include_play_bar, this, true);
        binding.prevButton.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.frameContainer.setOnClickListener(this);
        // The frame itself and frameContainer both reach the else branch of onClick, so a tap
        // anywhere outside the three buttons opens the player screen.
        setOnClickListener(this);
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        onSongChanged(player.getCurrentSong());
        // Preparing counts as playing, so the button shows the playing state while a song loads.
        binding.playButton.setSelected(player.isPlaying() || player.isPreparing());
        // onSongChanged has already set the bar's max from the song's play time, so this position
        // falls within that range.
        onProgressUpdate((int) player.getCurrentPosition());
    }

    public void setLifeCycle(LifecycleOwner owner) {
        // Binding expressions observe LiveData only once a lifecycle owner is set.
        binding.setLifecycleOwner(owner);
    }

    @Override
    public void onClick(View view) {
        MusicPlayer player = MusicPlayer.PlayerHolder.INSTANCE;
        if (view == binding.prevButton) {
            player.playPrevious();
        } else if (view == binding.playButton) {
            player.togglePlayPause();
        } else if (view == binding.nextButton) {
            player.playNext();
        } else {
            activity.showFragment();
        }
    }

    @Override
    public void onSongChanged(Song song) {
        binding.setSong(song);
        // Applies the new song to the views now rather than on the next frame.
        binding.executePendingBindings();
        binding.progressBar.setProgress(0);
        // A null song keeps the previous max, while the progress is still reset to 0.
        if (song != null) binding.progressBar.setMax((int) TimeUtils.getLongTime(song.playTime));
    }

    @Override
    public void onPlayStarted() {
        binding.playButton.setSelected(true);
    }

    @Override
    public void onPlayPaused() {
        binding.playButton.setSelected(false);
    }

    @Override
    public void setBufferProgress(int percent) {
        // Example: with max 200000 and percent 50 the secondary progress is 100000; multiplying
        // before dividing keeps integer division from rounding small percentages down to 0.
        binding.progressBar.setSecondaryProgress(binding.progressBar.getMax() * percent / 100);
    }

    @Override
    public void onProgressUpdate(int position) {
        binding.progressBar.setProgress(position);
    }
}
