package app.ui.base.binding;

import c.p.r;

public class ProgressObserver implements r<Integer> {

    public final BaseBindingFragment holder;

    public ProgressObserver(BaseBindingFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Integer visibility) {
        // Forwards every value unchanged as an event code; null throws on unboxing.
        holder.onViewModelEvent(visibility);
    }
}
