/*
 * Shows a pull-to-refresh list of coupon records that RefundPresenterImpl fetches page by page,
 * always sending status "0". onCreateView inflates the layout and binds the views, onViewCreated
 * builds the presenter, adapter and refresh header, and onActivityCreated resets page, posts
 * AutoRefreshTask and installs CanUseLoadMoreListener. Each step needs what the one before it set
 * up. getMap builds each request from the current page. Results come back through showRefund or
 * showError, which read the loading flag to decide whether rows replace the list or are appended
 * to it.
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

public class CanUseCouponsFragment extends Fragment implements RefundContract.RefundView {

    @Bind(R.id.tv_no_data)
    TextView mNoData;
    @Bind(R.id.ptr_frame_gourmet_coupons_list)//下拉刷新控件
            PtrFrameLayout mPfl;
    @Bind(R.id.foot_gourmet_coupons_list)//上拉加载更多
            FooterListView mFooterListView;


    RefundPresenterImpl presenter;
    private OrderAdapter adapter;
    /**
     * True while the awaited response is a further page to append; false for a first-page load,
     * which replaces the list in showRefund.
     */
    boolean loading = false;
    /**
     * The page number sent as currentpage, starting at 1; showError steps it back when a later
     * page fails.
     */
    int page = 1;
    /**
     * Set by showRefund: true only when the last page came back full, i.e. with at least 50 rows.
     */
    boolean hasMore = false;
    private List<RefundBean.ListEntity> items = new ArrayList<>();


    /**
     * Sends "-1" for the customer and device ids when they are not stored in preferences. The
     * pagesize of "50" must match the 50 used for hasMore in showRefund, or paging stops too early
     * or runs past the end.
     */
    final Map<String, String> getMap() {
        String custId = PreferencesUtil.getString(getContext(), "user_cust_id", "-1");

        Map<String, String> params = new HashMap<>();
        params.put("lang_id", String.valueOf(MainApp.language));
        params.put("pagesize", "50");
        params.put("cust_id", custId);
        params.put("status", "0");
        params.put("currentpage", String.valueOf(page));
        params.put("udid", PreferencesUtil.getString(getContext(), "user_app_id", "-1"));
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
        // Converts 15dp to pixels and uses it as top padding for the header.
        int offset = PtrLocalDisplay.dp2px(15);
        header.setPadding(0, offset, 0, 0);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        mPfl.disableWhenHorizontalMove(true);//关闭水平函数移动
        // Registering the header as a UI handler lets it follow the frame's pull and refresh
        // states; setPtrHandler then decides when a pull may start and what it does.
        mPfl.addPtrUIHandler(header);
        mPfl.setPtrHandler(new PullRefreshHandler(this));
    }
    /**
     * 初始化尾
     */
    private void initFooter() {
        //判断上拉加载更多
        mFooterListView.setListViewFooter(new CanUseLoadMoreListener(this));

    }

    /**
     * Runs from onViewCreated, after ButterKnife.bind has set mFooterListView and mPfl, which this
     * method dereferences.
     */
    private void initViews() {
        presenter = new RefundPresenterImpl(this);
        adapter = new OrderAdapter(getContext(), items,0);
        mFooterListView.setAdapter(adapter);
        mFooterListView.setDivider(null);
        initHeader();
    }


    private void initData() {
        page = 1;
        autoRefresh();

        initFooter();
    }


    @Override
    public Context context() {
        return getContext();
    }

    /**
     * The null check skips the request when the views are not bound. Posting defers the task until
     * the frame's message queue runs it, after layout.
     */
    public void autoRefresh() {
        if (mPfl != null) {
            mPfl.post(new AutoRefreshTask(this));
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
        // Drops responses that arrive after the host activity has gone or is finishing, so no
        // views or resources of a detached fragment are touched.
        if (getActivity() == null || getActivity().isFinishing()) return;
        Logger.e("onCallBackFailure:" + JsonUtil.toJson(refundBean));
        // Stops both indicators whichever one started the request, and does so even when
        // refundBean is null.
        stopRefresh();
        stopLoadMore();

        if (refundBean != null) {
            mNoData.setVisibility(View.GONE);
            // A first-page load clears the old rows and shows the no-data text when the list is
            // null or empty. A load-more keeps the existing rows, and an empty extra page leaves
            // the text hidden.
            if (!loading) {
                adapter.clearRefunds();
                if (refundBean.getList() == null || refundBean.getList().size() == 0)
                    mNoData.setVisibility(View.VISIBLE);
            }

            // A null list ends paging. An empty but non-null list falls through instead, where 0 <
            // 50 also sets hasMore to false.
            if (null == refundBean.getList()) {
                loading = false;
                hasMore = false;
                return;
            }
            // With pagesize 50, a page of 50 rows leaves hasMore true and a page of 37 sets it
            // false.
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
        // A null or empty message is replaced by the generic network error string.
        if (StringUtil.isEmptyOrNull(msg)) {
            toast = getString(R.string.error_network);
        }
        // A failed load-more did not deliver its page, so the next attempt asks for it again.
        if (loading && page > 1) {
            // The page > 1 test keeps page at least 1: a failed page 3 goes back to 2, but a
            // failed first load stays at 1.
            page--;
        }
        stopRefresh();
        stopLoadMore();
        ToastUtil.showMessageInShort(getContext(), toast);
    }
}
