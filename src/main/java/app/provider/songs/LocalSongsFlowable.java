package app.provider.songs;

import g.a.a0.e.e.j_2;
import g.a.a0.e.e.q;
import g.a.l;
import g.a.z.d_2;

import java.util.List;

/**
 * Turns a list of files into one collected list of songs, each song looked up by SongFileMapper.
 */
public final class LocalSongsFlowable implements d_2 {
  public final LocalSongsModule module;

  public LocalSongsFlowable(LocalSongsModule module) {
    this.module = module;
  }

  @Override
  public final Object b(Object o) {
    List files = (List) o;
    // A null list fails here instead of producing an empty song list.
    if (files == null) {
      throw new NullPointerException("source is null");
    }
    // map every file to its song, then collect all songs into one list
    l songs = new j_2<>(files).f(new SongFileMapper(module), false, Integer.MAX_VALUE);
    g.a.a0.b.b_2.b(16, "capacityHint");
    g.a.a0.b.a.b_2 listSupplier = new g.a.a0.b.a.b_2<>(16);
    return new q<>(songs, listSupplier);
  }
}
