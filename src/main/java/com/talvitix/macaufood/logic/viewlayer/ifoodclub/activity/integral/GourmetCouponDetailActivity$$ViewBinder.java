/*
 * Binds the coupon detail screen's views to the activity's fields and wires its buy button. The
 * order is fixed: ButterKnife.bind runs this during onCreate, before the activity reads any field,
 * and unbind clears the fields in onDestroy.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is not in the inflated layout. The quoted text
    // only names the field in that error.
    view = finder.findRequiredView(source, R.id.recycler_coupon, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_coupon, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_commit_price, "field 'tvCommitPrice'");
    target.tvCommitPrice = finder.castView(view, R.id.tv_commit_price, "field 'tvCommitPrice'");
    view = finder.findRequiredView(source, R.id.tv_commit_integral, "field 'tvCommitIntegral'");
    target.tvCommitIntegral = finder.castView(view, R.id.tv_commit_integral, "field 'tvCommitIntegral'");
    view = finder.findRequiredView(source, R.id.tv_commit_price_unit, "field 'tvCommitPriceUnit'");
    target.tvCommitPriceUnit = finder.castView(view, R.id.tv_commit_price_unit, "field 'tvCommitPriceUnit'");
    view = finder.findRequiredView(source, R.id.tv_commit_origin_price, "field 'tvCommitOriginPrice'");
    target.tvCommitOriginPrice = finder.castView(view, R.id.tv_commit_origin_price, "field 'tvCommitOriginPrice'");
    view = finder.findRequiredView(source, R.id.rl_commit, "field 'viewCommit'");
    target.viewCommit = view;
    // The buy button is not kept in a field. Only its click is wired, and the debouncing listener
    // drops rapid repeat taps before calling commit.
    view = finder.findRequiredView(source, R.id.tv_buy_at_once, "method 'commit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.commit();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener stays on the button view.
    target.recyclerView = null;
    target.tvCommitPrice = null;
    target.tvCommitIntegral = null;
    target.tvCommitPriceUnit = null;
    target.tvCommitOriginPrice = null;
    target.viewCommit = null;
  }
}
