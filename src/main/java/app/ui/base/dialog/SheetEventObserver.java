/*
 * LiveData observer that forwards each event value to the bottom sheet's onViewModelEvent.
 */
package app.ui.base.dialog;

import androidx.lifecycle.Observer;

public class SheetEventObserver implements Observer<Integer> {

    public final BaseBottomSheetFragment fragment;

    public SheetEventObserver(BaseBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer event) {
        // Unboxing to int means a null event would throw here.
        fragment.onViewModelEvent(event);
    }
}
