/*
 * Base for the playback notification. It creates the low-importance channel on Android O and
 * later, the launch intent used when the notification is tapped, and broadcast intents for its
 * buttons. updateNotification always posts under id 1. While the shared player is playing, the
 * service runs in the foreground with the notification. Otherwise the service leaves the
 * foreground, but the notification stays posted. Subclasses build the notification and then call
 * updateNotification.
 */
package app.player2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.views.ui.splash.SplashActivity;

public abstract class NotificationBuilder {

    /**
     * These two constants are local to this class and separate from MusicPlayer's state numbers.
     */
    private static final int STATE_PLAYING = 1;
    private static final int STATE_IDLE = 2;

    public PlayService service;
    /**
     * Starts as idle, so a first idle update does not call stopForeground.
     */
    public int notificationState = STATE_IDLE;
    public PendingIntent contentIntent;
    public NotificationManager notificationManager;

    public NotificationBuilder(PlayService service) {
        this.service = service;
        this.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(service, SplashActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("me.wcy.music.notification", true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and refreshes its
        // extras. FLAG_IMMUTABLE stops the receiving side from changing it.
        this.contentIntent = PendingIntent.getActivity(service, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        initPlayingNotificationChannel();
    }

    public void updateNotification(Notification notification) {
        // The player's state decides this, not the flag the subclass used to build the
        // notification. Preparing and paused both count as idle.
        int notificationState = MusicPlayer.PlayerHolder.INSTANCE.isPlaying()
                ? STATE_PLAYING
                : STATE_IDLE;

        if (notificationState == STATE_IDLE) {
            // stopForeground(false) runs only on the change out of playing and keeps the
            // notification on screen. The notify below then replaces it under the same id.
            if (this.notificationState != STATE_IDLE) {
                service.stopForeground(false);
            }
        }

        if (notificationState == STATE_PLAYING) {
            service.startForeground(1, notification);
        } else if (notificationState == STATE_IDLE) {
            this.notificationManager.notify(1, notification);
        }

        this.notificationState = notificationState;
    }

    public abstract void buildNotification(Song song, boolean isPlaying);

    private void initPlayingNotificationChannel() {
        // Channels exist only from Android O. On older versions the channel id given to the
        // builder has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("playing_notification",
                    service.getString(R.string.playing_notification), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setDescription(service.getString(R.string.playing_notification_description));
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public PendingIntent createPendingIntent(String action, int requestCode) {
        Intent intent = new Intent("example.music.action.notification");
        intent.putExtra("extra", action);
        // Only this app receives the command, and no other app can change it.
        intent.setPackage(service.getPackageName());
        // Each button needs its own request code. PendingIntents that differ only in extras count
        // as the same, so with a shared code FLAG_UPDATE_CURRENT would make every button send the
        // last action.
        return PendingIntent.getBroadcast(service, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
