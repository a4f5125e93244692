/*
 * Fills the seven view fields of HomeListAdapter's row holder and clears them on unbind.
 * HomeListAdapter.getView relies on these references to switch between llList and ad, to resize ad
 * and to colour listLayout. Every id is looked up as required and cast to its declared type, so
 * the row layout must contain all seven, rankingIcon included, with matching widget types, or bind
 * fails when a row is first inflated.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.ad = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ad, "field 'ad'"), R.id.ad, "field 'ad'"));
    holder.ivLogo = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'"));
    holder.rankingIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ranking_icon, "field 'rankingIcon'"), R.id.ranking_icon, "field 'rankingIcon'"));
    holder.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    holder.tvIntroduce = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'"));
    holder.llList = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'"));
    holder.listLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.list_layout, "field 'listLayout'"), R.id.list_layout, "field 'listLayout'"));
  }

  @Override
  public void unbind(T holder)
  {
    // Nulling each field releases the row's views, and the holder must be bound again before
    // getView can use it.
    holder.ad = null;
    holder.ivLogo = null;
    holder.rankingIcon = null;
    holder.tvTitle = null;
    holder.tvIntroduce = null;
    holder.llList = null;
    holder.listLayout = null;
  }
}
