package app.ui.base.dialog;

import c.p.r;

/**
 * Forwards each view model event to the dialog fragment. A null event throws on unboxing.
 */
public class DialogEventObserver implements r<Integer> {

    public final BaseDialogFragment fragment;

    public DialogEventObserver(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer event) {
        fragment.onViewModelEvent(event);
    }
}
