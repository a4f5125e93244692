/*
 * Shows the user's own comments as a paged, pull-to-refresh list. onRefresh resets page to 1 and
 * asks the presenter for it, while loadNextPage asks for the following page without clearing; each
 * reply arrives in showComments or showError. The refreshing and loadingMore flags decide whether
 * a reply replaces or extends the list and whether the footer is attached; hasMore records whether
 * the last page came back full.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.adapter.LoadMoreAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCommentActivity extends BaseActivity implements MyCommentContract.View2,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Comments requested per page; a reply with fewer items than this marks the last page.
     */
    private static final int PAGE_SIZE = 10;
    @Bind(R.id.recycler_view_my_comment)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_my_comment)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_no_data)
    TextView mNoData;

    MyCommentRecyclerAdapter adapter;

    private MyCommentContract.Presenter presenter;

    private int page = 1;

    LoadMoreAdapter loadMoreAdapter;
    boolean hasMore = false;

    /**
     * True while the pending request is a refresh, so its reply replaces the list instead of
     * appending; starts true for the first load.
     */
    private boolean refreshing = true;
    /**
     * True while the loading footer is attached, so it is added at most once and removed only when
     * present.
     */
    private boolean loadingMore = false;
    /**
     * Shared with the adapter, which appends to and clears this same list.
     */
    private List<MyCommentResponse.CommentItem> comments = new ArrayList<>();

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);

        presenter = new MyCommentPresenter(this);

        initView();
        // The first load runs 300 ms later on the UI thread, where RefreshRunnable turns the
        // spinner on and requests page 1.
        mRefreshLayout.postDelayed(new RefreshRunnable(this), 300);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initView() {
        adapter = new MyCommentRecyclerAdapter(this, this.comments);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        mRecyclerView.setAdapter(loadMoreAdapter);

        mRecyclerView.addOnScrollListener(new MyCommentLoadMoreListener(this));
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshing = true;
        requestComments();
    }

    final void loadNextPage() {
        refreshing = false;
        requestComments();
    }

    final void requestComments() {
        String userId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        HashMap<String, String> params = new HashMap<>();
        params.put("cust_id", userId);
        params.put("currentpage", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        presenter.loadComments(params);
    }

    @Override
    public void showComments(MyCommentResponse response) {
        if (isFinishing()) {
            return;
        }

        mNoData.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
        Logger.e("response=" + GsonUtils.obj2Json(response));
        if (response.getComments() != null && response.getComments().size() > 0) {
            if (refreshing) {
                adapter.clearItems();
                if(!loadingMore) {
                    showLoadingFooter();
                }
            }

            adapter.addItems(response.getComments());
            adapter.notifyDataSetChanged();
            // Example: with PAGE_SIZE 10, a reply of 10 items keeps hasMore true; 7 items set it
            // false and drop the footer.
            hasMore = response.getComments().size() >= PAGE_SIZE;
            if (!hasMore&&loadingMore){
                loadMoreAdapter.removeFooterView();
                loadingMore = false;
            }
            // page moves forward only here, so an empty or failed reply leaves it on the same page
            // for the next try.
            ++page;
        } else {
            hasMore = false;
            // An empty refresh clears the list and shows the no-data label; an empty next-page
            // reply keeps the list and shows a toast instead.
            if (refreshing) {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
                mNoData.setVisibility(View.VISIBLE);
            }else {
                ToastUtil.showMessage(this, R.string.no_more_data);
                if (loadingMore){
                    loadMoreAdapter.removeFooterView();
                    loadingMore = false;
                }
            }
        }

    }

    private void showLoadingFooter() {
        if (isFinishing()) {
            return;
        }
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_loadingmore, mRecyclerView, false);
        loadMoreAdapter.addFooterView(footerView);
        this.loadingMore = true;
    }

    @Override
    public void showError(String msg) {
        if (isFinishing()) {
            return;
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // An error only stops the spinner and drops the footer; page, hasMore and the list stay as
        // they were.
        ToastUtil.showMessage(this, R.string.error_network);

        if (loadingMore){
            loadMoreAdapter.removeFooterView();
            loadingMore = false;
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }
}
