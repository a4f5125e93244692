/*
 * Binds the three views of a CanUseCouponsFragment from its inflated layout into the fragment's
 * fields, and clears them again on unbind. findRequiredView finds each id in source, and castView
 * converts it to the field's type; the quoted field name appears in ButterKnife's error if an id
 * is missing.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class CanUseCouponsFragment$$ViewBinder<T extends CanUseCouponsFragment> implements ButterKnife.ViewBinder<T> {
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
     * Nulls the fields so the fragment stops referring to a view hierarchy that has been torn
     * down.
     */
    @Override
    public void unbind(T target) {
        target.mPfl = null;
        target.mFooterListView = null;
        target.mNoData = null;
    }
}
