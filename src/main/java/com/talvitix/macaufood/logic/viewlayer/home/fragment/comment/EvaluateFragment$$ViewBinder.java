/*
 * Wires an EvaluateFragment to its inflated layout. bind looks up each required view by id, casts
 * it into the matching fragment field, and puts debounced click listeners on the back and commit
 * views. unbind clears the view fields again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class EvaluateFragment$$ViewBinder<T extends EvaluateFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, quoting the description string, when the id is not in source, so
        // the layout must contain every id listed here.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.recycler_tags, "field 'recyclerTags'");
        target.recyclerTags = finder.castView(view, R.id.recycler_tags, "field 'recyclerTags'");
        view = finder.findRequiredView(source, R.id.rating_taste, "field 'ratingTaste'");
        target.ratingTaste = finder.castView(view, R.id.rating_taste, "field 'ratingTaste'");
        view = finder.findRequiredView(source, R.id.rating_environment, "field 'ratingEnvironment'");
        target.ratingEnvironment = finder.castView(view, R.id.rating_environment, "field 'ratingEnvironment'");
        view = finder.findRequiredView(source, R.id.rating_service, "field 'ratingService'");
        target.ratingService = finder.castView(view, R.id.rating_service, "field 'ratingService'");
        view = finder.findRequiredView(source, R.id.rating_totall, "field 'ratingTotal'");
        target.ratingTotal = finder.castView(view, R.id.rating_totall, "field 'ratingTotal'");
        view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
        target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
        // The back and commit views get listeners but no fields, so unbind has nothing to clear
        // for them.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
        view.setOnClickListener(new CommitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the two click listeners stay on their views.
        target.tvTitle = null;
        target.recyclerTags = null;
        target.ratingTaste = null;
        target.ratingEnvironment = null;
        target.ratingService = null;
        target.ratingTotal = null;
        target.tvRating = null;
    }
}
