/*
 * Shows merchants on an AMap 2D map, lets the user pick one, and opens navigation or route
 * planning toward it. onCreateView inflates the layout, binds the views and calls initMap, which
 * configures the AMap and, in nearby mode, draws markers from merchantList, the list handed in
 * through setListData. Marker taps fill the merchant card, and camera moves switch the search
 * button between a search label and a return-to-Macau label. Route planning chains asynchronous
 * callbacks: optional POI lookups resolve startPoint and endPoint, searchRoute asks for a bus,
 * drive or walk route, and the matching callback clears the map and draws the first path. The
 * MapView must receive each lifecycle call forwarded below.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.Gps;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.PositionUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.adapter.ChooseIconListAdapter;
import com.talvitix.macaufood.logic.viewlayer.adapter.StoreListGridViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.view.GridViewWithNoClick;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for marker taps, POI and route search results, camera animation completion
 * and camera movement, so all those callbacks share the fields below; the lint suppression allows
 * the non-default constructor.
 */
@SuppressLint("ValidFragment")
public class AMapFragment extends BaseFragment implements ToolBarWebViewActivity.StoreListDataChangeListener,
        AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener, RouteSearch.OnRouteSearchListener, AMap.CancelableCallback, AMap.OnCameraChangeListener {

    private static final String CLASS_NAME = "com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby.AMapFragment";
    /**
     * weakContext and activityContext both hold the host activity captured in onCreateView;
     * activityContext is the one used by dialogs, toasts and searches.
     */
    WeakReference<Context> weakContext;
    private Context activityContext;

    AMap aMap;// 地图
    private View rootView;
    @Bind(R.id.map)
    MapView map;

    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;

    /**
     * map is filled by ButterKnife and mapView is looked up again by the same id in onCreateView,
     * so both refer to the layout's MapView; lifecycle forwarding uses mapView.
     */
    private MapView mapView;

    @Bind(R.id.gv_list_attribute)
    GridViewWithNoClick gvListAttribute;
    /**
     * Backing list for gridAdapter; it is rebuilt in initAdapter and emptied when a marker is
     * selected outside nearby mode.
     */
    private ArrayList<String> thumbUrls;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.merchant_info)
    RelativeLayout merchantInfo;
    @Bind(R.id.ll_merchant_info)
    LinearLayout llMerchantInfo;
    @Bind(R.id.iv_navigation)
    ImageView ivNavigation;
    @Bind(R.id.btn_searchNearby)
    Button btnSearchNearby;
    /**
     * selectedMerchant is set only by marker taps outside nearby mode; selectedMarker is the last
     * tapped or programmatically clicked marker and feeds updateRouteEndpoints.
     */
    private MerchantInfo selectedMerchant;
    private Marker selectedMarker;

    private StoreListGridViewAdapter gridAdapter;

    LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Supplied through setListData; marker period values are one-based positions in this list, so
     * its order must stay stable while markers are shown.
     */
    List<MerchantInfo> merchantList;

    /**
     * City passed to POI queries and to bus route queries.
     */
    private String cityCode = "macau";

    private String destinationKeyword;
    private String originKeyword;
    /**
     * Kept so that onPoiSearched can tell which of the two searches a result belongs to by
     * comparing its query.
     */
    private PoiSearch.Query destinationQuery, originQuery;

    private RouteSearch routeSearch;
    // bus: 1, drive: 2, walk: 3
    private int routeType = 2;

    private DriveRouteResult driveRouteResult;
    private WalkRouteResult walkRouteResult;
    private BusRouteResult busRouteResult;
    /**
     * Either point may be preset; a null point triggers a POI search for the matching keyword
     * before routing.
     */
    private LatLonPoint startPoint = null;
    private LatLonPoint endPoint = null;

    /**
     * Latest camera target, updated on every camera change and read when the search button is
     * pressed; it stays null until the first change.
     */
    private LatLng cameraCenter = null;

    private int busMode = 0;// 公交默认模式
    private int driveMode = 0;// 驾车默认模式
    private int walkMode = 0;// 步行默认模式

    private double gdLatitude = 0;
    private double gdLongitude = 0;
    /**
     * Read only in notifyLocationChanged; while it is false, each fix is forwarded to
     * MainActivity's listener.
     */
    private boolean isLocationReady = false;

    /**
     * isNearbyMode selects how markers look and what a card tap does; isFromStoreDetail stops a
     * card tap in nearby mode from finishing the activity.
     */
    public boolean isNearbyMode = false;
    public boolean isMerchantMode = false;
    public boolean isFromStoreDetail = false;
    /**
     * Zero-based position in merchantList of the merchant shown in the card, derived from a
     * marker's period.
     */
    int selectedIndex = 0;

    /**
     * Set by onSearchNearbyClick so that the next showMerchantMarkers call leaves the camera where
     * the user searched; showMerchantMarkers clears it again.
     */
    private boolean skipNextCameraMove = false;
    /**
     * True when the camera center lies outside the box tested in onCameraChange, which makes the
     * search button return the camera to the fixed center instead of searching.
     */
    private boolean isInMacau = false;
    private int focusIndex = 0;

    /**
     * Both mode flags take the same argument, so a fragment built for nearby mode is in merchant
     * mode too.
     */
    @SuppressLint("ValidFragment")
    public AMapFragment(boolean isNearbyMode) {
        this.isMerchantMode = isNearbyMode;
        this.isNearbyMode = isNearbyMode;
    }
    /**
     * Needs the ButterKnife-bound gvListAttribute, so it can only run after binding in
     * onCreateView.
     */
    private void initAdapter() {
        thumbUrls = new ArrayList<>();
        gridAdapter = new StoreListGridViewAdapter(context, thumbUrls);
        gvListAttribute.setAdapter(gridAdapter);
    }

    /**
     * getMap is called on every view creation, so the AMap always belongs to the current map view,
     * and the settings are re-applied. The adapter and its list are rebuilt every time.
     */
    private void initMap() {
        initAdapter();
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        } else {
            aMap = mapView.getMap();
            setupMap();
        }
    }
    /**
     * Requires selectedMarker to be non-null whenever a last location exists; if no location is
     * known, both points keep their previous values.
     */
    private void updateRouteEndpoints(){
        if(MainActivity.lastAMapLocation != null) {
            startPoint = new LatLonPoint(MainActivity.lastAMapLocation.getLatitude(), MainActivity.lastAMapLocation.getLongitude());
            endPoint = new LatLonPoint(selectedMarker.getPosition().latitude, selectedMarker.getPosition().longitude);
        }
    }
    /**
     * The camera is zoomed to level 18 before any markers are added; showMerchantMarkers may move
     * it again in nearby mode.
     */
    private void setupMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.strokeColor(Color.argb(20, 30, 131, 201));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(20, 30, 131, 201));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置默认缩放级别
        aMap.setOnCameraChangeListener(this);
        // Installed before setMyLocationEnabled, which depends on a location source to obtain
        // fixes.
        aMap.setLocationSource(new AMapLocationSource(this));// 设置定位监听

        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMarkerClickListener(this);
        // Outside nearby mode, setup draws no markers.
        if (isNearbyMode) {
            showMerchantMarkers(isNearbyMode);
        }
    }

    /**
     * Forwards MainActivity's last AMap fix both to MainActivity's own listener and to the map's
     * location dot; it does nothing until a fix exists.
     */
    final void notifyLocationChanged() {
        if (MainActivity.lastAMapLocation != null) {
            if (!isLocationReady && MainActivity.aMapLocationListener != null && MainActivity.lastAMapLocation.getCityCode() != null) {
                MainActivity.aMapLocationListener.onLocationChanged(MainActivity.lastAMapLocation);
                // When the fix's city code differs from "1853", its longitude and latitude are
                // stored as strings in MainApp.unsetValue and MainApp.unsetUserId respectively.
                if (!MainActivity.lastAMapLocation.getCityCode().equals("1853")) {
                    // 保存当前的longitude 和 latitude
                    MainApp.unsetValue = "" + MainActivity.lastAMapLocation.getLongitude();
                    MainApp.unsetUserId = "" + MainActivity.lastAMapLocation.getLatitude();
                }
            }
            // Only fixes with error code 0 reach locationChangedListener, so a failed fix leaves
            // the location dot where it was.
            if (locationChangedListener != null && MainActivity.lastAMapLocation != null && MainActivity.lastAMapLocation.getAMapException().getErrorCode() == 0) {
                locationChangedListener.onLocationChanged(MainActivity.lastAMapLocation);
            }
        }
    }

    /**
     * Outside nearby mode this opens the store pages with selectedMerchant as the "list" extra,
     * and SINGLE_TOP reuses that activity if it is already on top. In nearby mode the tap closes
     * the host activity unless it was opened from store detail.
     */
    @OnClick(R.id.ll_merchant_info)
    public void OnMerchantInfoClick() {
        if (!isNearbyMode) {
            Intent intent = new Intent();
            intent.setClass(context, StoreViewPagerTabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", selectedMerchant);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            if (!isFromStoreDetail) {
                getActivity().finish();
            }
        }
    }

    /**
     * Offers a chooser of the map apps found installed by package name, and the chosen entry is
     * handled by MapAppChooserListener. With none of them installed, it falls back to an AMap
     * marker URI for merchantList[selectedIndex], opened with ACTION_VIEW.
     */
    @OnClick(R.id.iv_navigation)
    public void OnNavigationClick() {
        List<String> apps = new ArrayList<>();
        if (isAppInstalled(activityContext, "com.baidu.BaiduMap")) {
            apps.add(getString(R.string.baidu_map));
        }
        if (isAppInstalled(activityContext, "com.autonavi.minimap")) {
            apps.add(getString(R.string.amap));
        }
        if (isAppInstalled(activityContext, "com.google.android.apps.maps")) {
            apps.add(getString(R.string.google_map));
        }
        if (!ListUtil.isEmpty(apps)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activityContext)
                    .setTitle("請選擇導航地圖")//设置对话框的标题
                    .setSingleChoiceItems(new ChooseIconListAdapter(activityContext, apps, true), -1,
                            new MapAppChooserListener(AMapFragment.this, apps)
                            //设置一个单项选择下拉框
                    )
                    .setCancelable(true);
            dialog.create().show();
        } else {
            MerchantInfo info = merchantList.get(selectedIndex);
            if (info == null) {
                return;
            }
            Double tLatitude = 0.0, tLongtitude = 0.0;
            if (info.getGd_x() != null && info.getGd_y() != null) {
                // The smaller coordinate is taken as latitude and the larger as longitude,
                // whichever field holds them: gd_x 113.55 and gd_y 22.19 give latitude 22.19 and
                // longitude 113.55. The gd fields are used when both are present, otherwise coordx
                // and coordy.
                tLatitude = info.getGd_x() < info.getGd_y() ? info.getGd_x() : info.getGd_y();
                tLongtitude = info.getGd_x() < info.getGd_y() ? info.getGd_y() : info.getGd_x();
            } else {
                tLatitude = info.getCoordx() < info.getCoordy() ? info.getCoordx() : info.getCoordy();
                tLongtitude = info.getCoordx() < info.getCoordy() ? info.getCoordy() : info.getCoordx();
            }
            String name = info.getName();
            if (TextUtils.isEmpty(name)) {
                name = info.getCafeName();
            }
            // The URI lists longitude before latitude, then the name, which falls back to the cafe
            // name when it is empty.
            String uri = "http://uri.amap.com/marker?markers=" + tLongtitude + "," + tLatitude + "," + name;
            // If no activity can open the URI, startActivity throws and the user is asked to
            // install a map app.
            try {
                Uri mapUri = Uri.parse(uri);
                Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
                startActivity(loction);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showMessageInShort(activityContext, getString(R.string.please_install_map));
            }
        }
    }

    @Override
    public List<MerchantInfo> getListData() {
        return merchantList;
    }

    @Override
    public void setListData(ArrayList<MerchantInfo> listData) {
        merchantList = listData;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        String ACTION_LOCATION = "action_location";
        filter.addAction(ACTION_LOCATION);
        return filter;
    }

    @Override
    public void handleReceive(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Draws the first bus path after clearing every overlay, including the merchant markers. Error
     * code 0 is success, 27 and 32 map to the network and key messages, and any other code is
     * appended to a generic error.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                busRouteResult = result;
                BusPath busPath = busRouteResult.getPaths().get(0);
                aMap.clear();// 清理地图上的所有覆盖物
                BusRouteOverlay busRouteOverlay = new BusRouteOverlay(activityContext, aMap, busPath, busRouteResult.getStartPos(), busRouteResult.getTargetPos());
                busRouteOverlay.removeFromMap();
                busRouteOverlay.addToMap();
                busRouteOverlay.zoomToSpan();
            } else {
                ToastUtil.showMessageInShort(activityContext, R.string.no_result);
            }
        } else if (errorCode == 27) {
            ToastUtil.showMessageInShort(activityContext, R.string.search_error_network);
        } else if (errorCode == 32) {
            ToastUtil.showMessageInShort(activityContext, R.string.error_key);
        } else {
            ToastUtil.showMessageInShort(activityContext, getString(R.string.error_other) + errorCode);
        }
    }

    /**
     * Runs on every camera move. The center is tested against a fixed box of latitude 22.104 to
     * 22.213312 and longitude 113.520527 to 113.600. Outside it, for example at latitude 22.3, the
     * button reads back_to_macau and isInMacau becomes true; inside it, the button reads
     * search_store and isInMacau is false.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        cameraCenter = cameraPosition.target;
        if(cameraCenter.latitude > 22.213312 || cameraCenter.latitude < 22.104
                || cameraCenter.longitude < 113.520527 || cameraCenter.longitude > 113.600) {
            btnSearchNearby.setText(getString(R.string.back_to_macau));
            isInMacau = true;
        } else {
            btnSearchNearby.setText(getString(R.string.search_store));
            isInMacau = false;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflateView also stores the view in the rootView field, while this local of the same
        // name is what gets returned.
        View rootView = inflateView(inflater, container, savedInstanceState, R.layout.fragment_amap);
        ButterKnife.bind(this, rootView);
        setPageName("Amap");
        activityContext = getActivity();
        weakContext = new WeakReference<>(activityContext);
        // initMap must follow binding and this lookup, because it uses mapView, gvListAttribute
        // and, through marker taps, the card views.
        mapView = (MapView) rootView.findViewById(R.id.map);// 展示地图
        initMap();
        if (!isNearbyMode) {
            btnSearchNearby.setVisibility(View.VISIBLE);
        } else {
            btnSearchNearby.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Forwards destruction to the MapView, completing the onCreate, onResume, onPause and
     * onSaveInstanceState forwarding done elsewhere.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated unbind, which sets every bound view field back to null.
        ButterKnife.unbind(this);
    }

    /**
     * Same flow as the bus callback, for the first driving path.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                driveRouteResult = result;
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                aMap.clear();// 清理地图上的所有覆盖物
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        activityContext, aMap, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos());
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
            } else {
                ToastUtil.showMessageInShort(activityContext, R.string.no_result);
            }
        } else if (errorCode == 27) {
            ToastUtil.showMessageInShort(activityContext, R.string.search_error_network);
        } else if (errorCode == 32) {
            ToastUtil.showMessageInShort(activityContext, R.string.error_key);
        } else {
            ToastUtil.showMessageInShort(activityContext, getString(R.string.error_other) + errorCode);
        }
    }

    /**
     * Ignores a marker that sits exactly on the last known location by comparing both coordinates;
     * with no fix, they are compared to 0. Otherwise it records the marker, shows the card and
     * fills it. It always returns false, since isCurMarker is never changed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        boolean isCurMarker = false;
        double gd_y = 0, gd_x = 0;
        if(MainActivity.lastAMapLocation != null) {
            gd_y = MainActivity.lastAMapLocation.getLatitude();
            gd_x = MainActivity.lastAMapLocation.getLongitude();
        }
        if (aMap != null && gd_y != marker.getPosition().latitude && gd_x != marker.getPosition().longitude) {
            // In nearby mode, once a marker has been selected before, each tap toggles the
            // marker's info window.
            if (isNearbyMode && selectedMarker != null) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
            }

            // Outside nearby mode, the previous selection gets the outside icon back and the
            // tapped marker gets the inside icon, so only one marker is highlighted.
            if (selectedMarker != null && !isNearbyMode) {
                selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.outsidelocation));
            }
            selectedMarker = marker;
            merchantInfo.setVisibility(View.VISIBLE);
            if (!isNearbyMode) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.insidelocation));
                // Markers carry one-based periods set in showMerchantMarkers, so period 3 selects
                // merchantList index 2.
                selectedIndex = marker.getPeriod() - 1;
                selectedMerchant = merchantList.get(selectedIndex);
                tvTitle.setText(selectedMerchant.getName());
                tvIntroduce.setText(selectedMerchant.getDescription());
                String imageUri;
                String imageUrl = selectedMerchant.getThumb();
                // An empty thumb is replaced by the string "default" so that Picasso gets a
                // non-empty path; when that fails to load, the error drawable shows.
                if (StringUtil.isEmpty(imageUrl)) {
                    imageUri = "default";
                } else {
                    imageUri = imageUrl;
                }
                Picasso.with(activityContext).load(imageUri).placeholder(R.mipmap.default_merchant).
                        error(R.mipmap.default_merchant).into(ivLogo);
                // thumbUrls is emptied and the grid refreshed, so no attribute thumbnails remain
                // from the previous selection.
                if (!ListUtil.isEmpty(thumbUrls)) {
                    thumbUrls.clear();
                }
                gridAdapter.notifyDataSetChanged();
            } else {
                // In nearby mode, the card always shows the first merchant with its address and
                // hides the distance, whichever marker was tapped.
                if (!ListUtil.isEmpty(merchantList)) {
                    String imageUri;
                    selectedIndex = 0;
                    MerchantInfo info = merchantList.get(selectedIndex);
                    tvTitle.setText(info.getName());
                    tvIntroduce.setText(info.getAddress());
                    tvDistance.setVisibility(View.GONE);
                    String imageUrl = info.getThumb();
                    if (StringUtil.isEmpty(imageUrl)) {
                        imageUri = "default";
                    } else {
                        imageUri = imageUrl;
                    }
                    Picasso.with(activityContext).load(imageUri).
                            error(R.mipmap.default_merchant).placeholder(R.mipmap.default_merchant).into(ivLogo);
                }
            }
        }
        return isCurMarker;
    }

    /**
     * Pauses the MapView and stops MainActivity's location updates.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        MainActivity.stopLocation();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {

    }

    /**
     * Second step of the keyword routing chain; the result is matched to originQuery or
     * destinationQuery. The first POI of an origin result becomes startPoint and routing continues
     * with the destination. The first POI of a destination result becomes endPoint and the route
     * is requested. A result that matches neither query is ignored.
     */
    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        if (errorCode == 0) {
            if (result != null && result.getQuery() != null
                    && result.getPois() != null && result.getPois().size() > 0) {
                if (result.getQuery().equals(originQuery)) {
                    startPoint = result.getPois().get(0).getLatLonPoint();
                    searchDestinationThenRoute();
                } else if (result.getQuery().equals(destinationQuery)) {
                    endPoint = result.getPois().get(0).getLatLonPoint();
                    searchRoute(startPoint, endPoint);

                }
            } else {
                ToastUtil.showMessageInShort(activityContext, R.string.no_result);
            }
        } else if (errorCode == 27) {
            ToastUtil.showMessageInShort(activityContext, R.string.search_error_network);
        } else {
            ToastUtil.showMessageInShort(activityContext, getString(R.string.no_router));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * isInMacau is true when onCameraChange found the center outside its box. This branch then
     * animates back to a fixed center at zoom 15, tilt 30 and bearing 0 over one second.
     */
    @OnClick(R.id.btn_searchNearby)
    public void onSearchNearbyClick() {
        if (isInMacau) {
            LatLng macauCenter = new LatLng(22.19535229, 113.55297089);
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(macauCenter, 15, 30, 0));
            animateCamera(cameraUpdate, this);
        } else {
            if (cameraCenter != null) {
                // Set before loading so that the next showMerchantMarkers call skips its camera
                // move.
                skipNextCameraMove = true;
                double latitude = cameraCenter.latitude;
                double longitude = cameraCenter.longitude;
                // The camera center is converted by PositionUtil.gcj_To_Gps84 and handed to the
                // host as strings, with 50 as the last argument. The host must be a
                // StoreNearByActivity, or the cast throws ClassCastException. Nothing happens
                // until the first camera change has set cameraCenter.
                Gps gps = PositionUtil.gcj_To_Gps84(latitude, longitude);
                ((StoreNearByActivity) activityContext).loadStores(gps.getWgLat() + "", gps.getWgLon() + "", 50);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mapView.onCreate runs here, after initMap has already fetched the AMap in onCreateView,
        // and it receives the saved state that onSaveInstanceState wrote through mapView.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Same flow as the bus callback, for the first walking path.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                walkRouteResult = result;
                WalkPath walkPath = walkRouteResult.getPaths().get(0);
                aMap.clear();// 清理地图上的所有覆盖物
                WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(activityContext, aMap, walkPath, walkRouteResult.getStartPos(), walkRouteResult.getTargetPos());
                walkRouteOverlay.removeFromMap();
                walkRouteOverlay.addToMap();
                walkRouteOverlay.zoomToSpan();
            } else {
                ToastUtil.showMessageInShort(activityContext, R.string.no_result);
            }
        } else if (errorCode == 27) {
            ToastUtil.showMessageInShort(activityContext, R.string.search_error_network);
        } else if (errorCode == 32) {
            ToastUtil.showMessageInShort(activityContext, R.string.error_key);
        } else {
            ToastUtil.showMessageInShort(activityContext, getString(R.string.error_other) + errorCode);
        }

    }

    /**
     * Routes straight away when endPoint is already known. Otherwise it searches
     * destinationKeyword in cityCode (first page, up to 20 results) and lets onPoiSearched route
     * once the answer arrives.
     */
    public void searchDestinationThenRoute() {
        if (endPoint != null) {
            searchRoute(startPoint, endPoint);
        } else {
            destinationQuery = new PoiSearch.Query(destinationKeyword, "", cityCode);
            destinationQuery.setPageNum(0);// 设置查第一页
            destinationQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
            PoiSearch poiSearch = new PoiSearch(activityContext, destinationQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Entry point of the keyword routing chain: it resolves startPoint from originKeyword only
     * when startPoint is null, then continues with the destination.
     */
    public void searchOriginThenRoute() {
        if (startPoint != null) {
            searchDestinationThenRoute();
        } else {
            originQuery = new PoiSearch.Query(originKeyword, "", cityCode);
            originQuery.setPageNum(0);// 设置查第一页
            originQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
            PoiSearch poiSearch = new PoiSearch(activityContext, originQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }
    public void setFocusIndex(int index) {
        this.focusIndex = index;
    }

    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int resLayoutId) {
        rootView = inflater.inflate(resLayoutId, container, false);
        return rootView;
    }

    /**
     * All animated camera moves last 1000 ms and report to callback; this fragment's onFinish and
     * onCancel do nothing.
     */
    private void animateCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback callback) {
        aMap.animateCamera(cameraUpdate, 1000, callback);
    }

    /**
     * Skips everything when ListUtil reports merchantList as empty. Otherwise it clears all
     * overlays, re-sends the location fix and adds one marker per merchant without a tid. It then
     * frames the camera and selects the last marker added.
     */
    public void showMerchantMarkers(boolean isNearby) {
        if (!ListUtil.isEmpty(merchantList)) {
            aMap.clear();
            notifyLocationChanged();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            Double tLatitude = 0.0, tLongtitude = 0.0;
            LatLng latLng;
            Marker marker = null;
            // The loop counter starts at 1 because it doubles as the marker period, which
            // onMarkerClick turns back into a list index.
            for (int i = 1; i <= merchantList.size(); i++) {
                MerchantInfo merchantInfo = merchantList.get(i - 1);
                // Merchants whose tid StringUtil reports as neither empty nor null get no marker.
                if (!StringUtil.isEmpty(merchantInfo.getTid()) && !StringUtil.isNull(merchantInfo.getTid())) {
                    continue;
                }
                if (merchantInfo.getGd_x() != null && merchantInfo.getGd_y() != null) {
                    tLatitude = merchantInfo.getGd_x() < merchantInfo.getGd_y() ? merchantInfo.getGd_x() : merchantInfo.getGd_y();
                    tLongtitude = merchantInfo.getGd_x() < merchantInfo.getGd_y() ? merchantInfo.getGd_y() : merchantInfo.getGd_x();

                    latLng = new LatLng(tLatitude, tLongtitude);
                } else {
                    tLatitude = merchantInfo.getCoordx() < merchantInfo.getCoordy() ? merchantInfo.getCoordx() : merchantInfo.getCoordy();
                    tLongtitude = merchantInfo.getCoordx() < merchantInfo.getCoordy() ? merchantInfo.getCoordy() : merchantInfo.getCoordx();

                    latLng = new LatLng(tLatitude, tLongtitude);
                }
                // In nearby mode, each marker is clicked and the camera animated to it at zoom 18
                // as it is added, so the last merchant ends up framed. Otherwise markers use the
                // outside icon and their positions are collected into the bounds.
                if (isNearby) {
                    marker = aMap.addMarker(new MarkerOptions()//定位大头针
                            .position(latLng)//大头针经纬度
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.insidelocation))//大头针图片
                            .period(i));
                    onMarkerClick(marker);
                    final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0));
                    animateCamera(cameraUpdate, this);
                } else {
                    marker = aMap.addMarker(new MarkerOptions()//定位大头针
                            .position(latLng)//大头针经纬度
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.outsidelocation))//大头针图片
                            .period(i));
                    boundsBuilder.include(latLng);
                }
            }
            // With more than one merchant outside nearby mode and no pending skip, the camera
            // starts animating toward merchant 1's coordinates (coordy as latitude, coordx as
            // longitude). It is then moved to the bounds of all markers with 10 px padding. The
            // else branch clears skipNextCameraMove, so a skip affects only one refresh.
            if (!skipNextCameraMove && !isNearbyMode && 1 < merchantList.size()) {
                MerchantInfo info = merchantList.get(1);
                LatLng center = new LatLng(info.getCoordy(), info.getCoordx());
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(center);
                animateCamera(cameraUpdate, this);
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10);
                aMap.moveCamera(cu);
            } else {
                skipNextCameraMove = false;
            }
            // Selecting the last marker added fills the card; in nearby mode this is that marker's
            // second click.
            if (marker != null) {
                onMarkerClick(marker);
            }
        }
    }


    /**
     * Starts a bounce on the marker. Its position is shifted 100 screen pixels up through the
     * current projection, and MarkerMoveAnimator is posted to a Handler on the calling thread's
     * looper with the start time, that raised position and a BounceInterpolator.
     */
    public void bounceMarker(Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);

        BounceInterpolator interpolator = new BounceInterpolator();
        handler.post(new MarkerMoveAnimator(this, start, interpolator, marker, startLatLng, handler));
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Creates the RouteSearch once and reuses it, with this fragment as listener. routeType picks
     * the query: 1 bus, 2 drive (the default), 3 walk; any other value sends nothing. The result
     * arrives asynchronously in the matching route callback.
     */
    public void searchRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        if (routeSearch == null) {
            routeSearch = new RouteSearch(activityContext);
            routeSearch.setRouteSearchListener(this);
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        if (routeType == 1) {// 公交路径规划
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busMode,
                    cityCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        } else if (routeType == 2) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, driveMode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (routeType == 3) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, walkMode);
            routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    /**
     * Lists every installed package and checks whether packagename is among them; a null package
     * list counts as not installed.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> appInfos = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (appInfos != null) {
            for (int i = 0; i < appInfos.size(); i++) {
                String pn = appInfos.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packagename);
    }

}
