/*
 * Turns media key events from headset and media buttons into player actions on the shared
 * MusicPlayer and MediaSessionController singletons.
 */
package com.galromex.innovation_group.music_revolutionary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import app.player2.MediaSessionController;
import app.player2.MusicPlayer;

/**
 * 线控音乐播放
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a key event ends the call with no action.
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (keyEvent == null) {
            return;
        }
        // Each press arrives as a down event and then an up event; acting only on the up runs each
        // command once per press.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        // The switch has no default, so other key codes are ignored.
        switch (keyEvent.getKeyCode()) {
            // The headset hook button shares the play/pause toggle.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
                break;
            // Play and pause keys act as the session's play and pause, so they force one state
            // rather than toggle.
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                MediaSessionController.MediaSessionControllerHolder.INSTANCE.callback.onPlay();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                MediaSessionController.MediaSessionControllerHolder.INSTANCE.callback.onPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                MusicPlayer.PlayerHolder.INSTANCE.playNext();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                MusicPlayer.PlayerHolder.INSTANCE.playPrevious();
                break;
        }
    }
}
