package app.data.playlist;

import g.a.a0.c.f_2;
import g.a.a0.e.b.g_2;
import g.a.a0.e.b.k;
import g.a.a0.e.b.n;

import java.util.List;

public final class PlayListsFlatMapper implements g.a.z.d_2 {
    public final PlayListLocalSource localSource;
    
    public PlayListsFlatMapper(final PlayListLocalSource localSource) {
        this.localSource = localSource;
    }
    
    // Flat-maps every play list of the list through PlayListSummaryMapper.
    @Override
    public final Object b(final Object t) {
        final PlayListLocalSource localSource = this.localSource;
        List list = (List) t;
        // A null list fails here with an explicit message, before any stream is built.
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        g.a.e_2 source = g.a.c0.a.c(new g_2<>(list));
        PlayListSummaryMapper mapper = new PlayListSummaryMapper(localSource);
        // One value serves as both maxConcurrency and bufferSize, and it is checked under each
        // name.
        int bufferSize = g.a.e_2.b;
        g.a.a0.b.b_2.b(bufferSize, "maxConcurrency");
        g.a.a0.b.b_2.b(bufferSize, "bufferSize");
        g.a.e_2 flatMapped;
        // A source implementing f_2 is read at once through call(). Null yields d_2.c, and any
        // other value goes through k with the mapper.
        if (source instanceof f_2) {
            Object value = ((f_2) source).call();
            if (value == null) {
                flatMapped = g.a.c0.a.c(g.a.a0.e.b.d_2.c);
            } else {
                flatMapped = g.a.c0.a.c(new k<>(value, mapper));
            }
        } else {
            flatMapped = g.a.c0.a.c(new g.a.a0.e.b.e_2<>(source, mapper, false, bufferSize, bufferSize));
        }
        return new n<>(flatMapped);
    }
}
