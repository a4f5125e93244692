/*
 * Handles the HTTP reply for one page of the coupon list and writes it into the fragment's shared
 * state: the page numbers, the accumulated idStr and the adapter's rows. The fragment's loading
 * flag selects the mode. When it is true, the page is appended below the existing rows and the
 * footer closes. When it is false, all rows are replaced and the refresh header closes. Both
 * callbacks return at once when the fragment has no activity or its activity is finishing, because
 * the reply arrives asynchronously and would otherwise touch views that are gone.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class CouponListResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    CouponListResponseHandler(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // On failure both indicators close and loading resets, so the next scroll to the bottom
        // can start a new request.
        fragment.finishRefresh();
        fragment.finishFooter();
        fragment.loading = false;
        ToastUtil.showMessage(fragment.getContext(), R.string.error_network);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        fragment.finishRefresh();
        String jsonString = null;
        try {
            // If decoding throws, jsonString stays null. If parsing throws, info stays null and
            // the empty-reply branch at the end runs.
            jsonString = new String(responseBody, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        CouponListResponse info = null;
        try {
            info = JsonUtil.fromJson(jsonString, CouponListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (info != null) {
            //交互正常的时候,点击下拉刷新应该清掉数据
            if (1 == info.getResult()) {
                fragment.currentPage = info.getCurrentpage();
                fragment.totalPages = info.getTotalpage();

                // idStr accumulates across pages. Page 1 replaces it, and later pages append with
                // a comma, e.g. "3,5" followed by "8" gives "3,5,8". A page number below 1 leaves
                // it unchanged.
                if (1 == fragment.currentPage) {
                    fragment.idStr = info.getIdstr();
                } else if (1 < fragment.currentPage) {
                    fragment.idStr = fragment.idStr + "," +info.getIdstr();
                }

                if (fragment.loading) {
                    fragment.couponAdapter.addCoupons(info.getList());
                    fragment.couponAdapter.notifyDataSetChanged();
                    fragment.finishFooter();
                    fragment.loading = false;
                } else {
                    fragment.couponAdapter.clearCoupons();
                    fragment.couponAdapter.addCoupons(info.getList());
                    fragment.couponAdapter.notifyDataSetChanged();
                    fragment.finishRefresh();
                }

            } else {
                // A result other than 1 empties the list only for a refresh; during a bottom load
                // the rows already shown are kept.
                if (!fragment.loading) {
                    fragment.couponAdapter.clearCoupons();
                    fragment.couponAdapter.notifyDataSetChanged();
                }
                fragment.finishFooter();
                fragment.loading = false;
            }
        } else {
            if (!fragment.loading) {
                fragment.couponAdapter.clearCoupons();
                fragment.couponAdapter.notifyDataSetChanged();
            }
        }
    }
}
