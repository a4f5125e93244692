/*
 * Binds the header holder's ll_header LinearLayout and tl_tabs TabLayout, and nulls them on
 * unbind. The holder's constructor calls bind before it adds tabs, so tabLayout must be set here
 * first or those calls would hit a null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class HomeListAdapter$HeaderViewHolder$$ViewBinder<T extends HomeListAdapter.HeaderViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.llHeader = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'"), R.id.ll_header, "field 'llHeader'"));
    holder.tabLayout = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tl_tabs, "field 'tabLayout'"), R.id.tl_tabs, "field 'tabLayout'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.llHeader = null;
    holder.tabLayout = null;
  }
}
