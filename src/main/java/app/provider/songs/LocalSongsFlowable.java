package app.provider.songs;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns a list of files into one collected list of songs, each song looked up by SongFileMapper.
 */
public final class LocalSongsFlowable implements Function {
  public final LocalSongsModule module;

  public LocalSongsFlowable(LocalSongsModule module) {
    this.module = module;
  }

  @Override
  public final Object apply(Object o) {
    List files = (List) o;
    // A null list fails here instead of producing an empty song list.
    if (files == null) {
      throw new NullPointerException("source is null");
    }
    // map every file to its song, then collect all songs into one list
    Observable songs = Observable.fromIterable(files).concatMap(new SongFileMapper(module));
    return songs.toList().toObservable();
  }
}
