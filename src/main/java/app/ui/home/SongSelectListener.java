/*
 * Receives the song whose menu button was tapped in a SongAdapter row.
 */
package app.ui.home;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

public interface SongSelectListener {
    void onSongSelected(Song song);
}
