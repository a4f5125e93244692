/*
 * A search screen with history, recommended and hot tags laid out in grids, and a dropdown list
 * for opening stores. When it is created, TagsPresenterImpl asks for all three tag lists. Each
 * show...Tags callback puts a new adapter on its grid, with this activity as the tag click
 * listener. A tap on a tag asks the presenter for popular items, and a long press asks for
 * recommended items. The dropdown is built lazily by showPopup, and a row tap opens a store page
 * from the merchants list.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.merchant.detail.OtherSearchContract;
import com.talvitix.macaufood.merchant.detail.TagsPresenterImpl;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.Injection;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.TagsRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import java.util.ArrayList;
import java.util.List;

public class OtherSearchActivity extends BaseActivity implements OtherSearchContract.OtherSearchView, PopupMenuAdapter.OnItemClickListener, TagsRecyclerAdapter.TagClickListener {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.et_search) EditText et_search;
    @Bind(R.id.recycler_history) RecyclerView recycler_history;
    @Bind(R.id.recycler_hot) RecyclerView recycler_hot;
    @Bind(R.id.recycler_reommend) RecyclerView recycler_recommend;

    private LinearLayout popupContainer;
    private ListView popupListView;
    private PopupMenuAdapter menuAdapter;
    ArrayList<String> menuItems;
    PopupWindow popupWindow;
    TagsRecyclerAdapter tagsAdapter;
    Context context;
    List<MerchantInfo> merchants;
    private OtherSearchContract.OtherSearchPresenter presenter;
    /**
     * Starts empty.
     */
    String keyword = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_search);
        ButterKnife.bind(this);
        // Set before initView, because initPopupMenu inflates the popup with this context.
        context = this;
        initView();
    }

    private void initView() {
        // The three tag requests are sent before the grids get layout managers. Adapters only
        // arrive later through the show...Tags callbacks.
        presenter = new TagsPresenterImpl(this, Injection.provideStoresRepository(this));
        presenter.loadHistoryTags();
        presenter.loadRecommendTags();
        presenter.loadHotTags();

        // Each grid lays out tags in four vertical staggered columns.
        StaggeredGridLayoutManager historyLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycler_history.setLayoutManager(historyLayoutManager);
        recycler_history.setHasFixedSize(true);

        StaggeredGridLayoutManager recommendLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycler_recommend.setLayoutManager(recommendLayoutManager);
        recycler_recommend.setHasFixedSize(true);

        StaggeredGridLayoutManager hotLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recycler_hot.setLayoutManager(hotLayoutManager);
        recycler_hot.setHasFixedSize(true);

        initPopupMenu();
        initSearchListener();
        et_search.addTextChangedListener(new OtherSearchTextWatcher(this));
    }

    /**
     * Builds the popup's content and adapter but not the PopupWindow itself, which showPopup
     * creates later. merchants and menuItems start empty here. Whatever fills them must stay in
     * step, so that row i matches merchant i.
     */
    private void initPopupMenu() {
        popupContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.poplistmenu, null);
        popupListView = (ListView) popupContainer.findViewById(R.id.lv_menu);

        menuItems = new ArrayList<>();
        merchants = new ArrayList<>();
        menuAdapter = new PopupMenuAdapter(context, menuItems, "sub", 0, true, this);
        popupListView.setAdapter(menuAdapter);

        popupContainer.setAlpha(0.9f);

        // Row clicks can reach openStore two ways: this ListView listener, or the adapter's own
        // callback to onItemClick.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openStore(i);
            }
        });
    }

    private void initSearchListener() {
        et_search.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * There are three cases: a visible popup only refreshes its rows, a hidden existing popup is
     * shown again, and a missing popup is created first. New popups are half the real screen
     * height, so a 1920-pixel screen gives 960 pixels.
     */
    final void showPopup() {
        if (popupWindow != null && popupWindow.isShowing() ) {
            menuAdapter.notifyDataSetChanged();
        } else if (popupWindow != null) {
            // Below API 24 the popup hangs under the field with a 2-pixel gap. From 24 on, it is
            // placed by absolute screen position, with its left edge at x 0. The x value read here
            // is not used.
            if (Build.VERSION.SDK_INT < 24) {
                popupWindow.showAsDropDown(et_search, 0, 2);
            } else {
                // API 24+: place the popup below the search field by its screen position
                int[] loc = new int[2];
                et_search.getLocationOnScreen(loc);
                int x = loc[0];
                int y = loc[1];
                // With the field's top at y 200 and a height of 100, the popup's top is placed at
                // 302.
                popupWindow.showAtLocation(et_search, Gravity.NO_GRAVITY, 0, y + et_search.getHeight() + 2);
            }
        } else {
            int screenHeight = DeviceInfoUtil.getRealHeight(this);
            int height = screenHeight * 1 / 2 ;
            popupWindow = new PopupWindow(popupContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                    height, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setFocusable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // A tap outside the popup can dismiss it here. The empty BitmapDrawable background is
            // what older API levels need for that to work.
            popupWindow.setOutsideTouchable(true);
            if (Build.VERSION.SDK_INT < 24) {
                popupWindow.showAsDropDown(this.et_search, 0, 2);
            } else {
                int[] loc = new int[2];
                et_search.getLocationOnScreen(loc);
                int x = loc[0];
                int y = loc[1];
                popupWindow.showAtLocation(et_search, Gravity.NO_GRAVITY, 0, y + et_search.getHeight() + 2);
            }
            popupWindow.update();
        }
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

    @Override public void onItemClick(int position) {
        openStore(position);
    }

    @Override
    public void showHistoryTags(List<TagsResponses.TagsResponse> tagsResponses) {
        // tagsAdapter is replaced by whichever of the three lists arrives last, so it only refers
        // to that grid's adapter.
        tagsAdapter = new TagsRecyclerAdapter(tagsResponses, this);
        recycler_history.setAdapter(tagsAdapter);
    }

    @Override
    public void showHotTags(List<TagsResponses.TagsResponse> tagsResponses) {
        tagsAdapter = new TagsRecyclerAdapter(tagsResponses, this);
        recycler_hot.setAdapter(tagsAdapter);
    }

    @Override
    public void showRecommendTags(List<TagsResponses.TagsResponse> tagsResponses) {
        tagsAdapter = new TagsRecyclerAdapter(tagsResponses, this);
        recycler_recommend.setAdapter(tagsAdapter);
    }

    @Override public void showError(String message) {

    }

    /**
     * A tap asks the presenter for popular items for the tag, and a long press asks for
     * recommended items. Position is not used.
     */
    @Override public void onTagClick(int position,String tag) {
        presenter.loadPopularItems(tag);
    }

    @Override public void onTagLongClick(int position, String tag) {
        presenter.loadRecommendItems(tag);
    }

    /**
     * Reads merchants by the row index and starts the store page with the merchant under the
     * "list" extra, then closes the popup.
     */
    public void openStore(int index) {
        Intent intent = new Intent();
        intent.setClass(context,StoreViewPagerTabActivity.class);
        intent.putExtra("list", merchants.get(index));
        context.startActivity(intent);
        popupWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closes a visible popup so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returns this activity as the Context that the OtherSearchView contract asks for.
     */
    @Override
    public Context context() {
        return this;
    }
}
