/*
 * Handles broadcasts from notification buttons. An intent with a non-empty action is dispatched on
 * its string extra named "extra" to skip forward, toggle, go back or stop the play service.
 */
package com.galromex.innovation_group.music_revolutionary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galromex.innovation_group.music_revolutionary.service.PlayService;

import app.player2.MusicPlayer;

/**
 * 来自通知栏按钮的广播
 */
public class StatusBarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            // A missing or unknown extra matches no branch, so nothing happens.
            String extra = intent.getStringExtra("extra");
            if (TextUtils.equals(extra, "next")) {
                MusicPlayer.PlayerHolder.INSTANCE.playNext();
            } else if (TextUtils.equals(extra,"play_pause")) {
                MusicPlayer.PlayerHolder.INSTANCE.togglePlayPause();
            } else if (TextUtils.equals(extra, "prev")) {
                MusicPlayer.PlayerHolder.INSTANCE.playPrevious();
            } else if (TextUtils.equals(extra, "close")) {
                // Closing goes through PlayService's stop action, so the service also cancels the
                // sleep timer and drops its foreground notification.
                context.startService(new Intent(context, PlayService.class).setAction("example.music.ACTION_STOP"));
            }
        }
    }
}
