package com.galromex.innovation_group.music_revolutionary.utils.notify;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;

public class NotificationListener extends FileDownloadNotificationListener {

    private final String channelId;

    public NotificationListener(String channelId, FileDownloadNotificationHelper helper) {
        super(helper);
        this.channelId = channelId;
    }

    @Override
    public BaseNotificationItem create(BaseDownloadTask task) {
        // The task tag must hold a Song; anything else throws
        // ClassCastException. A null title shows as "Tải xuống - null".
        Song song = ((Song) task.getTag());
        // The id from getId() keys the notification. channelId is passed on for API 26 and up.
        return (new NotificationItem(task.getId(), "Tải xuống - " + song.title, "", channelId));
    }

    @Override
    public boolean interceptCancel(BaseDownloadTask task, BaseNotificationItem notificationItem) {
        return true;
    }

    @Override
    public void addNotificationItem(BaseDownloadTask task) {
        super.addNotificationItem(task);
    }

    @Override
    public boolean disableNotification(BaseDownloadTask task) {
        return super.disableNotification(task);
    }

    @Override
    public void destroyNotification(BaseDownloadTask task) {
        super.destroyNotification(task);
    }
}
