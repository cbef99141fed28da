/*
 * Lists the .mp3 files in the folder named after the app's name under external storage, sorted
 * newest first. It emits them as one list and then completes. When listFiles returns null, for a
 * missing or unreadable folder, it reports an error instead. An existing but empty folder emits an
 * empty list.
 */
package app.provider.songs;

import android.os.Environment;

import com.galromex.innovation_group.music_revolutionary.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

public class LocalSongsEmitter implements ObservableOnSubscribe<List<File>> {
  public final LocalSongsModule module;

  public LocalSongsEmitter(LocalSongsModule module) {
    this.module = module;
  }

  @Override
  public void subscribe(ObservableEmitter<List<File>> emitter) {
    File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
        "/" +
        module.context.getString(R.string.app_name)).listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return name.endsWith(".mp3");
      }
    });

    // Sorting is skipped for zero or one file, since there is nothing to order.
    if (files != null && files.length > 1) Arrays.sort(files, FileNameComparator.INSTANCE);

    if (files != null) {
      emitter.onNext(Arrays.asList(files));
      // complete the stream unless it has already been disposed
      if (!emitter.isDisposed()) {
        emitter.onComplete();
      }
    } else {
      // The Throwable carries no message, so subscribers can only tell that listing failed.
      emitter.onError(new Throwable());
    }
  }
}
