/*
 * Shows a paged, pull-to-refresh list of featured links, plus shortcut buttons to the search,
 * new-action and coupon screens. onViewCreated builds the presenter and wraps the item adapter in
 * a LoadMoreAdapter; onActivityCreated then starts the first load. The presenter answers through
 * showFeatured or showError, which update the list, the loading footer, the paging flags and the
 * refresh spinner. Scroll events from RecyclerScrollListener call loadNextPage and hide or show
 * the main activity's tabs, with delayed runnables limiting how often that toggle can flip.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.Injection;
import com.talvitix.macaufood.logic.viewlayer.adapter.LoadMoreAdapter;
import com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase.GourmetChaseListActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon.OtherCouponFragment;
import com.talvitix.macaufood.logic.viewlayer.discover.newaction.NewActionListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends Fragment implements InformationContract.InformationView, InformationRecyclerAdapter.OnLinkClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.appbar_contain) AppBarLayout appBarLayout;
    @Bind(R.id.tv_no_data) TextView mNoData;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.recycler_list) RecyclerView recyclerView;
    @Bind(R.id.information_refresh) SwipeRefreshLayout mRefreshLayout;
    private InformationContract.Presenter presenter;
    private InformationRecyclerAdapter adapter;
    /**
     * Only this initial empty list is shared with the adapter. showFeatured later reassigns the
     * field to each response's list, and the adapter copies from that list rather than holding it.
     */
    private List<FeaturedResponse.FeaturedItem> items = new ArrayList<>();
    LoadMoreAdapter loadMoreAdapter;
    /**
     * Set from the last page's size. The scroll listener clears it before each next-page request,
     * so further scrolling does not repeat the request.
     */
    boolean hasMore = false;
    /**
     * True while the outstanding request is a refresh from page 1; it decides whether a response
     * replaces the list or appends to it.
     */
    private boolean firstPage = true;
    /**
     * pendingShow becomes true 100 ms after the tabs are hidden and permits the next show. canHide
     * becomes true 100 ms after a show and permits the next hide. Together they keep scroll events
     * from flipping the tabs back and forth within 100 ms.
     */
    boolean pendingShow = false;
    boolean canHide = true;
    /**
     * Tracks whether the loading footer is attached, so it is added or removed at most once.
     */
    private boolean footerShown = false;
    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a non-empty
     * page.
     */
    private int pageIndex = 1;
    /**
     * A full page; a page with fewer items means there is no later page.
     */
    final static int PAGE_SIZE = 10;

    /**
     * Skipped when detached from an activity. Otherwise the footer is inflated against the list
     * without being attached, and the LoadMoreAdapter is left to place it.
     */
    private void showLoadingFooter() {
        if (getActivity() == null)
            return;
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadingmore, recyclerView, false);
        loadMoreAdapter.addFooterView(rootView);
        footerShown = true;
    }

    /**
     * Runs from onActivityCreated, after onViewCreated has created the presenter that onRefresh
     * uses. The spinner is switched on through a posted runnable on a later main-thread pass,
     * while the request itself starts at once.
     */
    private void setupList() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        mRefreshLayout.post(new RefreshRunnable(this));
        onRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container, R.layout.fragment_information);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new InformationPresenter(this, Injection
                .provideStoresRepository(getContext()));
        adapter = new InformationRecyclerAdapter(getContext(), items,
                this);
        loadMoreAdapter = new LoadMoreAdapter(adapter);
        recyclerView.setAdapter(loadMoreAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && pendingShow)
            toggleNavigation(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingShow) {
            toggleNavigation(true);
        }
    }

    /**
     * Assumes the host context is MainActivity. Example: a downward scroll hides the tabs and sets
     * pendingShow 100 ms later; a later upward scroll shows them and sets canHide 100 ms after
     * that.
     */
    void toggleNavigation(boolean visible) {
        if (!visible) {
            if (canHide) {
                ((MainActivity) getContext()).hideTabs();
                canHide = false;
                new Handler().postDelayed(new PendingShowRunnable(this), 100l);
            }
        } else {
            if (pendingShow) {
                ((MainActivity) getContext()).showTabs();
                pendingShow = false;
                new Handler().postDelayed(new PendingHideRunnable(this), 100l);
            }
        }
    }

    @Override
    public void openLink(String title, String url) {
        // Called by the adapter's row listener with the tapped item's title and link.
        ActivityUtils.skip2WebViewActivity(getActivity(), title, url);
    }

    @OnClick(R.id.btn_food_search)
    public void onFoodSearchClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(), GourmetChaseListActivity.class);
        // With single-top, the search screen is not launched again if it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.btn_new_action)
    public void onNewActionClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(), NewActionListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.btn_coupon)
    public void onCouponClick() {
        // Places the coupon fragment in the host activity's main container; getActivity must be
        // non-null at click time.
        ActivityUtils.addFragmentToActivity(getActivity().getSupportFragmentManager(), new OtherCouponFragment(), R.id.main);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        firstPage = true;
        presenter.loadPage(pageIndex);
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, int resId) {
        return inflater.inflate(resId, container, false);
    }

    /**
     * Requests the current pageIndex, which showFeatured has already moved past the last loaded
     * page.
     */
    final void loadNextPage() {
        firstPage = false;
        presenter.loadPage(pageIndex);
    }

    /**
     * Responses that arrive after detach are dropped. An empty first page clears the list and
     * shows the no-data text; an empty later page toasts; either removes the footer. Example: 10
     * items keeps hasMore true; 7 items sets it false and removes the footer.
     */
    @Override
    public void showFeatured(FeaturedResponse response) {
        if (getContext() == null)
            return;
        mNoData.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
        // Reassigns only the fragment's field; the adapter's own list changes through clear and
        // addItems.
        items = response.getItems();
        if (items == null || items.size() <= 0) {
            hasMore = false;
            if (firstPage) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                mNoData.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showMessage(getActivity(), R.string.no_more_data);
            }
            if (footerShown) {
                loadMoreAdapter.removeFooterView();
                footerShown = false;
            }
        } else {
            if (firstPage) {
                // A refresh clears the rows and adds the footer once, so later pages append above
                // it.
                adapter.clear();
                if (!footerShown)
                    showLoadingFooter();
            }
            adapter.addItems(items);
            adapter.notifyDataSetChanged();
            hasMore = items.size() >= PAGE_SIZE;
            if (!hasMore && footerShown) {
                loadMoreAdapter.removeFooterView();
                footerShown = false;
            }
            // Advances only after items arrive, so an empty page leaves the index unchanged.
            pageIndex++;
        }
    }

    @Override
    public void showError(String message) {
        if (getContext() == null)
            return;
        mRefreshLayout.setRefreshing(false);
        ToastUtil.showMessageInShort(getContext(), R.string.error_network);
        if (footerShown) {
            loadMoreAdapter.removeFooterView();
            footerShown = false;
        }
    }
}
