/*
 * Connects the three views of a GourmetCouponsFragment layout to its fields. bind looks up each
 * required view by id in the source and casts it to the field's type. The quoted field name is
 * what ButterKnife reports if that id is missing. unbind clears the same fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponsFragment$$ViewBinder<T extends GourmetCouponsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptr_frame_gourmet_coupons_list, "field 'mPfl'");
        target.mPfl = finder.castView(view, R.id.ptr_frame_gourmet_coupons_list, "field 'mPfl'");
        view = finder.findRequiredView(source, R.id.foot_gourmet_coupons_list, "field 'mFooterListView'");
        target.mFooterListView = finder.castView(view, R.id.foot_gourmet_coupons_list, "field 'mFooterListView'");
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
    }

    /**
     * This must null exactly the fields bind sets. The fragment's null checks on mPfl,
     * mFooterListView and mNoData rely on these fields being null once unbind has run.
     */
    @Override
    public void unbind(T target) {
        target.mPfl = null;
        target.mFooterListView = null;
        target.mNoData = null;
    }
}
