/*
 * Shows a pull-to-refresh list of coupon records with status "2", fetched page by page through
 * RefundPresenterImpl and shown by an OrderAdapter built with mode 2. onCreateView inflates and
 * binds the views, onViewCreated creates the presenter, adapter and header, and onActivityCreated
 * resets paging, posts ExpiredRefreshTask and installs ExpiredCouponsLoadListener, in that order.
 * getMap turns the current page into request parameters. Results arrive through showRefund or
 * showError, and the loading flag decides whether rows replace the list or are appended to it.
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

public class ExpiredCouponsFragment extends Fragment implements RefundContract.RefundView {


    @Bind(R.id.tv_no_data)
    TextView mNoData;
    @Bind(R.id.ptr_frame_gourmet_coupons_list)//下拉刷新控件
            PtrFrameLayout mPfl;
    @Bind(R.id.foot_gourmet_coupons_list)//上拉加载更多
            FooterListView mFooterListView;


    RefundPresenterImpl presenter;
    private OrderAdapter adapter;

    /**
     * False for a first-page load, whose rows replace the list; true while a further page to
     * append is awaited.
     */
    boolean loading = false;
    /**
     * The currentpage value sent with each request, starting at 1.
     */
    int page = 1;
    /**
     * True only when the last page returned at least 50 rows.
     */
    boolean hasMore = false;
    private List<RefundBean.ListEntity> items = new ArrayList<>();


    /**
     * Ids missing from preferences are sent as "-1". The pagesize "50" must stay equal to the 50
     * that showRefund compares against.
     */
    final Map<String, String> getMap() {
        Map<String, String> params = new HashMap<>();
        String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");
        String aid = PreferencesUtil.getString(getContext(), "user_app_id", "-1");

        params.put("lang_id", String.valueOf(MainApp.language));
        params.put("pagesize", "50");
        params.put("cust_id", custId);
        params.put("status", "2");
        params.put("udid",aid);
        params.put("currentpage", String.valueOf(page));
        return params;
    }


    //取消加载loading
    final void stopLoadMore() {
        mFooterListView.resetFooterDelayed();
    }

    /**
     * 取消刷新
     */
    private void stopRefresh() {
        mPfl.refreshComplete();
    }


    //初始化头
    private void initHeader() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        // The 15dp top padding is converted to pixels for the header.
        int offset = PtrLocalDisplay.dp2px(15);
        header.setPadding(0, offset, 0, 0);
        // -1 and -2 give the header MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        mPfl.disableWhenHorizontalMove(true);//关闭水平函数移动
        mPfl.addPtrUIHandler(header);
        // The header, added as a UI handler, shows pull state; ExpiredCouponsPtrHandler decides
        // when a pull may start and what it triggers.
        mPfl.setPtrHandler(new ExpiredCouponsPtrHandler(this));
    }
    /**
     * 初始化尾
     */
    private void initFooter() {
        //判断上拉加载更多
        mFooterListView.setListViewFooter(new ExpiredCouponsLoadListener(this));

    }

    /**
     * Needs the views bound in onCreateView, so it runs from onViewCreated.
     */
    private void initViews() {
        presenter = new RefundPresenterImpl(this);
        adapter = new OrderAdapter(getContext(), items,2);
        mFooterListView.setAdapter(adapter);
        mFooterListView.setDivider(null);
        initHeader();
    }


    private void initData() {
        page = 1;
        // Unlike the first-page reset elsewhere, this also clears loading, so the first response
        // is treated as a fresh load.
        loading = false;
        autoRefresh();
        initFooter();
    }


    @Override
    public Context context() {
        return getContext();
    }

    /**
     * Skips the request when the frame is not bound; posting runs the task later on the frame's
     * message queue.
     */
    public void autoRefresh() {
        if (mPfl != null) {
            mPfl.post(new ExpiredRefreshTask(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflateView(inflater, container, R.layout.fragement_gourment_roll);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int id) {
        return inflater.inflate(id, container, false);
    }


    @Override
    public void showRefund(RefundBean refundBean) {
        // Ignores responses that arrive once the host activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        Logger.e("onCallBackFailure:" + JsonUtil.toJson(refundBean));
        // The refresh and load-more indicators are stopped only when a response object arrived; a
        // null refundBean changes nothing here.
        if (refundBean != null) {
            stopRefresh();
            stopLoadMore();
            mNoData.setVisibility(View.GONE);
            // On a first-page load the old rows are cleared, and a null or empty list shows the
            // no-data text; on a load-more the rows stay and the text stays hidden.
            if (!loading) {
                adapter.clearRefunds();
                if (refundBean.getList() == null || refundBean.getList().size() == 0)
                    mNoData.setVisibility(View.VISIBLE);
            }
            // A null list stops paging, while an empty one falls through and gets hasMore false
            // because 0 < 50.
            if (null == refundBean.getList()) {
                loading = false;
                hasMore = false;
                return;
            }
            // 50 rows keep hasMore true; 12 rows set it false.
            hasMore = (refundBean.getList().size() >= 50);
            adapter.getRefunds().addAll(refundBean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {
        if (this.getActivity() == null || this.getActivity().isFinishing()) return;
        Logger.e("onCallBackFailure:" + msg);
        String toast = msg;
        // Falls back to the network error string when the message is null or empty.
        if (StringUtil.isEmptyOrNull(msg)) {
            toast = getString(R.string.error_network);
        }
        // A failed load-more did not deliver its page, so the next attempt asks for it again.
        if (loading && page > 1) {
            // Only pages after the first are stepped back, so page 2 returns to 1 and page 1 stays
            // 1.
            page--;
        }
        stopRefresh();
        stopLoadMore();
        ToastUtil.showMessageInShort(getContext(), toast);
    }
}
