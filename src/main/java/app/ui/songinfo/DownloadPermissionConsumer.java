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

import e.d.a.b0;
import e.d.a.d_2;
import e.d.a.h_2;
import e.d.a.i_2;
import e.d.a.l;
import e.d.a.n0.g_2;
import e.d.a.q;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the storage-permission result and, when it is granted, queues a download of the
 * fragment's song.
 */
public final class DownloadPermissionConsumer implements g.a.z.c_2 {
    public final InfoSongFragment fragment;

    public DownloadPermissionConsumer(InfoSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(Object result) {
        InfoSongFragment fragment = this.fragment;
        // The result must be a non-null Boolean; a null would throw while unboxing.
        boolean granted = ((Boolean) result).booleanValue();
        if (granted) {
            BaseActivity activity = (BaseActivity) fragment.y();
            Song song = fragment.song;
            // Without a play service nothing happens, and no toast is shown.
            if (activity.playService != null) {
                String path = FileUtils.getPathMusicLocal(song, activity);
                // A non-empty local path means the file is already present, so only the "already
                // downloaded" toast is shown.
                if (!path.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(
                            R.string.already_download), Toast.LENGTH_SHORT).show();
                } else {
                    PlayService playService = activity.playService;
                    if (!song.link.isEmpty()) {
                        // Each download replaces the service's listener and lifecycle. The song id
                        // is used as the notification channel id.
                        playService.notificationListener = new NotificationListener(String.valueOf(song.id), playService.notificationQueue);
                        playService.lifecycle = new l(playService.notificationListener);
                        NotifyUtils
                                .createNotificationChannel(String.valueOf(song.id), "Filedownloader", MusicApp.appContext);
                        l lifecycle = playService.lifecycle;
                        e.d.a.a[] tasks = new e.d.a.a[1];
                        q downloader = q.a.a;
                        String url = "https://www.media.example/api/music/mp3/box/0/";
                        StringBuilder builder = new StringBuilder();
                        builder.append(url);
                        builder.append(song.link);
                        url = builder.toString();
                        e.d.a.c_2 task = new e.d.a.c_2(url);
                        task.j = song;
                        task.n = 200;
                        ((d_2) task.a_4).g.a(200);
                        builder = new StringBuilder();
                        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                        builder.append("/");
                        builder.append(playService.getString(R.string.app_name));
                        builder.append("/");
                        builder.append(FileUtils.getNameFileMusic(song));
                        builder.append(".mp3");
                        url = builder.toString();
                        task.u(url, false);
                        tasks[0] = task;
                        lifecycle.c = tasks;
                        DownloadProgressListener listener = new DownloadProgressListener(playService);
                        List listeners;
                        // The listener list is created lazily, on first use.
                        if (lifecycle.b == null) {
                            listeners = new ArrayList();
                            lifecycle.b = listeners;
                        }

                        lifecycle.b.add(listener);
                        int count = lifecycle.c.length;
                        int i = 0;
                        Object taskObject;
                        // Each task gets lifecycle.a plus every registered listener before o() is
                        // called and it is handed to h_2.b_2.a.
                        while (i < count) {
                            taskObject = lifecycle.c[i];
                            i_2 targetListener = lifecycle.a;
                            e.d.a.c_2 downloadTask = (e.d.a.c_2) taskObject;
                            downloadTask.i = targetListener;
                            listeners = lifecycle.b;
                            if (listeners != null) {
                                Iterator iterator = listeners.iterator();

                                while (iterator.hasNext()) {
                                    downloadTask.n((e.d.a.a.a_2) iterator.next());
                                }
                            }

                            downloadTask.o();
                            h_2.b_2.a.b(downloadTask);
                            ++i;
                        }

                        downloader = q.a.a;
                        i_2 queueListener = lifecycle.a;
                        // With a null lifecycle.a nothing is started; the case is only logged.
                        if (queueListener == null) {
                            StringBuilder message = new StringBuilder();
                            message.append("Tasks with the listener can't start, ");
                            message.append("because the listener provided is null: ");
                            message.append("[null, %B]");
                            g_2.e(downloader, message.toString(), Boolean.FALSE);
                        } else {
                            b0 scheduler = (b0) downloader.c();
                            int hashCode = queueListener.hashCode();
                            // Tasks are looked up by the listener's hash code, the same value
                            // passed to the scheduler.
                            List taskList = h_2.b_2.a.c(hashCode, queueListener);
                            // When the scheduler returns false, i() is called on each task in the
                            // list.
                            if (!scheduler.a(hashCode, taskList, queueListener, false)) {
                                Iterator runningTasks = taskList.iterator();

                                while (runningTasks.hasNext()) {
                                    ((e.d.a.a.b_2) runningTasks.next()).i();
                                }
                            }
                        }
                    }
                    ToastUtils.show(R.string.add_download);
                }
            }
        }
    }
}
