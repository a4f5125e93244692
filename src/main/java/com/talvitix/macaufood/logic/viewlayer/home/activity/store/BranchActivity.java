/*
 * Shows a list of branch stores in a fragment, filled either by a server load of the store ids
 * passed in the intent or from a merchant list passed directly. updateBranchList creates the list
 * fragment and adapter on its first call, both sharing the merchants list. On later calls it
 * replaces that list's contents and notifies the adapter. Server results arrive through
 * onReusltFinish, which feeds the same update path when the response is not null.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultListener;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import java.util.ArrayList;
import java.util.List;

public class BranchActivity extends BaseActivity
    implements GetResultListener<StoreListResponse>, DataRequestCallback{

  @Bind(R.id.iv_back)
  ImageView ivBack;

  @Bind(R.id.tv_title)
  TextView tvTitle;

  @Bind(R.id.rl_tips)
  RelativeLayout rlTips;

  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.fl_branch_list)
  FrameLayout flBranchList;

  private pullToRefreshAndLoadAtBottomListFragment listFragment = null;
  /**
   * Created together in updateBranchList. merchants is the backing list shared by the adapter and
   * the fragment, so it is edited in place rather than replaced.
   */
  private ArrayList<MerchantInfo> merchants = null;
  private StoreListAdapter adapter = null;

  private void updateBranchList(List<MerchantInfo> storeList) {
    // On the first call storeList is not read. The fragment starts from the merchants list, which
    // is empty when just created, and items arrive through later edits of that list.
    if (listFragment == null) {
      FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
      if (merchants == null) {
        merchants = new ArrayList<MerchantInfo>();
      }
      adapter = new StoreListAdapter(this, merchants, true, "type_branch");
      listFragment = new pullToRefreshAndLoadAtBottomListFragment(merchants,
          adapter, false, false, false);

      fT.replace(R.id.fl_branch_list, listFragment);
      fT.commit();
    } else {
      // clear then addAll keeps the same list object the adapter holds. storeList must be non-null
      // here, since addAll throws on null.
      merchants.clear();
      merchants.addAll(storeList);
      adapter.notifyDataSetChanged();
    }
  }

  private void hideBranchList() {

    ObjectAnimator storeListAnim = new ObjectAnimator();
    // Slides the list container from its current x to its own width, moving it off the right edge
    // over 300 ms.
    storeListAnim = ObjectAnimator.ofFloat(flBranchList, "x",
        flBranchList.getX(), flBranchList.getWidth());
    storeListAnim.setDuration(300);

    storeListAnim.start();

    listFragment.scrollToTop();
  }

  private void showBranchList() {

    tvTitle.setText("分 店");

    ObjectAnimator storeListAnim = new ObjectAnimator();
    // The end value width minus width is 0, so the list slides in from x = width to x = 0 over 300
    // ms.
    storeListAnim = ObjectAnimator.ofFloat(flBranchList, "x",
        flBranchList.getWidth(), flBranchList.getWidth() - flBranchList.getWidth());
    storeListAnim.setDuration(300);


    storeListAnim.start();
  }

  @OnClick({R.id.iv_back})
  public void OnBackClick() {
    finish();
  }

  @Override
  public void onReusltFinish(StoreListResponse storeListResponse) {
    if (storeListResponse != null) {
      updateBranchList(storeListResponse.getList());
    }
  }

  @Override
  public void getRequest() {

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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_branch);
    ButterKnife.bind(this);

    // Either "ids" or "list" from the intent drives the first fill; ids take precedence when both
    // are present.
    String ids = getIntent().getStringExtra("ids");
    List<MerchantInfo> merchantInfos = (List<MerchantInfo>)getIntent().getSerializableExtra("list");

    if (!StringUtil.isEmpty(getIntent().getStringExtra("store"))) {
      tvTitle.setText(getString(R.string.branch));
    }

    if (!StringUtil.isEmpty(ids)) {
      // merchants is still null here, so this call only creates the empty list, adapter and
      // fragment before the ids are handed to StoreViewPagerTabActivity.loadStoreList.
      updateBranchList(merchants);
      StoreViewPagerTabActivity.loadStoreList(this, ids);
    } else if (!ListUtil.isEmpty(merchantInfos)){
      updateBranchList(merchants);
      // The passed list is appended after the fragment exists, so the shared list and the adapter
      // are filled in place.
      merchants.addAll(merchantInfos);
      adapter.notifyDataSetChanged();
    }


  }

  @Override
  public void onReusltCallBack(String result) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onResult(Object result) {

  }

  @Override
  public void onError(Object exception) {

  }
}
