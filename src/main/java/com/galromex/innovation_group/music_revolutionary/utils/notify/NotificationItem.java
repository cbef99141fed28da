/*
 * Builds and updates a FileDownloader progress notification. The constructor prepares one
 * NotificationCompat builder with title, text and icon, choosing a channel by API level. Each show
 * call reuses that builder. It maps the FileDownloadStatus to a progress bar mode and a status
 * word, then posts under the item id, so repeated calls replace the same notification rather than
 * adding new ones.
 */
package com.galromex.innovation_group.music_revolutionary.utils.notify;

import android.app.Notification;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galromex.innovation_group.music_revolutionary.R;

import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class NotificationItem extends BaseNotificationItem {

    private final NotificationCompat.Builder builder;

    public NotificationItem(int id, String title, String desc, String channelId) {
        super(id, title, desc);

        // From API 26 a channel id is required, and channelId must name a channel that already
        // exists, for example one made with NotifyUtils.createNotificationChannel. Older versions
        // get no channel and set lights and low priority directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), channelId);
        } else {
            this.builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), (String) null);
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
            builder.setPriority(Notification.PRIORITY_LOW);
        }

        // The title is read back from the base item; show sets it again on every update.
        builder.setContentTitle(getTitle());
        // This initial text is replaced by the status word on the first show call.
        builder.setContentText(desc);
        builder.setSmallIcon(R.mipmap.ic_launcher);
    }

    @Override
    public void show(boolean statusChanged, int status, boolean isShowProgress) {
        // The text is rebuilt from empty each time, so it holds exactly one status word with a
        // leading space, such as " paused". The constructor's desc is not kept.
        String desc = "";
        switch (status) {
            case FileDownloadStatus.pending:
                // Pending, started and retry show an indeterminate bar, as no byte progress is
                // reported yet.
                builder.setProgress(getTotal(), getSofar(), true);
                desc += " pending";
                break;
            case FileDownloadStatus.paused:
                builder.setProgress(getTotal(), getSofar(), false);
                desc += " paused";
                break;
            case FileDownloadStatus.started:
                builder.setProgress(getTotal(), getSofar(), true);
                desc += " started";
                break;
            case FileDownloadStatus.error:
                builder.setProgress(getTotal(), getSofar(), false);
                desc += " error";
                break;
            case FileDownloadStatus.progress:
                // The bar is indeterminate only when the total is unknown (0 or less). For
                // example, total=1000 and sofar=250 draws a quarter-filled bar.
                builder.setProgress(getTotal(), getSofar(), getTotal() <= 0);
                desc += " progress";
                break;
            case FileDownloadStatus.completed:
                builder.setProgress(getTotal(), getSofar(), false);
                desc += " completed";
                break;
            case FileDownloadStatus.retry:
                builder.setProgress(getTotal(), getSofar(), true);
                desc += " retry";
                break;
            case FileDownloadStatus.warn:
                // Warn ignores the counts and shows an indeterminate bar with zero max.
                builder.setProgress(0, 0, true);
                desc += " warn";
                break;
            // Any other status still posts, with empty text and whatever progress setting the
            // builder last held.
            default:
                break;
        }

        builder.setContentTitle(getTitle());
        builder.setContentText(desc);
        // The same id each time makes the system replace the earlier notification for this
        // download.
        getManager().notify(getId(), builder.build());
    }
}
