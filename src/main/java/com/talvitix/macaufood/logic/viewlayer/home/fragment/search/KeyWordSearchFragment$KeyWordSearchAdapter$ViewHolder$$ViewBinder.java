/*
 * Fills the eight view fields of one keyword search row holder from its item view, and clears them
 * again. bind runs from the holder's constructor through ButterKnife.bind. Each lookup fails,
 * naming the quoted field, if the row layout lacks that id or the view has another type, so
 * list_item_keyword_search must keep all eight ids. Each pair of lines finds a view by id and
 * casts it to the field's declared type, for example GridViewWithNoClick for gvListAttribute.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;

public class KeyWordSearchFragment$KeyWordSearchAdapter$ViewHolder$$ViewBinder<T extends KeyWordSearchFragment.KeyWordSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad, "field 'ad'");
    target.ad = finder.castView(view, R.id.ad, "field 'ad'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.ranking_icon, "field 'rankingIcon'");
    target.rankingIcon = finder.castView(view, R.id.ranking_icon, "field 'rankingIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'");
    target.gvListAttribute = finder.castView(view, R.id.gv_list_attribute, "field 'gvListAttribute'");
    view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
    target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    view = finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'");
    target.listLayout = finder.castView(view, R.id.list_layout, "field 'listLayout'");
  }

  /**
   * Sets every bound field to null so the holder keeps no reference to its views; any field read
   * after this call is null.
   */
  @Override public void unbind(T target) {
    target.ad = null;
    target.ivLogo = null;
    target.rankingIcon = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.gvListAttribute = null;
    target.llList = null;
    target.listLayout = null;
  }
}
