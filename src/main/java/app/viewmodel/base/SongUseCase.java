package app.viewmodel.base;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

import app.rx.callback.LoadingConsumer;
import app.rx.callback.ResultCallback;

import g.a.l;
import g.a.x.c_2;

public abstract class SongUseCase<R, P> extends ResultViewModel<R, P> {

    /**
     * task will flow data through `onSuccess, onError, onLoading` functions
     *
     * @return a task of the use case
     */
    public abstract l<Result<R>> createSource(P params);

    /**
     * automatically subscribe and observe on major thread
     */
    @Override
    public c_2 subscribe(P params) {
        l<Result<R>> observable = createSource(params);
        ResultCallback<Result<R>> callback = new ResultCallback<Result<R>>() {
            @Override
            public void onSuccess(Result<R> data) {
                liveResult.j(data);
            }

            @Override
            public void onLoading() {
                liveResult.j(Result.loading());
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                liveResult.j(Result.fromError(error));
            }
        };
        // The chain is rebuilt from createSource on every subscribe, so each execute gets its own
        // pipeline.
        l<Result<R>> observed = observable
                .l(g.a.d0.a.c)
                .i(g.a.w.a.a.a());
        LoadingConsumer loadingConsumer = new LoadingConsumer(callback);
        g.a.z.a emptyAction = g.a.a0.b.a.c;
        // The loading consumer sits ahead of j, so onLoading is signalled through the same
        // callback as the data.
        c_2 disposable = new g.a.a0.e.e.e_2<>(observed, loadingConsumer, emptyAction)
                .j(callback::onSuccess, callback::onError, emptyAction, g.a.a0.b.a.d);
        // The factory must set holder before execute. A null holder throws here after the
        // disposable already exists.
        holder.disposables.c(disposable);
        return disposable;
    }
}
