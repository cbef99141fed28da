package app.ui.base.adapter;

import android.view.View;

import java.util.List;

/**
 * One page per view. The list is kept by reference, and the count follows views.size().
 */
public class PagerViewsAdapter extends c.a0.a.a {
    public List<View> views;

    public PagerViewsAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int a() {
        return views.size();
    }



}
