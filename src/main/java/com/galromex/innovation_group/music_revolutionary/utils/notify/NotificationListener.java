package com.galromex.innovation_group.music_revolutionary.utils.notify;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;

import e.d.a.k0.a;
import e.d.a.k0.b_2;
import e.d.a.k0.c_2;

public class NotificationListener extends c_2 {

    private final String channelId;

    public NotificationListener(String CHANNEL_ID, b_2 listener) {
        super(listener);
        this.channelId = CHANNEL_ID;
    }

    @Override
    public a create(e.d.a.a task) {
        // The task must be an e.d.a.c_2 whose j holds a Song; anything else throws
        // ClassCastException. A null title shows as "Tải xuống - null".
        Song song = ((Song) ((e.d.a.c_2) task).j);
        // The id from o() keys the notification. channelId is passed on for API 26 and up.
        return (new NotificationItem(((e.d.a.c_2) task).o(), "Tải xuống - " + song.title, "", channelId));
    }

    @Override
    public boolean interceptCancel(e.d.a.a task, a notificationItem) {
        return true;
    }

    @Override
    public void addNotificationItem(e.d.a.a task) {
        super.addNotificationItem(task);
    }

    @Override
    public boolean disableNotification(e.d.a.a task) {
        return super.disableNotification(task);
    }

    @Override
    public void destroyNotification(e.d.a.a task) {
        super.destroyNotification(task);
    }
}
