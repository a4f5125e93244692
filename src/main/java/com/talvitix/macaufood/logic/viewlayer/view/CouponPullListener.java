/*
 * Turns the drag distance reported by the list's touch tracking into guide visibility on the
 * coupon fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * 优惠券列表拖动事件监听
 */
class CouponPullListener implements FooterListView.OnScrollStateChangeListener {

    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    CouponPullListener(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollProgress(float y) {
        //拖动距离超过阈值时，切换引导的显示状态
        if (y < -20) {
            // Example: y = -30 (finger moved up) hides the guide and y = 25 shows it. Any value
            // from -20 to 20 leaves it unchanged.
            fragment.showGuide(false);
        } else if (y > 20) {
            fragment.showGuide(true);
        }
    }
}
