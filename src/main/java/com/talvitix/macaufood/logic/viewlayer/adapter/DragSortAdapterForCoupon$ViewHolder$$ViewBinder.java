/*
 * Fills the coupon row holder's view fields from a row layout, and clears them again. bind looks
 * up each id in source through the finder, which reports a required view that is missing, and
 * casts the view to the field's declared type. unbind sets every field back to null so the holder
 * no longer references the row's views. bind must run before the adapter reads any field, and
 * after unbind the fields are null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class DragSortAdapterForCoupon$ViewHolder$$ViewBinder<T extends DragSortAdapterForCoupon.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each id names the target field, so the finder can say which field
    // failed when a view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.drag_handle, "field 'dragHandle'");
    target.dragHandle = finder.castView(view, R.id.drag_handle, "field 'dragHandle'");
    view = finder.findRequiredView(source, R.id.iv_mycoupon, "field 'ivMycoupon'");
    target.ivMycoupon = finder.castView(view, R.id.iv_mycoupon, "field 'ivMycoupon'");
    view = finder.findRequiredView(source, R.id.v_timeout, "field 'vTimeout'");
    target.vTimeout = finder.castView(view, R.id.v_timeout, "field 'vTimeout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_timeout, "field 'ivTimeout'");
    target.ivTimeout = finder.castView(view, R.id.iv_timeout, "field 'ivTimeout'");
    view = finder.findRequiredView(source, R.id.ll_myCoupon, "field 'llMyCoupon'");
    target.llMyCoupon = finder.castView(view, R.id.ll_myCoupon, "field 'llMyCoupon'");
    view = finder.findRequiredView(source, R.id.iv_clokc, "field 'ivClokc'");
    target.ivClokc = finder.castView(view, R.id.iv_clokc, "field 'ivClokc'");
    view = finder.findRequiredView(source, R.id.tv_timeout, "field 'tvTimeout'");
    target.tvTimeout = finder.castView(view, R.id.tv_timeout, "field 'tvTimeout'");
    view = finder.findRequiredView(source, R.id.tv_expire, "field 'tvExpire'");
    target.tvExpire = finder.castView(view, R.id.tv_expire, "field 'tvExpire'");
    // vSort is declared as a plain View, so the found view is assigned without going through
    // castView.
    view = finder.findRequiredView(source, R.id.v_sort, "field 'vSort'");
    target.vSort = view;
  }

  /**
   * Nulls the same eleven fields that bind set, in the same order; a field added to the holder
   * needs a line in both methods.
   */
  @Override public void unbind(T target) {
    target.dragHandle = null;
    target.ivMycoupon = null;
    target.vTimeout = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.ivTimeout = null;
    target.llMyCoupon = null;
    target.ivClokc = null;
    target.tvTimeout = null;
    target.tvExpire = null;
    target.vSort = null;
  }
}
