/*
 * Shows a paged list of used coupon refunds with pull-to-refresh and load-more. Views and
 * presenter are made in onViewCreated; once the activity exists, resetState posts an automatic
 * refresh and installs the footer listener. Requests go through RefundPresenterImpl with getMap,
 * whose currentpage comes from pageIndex, and replies return through showRefund or showError. The
 * loading flag tells a load-more reply, which appends, from a refresh reply, which replaces the
 * list.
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

public class UsedCouponsFragment extends Fragment implements RefundContract.RefundView {


    @Bind(R.id.tv_no_data)
    TextView mNoData;
    @Bind(R.id.ptr_frame_gourmet_coupons_list)
    PtrFrameLayout mPfl;
    @Bind(R.id.foot_gourmet_coupons_list)
    FooterListView mFooterListView;
    RefundPresenterImpl presenter;
    private OrderAdapter orderAdapter;
    /**
     * Sent as currentpage; starts at 1 and showError steps it back after a failed load-more.
     */
    int pageIndex = 1;
    /**
     * When true, showRefund appends to the list instead of clearing it, and showError may step
     * pageIndex back.
     */
    boolean loading = false;
    /**
     * Set by showRefund: true when the last page held at least 10 items.
     */
    boolean hasMore = false;

    /**
     * Given to OrderAdapter in initViews; showRefund reaches the items only through the adapter.
     */
    private List<RefundBean.ListEntity> refundList = new ArrayList<>();

    /**
     * Builds the request with page size 50, status 1, the app language, the stored user_cust_id
     * and user_app_id ("-1" when not saved) and the current pageIndex, so pageIndex must be set
     * before the call.
     */
    final Map<String, String> getMap()
    {
        Map<String, String> map = new HashMap<>();
        String user_cust_id = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        String user_app_id = PreferencesUtil.getString(getContext(), "user_app_id", "-1");
        map.put("lang_id", String.valueOf(MainApp.language));
        map.put("pagesize", "50");
        map.put("cust_id", user_cust_id);
        map.put("udid", user_app_id);
        map.put("status", "1");
        map.put("currentpage",String.valueOf(pageIndex));
        return map;

    }

    /**
     * Resets the footer with a delay, ending a load-more.
     */
    final void stopLoadMore()
    {
        mFooterListView.resetFooterDelayed();
    }


    private void stopRefresh()
    {
        mPfl.refreshComplete();
    }



    /**
     * The classic header serves as the frame's header view and as a UI handler, so it draws the
     * pull progress.
     */
    private void initHeader()
    {

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        // Horizontal drags do not start a refresh.
        mPfl.disableWhenHorizontalMove(true);
        mPfl.addPtrUIHandler(header);
        mPfl.setPtrHandler(new UsedRefreshHandler(this));

    }

    private void initFooter()
    {

        mFooterListView.setListViewFooter(new UsedLoadMoreListener(this));

    }

    private void initViews()
    {

        // The presenter must exist before any refresh sends a request; onViewCreated, which calls
        // this, runs before onActivityCreated calls resetState.
        presenter = new RefundPresenterImpl(this);

        orderAdapter = new OrderAdapter(getContext(), refundList,1);
        mFooterListView.setAdapter(orderAdapter);
        mFooterListView.setDivider(null);
        initHeader();

    }

    /**
     * pageIndex and loading are reset before the refresh is posted, so the first page is requested
     * and replaces the list.
     */
    private void resetState()
    {
        // 重置加载状态
        pageIndex = 1;
        loading = false;
        refreshData();
        initFooter();

    }

    @Override
    public Context context() {
        return getContext();
    }

    /**
     * Posting runs the task later on the UI thread; while the view is unbound and mPfl is null,
     * nothing happens.
     */
    public void refreshData() {

        if(mPfl !=null){

            mPfl.post(new UsedAutoRefreshTask(this));

        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resetState();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.inflateView(inflater, container, R.layout.fragement_gourment_roll);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int layoutId)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void showRefund(RefundBean refundResponse) {

        // Replies arriving after the activity is gone or finishing are dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;
        Logger.e("onCallBackFailure:" + JsonUtil.toJson(refundResponse));

        // A null reply changes nothing, not even the indicators.
        if (refundResponse != null) {
            // 停止动画
            stopRefresh();
            // Both indicators stop on any non-null reply, before the list is looked at.
            stopLoadMore();
            mNoData.setVisibility(View.GONE);
            // A refresh reply clears old items and shows the no-data text when its list is null or
            // empty; a load-more reply keeps the items and never shows it.
            if (!loading) {
                orderAdapter.clearRefunds();
                if (refundResponse.getList() == null || refundResponse.getList().size() == 0) {
                    mNoData.setVisibility(View.VISIBLE);
                }
            }
            // A null list stops paging and leaves load-more mode.
            if (refundResponse.getList() == null) {
                loading = false;
                hasMore = false;
                return;
            }
            // 12 items sets hasMore and 9 clears it; the items are then appended and the adapter
            // notified.
            hasMore = refundResponse.getList().size() >= 10;
            orderAdapter.getRefunds().addAll(refundResponse.getList());
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        Logger.e("onCallBackFailure:" + error);

        // An empty or null message falls back to the network-error text.
        if (StringUtil.isEmptyOrNull(error)) {
            error = getString(R.string.error_network);
        }
        ToastUtil.showMessageInShort(getContext(),error);
        // A failed load-more did not deliver its page, so the next attempt asks for it again.
        if (loading && pageIndex > 1) {
            pageIndex--;
        }
        // Both indicators stop, whichever one started the request.
        stopRefresh();
        stopLoadMore();
    }
}
