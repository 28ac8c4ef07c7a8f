/*
 * Keeps the reply panel's page views in a list and serves them to the ViewPager that the
 * constructor attaches it to. addPage appends a view and calls notifyDataSetChanged so the pager
 * reads getCount again. instantiateItem adds the stored view to the container and returns that
 * same view as the page key; isViewFromObject matches it by identity, and destroyItem removes it.
 */
package com.midalia.libs.reply.lib;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of the reply panel: each page is a view, shown in the order added.
 */
public class PageAdapter extends PagerAdapter {
    private final ArrayList<View> pages = new ArrayList<View>();

    public PageAdapter(ViewPager viewPager) {
        // The adapter is set before any page exists, so the pager first sees a count of zero.
        viewPager.setAdapter(this);
    }

    public void addPage(View page) {
        pages.add(page);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
