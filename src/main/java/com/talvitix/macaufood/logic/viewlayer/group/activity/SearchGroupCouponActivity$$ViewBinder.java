/*
 * Attaches the coupon search screen's views to the activity's fields and wires three click
 * handlers. bind looks up each required view in source through finder and casts it into the
 * matching field of target. For the search button, the back view and the history-clear view it
 * also attaches a listener that holds both this binder and target. unbind later clears the eight
 * stored fields, so the activity no longer refers to its views.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHistorySearchLabelWrapView;
import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHotSearchLabelWrapView;

/**
 * Binds the views and click listeners of {@link SearchGroupCouponActivity}.
 */
public class SearchGroupCouponActivity$$ViewBinder<T extends SearchGroupCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for the three lookups whose view also gets a listener. The text passed
        // with each lookup names the field or method, and appears in the error findRequiredView
        // raises when the id is missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.btn_search, "field 'tvBtnSearch' and method 'onSearchClick'");
        target.tvBtnSearch = finder.castView(view, R.id.btn_search, "field 'tvBtnSearch'");
        // The listener is attached to the same view just stored in tvBtnSearch, so the field and
        // the click handler always refer to one widget.
        view.setOnClickListener(new CouponSearchClickListener(this, target));
        target.etSearch = finder.castView(finder.findRequiredView(source, R.id.cet_search, "field 'etSearch'"), R.id.cet_search, "field 'etSearch'");
        target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
        target.popularView = finder.castView(finder.findRequiredView(source, R.id.rl_popular, "field 'popularView'"), R.id.rl_popular, "field 'popularView'");
        target.popularLabelView = finder.castView(finder.findRequiredView(source, R.id.popular_wrap_view, "field 'popularLabelView'"), R.id.popular_wrap_view, "field 'popularLabelView'");
        target.historyView = finder.castView(finder.findRequiredView(source, R.id.rl_history, "field 'historyView'"), R.id.rl_history, "field 'historyView'");
        target.historyLabelView = finder.castView(finder.findRequiredView(source, R.id.history_wrap_view, "field 'historyLabelView'"), R.id.history_wrap_view, "field 'historyLabelView'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'llBack' and method 'onBackClick'");
        target.llBack = finder.castView(view, R.id.iv_back, "field 'llBack'");
        view.setOnClickListener(new CouponBackClickListener(this, target));
        // ll_delete_history is needed only for its listener, so it is never stored in target and
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.ll_delete_history, "method 'onHistoryClear'");
        view.setOnClickListener(new CouponHistoryClearClickListener(this, target));
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views, each still holding
     * target.
     */
    @Override
    public void unbind(T target) {
        target.tvBtnSearch = null;
        target.etSearch = null;
        target.tvNoData = null;
        target.popularView = null;
        target.popularLabelView = null;
        target.historyView = null;
        target.historyLabelView = null;
        target.llBack = null;
    }
}
