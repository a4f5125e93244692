/*
 * Shows a coupon search screen with a keyword box, a section of popular keywords and a section of
 * past searches. onCreate binds the views and creates a SearchHistoryPresenterImpl with this
 * activity as its view. It then requests popular keywords once, while onResume requests the
 * history on every resume. The presenter reports back through the show callbacks, which fill or
 * hide each section or toast an error. The search button passes the trimmed keyword to
 * openSearchResult, which starts SearchGroupResultActivity.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.search.SearchHistoryContract;
import com.talvitix.macaufood.coupon.search.SearchHistoryPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHistorySearchLabelWrapView;
import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHotSearchLabelWrapView;
import com.orhanobut.logger.Logger;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.List;

public class SearchGroupCouponActivity extends BaseActivity implements SearchHistoryContract.SearchHistoryView {
    @Bind(R.id.btn_search)
    TextView tvBtnSearch;
    @Bind(R.id.cet_search)
    EditText etSearch;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_popular)
    RelativeLayout popularView;
    /**
     * 热门标签
     */
    @Bind(R.id.popular_wrap_view)
    GroupHotSearchLabelWrapView popularLabelView;
    @Bind(R.id.rl_history)
    RelativeLayout historyView;
    /**
     * 搜索历史
     */
    @Bind(R.id.history_wrap_view)
    GroupHistorySearchLabelWrapView historyLabelView;
    @Bind(R.id.iv_back)
    LinearLayout llBack;
    /**
     * Created in onCreate with this activity as its view, so it is null before then; every fetch
     * goes through it.
     */
    SearchHistoryContract.SearchHistoryPresenter searchPresenter;

    // -----------------------------------------------------------------------------------------------------------------
    // override activity life cycling
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpStatusBarTint();
        setContentView(R.layout.activity_search_group_coupon);
        // Binding must come before setUpListeners, which dereferences etSearch and both label
        // views, and before any presenter callback touches the sections.
        ButterKnife.bind(this);
        searchPresenter = new SearchHistoryPresenterImpl(this);
        setUpListeners();
        // Popular keywords load only here, once per creation, while the history reloads in
        // onResume.
        fetchHotSearches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // class utils
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * 获取搜索历史
     */
    private void fetchSearchHistory() {
        String deviceId = DeviceInfoUtil.getDeviceId(this);
        // The history request is keyed by device id and the stored customer id; when no customer
        // id has been saved, "-1" is sent instead.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        searchPresenter.loadHistory(deviceId, custId);
    }

    /**
     * 获取热门搜索
     */
    private void fetchHotSearches() {
        searchPresenter.loadHotHistory();
    }

    /**
     * 设置监听器
     */
    private void setUpListeners() {
        // The key listener and both label listeners receive this activity, so they keep a
        // reference to it for as long as the views hold them.
        etSearch.setOnKeyListener(new CouponSearchKeyListener(this));
        popularLabelView.setOnLabelClickListener(new CouponHotSearchItemListener(this));
        historyLabelView.setOnLabelClickListener(new CouponHistorySearchItemListener(this));
    }

    /**
     * 显示搜索结果
     *
     * @param keyword real search keywords
     */
    final void openSearchResult(String keyword) {
        Intent i = new Intent(getApplicationContext(), SearchGroupResultActivity.class);
        // The result screen must read this exact "keyword" extra key to get the search term.
        i.putExtra("keyword", keyword);
        startActivity(i);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    /**
     * 隐藏软键盘
     */
    final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        View currentFocus = getCurrentFocus();
        // Without a focused view there is no window token to pass, so the method does nothing;
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED on screen.
        if (currentFocus == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected boolean childActivitySetStatusColor() {
        return true;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }


    @Override
    public void showHotHistory(HotSearchHistoryResponse response) {
        Logger.e("HotSearchHistoryResponse：" + JsonUtil.toJson(response));
        // The section is made visible up front and hidden again if the response, its data or its
        // hotspot list is missing; a list of size zero counts as missing, so an empty result also
        // hides the section.
        popularView.setVisibility(View.VISIBLE);
        if (response == null) {
            popularView.setVisibility(View.GONE);
            return;
        }
        HotSearchHistoryResponse.DataEntity data = response.getData();
        if (data == null) {
            popularView.setVisibility(View.GONE);
            return;
        }
        List<HotSearchHistoryResponse.HotsEntity> list = data.getHotspots();
        if (list == null || list.size() <= 0) {
            popularView.setVisibility(View.GONE);
            return;
        }
        // Clearing first drops labels from an earlier response before the new list is set.
        popularLabelView.clear();
        popularLabelView.setLabels(list);
    }

    @Override
    public void showHistoryError(String error) {
        // Only a toast is shown; the history section keeps whatever visibility it had.
        ToastUtil.showMessageInShort(this, error);
    }


    @Override
    public void showHistory(GetSearchHistoryResponse response) {
        Logger.e("HotSearchHistoryResponse：" + JsonUtil.toJson(response));
        // Same pattern as showHotHistory, except the records are plain strings; a null response,
        // null data or empty record list all hide the section.
        historyView.setVisibility(View.VISIBLE);
        if (response == null) {
            historyView.setVisibility(View.GONE);
            return;
        }
        GetSearchHistoryResponse.DataEntity data = response.getData();
        if (data == null) {
            historyView.setVisibility(View.GONE);
            return;
        }
        List<String> list = data.getRecords();
        if (list == null || list.size() <= 0) {
            historyView.setVisibility(View.GONE);
            return;
        }
        historyLabelView.clear();
        historyLabelView.setLabels(list);
    }

    @Override
    public void showDeleteError(String error) {
        ToastUtil.showMessageInShort(this, error);
    }

    @Override
    public void showDeleteResult(DeleteSearchHistoryResponse response) {
        // A missing response, missing data or an empty rows value counts as no deletion: the
        // labels stay, the section stays visible and no toast appears.
        if (response == null || response.getData() == null || StringUtil.isEmptyOrNull(response.getData().getRows())) {
            return;
        }
        // On success the labels are emptied and the section hidden at once, without asking the
        // presenter to reload; the next onResume requests the history again.
        historyLabelView.clear();
        historyView.setVisibility(View.GONE);
        ToastUtil.showMessageInShort(this, R.string.group_delete_history_search_record_success);
    }


    @Override
    public void showHotHistoryError(String error) {
        ToastUtil.showMessageInShort(this, error);
    }

    @OnClick(R.id.ll_delete_history)
    public void onHistoryClear() {
        // Asks for confirmation before anything is cleared; each button gets its own listener
        // holding this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.group_search_delete_history)
                .setPositiveButton(R.string.sure, new CouponClearHistoryDialogListener(SearchGroupCouponActivity.this))
                .setNegativeButton(R.string.cancel, new CouponDismissDialogListener(SearchGroupCouponActivity.this));
        builder.create().show();
    }

    /**
     * 设置statusbar tint
     */
    private void setUpStatusBarTint() {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setNavigationBarTintResource(R.color.black);
        tintManager.setStatusBarTintResource(R.color.common_green);
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick() {
        // The text is trimmed before the empty check, so "  noodles " becomes "noodles", and input
        // of only spaces shows the not-null toast instead of opening the results.
        String keyword = etSearch.getText().toString().trim();
        if (StringUtil.isEmptyOrNull(keyword)) {
            ToastUtil.showMessageInShort(this, R.string.group_search_keyword_not_null);
            return;
        }
        openSearchResult(keyword);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the history is
        // requested each time the screen comes to the front.
        fetchSearchHistory();
    }
}
