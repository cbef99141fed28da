/*
 * View holder that keeps a data binding and the model it currently shows. A tap on the root view
 * passes that model to listener, when one is set.
 */
package app.ui.base.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<BINDER extends ViewDataBinding,MODEL> extends RecyclerView.ViewHolder{
    public BINDER binding;
    public MODEL model;
    public ItemClickListener<MODEL> listener;

    public BindingViewHolder(BINDER binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The handler reads model and listener when the tap happens, so it reports whatever item
        // was bound last. With no listener, nothing happens.
        binding.getRoot(). setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(binding.getRoot(),model);
                }
            }
        });
    }
}
