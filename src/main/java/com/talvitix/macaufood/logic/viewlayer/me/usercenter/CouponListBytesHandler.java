/*
 * Handles the byte response of a coupon list request for MyCouponOrFavourActivity. A successful
 * reply is decoded as UTF-8 and parsed into the activity's shared couponResponse field. On result
 * 200 it is copied into the list of the tab at tabIndex, and that tab's adapter is notified. Both
 * callbacks first call deselect(-1) and end by stopping the pull-to-refresh of the fragment at
 * tabIndex. tabIndex is read when the reply arrives, not when the request was sent.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

// ==================== 优惠券列表请求处理器 ====================
//
// 处理各Tab的优惠券列表网络请求

class CouponListBytesHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {

    /**
     * Activity whose lists, adapters, tabIndex, couponResponse and contexts this handler reads and
     * writes directly.
     */
    final MyCouponOrFavourActivity activity;

    CouponListBytesHandler(MyCouponOrFavourActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        super.onFailure(statusCode, headers, response, throwable);
        activity.deselect(-1);
        // The fragment at position tabIndex in the fragment manager's list is taken as the current
        // tab's list fragment; the null check skips stopRefresh when that slot holds null.
        pullToRefreshAndLoadAtBottomListFragment fragmentInSlidingPanel = (pullToRefreshAndLoadAtBottomListFragment) activity.getSupportFragmentManager().getFragments().get(activity.tabIndex);
        if (fragmentInSlidingPanel != null) {
            fragmentInSlidingPanel.stopRefresh();
        }
        // The toast is shown on contextRef.get(), while its text comes from activity.context.
        ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_network));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        activity.deselect(-1);
        // Called with 8 before parsing; the empty and missing list branches below call it again
        // with 0.
        activity.refreshFragment(8);
        int result;
        String couponListJson = null;
        try {
            // If decoding throws, couponListJson stays null and is still passed to the parser.
            couponListJson = new String(response, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            activity.couponResponse = JsonUtil.fromJson(couponListJson, CouponListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Setting null here stops a response left from an earlier request from being reused,
            // since the assignment above never completes when fromJson throws.
            activity.couponResponse = null;
        }
        if (activity.couponResponse != null) {
            result = activity.couponResponse.getResult();
            if (200 == result) {
                if (activity.couponResponse.getList() != null) {
                    // An empty list calls refreshFragment(0) and then still runs the switch below.
                    if (activity.couponResponse.getList().size() == 0) {
                        activity.refreshFragment(0);
                    }
                    // tabIndex picks the list: 0 not used, 1 used, 2 expired, 3 refunds. Any other
                    // index leaves every list untouched. An empty list empties the tab.
                    switch (activity.tabIndex) {
                        case 0:
                            activity.notUseCoupons.clear();
                            // Clearing before addAll replaces the tab's items instead of
                            // appending, so a repeated refresh doesn't duplicate them.
                            activity.notUseCoupons.addAll(activity.couponResponse.getList());
                            activity.notUseAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            activity.usedCoupons.clear();
                            activity.usedCoupons.addAll(activity.couponResponse.getList());
                            activity.usedAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            activity.expiredCoupons.clear();
                            activity.expiredCoupons.addAll(activity.couponResponse.getList());
                            activity.expiredAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            activity.refundList.clear();
                            // Tab 3 fills refundList from activity.createMockRefunds(), not from
                            // the response.
                            activity.refundList.addAll(activity.createMockRefunds());
                            activity.orderAdapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    // A missing list keeps the tab's current items and only calls
                    // refreshFragment(0).
                    activity.refreshFragment(0);
                }
            } else {
                // For example, a result of 500 shows the error_other string followed directly by
                // 500.
                ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_other) + result);
            }
        } else {
            // A reply that could not be parsed shows the same network error message as onFailure.
            ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_network));
        }
        // Reached after each success branch, including the error toasts, so the tab's refresh
        // indicator is stopped in all of them.
        pullToRefreshAndLoadAtBottomListFragment fragmentInSlidingPanel = (pullToRefreshAndLoadAtBottomListFragment) activity.getSupportFragmentManager().getFragments().get(activity.tabIndex);
        if (fragmentInSlidingPanel != null) {
            fragmentInSlidingPanel.stopRefresh();
        }
    }
}
