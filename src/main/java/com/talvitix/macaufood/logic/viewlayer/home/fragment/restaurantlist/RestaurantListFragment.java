/*
 * Shows the restaurants of one menu, whose id is passed through newInstance, in a list with
 * pull-to-refresh and a load-more footer. Once the activity exists, a posted autoRefresh sets page
 * 1 and starts the frame's refresh. The frame's handler then posts a reload that calls getRequest,
 * and RestaurantListCallback fills the adapter. Paging state lives in package-visible fields
 * shared with these helper classes. Views are bound in onCreateView and the list is set up in
 * onViewCreated, both before onActivityCreated starts the first load.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.home.RestaurantListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.adapter.RestaurantListAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListFragment extends BaseFragment implements DataRequestCallback {
    public static final String ARG_MENU_ID = "menu_id";
    public static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist.RestaurantListFragment";
    @Bind(R.id.foot_list_view_restaurant_list)
    FooterListView mFooterListView;
    @Bind(R.id.ptr_frame_restaurant_list)
    PtrFrameLayout mPfl;
    @Bind(R.id.tv_no_data)
    TextView mNoData;
    RestaurantListAdapter adapter;
    /**
     * True while a next-page request is in flight; onCancel sets it and the callback clears it on
     * success or failure, which tells the callback to append rather than replace.
     */
    boolean loadingMore = false;
    /**
     * Page number sent as the current page; raised by onCancel, reset to 1 by each refresh and
     * lowered again when a load-more fails.
     */
    int page = 1;
    /**
     * Size of the last successful response, read by onCancel to decide whether to ask for another
     * page.
     */
    int itemCount = 0;
    private RemoteRequest remoteRequest;
    private List<MerchantInfo> merchantList = new ArrayList<>();

    public static RestaurantListFragment newInstance(String menuId) {
        RestaurantListFragment fragment = new RestaurantListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MENU_ID, menuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load here, after onCreateView and onViewCreated have bound the views
        // and created remoteRequest and the adapter.
        reloadFirstPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the view fields, so completeRefresh, hideFooterLoading and autoRefresh
        // check for null before touching them.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        remoteRequest = new RemoteRequest(InternetConstant.BASE_URL);
        adapter = new RestaurantListAdapter(merchantList, getContext());
        mFooterListView.setAdapter(adapter);
        mFooterListView.setDivider(null);
        initPtrHeader();
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    /**
     * 初始化下拉控件
     */
    private void initPtrHeader() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setLastUpdateTimeKey("HH:mm");
        mPfl.setHeaderView(header);
        mPfl.disableWhenHorizontalMove(true);
        mPfl.addPtrUIHandler(header);
        // This handler decides when a pull may start and reloads page 1 when it does.
        mPfl.setPtrHandler(new RestaurantListPtrHandler(this));
    }

    /**
     * 初始化加载更多事件
     */
    private void initLoadMore() {
        mFooterListView.setListViewFooter(new RestaurantListLoadMoreListener(this));
    }

    /**
     * page is set here and again by AutoRefreshRunnable when the posted refresh runs.
     */
    private void reloadFirstPage() {
        page = 1;
        autoRefresh();
        initLoadMore();
    }

    @Override
    public void onResult(Object data) {
    }

    @Override
    public void onError(Object error) {
    }

    /**
     * Posts menu_id and the current page to home/get-menu-cafes; APIConvector parses the reply as
     * RestaurantListResponse and hands it to a new RestaurantListCallback. The fragment must come
     * from newInstance, since getArguments is read without a null check.
     */
    @Override
    public void getRequest() {
        BaseInfoRequest request = new BaseInfoRequest();
        request.addMap("menu_id", getArguments().getString(ARG_MENU_ID));
        request.setCurrentPage(String.valueOf(page));
        remoteRequest.httpPostRequest("home/get-menu-cafes", request.getMap(),
                new APIConvector<RestaurantListResponse>(new RestaurantListCallback(this),
                        RestaurantListResponse.class));
    }

    /**
     * Runs when the footer asks for more, through RestaurantListLoadMoreListener. For example, if
     * the last response held 12 items after page 2 was loaded, it marks loadingMore and requests
     * page 3. If it held 4, it shows the no-more-data toast and resets the footer without a
     * request.
     */
    @Override
    public void onCancel() {
        if (itemCount >= 10) {
            loadingMore = true;
            page++;
            getRequest();
        } else {
            ToastUtil.showMessageInShort(getContext(), R.string.no_more_data);
            hideFooterLoading();
        }
    }

    public void hideFooterLoading() {
        if (mFooterListView != null) {
            mFooterListView.resetFooterDelayed();
        }
    }

    public void completeRefresh() {
        if (mPfl != null) {
            mPfl.refreshComplete();
        }
    }

    /**
     * Posted to the frame rather than run at once; AutoRefreshRunnable sets page 1 and calls
     * autoRefresh on the frame, which leads to RestaurantListPtrHandler.onRefreshBegin.
     */
    public void autoRefresh() {
        if (mPfl != null) {
            mPfl.post(new AutoRefreshRunnable(this));
        }
    }


}
