/*
 * Fills the four view fields of a GourmetChaseListViewHolder from its item view and clears them
 * again. Each lookup is required and cast to the declared type, so an item layout lacking one of
 * these ids, or using another widget type for it, makes bind fail instead of leaving a null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetChaseListAdapter$GourmetChaseListViewHolder$$ViewBinder<T extends GourmetChaseListAdapter.GourmetChaseListViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.ivFood = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_food, "field 'ivFood'"), R.id.iv_food, "field 'ivFood'"));
    holder.llRoot = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'"));
    holder.llFirst = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_first, "field 'llFirst'"), R.id.ll_first, "field 'llFirst'"));
    holder.llLast = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_last, "field 'llLast'"), R.id.ll_last, "field 'llLast'"));
  }

  @Override
  public void unbind(T holder)
  {
    // Nulling the fields releases the item's views, so the holder no longer keeps them alive.
    holder.ivFood = null;
    holder.llRoot = null;
    holder.llFirst = null;
    holder.llLast = null;
  }
}
