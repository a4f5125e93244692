/*
 * Shows a pull-to-refresh, paged list of nearby stores. onCreate inflates the layout, binds the
 * views, styles the toolbar and system bars, and then wires up the list. initPullToRefresh builds
 * the adapter over the stores list and sets up the header and refresh handler. It posts a delayed
 * auto-refresh task and installs the paging footer, and each of these helpers receives this
 * activity. requestStores sends a POST built from the current page and passes the reply to
 * StoreListHandler.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbandonStoreNearByActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_store)
    FooterListView lvStore;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private Context context;
    private List<StoreListResponse> cachedStores;

    StoreListAdapter adapter;

    List<StoreListResponse> stores;

    /**
     * buildRequestParams copies this page number into every request, and it starts at 1.
     */
    int page = 1;
    boolean loading = false;
    private void initPullToRefresh() {
        stores = new ArrayList<>();
        adapter = new StoreListAdapter(context, stores);
        lvStore.setAdapter(adapter);
        lvStore.setDivider(null);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Puts 15 dp, converted to pixels, of top padding above the header content.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        // Here -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the full width and
        // is as tall as its content.
        final PtrFrameLayout.LayoutParams p = new PtrFrameLayout.LayoutParams(-1, -2);
        header.setLayoutParams(p);
        ptrFrame.setHeaderView(header);
        ptrFrame.disableWhenHorizontalMove(true);
        // Registering the header as a UI handler lets it receive the frame's pull and refresh
        // state changes.
        ptrFrame.addPtrUIHandler(header);

        ptrFrame.setPtrHandler(new PtrRefreshHandler(this));

        // Runs AutoRefreshTask 100 ms after it is posted, on the frame's message queue.
        ptrFrame.postDelayed(new AutoRefreshTask(this),100);

        initFooter();
    }

    final void requestStores() {
        String url = "cafe/get_cafes";
        CommonRequestClient.httpRequest(url, buildRequestParams(), new StoreListHandler(this), CommonRequestClient.EHttpMethod.POST);
    }

    /**
     * Sends the request as one form field, "json", which holds the serialized StoreListRequest. It
     * asks for 10 stores on the current page, within a distance value of 500, with fixed filter
     * ids and an empty sort order.
     */
    private Map<String, String> buildRequestParams() {
        StoreListRequest request = new StoreListRequest();
        request.setPagesize(10);
        request.setPage(page);
        request.setLang_id(MainApp.language);
        request.setOrderby("");
        request.setLandmark_id(-1);
        request.setDistrict_id(-1);
        request.setCafe_type_id(-1);
        request.setDistance_value(500);//最大距离
        request.setX("20.213212");
        request.setY("50,292399");
        String json = MainApp.toJsonString(request);
        Map<String, String> map = new HashMap<>();
        map.put("json", json);

        return map;
    }

    private void initFooter() {
        PageLoadListener listener = new PageLoadListener(this);
        lvStore.setListViewFooter(listener);
    }

    private void setupToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window= this.getWindow();
            window.getDecorView().setSystemUiVisibility(//布局内容全屏显示，会占用状态栏
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Looks up the same toolbar id that ButterKnife bound. This local variable shadows the
        // field inside this method.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.set_tv));
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow's clicks go to FinishClickListener, which is given this activity.
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    private void setupSystemBar() {
        // Tints the status bar and navigation bar with set_tv, the same color as the toolbar
        // background.
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.set_tv);
        tintManager.setNavigationBarTintResource(R.color.set_tv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);

        // This must come after setContentView, because it searches the inflated layout. It must
        // also come before initPullToRefresh, which uses lvStore and ptrFrame.
        ButterKnife.bind(this);
        // Set before initPullToRefresh, which passes context to the adapter; if this were skipped,
        // the adapter would receive null.
        context = this;

        setupToolbar();
        setupSystemBar();

        initPullToRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
