/*
 * ButterKnife binder that fills UsedCouponsFragment's refresh frame, footer list and no-data text
 * from the inflated layout, and clears the same three fields on unbind. findRequiredView fails
 * when an id is absent from the layout, naming the quoted field in its error.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class UsedCouponsFragment$$ViewBinder<T extends UsedCouponsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mPfl = (PtrFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_frame_gourmet_coupons_list, "field 'mPfl'"), R.id.ptr_frame_gourmet_coupons_list, "field 'mPfl'");
        target.mFooterListView = (FooterListView) finder.castView((View) finder.findRequiredView(source, R.id.foot_gourmet_coupons_list, "field 'mFooterListView'"), R.id.foot_gourmet_coupons_list, "field 'mFooterListView'");
        target.mNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'"), R.id.tv_no_data, "field 'mNoData'");
    }

    @Override
    public void unbind(T target) {
        // With the fields null, any later use must check them, as refreshData does for mPfl.
        target.mPfl = null;
        target.mFooterListView = null;
        target.mNoData = null;
    }
}
