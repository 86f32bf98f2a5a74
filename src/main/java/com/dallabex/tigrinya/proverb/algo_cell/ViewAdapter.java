/*
 * Backs a ViewPager with one TextView page per string. The pager calls getCount to size itself and
 * instantiateItem to inflate and attach a page near the screen. It calls destroyItem to detach
 * that page again, and isViewFromObject to match its child views to the keys that instantiateItem
 * returned.
 */
package com.dallabex.tigrinya.proverb.algo_cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dallabex.tigrinya.proverb.R;

/**
 * The adapter of FragAct_1's pager: page i shows texts[i].
 */
public class ViewAdapter extends PagerAdapter {

    private final Context context;
    private final String[] texts;

    public ViewAdapter(Context context, String[] texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With attachToRoot false, inflate returns the page view itself, which is then added by
        // hand; the cast needs view_page's root to be a TextView.
        TextView page = (TextView) LayoutInflater.from(context).inflate(R.layout.view_page, container, false);
        page.setText(texts[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
