/*
 * Creates and deletes notification channels. Both methods go through getNotificationManager and do
 * nothing if it returns null or the device is below API 26, where channels do not exist.
 */
package com.galromex.innovation_group.music_revolutionary.utils.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotifyUtils {
    public static void createNotificationChannel(String id, String channelName, Context context) {
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW posts without sound. Creating a channel with an id that already
            // exists does not add a duplicate.
            NotificationChannel channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void deleteNotificationChannel(String id, Context context) {
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(id);
        }
    }

    /**
     * The system service is cast to NotificationManager and may be null, which both callers check.
     */
    public static NotificationManager getNotificationManager(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
