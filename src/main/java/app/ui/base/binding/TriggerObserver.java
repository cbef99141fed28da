/*
 * Calls the fragment's onViewBound each time the observed Boolean is true. False is ignored, and
 * null throws on unboxing.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

public final class TriggerObserver implements Observer<Boolean> {

    public final BaseBindingFragment holder;

    public TriggerObserver(BaseBindingFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Boolean signal) {
        if (signal) {
            holder.onViewBound();
        }
    }
}
