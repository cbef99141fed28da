/*
 * Finish callback for FileDownloader tasks that expects each task's tag to be the Song being
 * downloaded. It picks completion or failure text from the task status, adds the song title, and
 * shows the result as a toast.
 */
package app.player2;

import com.galromex.innovation_group.music_revolutionary.data.model.db.Song;
import com.galromex.innovation_group.music_revolutionary.service.PlayService;
import com.galromex.innovation_group.music_revolutionary.utils.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/**
 * Tells the user how a download ended. FileDownloader may call over off the main thread, so the
 * toast is posted to the service's main handler.
 */
public class DownloadProgressListener implements BaseDownloadTask.FinishListener {
    public final PlayService service;

    public DownloadProgressListener(PlayService service) {
        this.service = service;
    }

    @Override
    public void over(BaseDownloadTask task) {
        // A tag that is not a Song throws ClassCastException here, and a null tag makes the title
        // lookup below throw NullPointerException.
        Song song = (Song) task.getTag();
        // Any status other than completed gets the failure text.
        final String message = (task.getStatus() == FileDownloadStatus.completed
                ? "Đã tải xong: " : "Tải xuống thất bại: ") + song.title;
        service.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(message);
            }
        });
    }
}
