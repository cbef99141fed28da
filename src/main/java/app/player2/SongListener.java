/*
 * Callbacks for song changes, play and pause, buffer percentage and playback position;
 * LifecycleHelper implements them for its play bar.
 */
package app.player2;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

/**
 * Receives the shared MusicPlayer's events; register it in MusicPlayer.listeners.
 */
public interface SongListener {
    void onSongChanged(Song song);

    void onPlayStarted();

    void onPlayPaused();

    void setBufferProgress(int percent);

    void onProgressUpdate(int position);
}
