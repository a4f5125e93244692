/*
 * Shows a pull-to-refresh list of districts and passes the one the user taps back to the host
 * activity. onCreate builds the RemoteRequest, and onCreateView inflates the layout and binds the
 * views. onViewCreated wires the refresh listener and puts the adapter over the shared locations
 * list, then onActivityCreated starts the first load with the spinner showing. Each load posts to
 * home/get-district, and LocationCallback takes the reply, adds a default entry at the top and
 * refreshes the adapter. A tap packs the district id and name into an intent for the activity.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeLocationResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.LocationRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.LocationSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeLocationSelectFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LocationRecyclerAdapter.OnLocationClickListener {
    /**
     * Package-visible so that the generated binder can set it and LocationCallback can read it.
     * The callback treats null as meaning the views have been unbound.
     */
    @Bind(R.id.home_location_refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_list)  RecyclerView mRecyclerView;
    private RemoteRequest remoteRequest;
    /**
     * Starts empty so that the adapter has a list to show before the first response arrives.
     */
    private List<HomeLocationResponse.LocationItem> locations = new ArrayList<>();
    /**
     * Package-private so that LocationCallback can push results into it. It stays null until
     * onViewCreated runs.
     */
    LocationRecyclerAdapter adapter;

    public HomeLocationSelectFragment() { }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    public void sendLocalBroadcast(String action, String data) {
        super.sendLocalBroadcast(action, data);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getTitleResId() {
        return super.getTitleResId();
    }

    @Override
    protected int getToolbarId() {
        return super.getToolbarId();
    }

    @Override
    protected void initToolbar(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onRefresh is called directly for the first load, because setRefreshing(true) only shows
        // the spinner and does not call the listener.
        onRefresh();
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once for each fragment instance, so later refreshes reuse the same client.
        remoteRequest = new RemoteRequest(InternetConstant.BASE_URL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_location_select, container, false);
        // Binding fills mRefreshLayout and mRecyclerView through the generated ViewBinder, and
        // onViewCreated depends on both being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unbinding sets both view fields to null. LocationCallback checks for this before it
        // touches the views.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean isToolbarMissing() {
        return super.isToolbarMissing();
    }

    @Override
    public void onRefresh() {
        loadDistricts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each swipe gesture calls onRefresh, which posts the district request again.
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that changes in its content do not change its own size, so it can
        // skip a full layout pass.
        mRecyclerView.setHasFixedSize(true);
        adapter = new LocationRecyclerAdapter(locations, this);
        mRecyclerView.setAdapter(adapter);
    }

    private void loadDistricts() {
        // BaseInfoRequest takes three strings: "1", the current MainApp language and "100". Its
        // getMap supplies the POST parameters.
        BaseInfoRequest request = new BaseInfoRequest("1", String.valueOf(MainApp.language), "100");
        // APIConvector parses the reply as HomeLocationResponse and passes it to a
        // LocationCallback that holds this fragment.
        remoteRequest.httpPostRequest("home/get-district", request.getMap(), new APIConvector<HomeLocationResponse>(new LocationCallback(this), HomeLocationResponse.class));
    }

    @Override
    public void onLocationClick(int position, HomeLocationResponse.LocationItem item) {
        // The host must be a LocationSelectActivity, because the context is cast to it to deliver
        // this intent. Picking the default top row sends an empty district_id.
        Intent intent = new Intent("ACTION_LOCATION_RESULT");
        intent.putExtra("district_id", item.getDistrictId());
        intent.putExtra("district_name", item.getName());
        ((LocationSelectActivity)getContext()).deliverLocationResult(intent);
    }

}
