/*
 * PagerAdapter over a list of ready-made views, where each page object is the view itself.
 * instantiateItem adds the view to the container and destroyItem removes it. isViewFromObject
 * matches pages by identity.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter{

    private List<View> views;
    public ViewListPagerAdapter(List<View> views){
        this.views=views;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A view no longer in the list gives POSITION_NONE, so ViewPager drops that page after
        // notifyDataSetChanged. Any other view reports its current list index.
        int index = views.indexOf(object);
        if (index == -1)

            return POSITION_NONE;

        else
            return index;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
