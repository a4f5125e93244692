/*
 * Shows the other-coupon list and lets the user open a coupon's details or go back. onCreateView
 * inflates the layout, binds the views and builds a CouponListPresenter. onActivityCreated then
 * starts the first load and hooks pull-to-refresh to the same load. The presenter's callback
 * answers through showCoupons or showError, and showCoupons stores the response that onItemClick
 * later reads by position. Back is handled by the back view and, from onResume on, by a key
 * listener on the focused root view; both pop the fragment back stack.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;

public class OtherCouponFragment extends Fragment implements CouponListView, OtherCouponAdapter.ItemClickListener {
    private static final String TAG = OtherCouponFragment.class.getName();
    /**
     * Set to the host activity in onCreateView and used for the presenter, the adapter and toasts.
     */
    Context context;
    @Bind(R.id.recycler_list)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_no_data)
    TextView mNoData;
    private OtherCouponAdapter adapter;
    /**
     * Holds the response whose list the current adapter shows; onItemClick looks up positions in
     * it.
     */
    private CouponListResponse couponResponse;

    CouponListPresenter presenter;

    public OtherCouponFragment() {

    }

    //---------------------------------- View ----------------------------------//

    private View inflateLayout(LayoutInflater inflater, ViewGroup container, int resourceId) {
        return inflater.inflate(resourceId, container, false);
    }

    //---------------------------------- Setup ----------------------------------//

    private void setupBackKey(){
        // The root view must be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    private void setupRecyclerView() {
        // The adapter is attached later, in showCoupons, once a non-empty response arrives.
        presenter.loadCoupons();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    //---------------------------------------- CouponListView ----------------------------------------//

    @Override
    public void showCoupons(CouponListResponse response) {
        // The reply can arrive after the fragment has left its activity; these checks stop it
        // touching views then.
        if (getActivity() == null) {
            return;
        }
        if (isAdded()) {
            // A missing or empty list shows the no-data text and keeps the previous adapter and
            // couponResponse.
            if (response.getList()==null||response.getList().size()==0) {
                mNoData.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            mNoData.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            this.couponResponse = response;
            // A new adapter is built for each response and shares the response's list.
            adapter = new OtherCouponAdapter(context, response.getList(), this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String errorString) {
        if (getActivity() == null) {
            return;
        }
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(false);
            Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context context() {
        return context;
    }

    //---------------------------------------- Lifecyle ----------------------------------------//

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflateLayout(inflater, container, R.layout.fragment_other_coupon);
        // Read after inflation, so context is the host activity; it stays null until onCreateView
        // runs.
        context = getActivity();
        ButterKnife.bind(this, rootView);
        presenter = new CouponListPresenter(context, this);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views and created the presenter, both of which
        // these setup steps need.
        setupRecyclerView();
        setupRefresh();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes couponResponse's list, the same list the adapter was built with.
        CouponListResponse.Coupon coupon = (CouponListResponse.Coupon) couponResponse.getList().get(position);
        if (coupon != null) {
            Intent i = new Intent();
            i.setClass(getActivity(), CouponDetailActivity.class);
            i.putExtra("coupon", coupon);
            startActivity(i);
        }

    }

    @OnClick(R.id.iv_back)
    public void isIVBackClick() {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume, so the root view regains focus and keeps receiving the back
        // key.
        setupBackKey();
    }
}
