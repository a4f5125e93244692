/*
 * Looks up the ll_root LinearLayout in a source view, stores it in the adapter's llRoot field, and
 * clears that field again on unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetChaseListAdapter$$ViewBinder<T extends GourmetChaseListAdapter>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T adapter, Object source)
  {
    adapter.llRoot = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'"));
  }

  @Override
  public void unbind(T adapter)
  {
    adapter.llRoot = null;
  }
}
