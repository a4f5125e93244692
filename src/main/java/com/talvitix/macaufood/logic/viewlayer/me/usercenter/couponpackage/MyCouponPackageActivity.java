/*
 * Lists the customer's coupons and lets the user use one. onCreate binds the views, creates the
 * coupon presenter, wires the RecyclerView adapter and pull-to-refresh, then schedules an initial
 * task after 300 ms. getData loads the coupons in one request, and the outcome arrives in
 * showCoupons or showLoadError. Tapping an item opens MyCouponDetailActivity in my-coupon mode and
 * reloads the list when it returns RESULT_OK. onUse sends a use request directly, and
 * showUseResult schedules a delayed refresh on success.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

import java.util.HashMap;

public class MyCouponPackageActivity extends BaseActivity implements MyCouponRecyclerAdapter.ItemUseListener, CouponContract.CouponView, SwipeRefreshLayout.OnRefreshListener, CouponDialog.DialogUseListener {

    /**
     * Holds the rows shown; showCoupons clears and refills it on each load.
     */
    private MyCouponRecyclerAdapter adapter;

    private CouponContract.CouponPresenter couponPresenter;

    @Bind(R.id.recycler_view_my_coupon_package)
    RecyclerView mRecyclerView;

    @Bind(R.id.refresh_my_coupon)
    SwipeRefreshLayout mRefreshLayout;

    @Bind(R.id.tv_no_data)
    TextView mNoData;

    /**
     * 一次性加载全部数据，page size 设置为一个较大的值
     */
    private static final int PAGE_SIZE = 500;

    /**
     * 获取接口数据
     */
    final void getData() {

        // Always asks for page 1 of PAGE_SIZE rows. A missing customer id is sent as "-1", and the
        // language comes from MainApp.language.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");

        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("currentpage", String.valueOf(1));
        filterMap.put("pagesize", String.valueOf(PAGE_SIZE));
        filterMap.put("lang_id", String.valueOf(MainApp.language));
        filterMap.put("cust_id", custId);
        couponPresenter.loadCoupons(filterMap);
    }

    private void initRecyclerView() {
        adapter = new MyCouponRecyclerAdapter(this);
        // This activity is the item listener, so taps arrive in onItemUse.
        adapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // A pull calls onRefresh, which reloads through getData.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public void showLoadError(String message) {
        // Callbacks that arrive after finish() are ignored. Otherwise the spinner is stopped and a
        // network-error toast is shown; message is not used.
        if (isFinishing()) {
            return;
        }
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(false);
        }
        ToastUtil.showMessage(this, R.string.error_network);
    }

    @Override
    public void showCoupons(CouponData responses) {
        // A null mNoData means the views were already unbound in onDestroy, so the result is
        // dropped.
        if (isFinishing() || null == mNoData) {
            return;
        }
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(false);
        }
        // The adapter is cleared before the check, so an empty or null list removes the old rows
        // and shows the no-data text. Otherwise the text is hidden and the new list is added.
        adapter.clearCoupons();
        if (null == responses.getCoupons() || responses.getCoupons().size() == 0) {
            mNoData.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

            return;
        }
        mNoData.setVisibility(View.GONE);
        adapter.addCoupons(responses.getCoupons());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUseError(String message) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        ToastUtil.showMessage(this, R.string.error_network);
    }

    @Override
    public void onItemUse(CouponData.Coupon coupon) {
        Intent intent = new Intent(this, MyCouponDetailActivity.class);
        intent.putExtra(MyCouponDetailActivity.EXTRA_COUPON_ITEM, coupon);
        intent.putExtra(MyCouponDetailActivity.EXTRA_COUPON_DETAIL_TYPE, MyCouponDetailActivity.TYPE_MY_COUPON);
        // Request code 1010 ties this launch to onActivityResult, which reloads the list only on
        // RESULT_OK.
        startActivityForResult(intent, 1010);
    }

    @Override
    public void showUseResult(CouponData data) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // As in the detail screen, a getTimestamp() of "1" counts as success. The list is then
        // refreshed by a task posted 300 ms later on the refresh layout's queue.
        if ("1".equals(data.getTimestamp())) {
            ToastUtil.showMessage(this, R.string.coupon_use_success);
            mRefreshLayout.postDelayed(new DelayedRefreshTask(this), 300);
        } else {
            ToastUtil.showMessage(this, R.string.coupon_use_failed);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1010:
                if (resultCode == RESULT_OK) {
                    getData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_package);
        ButterKnife.bind(this);
        couponPresenter = new CouponPresenterImpl(this);
        initRecyclerView();
        // InitialRefreshTask runs 300 ms later on the refresh layout's queue, after the views,
        // presenter and adapter are ready.
        mRefreshLayout.postDelayed(new InitialRefreshTask(this), 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Called through CouponDialog.DialogUseListener. It sends the coupon's tag as the id to use
     * without opening the detail screen, and the loading dialog is hidden in showUseResult or
     * showUseError.
     */
    @Override
    public void onUse(CouponData.Coupon coupon) {
        HashMap<String, String> filterMap = new HashMap<>();
        filterMap.put("cust_food_coupon_id", coupon.getTag());
        showLoadingDialog(this);
        couponPresenter.useCoupon(filterMap);
    }
}
