/*
 * Expands a List of play lists into a Single of summary lists. It streams the elements, maps each
 * one through PlayListSummaryMapper, and collects the results with toList.
 */
package app.data.playlist;


import java.util.List;

public final class PlayListsFlatMapper implements io.reactivex.functions.Function {
    public final PlayListLocalSource localSource;
    
    public PlayListsFlatMapper(final PlayListLocalSource localSource) {
        this.localSource = localSource;
    }
    
    // Flat-maps every play list of the list through PlayListSummaryMapper.
    @Override
    public final Object apply(final Object t) {
        final PlayListLocalSource localSource = this.localSource;
        List list = (List) t;
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        io.reactivex.Flowable source = io.reactivex.Flowable.fromIterable(list);
        PlayListSummaryMapper mapper = new PlayListSummaryMapper(localSource);
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // Errors are not delayed. Concurrency and prefetch both use bufferSize, and inner
        // Flowables are merged as they emit, so the output order may differ from the input order.
        io.reactivex.Flowable flatMapped = source.flatMap(mapper, false, bufferSize, bufferSize);
        return flatMapped.toList();
    }
}
