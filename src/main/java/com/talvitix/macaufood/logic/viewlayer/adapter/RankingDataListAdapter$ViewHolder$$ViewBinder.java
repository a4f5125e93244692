/*
 * Connects a RankingDataListAdapter row holder to its views. bind looks up each of the nine views
 * by resource id in the source and stores it, cast to the field's type, in the matching holder
 * field. unbind sets the same fields back to null. bind has to run before any of the holder's
 * fields are read.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RankingDataListAdapter$ViewHolder$$ViewBinder<T extends RankingDataListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the inflated layout, so every id here must exist in the row layout. castView then casts
        // the view to the field's declared type.
        target.ad = finder.castView((View) finder.findRequiredView(source, R.id.ad, "field 'ad'"), R.id.ad, "field 'ad'");
        target.ivLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
        target.rankingIcon = finder.castView((View) finder.findRequiredView(source, R.id.ranking_icon, "field 'rankingIcon'"), R.id.ranking_icon, "field 'rankingIcon'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvIntroduce = finder.castView((View) finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'");
        target.gvListAttribute = finder.castView((View) finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'"), R.id.gv_list_attribute, "field 'gvListAttribute'");
        target.tvDistance = finder.castView((View) finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'");
        target.llList = finder.castView((View) finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
        target.listLayout = finder.castView((View) finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'"), R.id.list_layout, "field 'listLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views.
        target.ad = null;
        target.ivLogo = null;
        target.rankingIcon = null;
        target.tvTitle = null;
        target.tvIntroduce = null;
        target.gvListAttribute = null;
        target.tvDistance = null;
        target.llList = null;
        target.listLayout = null;
    }
}
