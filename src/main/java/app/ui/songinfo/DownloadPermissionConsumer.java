/*
 * Runs once the storage permission request answers and, when it is granted, queues a download of
 * the fragment's song as an MP3 through FileDownloader. It reads the song and the hosting
 * activity's PlayService through the fragment. It does nothing further when the service is unset,
 * and shows only a toast when a local copy already exists. Otherwise it rebuilds the service's
 * notification listener and queue set and starts a queue holding one task. The queue reports to
 * that notification listener, and completion goes to a DownloadProgressListener built on the same
 * service.
 */
package app.ui.songinfo;

import android.os.Environment;
import android.widget.Toast;

import app.player2.DownloadProgressListener;
import app.ui.base.binding.BaseActivity;

import com.galromex.innovation_group.music_revolutionary.MusicApp;
import com.galromex.innovation_group.music_revolutionary.R;
import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.utils.FileUtils;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.galromex.innovation_group.music_revolutionary.utils.notify.NotificationListener;
import com.galromex.innovation_group.music_revolutionary.utils.notify.NotifyUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadPermissionConsumer implements io.reactivex.functions.Consumer<Object> {
    /**
     * The song is read through this reference when the permission result arrives, not when the
     * consumer is created.
     */
    public final InfoSongFragment fragment;

    public DownloadPermissionConsumer(InfoSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        InfoSongFragment fragment = this.fragment;
        // RxPermissions.request emits true only when every requested permission was granted. A
        // denial ends the method without any message.
        boolean granted = ((Boolean) result).booleanValue();
        if (granted) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            Song song = fragment.song;
            if (activity.playService != null) {
                String path = FileUtils.getPathMusicLocal(song, activity);
                // A non-empty local path counts as the song already being stored, so only the
                // already-downloaded toast is shown.
                if (!path.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(
                            R.string.already_download), Toast.LENGTH_SHORT).show();
                } else {
                    PlayService playService = activity.playService;
                    // With an empty link there is no URL to fetch, so nothing is queued and no
                    // toast appears.
                    if (!song.link.isEmpty()) {
                        // Each download replaces the service's listener and queue set. The song id
                        // is used as the notification channel id.
                        playService.notificationListener = new NotificationListener(String.valueOf(song.id), playService.notificationHelper);
                        playService.downloadQueueSet = new FileDownloadQueueSet(playService.notificationListener);
                        NotifyUtils
                                .createNotificationChannel(String.valueOf(song.id), "Filedownloader", MusicApp.appContext);
                        FileDownloadQueueSet queueSet = playService.downloadQueueSet;
                        BaseDownloadTask[] tasks = new BaseDownloadTask[1];
                        FileDownloader downloader = FileDownloader.getImpl();
                        // The download URL is the server base from Preferences followed by the
                        // song's link.
                        String url = com.galromex.innovation_group.music_revolutionary.utils.Preferences.server("https://www.media.example/api/music/mp3/box/0/");
                        StringBuilder builder = new StringBuilder();
                        builder.append(url);
                        builder.append(song.link);
                        url = builder.toString();
                        BaseDownloadTask task = downloader.create(url);
                        task.setTag(song);
                        // Progress callbacks are capped at 200 per download, and the speed is
                        // recalculated at most every 200 milliseconds.
                        task.setCallbackProgressTimes(200);
                        task.setMinIntervalUpdateSpeed(200);
                        builder = new StringBuilder();
                        // The target is the external storage root, then a folder named after the
                        // app, then the file name from FileUtils with ".mp3" added. Passing false
                        // to setPath marks this as a file path, not a directory.
                        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                        builder.append("/");
                        builder.append(playService.getString(R.string.app_name));
                        builder.append("/");
                        builder.append(FileUtils.getNameFileMusic(song));
                        builder.append(".mp3");
                        url = builder.toString();
                        task.setPath(url, false);
                        tasks[0] = task;
                        queueSet.downloadTogether(tasks);
                        DownloadProgressListener listener = new DownloadProgressListener(playService);
                        queueSet.addTaskFinishListener(listener);
                        // start comes after addTaskFinishListener, so the finish listener is
                        // attached before the task begins.
                        queueSet.start();
                        ToastUtils.show(R.string.add_download);
                    }
                }
            }
        }
    }
}
