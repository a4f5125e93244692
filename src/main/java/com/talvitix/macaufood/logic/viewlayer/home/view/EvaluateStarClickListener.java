/*
 * Handles a tap on one star of an EvaluateStarBar. It toggles that star's image, sets the bar's
 * rating and reports the rating to starClickListener if one is set. It then passes the same index
 * to setLeftSelected and setRightUnSelect.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

import com.talvitix.macaufood.R;

class EvaluateStarClickListener implements View.OnClickListener {
    final EvaluateStarBar bar;
    final EvaluateStarBar.StarImageView star;
    final int index;

    EvaluateStarClickListener(EvaluateStarBar bar, EvaluateStarBar.StarImageView starImageView, int index) {
        this.bar = bar;
        this.star = starImageView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // A tap on a filled star empties it and sets the rating to index, so index 2 gives 2. A
        // tap on an empty star fills it and sets index + 1, so index 2 gives 3.
        if (star.selected) {
            bar.starViews.get(index).selected = false;
            bar.starViews.get(index).setImageResource(R.mipmap.home_recommendation_cell_star_empty);
            bar.rating = index;
            if (bar.starClickListener != null) {
                bar.starClickListener.onStarClick(bar.rating);
            }
        }
        else {
            bar.starViews.get(index).selected = true;
            bar.starViews.get(index).setImageResource(R.mipmap.home_recommendation_cell_star_full);
            bar.rating = index + 1;
            if (bar.starClickListener != null) {
                bar.starClickListener.onStarClick(bar.rating);
            }
        }

        bar.setLeftSelected(index);
        bar.setRightUnSelect(index);
    }
}
