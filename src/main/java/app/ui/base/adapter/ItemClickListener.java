/*
 * Callback that receives the tapped row view and the model it shows.
 */
package app.ui.base.adapter;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(View view, T item);
}
