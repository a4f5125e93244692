/*
 * When the multi-choice view's hide animation ends, sets the view to INVISIBLE, which keeps its
 * layout space instead of removing it like GONE.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.view.animation.Animation;

class SearchFilterMuliteChoiceHideAnimationListener implements Animation.AnimationListener
{
    final SearchFilterMuliteChoiceView choiceView;

    SearchFilterMuliteChoiceHideAnimationListener(SearchFilterMuliteChoiceView choiceview)
    {
        super();
        choiceView = choiceview;
    }

    public void onAnimationEnd(Animation animation)
    {
        choiceView.setVisibility(View.INVISIBLE);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
