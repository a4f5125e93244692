/*
 * Shows a paged refund list with pull-to-refresh and load-more, and acts as RefundContract's view.
 * The lifecycle order matches the coupons screen: views bound in onCreateView, presenter and
 * adapter built in onViewCreated, paging reset and a refresh posted in onActivityCreated. getMap
 * turns the current page into request parameters. showRefund and showError use page, loadingMore
 * and hasMore to replace or extend the list and to undo a failed load-more.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.RefundContract;
import com.talvitix.macaufood.coupon.presenter.RefundPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.OrderAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundFragment extends Fragment implements RefundContract.RefundView {
    @Bind(R.id.ptr_frame_gourmet_coupons_list)
    PtrFrameLayout mPfl;
    @Bind(R.id.foot_gourmet_coupons_list)
    FooterListView mFooterListView;
    @Bind(R.id.tv_no_data)
    TextView mNoData;

    boolean loadingMore = false;
    int page = 1;

    private OrderAdapter orderAdapter;
    /**
     * True when the last page held 50 or more items, matching the page size of 50 that getMap
     * sends.
     */
    boolean hasMore = false;
    private List<RefundBean.ListEntity> refunds = new ArrayList<>();


     RefundPresenterImpl presenter;

     /**
      * Builds the query for the current page. cust_id and udid fall back to "-1" when nothing is
      * stored. pagesize must stay equal to the 50 threshold in showRefund, and the same status
      * value 3 is passed to OrderAdapter.
      */
     final Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        final String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        final String appId = PreferencesUtil.getString(getContext(), "user_app_id", "-1");
        //各请求参数
        map.put("lang_id", String.valueOf(MainApp.language));
        map.put("pagesize", "50");
        map.put("cust_id",custId);
        map.put("udid", appId);
        map.put("status", "3");
        map.put("currentpage", String.valueOf(page));

        return map;
    }


     /**
      * Requires mFooterListView to be bound; unlike the coupons screen, there is no null check
      * here.
      */
     final void hideLoadMore() {
        mFooterListView.resetFooterDelayed();
    }

    /**
     * Requires mPfl to be bound.
     */
    private void stopRefresh() {
        mPfl.refreshComplete();
    }

    private void setupRefreshHeader() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        mPfl.disableWhenHorizontalMove(true);
        mPfl.addPtrUIHandler(header);

        // The header is set up as on the coupons screen, and the handler is given this fragment.
        mPfl.setPtrHandler(new RefundRefreshHandler(this));
    }

    private void setupLoadMore() {
        mFooterListView.setListViewFooter(new RefundLoadMoreListener(this));

    }

    private void setupListView() {
        // Built before onActivityCreated posts the first refresh, so the presenter exists when
        // that refresh runs.
        presenter=new RefundPresenterImpl(this);
        orderAdapter = new OrderAdapter(getContext(),refunds,3);
        mFooterListView.setAdapter(orderAdapter);
        mFooterListView.setDivider(null);
        setupRefreshHeader();
    }


    private void resetAndLoad() {
        page = 1;
        loadingMore = false;
        refresh();
        setupLoadMore();
    }

    @Override
    public Context context() {
        return getContext();
    }


    public void refresh() {
        // The refresh runs later on the UI thread, and only while mPfl is bound.
        if (mPfl != null)
            mPfl.post(new RefundAutoRefreshTask(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetAndLoad();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateView(inflater, container, R.layout.fragement_gourment_roll);
        ButterKnife.bind(this, root);

        return root;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListView();
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int res) {
        return inflater.inflate(res, container, false);
    }

    @Override
    public void showRefund(RefundBean bean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Logs every response as JSON, null included, before the null check.
        Logger.e("onCallBackFailure:" + JsonUtil.toJson(bean));
        // A null bean returns before stopRefresh and hideLoadMore, so the header and footer are
        // not reset.
        if (bean== null) {
            return;
        }
        stopRefresh();
        hideLoadMore();
        mNoData.setVisibility(View.GONE);
        // A first page or refresh clears the adapter, and an empty or null result shows the
        // no-data text.
        if (!loadingMore) {
            orderAdapter.clearRefunds();
            if (bean.getList() == null || bean.getList().size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
            }
        }
        if (bean.getList()==null) {
            loadingMore= false;
            hasMore = false;
        } else {
            // For example, 50 items gives true and 49 gives false. Items are appended to the
            // adapter's own refund list.
            hasMore = bean.getList().size() >= 50;
            orderAdapter.getRefunds().addAll(bean.getList());
            orderAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showError(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Logger.e("onCallBackFailure:" + error);
        String message=error;

        // A null or empty error falls back to the network error text.
        if(StringUtil.isEmptyOrNull(message)){
            message=getString(R.string.error_network);
        }

        // A failed load-more did not deliver its page, so the next attempt asks for it again.
        if (loadingMore && page > 1) {
            page--;
        }
        stopRefresh();
        hideLoadMore();
        ToastUtil.showMessageInShort(getContext(), message);
    }



}
