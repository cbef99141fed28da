/*
 * Holder for the loading row, which needs only the progress layout binding.
 */
package app.ui.base.adapter;

import app.binding.ProgressBaseBinding;

public class LoadingViewHolder<T> extends BindingViewHolder<ProgressBaseBinding,T> {

    public LoadingViewHolder(ProgressBaseBinding binding) {
        super(binding);
    }
}
