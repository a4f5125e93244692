/*
 * Keeps MyCouponOrFavourActivity's tabs in step with the pager. On each page selection it records
 * the tab index and stops any refresh on that page's fragment. It then refreshes the page's
 * adapter or builds it through setupTabAdapter. Which adapter belongs to which page depends on the
 * activity's listType.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v4.view.ViewPager;

import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

/**
 * OnPageChangeListener for the tab pager. Outer ref: the activity.
 */
class MyCouponOrFavourPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyCouponOrFavourActivity activity;

    MyCouponOrFavourPageChangeListener(MyCouponOrFavourActivity activity) {
        this.activity = activity;
    }

    /**
     * The scroll and state callbacks are required by the interface but need no work here.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Takes the fragment at the page's index in the support manager's list, so that list's
        // order must match the page order.
        pullToRefreshAndLoadAtBottomListFragment fragment = (pullToRefreshAndLoadAtBottomListFragment)
                activity.getSupportFragmentManager().getFragments().get(i);

        activity.tabIndex = i;
        if (fragment != null)
            fragment.stopRefresh(); // 重置控件状态

        // listType 0 has four pages, backed by the unused, used, expired and order adapters. E.g.
        // page 2 with no expiredAdapter yet calls setupTabAdapter(2, 0); an existing adapter is
        // just notified.
        if (activity.listType == 0) {
            switch (i) {
                case 0:
                    if (activity.notUseAdapter != null)
                        activity.notUseAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
                case 1:
                    if (activity.usedAdapter != null)
                        activity.usedAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
                case 2:
                    if (activity.expiredAdapter != null)
                        activity.expiredAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
                case 3:
                    if (activity.orderAdapter != null)
                        activity.orderAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
            }
        } else if (1 == activity.listType) {
            switch (i) {
                case 0:
                    if (activity.storeDragAdapter != null)
                        activity.storeDragAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
                case 1:
                    if (activity.couponDragAdapter != null)
                        activity.couponDragAdapter.notifyDataSetChanged();
                    else
                        activity.setupTabAdapter(i, activity.listType);
                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
