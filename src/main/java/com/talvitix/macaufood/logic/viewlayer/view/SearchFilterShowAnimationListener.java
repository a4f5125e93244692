/*
 * Sets the filter view to VISIBLE when the show animation ends; the start and repeat callbacks do
 * nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.view.animation.Animation;

class SearchFilterShowAnimationListener implements Animation.AnimationListener
{
    final SearchFilterView filterView;

    SearchFilterShowAnimationListener(SearchFilterView filterview)
    {
        super();
        filterView = filterview;
    }

    public void onAnimationEnd(Animation animation)
    {
        filterView.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
