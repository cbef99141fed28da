/*
 * Base view model for paged lists. It holds the paging offset and page size, the LiveData flags
 * screens watch, an event channel, and a CompositeDisposable that is disposed when the model is
 * cleared. handleResult turns each Result's state into those flags.
 */
package app.viewmodel.music;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galromex.innovation_group.music_revolutionary.data.model.functional.Result;

public abstract class PagedViewModel extends ViewModel {
    public int offset;
    public int pageSize;
    public io.reactivex.disposables.CompositeDisposable disposables;
    public MutableLiveData<Boolean> endReached;
    public MutableLiveData<Integer> event;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData<Boolean> empty;
    public MutableLiveData<Boolean> refreshing;
    public MutableLiveData<Boolean> failed;

    {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Defaults are 15 items per page starting at offset 0; this initializer runs before any
        // subclass constructor body, so a subclass can change them.
        pageSize = 15;
        offset = 0;
        endReached = new MutableLiveData<>();
        event = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        empty = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
        failed = new MutableLiveData<>();
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // Disposing cancels every subscription added to the composite; it can't be reused
        // afterwards, and anything added later is disposed at once.
        disposables.dispose();
    }

    /**
     * Returns data only on success. Loading and failure both return null. A failure ends loading.
     */
    public <T> T handleResult(Result<T> result) {
        if (result.isLoading()) {
            loading.setValue(true);
            return null;
        } else if (result.isSuccess()) {
            // Only success resets refreshing; loading and failure leave it as it was.
            refreshing.setValue(false);
            loading.setValue(false);
            return result.getData();
        } else {
            loading.setValue(false);
            return null;
        }
    }

    public void setEvent(int code) {
        // setValue must be called on the main thread, as LiveData requires.
        event.setValue(code);
    }
}
