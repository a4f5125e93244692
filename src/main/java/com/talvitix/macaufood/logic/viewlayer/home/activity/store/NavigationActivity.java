/*
 * Shows a map fragment under a toolbar. When the intent carries a merchant under "router", it
 * passes that merchant to the map as a single-item list in nearby mode. The "from_coupon_detail"
 * flag is read into fromCouponDetail and copied into the map fragment's isFromStoreDetail.
 * showGpsDialog prompts the user to turn on location when both GPS and Wi-Fi are off.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.LocationUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby.AMapFragment;

import java.util.ArrayList;

public class NavigationActivity extends BaseActivity {

  private Toolbar toolbar;
  private AMapFragment mapFragment;
  private boolean fromCouponDetail = false;

  private void showGpsDialog() {
    boolean isOpen = LocationUtil.isGPSOPen(NavigationActivity.this);
    boolean isWifiOpen = NetworkStatusUtil.isWifiEnable(this);
    // The dialog appears only when neither GPS nor Wi-Fi is enabled; either one being on skips it.
    // The positive button goes to OpenGpsClickListener and the negative to
    // NavigationEmptyDialogListener.
    if (!isOpen && !isWifiOpen) {
      new AlertDialog.Builder(NavigationActivity.this).setTitle(
          getString(R.string.tip))
          .setMessage(getString(R.string.please_open_gps))
          .setPositiveButton(getString(R.string.ok), new OpenGpsClickListener(NavigationActivity.this))
          .setNegativeButton(getString(R.string.cancel),
              new NavigationEmptyDialogListener(this)).show();
    }
  }

  private void initToolbar() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.mipmap.back);
    toolbar.setTitle(R.string.navaigation_nav);
    toolbar.setTitleTextColor(getResources().getColor(R.color.white));
    toolbar.setNavigationOnClickListener(new FinishClickListener(this));
  }

  private void initMapFragment() {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // mapFragment is assigned here, before the intent is read, so onCreate can set its fields
    // right after this returns.
    mapFragment = new AMapFragment(true);
    ft.replace(R.id.framelayout_amap, mapFragment);
    ft.commit();
  }

  @Override
  public void finishActivity(int requestCode) {
    super.finishActivity(requestCode);
  }

  public MerchantInfo getMerchantFromIntent() {


    Intent intent = getIntent();
    MerchantInfo merchantInfo = (MerchantInfo) intent.getSerializableExtra("router");
    // Reading the intent also sets fromCouponDetail as a side effect, defaulting to false, so this
    // must run before that field is copied to the map.
    fromCouponDetail = intent.getBooleanExtra("from_coupon_detail",false);
    return merchantInfo;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_navigation);
    initMapFragment();
    initToolbar();
    MerchantInfo destinationMerchantInfo = getMerchantFromIntent();

    if (null != destinationMerchantInfo) {
      // The map takes a list, so the single destination is wrapped in a one-element list.
      ArrayList<MerchantInfo> destinationList = new ArrayList<>();
      destinationList.add(destinationMerchantInfo);
      mapFragment.isNearbyMode = true;
      mapFragment.isFromStoreDetail = fromCouponDetail;
      mapFragment.setListData(destinationList);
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
}
