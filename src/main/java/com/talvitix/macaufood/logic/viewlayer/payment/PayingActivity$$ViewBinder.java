/*
 * Connects PayingActivity's four view fields to their layout views and clears them again. bind
 * looks up each resource ID in the source with findRequiredView, which fails with the quoted field
 * description if the view is absent. It then casts the view to the field's type. unbind nulls the
 * same fields so the activity stops referring to its views.
 */
package com.talvitix.macaufood.logic.viewlayer.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class PayingActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.payment.PayingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paying_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.paying_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.paying_countdown_textView, "field 'tvCountDown'");
    target.tvCountDown = finder.castView(view, R.id.paying_countdown_textView, "field 'tvCountDown'");
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'backView'");
    // No cast is needed here because the field is declared as a plain View.
    target.backView = view;
    view = finder.findRequiredView(source, R.id.paying_submitButton, "field 'payingCommit'");
    target.payingCommit = finder.castView(view, R.id.paying_submitButton, "field 'payingCommit'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvCountDown = null;
    target.backView = null;
    target.payingCommit = null;
  }
}
