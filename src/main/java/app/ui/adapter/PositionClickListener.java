package app.ui.adapter;

import android.view.View;

/**
 * A simple onClick listener that delegates the callback to listener but adds the object position
 * that is bound to the clicked View.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    /**
     * The position is fixed when the listener is built, so the callback reports that value even
     * after the item moves. A new listener is needed on rebinding.
     */
    public final int position;
    
    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
    
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
