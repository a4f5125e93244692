/*
 * Pages through nearby stores in a pull-to-refresh list. Once the view is bound, initList creates
 * the merchant list and adapter, installs the refresh header and handler, schedules an automatic
 * refresh 100 ms later, and attaches a load-more footer. requestStoreList serialises the page,
 * page size, language and filter fields into one JSON form field, posts it to cafe/get_cafes, and
 * hands the response to StoreNearByListResponseHandler. applyFilter overwrites the filters and
 * starts again from page 1, and onLoadComplete uses the loading flag to tell a finished load-more
 * from a finished refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.ui.listener.ItemSelectListener;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreNearByListFragment extends BaseFragment implements ItemSelectListener {

    public static final String ACTION_LIST_DATA = "action_list_data";
    @Bind(R.id.lv_store)
    FooterListView lvStore;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * merchants is the adapter's backing list, so every change to it must be followed by
     * notifyDataSetChanged. Both are null until initList runs.
     */
    StoreListAdapter adapter;
    public List<MerchantInfo> merchants;
    /**
     * Captured in onCreateView. It is cast to StoreNearByActivity and to BaseActivity, so the host
     * must be both.
     */
    Context hostActivity;

    /**
     * page starts at 1 and goes back to 1 on a refresh and in applyFilter. pageSize starts at 10,
     * and setPageSize can change it until the reset runnable writes 10 back.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * True while a load-more is running; onLoadComplete reads it to choose which case to finish.
     */
    boolean loading = false;
    ItemSelectListener merchantSource;

    private View rootView;

    private boolean loaded = false;
    //////////////////////////////////////////////////////////////
    //parameters for filter
    //////////////////////////////////////////////////////////////

    int distanceValue = -1 - 1;

    /**
     * These filter fields go into every request exactly as they are; applyFilter overwrites the -1
     * starting values.
     */
    private int cafeTypeId = -1;
    private int landmarkId = -1;
    private int districtId = -1;
    String longitude = "-1";
    String latitude = "-1";
    private String cafeServiceId = "-1";
    private String orderBy = "";
    private String keyword = "-1";
    String cafeIds = "";

    public StoreNearByListFragment() {
    }


    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        return view;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, savedInstanceState, R.layout.fragment_nearbystore_list);
        hostActivity = getActivity();
        ButterKnife.bind(this, view);
        setPageName("StoreNearby");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields once the view is gone. A response that arrives before the next
        // onCreateView finds lvStore and ptrFrame null, and the null checks in onLoadComplete
        // cover that case.
        ButterKnife.unbind(this);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound lvStore and ptrFrame, which initList uses.
        initList();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    final void requestStoreList() {
        ((StoreNearByActivity) hostActivity).noDataFlag = false;
        CommonRequestClient.httpRequest("cafe/get_cafes", buildRequestParams(), new StoreNearByListResponseHandler(this), CommonRequestClient.EHttpMethod.POST);

    }

    private Map<String, String> buildRequestParams() {
        StoreListRequest storeListRequest = new StoreListRequest();
        // Fields are read when each request is built, so page and filters must be set before
        // requestStoreList is called.
        storeListRequest.setPagesize(pageSize);
        storeListRequest.setPage(page);
        storeListRequest.setLang_id(MainApp.language);
        storeListRequest.setOrderby(orderBy);
        storeListRequest.setLandmark_id(landmarkId);
        storeListRequest.setDistrict_id(districtId);
        storeListRequest.setCafe_type_id(cafeTypeId);
        storeListRequest.setCafe_service_id(cafeServiceId);
        storeListRequest.setDistance_value(distanceValue);
        storeListRequest.setX(longitude);
        storeListRequest.setY(latitude);
        storeListRequest.setName(keyword);
        storeListRequest.setCafeidstr(cafeIds);
        // The whole request is sent as one form parameter named json.
        String json = MainApp.toJsonString(storeListRequest);
        Map<String, String> params = new HashMap<String, String>();
        params.put("json", json);
        return params;
    }

    private void initListViewFooter() {

        lvStore.setListViewFooter(new StoreNearByLoadMoreListener(this));

    }

    private void initList() {
        merchants = new ArrayList<>();
        adapter = new StoreListAdapter(hostActivity, merchants);
        lvStore.setAdapter(adapter);
        lvStore.setDivider(null);
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(hostActivity);
        header.setLastUpdateTimeKey("HH:mm");
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ptrFrame.setHeaderView(header);
        // Horizontal drags do not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        // The header is both the frame's header view and a UI handler, so it follows the pull's
        // progress.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new StoreNearByRefreshHandler(this));
        // The first load comes from StoreNearByAutoRefresh, posted 100 ms later rather than called
        // here.
        ptrFrame.postDelayed(new StoreNearByAutoRefresh(this), 100);

        initListViewFooter();
    }

    /**
     * Ignored once detached. After a load-more, it clears the flag and resets the footer.
     * Otherwise it empties merchants (telling the adapter), rewinds to page 1 and ends the
     * pull-to-refresh. The loading dialog is hidden in both cases.
     */
    final void onLoadComplete() {
        if (getContext() == null) return;
        if (loading) {
            // The branch only runs when loading is true, so this always sets it to false.
            loading = !loading;
            if (lvStore != null) {
                lvStore.resetFooterDelayed();
            }
        } else {
            merchants.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            if (ptrFrame != null) {
                ptrFrame.refreshComplete();
            }
        }
        ((BaseActivity) hostActivity).hideLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        return intentFilter;
    }


    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window; 0.5f draws it at half opacity. getActivity
        // must be non-null, so call this only while attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onItemSelected(String area, String fenqu, int lanmark, int jvli, String leixing, String fuwu) {
        // The selection carries no location. MainApp.unsetUserId and MainApp.unsetValue go in as
        // latitude and longitude, the same values the reset runnable stores.
        applyFilter(area, fenqu, lanmark, jvli, leixing, fuwu, MainApp.unsetUserId, MainApp.unsetValue);

    }

    public void applyFilter(String valueArea, String valueAreaId, int valueFenquId, int valueJvli, String valueleixingId, String valuefuwuId,
                            String latitude, String longitude) {

        this.districtId = valueFenquId;
        // valueAreaId and valueleixingId must be decimal integers. Integer.parseInt throws
        // NumberFormatException on null, empty or other text, before any request is made, but by
        // then districtId has already changed.
        this.landmarkId = Integer.parseInt(valueAreaId);
        this.distanceValue = valueJvli;
        this.cafeTypeId = Integer.parseInt(valueleixingId);
        // Because of the concatenation, a null valuefuwuId becomes the text "null".
        this.cafeServiceId = "" + valuefuwuId;
        this.keyword = valueArea;
        this.latitude = latitude;
        this.longitude = longitude;

        // Any filter change starts again from page 1 and clears cafeIds, so the request asks for
        // the first page under the new filters.
        page = 1;
        cafeIds = "";

        requestStoreList();
    }
}
