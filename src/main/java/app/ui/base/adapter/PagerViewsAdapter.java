/*
 * ViewPager adapter over a fixed list of views. A page is added to the container when it is
 * created and removed when it is destroyed. The view itself serves as the page key.
 */
package app.ui.base.adapter;

import android.view.View;

import java.util.List;

public class PagerViewsAdapter extends androidx.viewpager.widget.PagerAdapter {
    public List<View> views;

    public PagerViewsAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(android.view.ViewGroup container, int position) {
        // The same view object is added to the container and returned as its key.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(android.view.ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
