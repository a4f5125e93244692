/*
 * Shows a paged list of games with pull-to-refresh and load-more, and hides or shows
 * MainActivity's tabs as the user scrolls. The lifecycle order matters. onCreateView binds the
 * views, onViewCreated builds the presenter, adapter and refresh header, and onActivityCreated
 * posts an auto refresh and attaches the load-more footer. A refresh requests page 1 and replaces
 * the list. A load-more requests the next page and appends to it. Both report back through
 * showGames or showError.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.coupon.presenter.GameContract;
import com.talvitix.macaufood.coupon.presenter.GamePresenterImpl;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GameListViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;
import com.talvitix.macaufood.logic.viewlayer.view.PtrClassicDefaultHeader;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends Fragment implements GameContract.GameView , GameListViewAdapter.OnGameClickListener , DataRequestCallback {

  @Bind(R.id.foot_ifood_game_list)
  FooterListView mFooterListView;
  @Bind(R.id.ptr_frame_ifood_game_list)
  PtrFrameLayout mPfl;

  /**
   * True while a next-page request is running. showGames uses it to decide between appending and
   * replacing.
   */
  private boolean loadingMore = false;
  int pageIndex = 1;
  /**
   * Item count of the latest page. A count of 10 or more is taken to mean another page may exist.
   */
  private int lastPageSize = 0;
  private GameContract.GamePresenter presenter;
  private GameListViewAdapter listAdapter;
  boolean pendingShowRefresh = false;
  /**
   * The two flags alternate so each hide or show fires once. The hide path starts armed and the
   * show path starts disarmed.
   */
  boolean pendingHideRefresh = true;



  private List<GameResponseArray.GameResponse> gameList = new ArrayList<>();






  private void setupRefreshHeader() {

    // header
    final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
    int padding = PtrLocalDisplay.dp2px(15);
    header.setPadding(0, padding, 0, 0);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
    header.setLastUpdateTimeKey("HH:mm");
    mPfl.setHeaderView(header);
    // Stops horizontal drags from starting a pull-to-refresh.
    mPfl.disableWhenHorizontalMove(true);
    mPfl.addPtrUIHandler(header);

    mPfl.setPtrHandler(new PtrRefreshHandler(this));
  }

  private void setupFooter() {
    mFooterListView.setListViewFooter(new GameLoadMoreListener(this));
  }

  private void setupList(){
    presenter = new GamePresenterImpl(this);
    listAdapter = new GameListViewAdapter(gameList, getContext(),this);
    mFooterListView.setAdapter(listAdapter);
    mFooterListView.setDivider(null);
    setupRefreshHeader();
    mFooterListView.setOnListViwScrollStateChangeListener(new OverScrollListener(this));
  }

  /**
   * scheduleAutoRefresh posts its work, so the first page request runs after the view is laid out,
   * by way of AutoRefreshTask and then the refresh handler.
   */
  private void resetAndLoad(){
    pageIndex = 1;
    scheduleAutoRefresh();
    setupFooter();
  }

  @Override
  public Context context(){
    return getContext();
  }

  @Override
  public void getRequest(){
    // presenter is created in setupList, so this must not run before onViewCreated.
    presenter.requestGames(pageIndex);
  }


  /**
   * Called by the footer's load-more listener. For example, a last page of 10 items leads to a
   * request for pageIndex 2, while a page of 7 items just resets the footer.
   */
  @Override
  public void onCancel() {
    if(lastPageSize >= 10){
      loadingMore = true;
      pageIndex++;
      getRequest();
    }else {
      hideFooterLoading();
    }
  }



  public void hideFooterLoading() {
    if (mFooterListView != null) {
      mFooterListView.resetFooterDelayed();
    }
  }

  public void stopRefreshing() {
    if (mPfl != null) {
      mPfl.refreshComplete();
    }
  }

  public void scheduleAutoRefresh() {
    if (mPfl != null) {
      mPfl.post(new AutoRefreshTask(this));
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    resetAndLoad();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflateView(inflater,container,R.layout.fragment_game);
    ButterKnife.bind(this,rootView);
    return rootView;
  }



  @Override public void onDestroyView() {
    // After unbind, mPfl and mFooterListView are null, and the null checks in hideFooterLoading,
    // stopRefreshing and scheduleAutoRefresh guard late presenter callbacks.
    ButterKnife.unbind(this);
    super.onDestroyView();
  }

  @Override public void onResume() {
    super.onResume();
    // pendingShowRefresh is true only after the tabs were hidden, so returning to this screen
    // brings them back.
    if (pendingShowRefresh){
      updateMainActivityVisibility( true );
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupList();
  }

  private View inflateView(LayoutInflater inflater, ViewGroup container, int resource) {
    return inflater.inflate(resource, container, false);
  }

  @Override
  public void showGames(GameResponseArray data) {
    // Recorded before the list changes so that the next onCancel can decide whether to page
    // further.
    lastPageSize = data.getList().size();
    stopRefreshing();
    hideFooterLoading();


    // A refresh clears the old items first, while a load-more keeps them and appends.
    if (!loadingMore) {
      listAdapter.clearGames();
    }
    listAdapter.addGames(data.getList());
    listAdapter.notifyDataSetChanged();
    loadingMore = false;
  }



  @Override
  public void showError(String message) {
    stopRefreshing();
    hideFooterLoading();
    // Undoes the increment from onCancel. For example, a failed page 3 sets pageIndex back to 2,
    // so the next load-more asks for page 3 again.
    if (loadingMore) {
      pageIndex--;
      loadingMore = false;
    }
    ToastUtil.showMessage(getContext(),R.string.error_network);
  }

  @Override public void onResult(Object o) {

  }

  @Override public void onError(Object o) {

  }

  @Override
  public void onGameClicked(int position, GameResponseArray.GameResponse item) {
    ActivityUtils.skip2WebViewActivity(getActivity(), item.getTitle(), item.getUrl());
  }

  /**
   * A false argument means the user scrolled down and the tabs are hidden; true shows them again.
   * Each branch disarms itself and re-arms the opposite branch after 100 ms, which stops repeated
   * scroll events from toggling the tabs back and forth. The cast assumes the host context is
   * MainActivity.
   */
  void updateMainActivityVisibility(boolean show) {


    if (!show) { // down
      if (pendingHideRefresh) {
        ((MainActivity) getContext()).hideTabs();
        pendingHideRefresh = false;
        new Handler().postDelayed(new EnablePendingRefreshTask(this), 100);
      }
    } else { // up
      if (pendingShowRefresh) {
        ((MainActivity) getContext()).showTabs();
        pendingShowRefresh = false;
        new Handler().postDelayed(new EnablePendingNavigateTask(this), 100);
      }
    }
  }
}
