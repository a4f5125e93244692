/*
 * Handles the text response of a favourites list request for MyCouponOrFavourActivity. The reply
 * is parsed as a CouponListResponse when tabIndex is 1 and as a StoreListResponse when tabIndex is
 * 0; other tab indexes skip parsing. On result 200 the items go into favourCoupons or
 * favourStores, and the matching drag adapter is notified. The loadMoreUsed or loadMoreNotUse flag
 * decides whether the reply replaces the list or is appended to it. Each success ends by stopping
 * the refresh and resetting the list of the fragment at tabIndex.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureTextHttpResponseHandlerUtileForMultyList;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import org.apache.http.Header;

// ==================== 优惠券/店铺列表请求处理器 ====================
//
// 处理优惠券和店铺列表的网络请求响应

class CouponOrStoreListHandler extends DefaultFailureTextHttpResponseHandlerUtileForMultyList {

    /**
     * Activity whose favourite lists, adapters, paging flags, sort id strings and tabIndex this
     * handler reads and writes directly.
     */
    final MyCouponOrFavourActivity activity;

    CouponOrStoreListHandler(MyCouponOrFavourActivity activity, AppCompatActivity context, int flag) {
        super(context, flag);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        super.onFailure(statusCode, headers, response, throwable);
        // Only clears the selection; the lists and the refresh state are left as they were.
        activity.deselect(-1);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        super.onSuccess(statusCode, headers, response);
        activity.deselect(-1);
        activity.refreshFragment(8);
        // tabIndex is read when the reply arrives, so it decides which parser and which list are
        // used.
        if (1 == activity.tabIndex) {
            CouponListResponse couponListResponse;
            try {
                couponListResponse = JsonUtil.fromJson(response, CouponListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                couponListResponse = null;
            }
            // 优惠券处理
            if (couponListResponse != null) {
                int result = couponListResponse.getResult();
                if (1 == activity.favourPageCoupon) {
                    // Only the reply for page 1 sets couponSortIds from getCidstr(); later pages
                    // leave it as it was.
                    activity.couponSortIds = couponListResponse.getCidstr();
                }
                if (200 == result) {
                    // Without loadMoreUsed the reply is a fresh load, so the old items are cleared
                    // first. With it set, the flag is turned off and the new items are added after
                    // the existing ones. For example, 10 items on screen plus a 10 item page give
                    // 20.
                    if (!activity.loadMoreUsed) {
                        activity.favourCoupons.clear();
                        if (couponListResponse.getList() == null || couponListResponse.getList().size() == 0) {
                            activity.refreshFragment(0);
                        }
                    } else {
                        activity.loadMoreUsed = false;
                    }
                    if (!ListUtil.isEmpty(couponListResponse.getList())) {
                        activity.favourCoupons.addAll(couponListResponse.getList());
                    }
                    // Notified even when nothing was added, so a cleared list is redrawn empty.
                    activity.couponDragAdapter.notifyDataSetChanged();
                } else {
                    // For example, a result of 404 shows the error_other text followed by 404.
                    ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_other) + result);
                }
            } else {
                ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_network));
            }
        } else if (activity.tabIndex == 0) {
            StoreListResponse storeListResponse;
            try {
                storeListResponse = JsonUtil.fromJson(response, StoreListResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                storeListResponse = null;
            }
            // 店铺处理
            if (storeListResponse != null) {
                int result = storeListResponse.getResult();
                if (1 == activity.favourPageStore) {
                    activity.storeSortIds = storeListResponse.getCidstr();
                }
                // Runs whatever the result code, so storeSortIds is never null after a parsed
                // store reply.
                if (TextUtils.isEmpty(activity.storeSortIds)) {
                    activity.storeSortIds = "";
                }
                if (200 == result) {
                    // Same replace-or-append rule as the coupon branch, driven by loadMoreNotUse
                    // instead.
                    if (!activity.loadMoreNotUse) {
                        activity.favourStores.clear();
                        if (storeListResponse.getList() == null || storeListResponse.getList().size() == 0) {
                            activity.refreshFragment(0);
                        }
                    } else {
                        activity.loadMoreNotUse = false;
                    }
                    if (!ListUtil.isEmpty(storeListResponse.getList())) {
                        activity.favourStores.addAll(storeListResponse.getList());
                    }
                    activity.storeDragAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_other) + result);
                }
            } else {
                ToastUtil.showMessageInLong(activity.contextRef.get(), activity.context.getString(R.string.error_network));
            }
        }
        pullToRefreshAndLoadAtBottomListFragment fragmentInSlidingPanel = (pullToRefreshAndLoadAtBottomListFragment) activity.getSupportFragmentManager().getFragments().get(activity.tabIndex);
        if (fragmentInSlidingPanel != null) {
            fragmentInSlidingPanel.stopRefresh();
            // resetList follows stopRefresh on each success path, whichever tab is shown.
            fragmentInSlidingPanel.resetList();
        }
    }
}
