/*
 * Looks up the six view fields of MemberNoticeListAdapter's row holder in a notice row view and
 * clears them on unbind. Every id is required and cast to its declared type, so llTips must be a
 * RelativeLayout and the others must match too, or bind fails the first time a row is inflated.
 * getView in that adapter depends on ivTips, tvTitle, tvTips, tvDate and llTips being set by this
 * call.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MemberNoticeListAdapter$ViewHolder$$ViewBinder<T extends MemberNoticeListAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.ivTips = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_tips, "field 'ivTips'"), R.id.iv_tips, "field 'ivTips'"));
    holder.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    holder.tvTips = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'"));
    holder.llTip = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'"), R.id.ll_tip, "field 'llTip'"));
    holder.tvDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'"));
    holder.llTips = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'"), R.id.ll_tips, "field 'llTips'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.ivTips = null;
    holder.tvTitle = null;
    holder.tvTips = null;
    holder.llTip = null;
    holder.tvDate = null;
    holder.llTips = null;
  }
}
