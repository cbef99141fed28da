/*
 * Forwards each Integer event to the fragment's onViewModelEvent. A null value throws
 * NullPointerException while it is unboxed.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

public class ProgressObserver implements Observer<Integer> {

    public final BaseBindingFragment holder;

    public ProgressObserver(BaseBindingFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Integer event) {
        holder.onViewModelEvent(event);
    }
}
