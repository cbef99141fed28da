/*
 * Callback that runs when the adapter's scroll listener asks for the next page.
 */
package app.ui.base.adapter;

public interface LoadMoreListener {
    void onLoadMore();
}
