/*
 * When the hide animation ends, makes the filter view INVISIBLE, so it stops drawing but keeps its
 * layout space.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.view.animation.Animation;

class SearchFilterHideAnimationListener implements Animation.AnimationListener
{
    final SearchFilterView filterView;

    SearchFilterHideAnimationListener(SearchFilterView filterview)
    {
        super();
        filterView = filterview;
    }

    public void onAnimationEnd(Animation animation)
    {
        filterView.setVisibility(View.INVISIBLE);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
