/*
 * Connects AMapFragment's fields to the views of its inflated layout and wires three of those
 * views to its click handlers. bind looks up each required view by id in the source through the
 * ButterKnife Finder and casts it into the matching field. For the merchant card, the navigation
 * icon and the search button it also installs a DebouncingOnClickListener that calls the
 * fragment's handler. unbind clears the same ten fields, so the fragment stops holding views once
 * its view is gone.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class AMapFragment$$ViewBinder<T extends AMapFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup; findRequiredView throws when an id
        // is absent, and the quoted text names the field and handler in that error.
        View view;
        view = finder.findRequiredView(source, R.id.map, "field 'map'");
        target.map = finder.castView(view, R.id.map, "field 'map'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
        target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
        view = finder.findRequiredView(source, R.id.gv_list_attribute, "field 'gvListAttribute'");
        target.gvListAttribute = finder.castView(view, R.id.gv_list_attribute, "field 'gvListAttribute'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.merchant_info, "field 'merchantInfo'");
        target.merchantInfo = finder.castView(view, R.id.merchant_info, "field 'merchantInfo'");
        // The listener is set on the same view that is cast into llMerchantInfo; the debouncing
        // base class ignores further clicks until it resets, so a double tap runs the handler
        // once.
        view = finder.findRequiredView(source, R.id.ll_merchant_info, "field 'llMerchantInfo' and method 'OnMerchantInfoClick'");
        target.llMerchantInfo = finder.castView(view, R.id.ll_merchant_info, "field 'llMerchantInfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.OnMerchantInfoClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'OnNavigationClick'");
        target.ivNavigation = finder.castView(view, R.id.iv_navigation, "field 'ivNavigation'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.OnNavigationClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_searchNearby, "field 'btnSearchNearby' and method 'onSearchNearbyClick'");
        target.btnSearchNearby = finder.castView(view, R.id.btn_searchNearby, "field 'btnSearchNearby'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onSearchNearbyClick();
                    }
                });
    }

    /**
     * Sets back to null every field that bind assigned; ButterKnife.unbind in the fragment's
     * onDestroyView ends up here.
     */
    @Override
    public void unbind(T target) {
        target.map = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvIntroduce = null;
        target.gvListAttribute = null;
        target.tvDistance = null;
        target.merchantInfo = null;
        target.llMerchantInfo = null;
        target.ivNavigation = null;
        target.btnSearchNearby = null;
    }
}
