/*
 * Observes a Boolean for a fragment holder; each change only reads the value, and a null value
 * throws NullPointerException on unboxing.
 */
package app.ui.base.binding;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer<Boolean> {

    public final BaseBindingFragment holder;

    public FlagObserver(BaseBindingFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Boolean flag) {
        flag.booleanValue();
    }
}
