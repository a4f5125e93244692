/*
 * Lists the user's saved addresses and opens the form screen to add or edit one. A swipe, or the
 * automatic refresh when the screen opens, asks the presenter for the list using the stored
 * customer id. The presenter answers with showAddressList or showListError, and both stop the
 * spinner. Tapping a row opens the form in update mode with that item. Both form launches use the
 * same request code, and a RESULT_OK reply with action ACTION_FORM_ADDRESS reloads the list.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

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
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

public class MyAddressActivity extends BaseActivity implements AddressContract.AddressListView, AddressRecyclerViewAdapter.OnAddressClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.my_address_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.my_address_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_no_data)
    TextView mTvNoData;
    private AddressRecyclerViewAdapter adapter;
    private AddressContract.AddressListPresenter presenter;

    @Override
    protected String getActivityName() {
        return MyAddressActivity.class.getName();
    }

    /**
     *  取出所有收货人地址信息
     */
    private void loadAddresses() {
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        presenter.loadAddressList(custId);
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter must exist before the posted onRefresh below runs, because loadAddresses
        // calls it.
        presenter = new AddressListPresenterImpl(this);
        adapter = new AddressRecyclerViewAdapter();
        adapter.setOnAddressClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // 首次进入本页面时自动刷新地址列表
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
            }
        });
    }

    @Override
    public void showAddressList(AddressListResponse response) {
        // The null checks cover a reply that arrives after onDestroy has unbound the views. When
        // mTvNoData is null, the adapter is also left untouched.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mTvNoData == null) {
            return;
        }
        // A null or empty list shows the no-data text and empties the adapter, so rows from an
        // earlier load disappear.
        if (response.getAddresses() == null || response.getAddresses().size() == 0) {
            mTvNoData.setVisibility(View.VISIBLE);
            adapter.clearAddresses();
        } else {
            mTvNoData.setVisibility(View.GONE);
            adapter.setAddresses(response.getAddresses());
        }
    }


    @Override
    public void onAddressClick(AddressListResponse.AddressItem address) {
        Intent intent = new Intent(this, FormAddressActivity.class);
        intent.putExtra(FormAddressActivity.EXTRA_IS_UPDATE, true);
        // The form reads this item back with getSerializableExtra and casts it.
        intent.putExtra(FormAddressActivity.EXTRA_ADDRESS_INFO, address);
        // The form does not return this Intent; it builds its own result Intent with the same
        // action, and that one is what gets checked on return.
        intent.setAction("ACTION_FORM_ADDRESS");
        startActivityForResult(intent, 1003);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Back or a cancelled form returns no Intent or a code other than RESULT_OK, so the list
        // reloads only after a delete or a save with default flag "1".
        if ("ACTION_FORM_ADDRESS".equals(data.getAction())
                && requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        }
    }
    /**
     * 新增收货人地址
     */
    @OnClick(R.id.btn_add_new_address)
    public void onAddNewAddressClick() {
        Intent intent = new Intent(this, FormAddressActivity.class);
        intent.setAction("ACTION_FORM_ADDRESS");
        startActivityForResult(intent, 1003);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unbinding here means later presenter replies see null views, which both view callbacks
        // check before use.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        loadAddresses();
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public void showListError(String error) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // The error text is ignored; the toast is always the generic network error.
        ToastUtil.showMessage(this, R.string.error_network);
    }
}
