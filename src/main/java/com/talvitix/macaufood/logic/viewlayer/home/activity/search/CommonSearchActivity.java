/*
 * A search screen that shows popular, recommended and history labels and opens result or store
 * pages. On creation it binds views, builds a SearchLabelPresenterImpl, and sets up the popup, the
 * text listeners and the label click listeners. It then asks the presenter once for popular and
 * recommended labels, and asks for history labels on every resume. The presenter reports back
 * through the show... callbacks, which reveal a section only when its list is non-empty. The
 * search button and label taps open KeyWordSearchActivity, and a row in the dropdown popup opens a
 * store page from the merchants list. Deleting history shows a blocking progress dialog that
 * showDeleteError or showDeleteResult closes.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.request.StoreListRequest;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.PopupMenuAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.view.CommonSearchLabelWrapView;
import com.talvitix.macaufood.merchant.detail.SearchLabelContract;
import com.talvitix.macaufood.merchant.detail.SearchLabelPresenterImpl;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.Map;

public class CommonSearchActivity extends BaseActivity implements SearchLabelContract.SearchLabelView, PopupMenuAdapter.OnItemClickListener{
    /**
     * Indexed by the popup row position in openStore. A position at or beyond its size only closes
     * the popup.
     */
    ArrayList<MerchantInfo> merchants = new ArrayList<>();
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.edit_search) EditText mEtSearch;
    @Bind(R.id.rl_popular) RelativeLayout mRlPopular;
    @Bind(R.id.popular_wrap_view) CommonSearchLabelWrapView mPopularWrapView;
    @Bind(R.id.rl_recommend) RelativeLayout mRlRecommend;
    @Bind(R.id.recommend_wrap_view) CommonSearchLabelWrapView mRecommendWrapView;
    @Bind(R.id.history_wrap_view) CommonSearchLabelWrapView mHistoryWrapView;
    @Bind(R.id.rl_history) RelativeLayout mRlHistory;

    private SearchLabelContract.SearchLabelPresenter presenter;
    /**
     * These values are the type argument to openSearchPage, which maps each one to the extras of
     * the result page.
     */
    public static final int SEARCH_TYPE_KEYWORD = 0;
    public static final int SEARCH_TYPE_LABEL_HISTORY = 1;
    public static final int SEARCH_TYPE_LABEL_POPULAR = 2;
    public static final int SEARCH_TYPE_LABEL_RECOMMEND = 3;
    String cafeIds = "";
    public ProgressDialog progressDialog;

    /**
     * Builds the POST body for the store list request. Only the keyword, the cafeIds field and the
     * language vary. Every other filter field is fixed at -1 or "-1", and the cafe id is left
     * empty.
     */
    private Map<String, String> buildStoreListParams(String keyword) {
        StoreListRequest request = new StoreListRequest();
        request.setCafeidstr(cafeIds);
        // Page 1 with a page size of 500 asks for up to 500 stores in a single request, with no
        // later paging.
        request.setPagesize(500);
        request.setPage(1);
        request.setLang_id(MainApp.language);
        request.setOrderby("-1");
        request.setLandmark_id(-1);
        request.setDistrict_id(-1);
        request.setCafe_type_id(-1);
        request.setCafe_service_id("-1");
        request.setDistance_value(-1);
        request.setX("-1");
        request.setY("-1");
        request.setName(keyword);
        request.setCafe_id("");
        Map<String, String> params = ActivityUtils.RequestUtil(request);
        return params;
    }

    final void requestStores(String keyword) {
        Map<String, String> paramas = buildStoreListParams(keyword);
        // The result goes to CommonStoreListHandler, which is given this activity and the
        // application context from ContextUtil.
        CommonRequestClient.httpRequest("cafe/get_cafes", paramas, new CommonStoreListHandler(this, ContextUtil.getContext()), CommonRequestClient.EHttpMethod.POST);
    }

    private void loadHistory() {
        String deviceId = DeviceInfoUtil.getDeviceId(CommonSearchActivity.this);
        presenter.loadHistoryLabels(deviceId);
    }

    private void loadLabels() {
        presenter.loadPopularLabels();
        presenter.loadRecommendLabels();
    }

    /**
     * getCurrentFocus must be non-null when this is called, because its window token is what the
     * keyboard is hidden from.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * initPopupWindow runs first because the text listeners may call showPopupWindow, which
     * returns early while popupWindow is null.
     */
    private void setupListeners() {
        initPopupWindow();
        mEtSearch.setOnKeyListener(new OnSearchKeyListener(this));
        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
        mPopularWrapView.setOnLabelClickListener(new FirstTabLabelClickListener(this));
        mRecommendWrapView.setOnLabelClickListener(new SecondTabLabelClickListener(this));
        mHistoryWrapView.setOnLabelClickListener(new ThirdTabLabelClickListener(this));
        // Popular and recommended labels are requested once per creation, unlike history, which is
        // reloaded in onResume.
        loadLabels();
    }

    PopupWindow popupWindow;
    private PopupMenuAdapter menuAdapter;
    ArrayList<String> menuItems;

    /**
     * Builds the dropdown once and keeps it hidden. menuItems is the adapter's backing list, so
     * filling it and then calling showPopupWindow refreshes the rows. The activity itself is
     * passed as the row click callback, which ends in onItemClick.
     */
    private void initPopupWindow() {
        LinearLayout popupContainer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.poplistmenu_search, null);
        ListView popupListView = (ListView) popupContainer.findViewById(R.id.lv_menu);

        menuItems = new ArrayList<>();
        menuAdapter = new PopupMenuAdapter(this, menuItems, "sub", 0, true, this);
        popupListView.setAdapter(menuAdapter);

        popupWindow = new PopupWindow(popupContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Because the popup is not focusable, the search field keeps focus and the keyboard while
        // the dropdown is open. Touches outside it do not close it either.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_black_transparent)));
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * If the popup is already visible, only the rows are refreshed. Otherwise it is shown under
     * the toolbar, shifted down by 2 pixels. Nothing happens before initPopupWindow has run or
     * while the activity is finishing.
     */
    final void showPopupWindow() {
        if (popupWindow == null)return;
        if(isFinishing())return;

        if (popupWindow.isShowing()) {
            menuAdapter.notifyDataSetChanged();
        } else {
            popupWindow.showAsDropDown(mToolbar, 0, 2);
        }
    }

    /**
     * Only hides the shared dialog, so a later showProgress can show the same instance again.
     */
    public void dismissProgress() {
        if(isFinishing())return;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDeleteError(String s) {
        if(isFinishing())return;

        ToastUtil.showMessage(this, R.string.delete_failed);
        dismissProgress();
    }

    @OnClick(R.id.ll_back)
    public void onBackClick() {
        // Closes the popup before finishing so its window does not stay attached to the finishing
        // activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        finish();
    }

    /**
     * The first back press only closes an open dropdown. A second press, with the popup hidden,
     * goes to the default handling.
     */
    @Override public void onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commen_search);
        ButterKnife.bind(this);
        // The presenter must exist before setupListeners, because loadLabels calls it immediately.
        presenter = new SearchLabelPresenterImpl(this);
        setupListeners();
    }

    @OnClick(R.id.ll_delete_history)
    public void onDeleteHistoryClick() {
        String deviceId = DeviceInfoUtil.getDeviceId(CommonSearchActivity.this);
        // The progress dialog stays up until the presenter calls showDeleteResult or
        // showDeleteError, both of which dismiss it.
        showProgress(R.string.loading);
        presenter.deleteHistory(deviceId);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override public void onItemClick(int position) {
        openStore(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is requested on every resume, so returning from a result page shows the searches
        // made there.
        loadHistory();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        // Passes the field's raw text as the keyword, which may be empty, and passes no label.
        openSearchPage(CommonSearchActivity.SEARCH_TYPE_KEYWORD, mEtSearch.getText().toString(), null);
    }

    @Override
    public void showDeleteResult(SearchLabelResponse response) {
        // The dialog is dismissed before the finishing check. dismissProgress does its own check,
        // so it does nothing on a finishing activity.
        dismissProgress();
        if(isFinishing())return;

        // Only a result of "1" clears the labels and hides the history section. Any other result
        // leaves the section as it was and shows no message.
        if ("1".equals(response.getResult())) {
            mHistoryWrapView.clear();
            mRlHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHistoryLabels(SearchLabelResponse response) {
        if(isFinishing())return;

        // The view is cleared before new labels are set because history is reloaded on every
        // resume, and adding to the old labels would repeat them. An empty or null list leaves the
        // section unchanged.
        if (response.getList()!=null&&response.getList().size() != 0) {
            mRlHistory.setVisibility(View.VISIBLE);
            mHistoryWrapView.clear();
            mHistoryWrapView.setLabels(response.getList());
        }
    }

    @Override public void showHistoryLabelsError(String s) {

    }

    @Override
    public void showPopularLabels(SearchLabelResponse response) {
        if(isFinishing())return;

        // Unlike history, the view is not cleared first. This view is filled only by the single
        // request made during creation.
        if ( response.getList()!=null&&response.getList().size() != 0) {
            mRlPopular.setVisibility(View.VISIBLE);
            mPopularWrapView.setLabels(response.getList());
        }
    }

    @Override public void showPopularLabelsError(String s) {

    }

    @Override
    public void showRecommendLabels(SearchLabelResponse response) {
        if(isFinishing())return;

        if (response.getList()!=null&&response.getList().size() != 0) {
            mRlRecommend.setVisibility(View.VISIBLE);
            mRecommendWrapView.setLabels(response.getList());
        }
    }

    @Override public void showRecommendLabelsError(String s) {

    }

    private void openStore(int index) {
        // An index with no matching merchant only closes the popup. For example, index 3 with two
        // merchants returns without starting any activity.
        if (merchants == null || merchants.size() <= index) {
            popupWindow.dismiss();
            return;
        }

        Intent intent = new Intent();
        intent.setClass(CommonSearchActivity.this,StoreViewPagerTabActivity.class);
        // The selected MerchantInfo is passed whole under the "list" extra.
        intent.putExtra("list", merchants.get(index));
        startActivity(intent);
        popupWindow.dismiss();
    }

    /**
     * 跳转到关键字搜索和搜索标签结果页
     */
    final void openSearchPage(int type, String keyword, SearchLabelResponse.SearchLabel labelSearch) {
        // fragment_type is 0 for a keyword search and 1 for any label search. label_type is the
        // search type minus one: history 0, popular 1, recommend 2. An unknown type still starts
        // the page, with no extras.
        Intent intent =new Intent(CommonSearchActivity.this, KeyWordSearchActivity.class);
        switch (type) {
            case SEARCH_TYPE_KEYWORD:
                intent.putExtra("fragment_type", 0);
                intent.putExtra("keyword", keyword);
                break;
            case SEARCH_TYPE_LABEL_HISTORY:
                intent.putExtra("fragment_type", 1);
                intent.putExtra("label_item", labelSearch);
                intent.putExtra("label_type", 0);
                break;
            case SEARCH_TYPE_LABEL_POPULAR:
                intent.putExtra("fragment_type", 1);
                intent.putExtra("label_item", labelSearch);
                intent.putExtra("label_type", 1);
                break;
            case SEARCH_TYPE_LABEL_RECOMMEND:
                intent.putExtra("fragment_type", 1);
                intent.putExtra("label_item", labelSearch);
                intent.putExtra("label_type", 2);
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    /**
     * The message is set only when the dialog is first created. Later calls reuse the same dialog
     * with its first message, whatever resId they pass.
     */
    public void showProgress(int resId) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(this.getString(resId));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    protected String getActivityName() {
        // Returns null for the name, intent filter and receiver hooks, so this screen gives
        // BaseActivity none of them.
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
