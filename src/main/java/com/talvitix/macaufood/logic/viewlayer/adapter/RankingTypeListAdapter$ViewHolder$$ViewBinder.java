/*
 * Connects a RankingTypeListAdapter row holder to its four views. bind finds each by id, casts it
 * to the field type and stores it; unbind nulls the same fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RankingTypeListAdapter$ViewHolder$$ViewBinder<T extends RankingTypeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id fails with an error that names the quoted field.
        target.ivRanking = finder.castView((View) finder.findRequiredView(source, R.id.iv_ranking, "field 'ivRanking'"), R.id.iv_ranking, "field 'ivRanking'");
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rlRanking = finder.castView((View) finder.findRequiredView(source, R.id.rl_ranking, "field 'rlRanking'"), R.id.rl_ranking, "field 'rlRanking'");
    }

    @Override
    public void unbind(T target) {
        // Releases the holder's references to the row's views.
        target.ivRanking = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.rlRanking = null;
    }
}
