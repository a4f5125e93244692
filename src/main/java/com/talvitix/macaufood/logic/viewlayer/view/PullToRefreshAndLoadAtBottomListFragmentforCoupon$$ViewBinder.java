/*
 * Binds the coupon fragment's list and pull-to-refresh frame from its layout, sends list item
 * clicks to CouponItemClickListener, and clears both fields on unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullToRefreshAndLoadAtBottomListFragmentforCoupon$$ViewBinder<T extends PullToRefreshAndLoadAtBottomListFragmentforCoupon> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error if the id is absent, and the description string names
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.lv_store, "field 'mListView' and method 'onItemClick'");
        target.mListView =  finder.castView(view, R.id.lv_store, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new CouponItemClickListener(this, target));
        target.ptrFrame = (PtrFrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'"), R.id.ptr_frame, "field 'ptrFrame'");
    }

    @Override
    public void unbind(T target) {
        // After unbinding both fields are null, which is why the fragment checks them before use.
        target.mListView = null;
        target.ptrFrame = null;
    }
}
