/*
 * Makes the multi-choice view VISIBLE only when the show animation ends, not when it starts.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.view.animation.Animation;

class SearchFilterMuliteChoiceShowAnimationListener implements Animation.AnimationListener
{
    final SearchFilterMuliteChoiceView choiceView;

    SearchFilterMuliteChoiceShowAnimationListener(SearchFilterMuliteChoiceView choiceview)
    {
        super();
        choiceView = choiceview;
    }

    public void onAnimationEnd(Animation animation)
    {
        choiceView.setVisibility(View.VISIBLE);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
