/*
 * Toggles play and pause on the shared MusicPlayer holder instance whenever any broadcast reaches
 * this receiver, ignoring the intent's contents.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.player2.MusicPlayer;

public class MusicReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
    }
    
}
