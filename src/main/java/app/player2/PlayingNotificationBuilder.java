/*
 * Builds the playing notification from two custom layouts, a compact one and an expanded one. Both
 * show the song title, a fixed artist text, a play or pause icon, and buttons that broadcast
 * play_pause, next and close. Only the expanded layout also broadcasts prev. When the system-color
 * setting is off, dark text and a black background are applied. The notification is posted once
 * through updateNotification and posted again when the cover image loads.
 */
package app.player2;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.utils.ColorUtil;
import com.galromex.innovation_group.music_revolutionary.utils.SPUtil;
import com.galromex.innovation_group.music_revolutionary.utils.loadImage.LoadImageUtils;
import com.galromex.innovation_group.music_revolutionary.utils.loadImage.LoadImgListener;

public class PlayingNotificationBuilder extends NotificationBuilder {
    public PlayingNotificationBuilder(PlayService service) {
        super(service);
    }

    @Override
    public void buildNotification(Song song, boolean isPlaying) {
        RemoteViews notificationBigLayout = new RemoteViews(service.getPackageName(), R.layout.notification_big);
        RemoteViews notification = new RemoteViews(service.getPackageName(), R.layout.notification);
        // Defaults to true, so the dark styling below applies only after the setting has been
        // turned off.
        boolean notifySystemColor = SPUtil.getValue(service, "Setting", "notify_system_color", true);
        // Request codes 0 to 3 keep the four button broadcasts distinct.
        PendingIntent pausePendingIntent = createPendingIntent("play_pause", 0);
        notificationBigLayout.setOnClickPendingIntent(R.id.notify_play, pausePendingIntent);
        notification.setOnClickPendingIntent(R.id.notify_play, pausePendingIntent);
        PendingIntent nextPendingIntent = createPendingIntent("next", 1);
        notificationBigLayout.setOnClickPendingIntent(R.id.notify_next, nextPendingIntent);
        notification.setOnClickPendingIntent(R.id.notify_next, nextPendingIntent);
        // The compact layout has no previous button, so only the expanded layout gets this intent.
        PendingIntent previousPendingIntent = createPendingIntent("prev", 2);
        notificationBigLayout.setOnClickPendingIntent(R.id.notify_prev, previousPendingIntent);
        PendingIntent closePendingIntent = createPendingIntent("close", 3);
        notificationBigLayout.setOnClickPendingIntent(R.id.notify_close, closePendingIntent);
        notification.setOnClickPendingIntent(R.id.notify_close, closePendingIntent);

        // The channel id matches the channel created in NotificationBuilder. setOngoing follows
        // the caller's flag, so a paused notification can be swiped away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "playing_notification")
                .setContent(notification)
                .setCustomBigContentView(notificationBigLayout)
                .setContentTitle("")
                .setContentText("")
                .setPriority(Notification.PRIORITY_MAX)
                .setShowWhen(false)
                .setOngoing(isPlaying)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.icon_notifbar)
                .setCustomBigContentView(notificationBigLayout)
                .setCustomContentView(notification);

        Notification builtNotification = builder.build();
        // The titles, colors and icons set below change the same two layout objects given to the
        // builder, and the notification is first posted after these steps.
        notificationBigLayout.setTextViewText(R.id.notify_song, song.title);
        notificationBigLayout.setTextViewText(R.id.notify_artist_album, "Bolero");
        notification.setTextViewText(R.id.notify_song, song.title);
        notification.setTextViewText(R.id.notify_artist_album, "Bolero");

        if (!notifySystemColor) {
            notificationBigLayout.setTextColor(R.id.notify_song, ColorUtil.getColor(R.color.dark_text_color_primary));
            notification.setTextColor(R.id.notify_song, ColorUtil.getColor(R.color.dark_text_color_primary));
            notificationBigLayout.setTextColor(R.id.notify_artist_album, ColorUtil.getColor(R.color.dark_text_color_secondary));
            notification.setTextColor(R.id.notify_artist_album, ColorUtil.getColor(R.color.dark_text_color_secondary));
            // The background image is set and made visible only in this branch.
            notificationBigLayout.setImageViewResource(R.id.notify_bg, R.drawable.bg_notification_black);
            notificationBigLayout.setViewVisibility(R.id.notify_bg, View.VISIBLE);
            notification.setImageViewResource(R.id.notify_bg, R.drawable.bg_notification_black);
            notification.setViewVisibility(R.id.notify_bg, View.VISIBLE);
        }

        // The icon follows the caller's flag, while updateNotification picks the foreground state
        // from the player itself.
        int playButtonResId = isPlaying
                ? R.drawable.icon_notify_pause
                : R.drawable.icon_notify_play;
        notificationBigLayout.setImageViewResource(R.id.notify_play, playButtonResId);
        notification.setImageViewResource(R.id.notify_play, playButtonResId);

        // The bitmap is set on both layouts before the built notification is posted. A failed load
        // leaves the one posted just below, without the cover.
        updateNotification(builtNotification);
        // The callback sets the cover on the same two layouts and reposts the same built
        // Notification, so the cover appears only with that second post.
        LoadImageUtils.load(service, com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.songsource.example/data/upload/") + song.icon, R.drawable.album_empty_bg_day, new LoadImgListener() {
            @Override public void onLoadSuccess(Bitmap bitmap) {
                notificationBigLayout.setImageViewBitmap(R.id.notify_image, bitmap);
                notification.setImageViewBitmap(R.id.notify_image, bitmap);
                updateNotification(builtNotification);
            }
        });
    }
}
