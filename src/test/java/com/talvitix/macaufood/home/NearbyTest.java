/*
 * Robolectric tests drive the home screen's nearby feature end to end: they open it from the home
 * fragment, read the pager's texts, narrow the list with the distance and food-type popups, switch
 * to the map and pan or tap it with synthetic touch events, and pass a store to the navigation
 * screen. The helpers nearby, choose, drag and tapMarker each end with pass or settle, so the next
 * assertion sees the app's finished work. The main field holds the launched activity for one test,
 * and forget clears two static MainApp fields after each test.
 */
package com.talvitix.macaufood.home;

import static com.talvitix.macaufood.home.Steps.click;
import static com.talvitix.macaufood.home.Steps.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby.AMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * Nearby stores in the list and on the map and navigation to a store. The location stand-in reports
 * its fix in Macau (city code 1853) at 22.1935, 113.5408, beside the store 榕樹頭粥麵 議事亭店.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class NearbyTest extends AppTest {

    /**
     * Set by nearby() or directly by a test. JUnit makes a new instance for each test, so it never
     * carries over between tests.
     */
    private MainActivity main;

    /**
     * The two MainApp fields are static, so a new test instance does not reset them; clearing them
     * after every test keeps one test's values out of the next.
     */
    @After
    public void forget() {
        MainApp.unsetUserId = null;
        MainApp.unsetValue = null;
    }

    /**
     * Launches main, taps the "附近" label inside HomeFragment's view and takes the activity that
     * tap started. The pass(2500) lets the store list load before anyone reads it;
     * mapWaitsForTheList shows that without this wait the map tab refuses to open.
     */
    private Activity nearby() {
        main = launch();
        clickText(Steps.fragment(main, HomeFragment.class).getView(), "附近");
        Activity near = next(main);
        pass(2500);
        return near;
    }

    private static List<String> list(Activity near) {
        // Collects every text in the pager, and each store gives three in order: name,
        // description, distance. For example, the food-type filter leaves [甜心糖水, 楊枝甘露、薑汁撞奶，人氣糖水。,
        // 約445米], so rows.get(2) is the first store's distance.
        return texts(near.findViewById(R.id.pager));
    }

    private static void choose(Activity near, int filter, String option) {
        click(near.findViewById(filter));
        // The filter opens a PopupWindow rather than a view in the activity, so the menu is
        // fetched as the application's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(menu.getContentView(), option);
        pass(300);
        // Choosing an option must also dismiss the menu.
        assertFalse(menu.isShowing());
    }

    private static MapView mapView(Activity activity) {
        return (MapView) activity.findViewById(R.id.map);
    }

    private static void touch(View v, int action, Point at) {
        // Down time and event time are both 0 and the meta state is 0; only the action and the
        // pixel position matter to the map.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0));
    }

    /** The user drags the map until the point is in the middle. */
    private static void drag(MapView map, LatLng to) {
        // Both points are projected to screen pixels with the map's current projection: the target
        // LatLng and the camera's centre. Pressing at the target, moving to the centre and
        // releasing pans the map so the target ends up in the middle.
        Point from = map.getMap().getProjection().toScreenLocation(to);
        Point middle = map.getMap().getProjection().toScreenLocation(map.getMap().getCameraPosition().target);
        touch(map, MotionEvent.ACTION_DOWN, from);
        touch(map, MotionEvent.ACTION_MOVE, middle);
        touch(map, MotionEvent.ACTION_UP, middle);
        settle();
    }

    private static void tapMarker(MapView map, Marker marker) {
        // A down and an up at the marker's own projected pixel, with no move between them, make a
        // tap rather than a drag.
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        touch(map, MotionEvent.ACTION_DOWN, at);
        touch(map, MotionEvent.ACTION_UP, at);
        settle();
    }

    /**
     * The list starts sorted by distance: the nearest store is first, 11 m away, and a store 526 m
     * away is still listed. The 500米 filter drops that store and shows its label in tv_nearby, and
     * adding 甜品 leaves a single store, so the list holds exactly three texts.
     */
    @Test
    public void nearbyListByDistanceThenDistanceAndFoodType() {
        Activity near = nearby();
        List<String> rows = list(near);
        assertEquals("榕樹頭粥麵", rows.get(0));
        assertEquals("約11米", rows.get(2));
        assertTrue(rows.toString(), rows.contains("南灣西餐廳") && rows.contains("約526米"));
        // Narrowing to 500 m has to remove 南灣西餐廳 at about 526 m while keeping closer stores such
        // as 甜心糖水.
        choose(near, R.id.rl_near, "500米");
        assertEquals("500米", ((TextView) near.findViewById(R.id.tv_nearby)).getText().toString());
        rows = list(near);
        assertTrue(rows.toString(), rows.contains("甜心糖水") && rows.contains("金龍酒家") && !rows.contains("南灣西餐廳"));
        choose(near, R.id.rl_foodType, "甜品");
        assertEquals("[甜心糖水, 楊枝甘露、薑汁撞奶，人氣糖水。, 約445米]", list(near).toString());
    }

    @Test
    public void searchHereOnTheMap() {
        Activity near = nearby();
        click(near.findViewById(R.id.iv_home_tips));
        assertEquals(1, ((ViewPager) near.findViewById(R.id.pager)).getCurrentItem());
        // the user drags the map away from Macau, then to Taipa
        TextView searchHere = (TextView) near.findViewById(R.id.btn_searchNearby);
        drag(mapView(near), new LatLng(22.30, 113.60));
        assertEquals(string(R.string.back_to_macau), searchHere.getText().toString());
        drag(mapView(near), new LatLng(22.1539, 113.5565));
        assertEquals(string(R.string.search_store), searchHere.getText().toString());
        click(searchHere);
        click(near.findViewById(R.id.iv_home_tips));
        ((ListView) near.findViewById(R.id.lv_store)).setSelection(0);
        // setSelection(0) scrolls the list back to its top, and settle lets the scroll and the
        // redraw finish before the rows are read.
        settle();
        List<String> rows = list(near);
        assertEquals("翠園火鍋", rows.get(0));
        // After the search the list is ordered by distance from the Taipa point, so 官也街蛋撻店 must
        // come before 金龍酒家.
        assertTrue(rows.toString(), rows.indexOf("官也街蛋撻店") < rows.indexOf("金龍酒家"));
    }

    /**
     * The last marker carries the insidelocation icon and the card shows 新橋麵家 at first. Tapping
     * markers[1] moves the highlight: that marker switches to insidelocation and the last one goes
     * back to outsidelocation, so only the tapped store stays highlighted. The card then opens
     * StoreViewPagerTabActivity with the shown store under "list".
     */
    @Test
    public void storesOnTheMapThenTapOne() {
        Activity near = nearby();
        click(near.findViewById(R.id.iv_home_tips));
        AMap map = mapView(near).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(R.mipmap.insidelocation, markers.get(markers.size() - 1).getIconResource());
        TextView title = (TextView) Steps.fragment((FragmentActivity) near, AMapFragment.class).getView().findViewById(R.id.tv_title);
        assertEquals("新橋麵家", title.getText().toString());
        // a store on the fix's longitude (榕樹頭粥麵) is taken for the user's own spot: its tap does nothing
        tapMarker(mapView(near), markers.get(0));
        assertEquals("新橋麵家", title.getText().toString());
        tapMarker(mapView(near), markers.get(1));
        assertEquals("金龍酒家", title.getText().toString());
        assertEquals(R.mipmap.insidelocation, markers.get(1).getIconResource());
        assertEquals(R.mipmap.outsidelocation, markers.get(markers.size() - 1).getIconResource());
        click(near.findViewById(R.id.ll_merchant_info));
        Intent store = shadowOf(near).getNextStartedActivity();
        assertEquals(StoreViewPagerTabActivity.class.getName(), store.getComponent().getClassName());
        // The MerchantInfo handed to the store screen must carry the same name the card shows.
        assertEquals(title.getText().toString(), ((MerchantInfo) store.getSerializableExtra("list")).getName());
    }

    /**
     * Unlike nearby(), this test skips the wait. Opening the map before the list has loaded only
     * shows the loading toast, and the pager stays on the list (item 0).
     */
    @Test
    public void mapWaitsForTheList() {
        main = launch();
        clickText(Steps.fragment(main, HomeFragment.class).getView(), "附近");
        Activity near = next(main);
        click(near.findViewById(R.id.iv_home_tips));
        assertEquals(string(R.string.loading), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) near.findViewById(R.id.pager)).getCurrentItem());
    }

    /**
     * The test reuses the MerchantInfo that home puts under "list" as the "router" extra of
     * NavigationActivity. With no map app installed, navigating opens a web ACTION_VIEW URI that
     * gives longitude before latitude (113.5425,22.1912). Once the package is installed, a chooser
     * appears, and its first item starts that package with a navi URI that gives lat=22.1912
     * before lon=113.5425.
     */
    @Test
    public void navigationHandsTheStoreToAMapApp() {
        main = launch();
        clickText(Steps.fragment(main, HomeFragment.class).getView(), "金龍酒家");
        Intent store = shadowOf(main).getNextStartedActivity();
        // as the gourmet coupon's store list sends it
        Intent route = new Intent(main, NavigationActivity.class)
                .putExtra("router", store.getSerializableExtra("list")).putExtra("from_coupon_detail", true);
        Activity nav = open(NavigationActivity.class, route);
        // the map centres on the store's marker and its card shows the store
        AMap map = mapView(nav).getMap();
        // The map shows just the store: there is a single marker, and the camera is centred on its
        // latitude.
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(22.1912, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(113.5425, map.getMapScreenMarkers().get(0).getPosition().longitude, 1e-6);
        assertEquals("金龍酒家", ((TextView) nav.findViewById(R.id.tv_title)).getText().toString());
        click(nav.findViewById(R.id.iv_navigation));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://uri.amap.com/marker?markers=113.5425,22.1912,金龍酒家", web.getDataString());
        // Only packageName is filled in. Registering it with the shadow PackageManager is enough
        // for the app to see the map app as installed and show the chooser instead of the web
        // link.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(nav.findViewById(R.id.iv_navigation));
        ShadowAlertDialog chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        chooser.clickOnItem(0);
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", app.getPackage());
        assertEquals("androidamap://navi?sourceApplication=appname&lat=22.1912&lon=113.5425&level=10&dev=0", app.getDataString());
    }
}
