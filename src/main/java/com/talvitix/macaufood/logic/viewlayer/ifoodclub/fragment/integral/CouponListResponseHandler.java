/*
 * Handles the HTTP reply for one coupon list page on CouponFragment's member or others tab, picked
 * by the fragment's currentType when the reply arrives. A success result stores the page and page
 * count, extends the tab's id string, then either appends the items (load-more) or replaces them
 * (refresh) and gives the list to the tab's adapter. Transport failures and non-success results
 * close the tab's header or footer through finishLoading and clear its loading-more flag. All
 * state lives on the fragment; the handler holds only a reference to it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.Header;

class CouponListResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final CouponFragment fragment;

    CouponListResponseHandler(CouponFragment fragment, Context context) {super(context); this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The loading dialog is hidden only while the fragment is attached; finishLoading runs
        // either way.
        if (null != fragment.getActivity()) {
            ((BaseActivity)fragment.getActivity()).hideLoadingDialog();
        }
        finishLoading();
    }

    /**
     * Closes the indicator that started the request: the footer when the tab was loading more, the
     * header otherwise. The flag is cleared even when the list fragment is null, so a later reply
     * is not read as load-more. Types other than member and others are left as they are.
     */
    private void finishLoading() {
        if (fragment.currentType == CouponType.CouponType_Member.getIndex()) {
            if (null != fragment.memberListFragment) {
                if (fragment.memberLoadingMore) {
                    fragment.memberListFragment.finishFooter();
                } else {
                    fragment.memberListFragment.finishRefresh();
                }
            }
            fragment.memberLoadingMore = false;
        } else if (fragment.currentType == CouponType.CouponType_Others.getIndex()) {
            if (null != fragment.othersListFragment) {
                if (fragment.othersLoadingMore) {
                    fragment.othersListFragment.finishFooter();
                } else {
                    fragment.othersListFragment.finishRefresh();
                }
            }
            fragment.othersLoadingMore = false;
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // A detached fragment drops the reply, so no list, page counter or flag changes.
        if (null == fragment.getActivity()) {
            return;
        }
        ((BaseActivity)fragment.getActivity()).hideLoadingDialog();
        CouponListResponse entity = null;
        String json = null;
        try {
            // The body is decoded as GB2312; if decoding throws, json stays null and goes to
            // fromJson as is.
            json = new String(responseBody,"GB2312");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try{
            // Any parse exception is swallowed and leaves entity null, which leads to the
            // network-error toast instead of the no-data one.
            entity = JsonUtil.fromJson(json, CouponListResponse.class);
        }catch(Exception e){
            e.printStackTrace();
        }
        if(entity!=null) {
            // A result of 1 means success. Any other result empties the current type's list and
            // shows the no-data toast.
            if (1 == entity.getResult()) {
                if (fragment.currentType == CouponType.CouponType_Member.getIndex()) {
                    // Page numbers come from the server reply, not from the request.
                    fragment.memberPage = entity.getCurrentpage();
                    fragment.memberPageCount = entity.getTotalpage();
                    // The id string builds up across pages: page 1 replaces it and later pages
                    // append with a comma, so "3,4" then "5" gives "3,4,5". A page of 0 or less
                    // leaves it unchanged.
                    if (1 == fragment.memberPage) {
                        fragment.memberIdStr = entity.getIdstr();
                    } else if (1 < fragment.memberPage) {
                        fragment.memberIdStr = fragment.memberIdStr + "," + entity.getIdstr();
                    }
                    // On the member tab the items go into othersCoupons: load-more appends, while
                    // a refresh clears first so only the new page remains.
                    if (fragment.memberLoadingMore) {
                        fragment.othersCoupons.addAll(entity.getList());
                        if (null != fragment.memberListFragment) {
                            fragment.memberListFragment.finishFooter();
                        }
                        fragment.memberLoadingMore = false;
                    } else {
                        fragment.othersCoupons.clear();
                        fragment.othersCoupons.addAll(entity.getList());
                        if (null != fragment.memberListFragment) {
                            fragment.memberListFragment.finishRefresh();
                        }
                    }
                    // The adapter is updated only when the tab's list fragment exists.
                    if (null != fragment.memberListFragment)
                        fragment.memberAdapter.setItems(fragment.othersCoupons);
                } else if (fragment.currentType == CouponType.CouponType_Others.getIndex()) {
                    // The others tab follows the same page, id string and append-or-replace rules,
                    // using othersCouponList.
                    fragment.othersPage = entity.getCurrentpage();
                    fragment.othersPageCount = entity.getTotalpage();
                    if (1 == fragment.othersPage) {
                        fragment.othersIdStr = entity.getIdstr();
                    } else if (1 < fragment.othersPage) {
                        fragment.othersIdStr = fragment.othersIdStr + "," + entity.getIdstr();
                    }
                    if (fragment.othersLoadingMore) {
                        fragment.othersCouponList.addAll(entity.getList());
                        if (null != fragment.othersListFragment) {
                            fragment.othersListFragment.finishFooter();
                        }
                        fragment.othersLoadingMore = false;
                    } else {
                        fragment.othersCouponList.clear();
                        fragment.othersCouponList.addAll(entity.getList());
                        if (null != fragment.othersListFragment) {
                            fragment.othersListFragment.finishRefresh();
                        }
                    }
                    // Here both the list fragment and the adapter must be non-null, and the
                    // adapter is set on the list again after its items change.
                    if (null != fragment.othersListFragment) {
                        if (null != fragment.othersAdapter) {
                            fragment.othersAdapter.setItems(fragment.othersCouponList);
                            fragment.othersListFragment.setListAdapter(fragment.othersAdapter);
                        }
                    }
                }
            } else {
                // The indicator is closed and the loading-more flag cleared before the list is
                // emptied.
                finishLoading();
                if (fragment.currentType == CouponType.CouponType_Others.getIndex()) {
                    fragment.othersCouponList.clear();
                    if (null != fragment.othersAdapter) fragment.othersAdapter.setItems(fragment.othersCouponList);
                } else {
                    // Any type other than others, the member tab included, gets a new empty
                    // othersCoupons list instead of a cleared one.
                    fragment.othersCoupons = new ArrayList<>();
                    fragment.memberAdapter.setItems(fragment.othersCoupons);
                }
                // The no-data toast shows for every non-success result, whatever the tab.
                ToastUtil.showMessageInShort(fragment.getActivity(), fragment.getString(R.string.no_data));
            }
        }else{
            // A null entity means decoding or parsing failed; this path shows only the
            // network-error toast and changes no list, page or flag.
            ToastUtil.showMessageInShort(fragment.context, fragment.getString(R.string.error_network));
        }
    }


}
