/*
 * LiveData observer that forwards each event value to the dialog fragment's onViewModelEvent.
 */
package app.ui.base.dialog;

import androidx.lifecycle.Observer;

public class DialogEventObserver implements Observer<Integer> {

    public final BaseDialogFragment fragment;

    public DialogEventObserver(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer event) {
        // Unboxing to int means a null event would throw here.
        fragment.onViewModelEvent(event);
    }
}
