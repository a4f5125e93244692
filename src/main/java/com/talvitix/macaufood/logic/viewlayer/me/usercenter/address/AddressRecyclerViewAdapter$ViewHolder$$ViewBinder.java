/*
 * Connects a row's three views to the ViewHolder fields by resource id. bind looks up each
 * required view in the source and casts it to the field's type. unbind clears the same fields.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class AddressRecyclerViewAdapter$ViewHolder$$ViewBinder<T extends AddressRecyclerViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the row layout, the lookup fails instead of returning null. The
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_address_info, "field 'mAddressInfo'");
    target.mAddressInfo = finder.castView(view, R.id.tv_address_info, "field 'mAddressInfo'");
    view = finder.findRequiredView(source, R.id.tv_contact_info, "field 'mContactInfo'");
    target.mContactInfo = finder.castView(view, R.id.tv_contact_info, "field 'mContactInfo'");
    view = finder.findRequiredView(source, R.id.ll_item_address, "field 'mLlItem'");
    target.mLlItem = finder.castView(view, R.id.ll_item_address, "field 'mLlItem'");
  }

  @Override
  public void unbind(T target) {
    target.mAddressInfo = null;
    target.mContactInfo = null;
    target.mLlItem = null;
  }
}
