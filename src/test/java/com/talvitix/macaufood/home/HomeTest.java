/*
 * Launches the main activity, takes the home fragment's view, and drives the feed, banner,
 * district picker, branch panel and menu entries through the Steps and AppTest helpers. Each tap
 * is checked by the next started activity, whose class and extras the started helper reads, or by
 * the feed texts and server counters before and after. home must run first in every test, because
 * it sets the main field that started and next read. The picker's result is handed back to the
 * main activity by hand through its shadow.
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
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist.RankingTypeListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.restaurantlist.RestaurantListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.LocationSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** The home tab: feed, banner, district, feed items and the menu, rankings and menu lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeTest extends AppTest {

    /**
     * Null until home is called; it holds the activity whose started screens each test inspects.
     */
    private MainActivity main;

    private View home() {
        main = launch();
        return Steps.fragment(main, HomeFragment.class).getView();
    }

    /**
     * Each feed row adds its texts to the list, so a store shown twice gives its name twice; the
     * refresh test counts on this.
     */
    private static List<String> feed(View home) {
        return texts(home.findViewById(R.id.recycler));
    }

    /** The next activity the given one started: its screen class, checked, and its intent. */
    private static Intent started(Activity from, Class<?> type) {
        // Consumes the next started intent, so two calls read two successive starts. A wrong
        // screen fails the assertion before any extra is read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String storeName(Intent intent) {
        // Store screens opened from the feed get the whole store object as the serializable "list"
        // extra, so the name is read from that object.
        return ((MerchantInfo) intent.getSerializableExtra("list")).getName();
    }

    /** Whether the branch panel leaves the page under it in sight: slid off the screen, or bare (no background, no row). */
    private static boolean panelClear(ViewGroup panel) {
        // Two states count as clear: the panel's x at or past its own width, for example 400 for a
        // panel 400 wide, or a panel with no background and no children. && binds tighter than ||,
        // so the second state needs both.
        return panel.getX() >= panel.getWidth() || panel.getBackground() == null && panel.getChildCount() == 0;
    }

    /**
     * The user pulls the feed down from its top and lets go. The spinner ends its move in a drawn frame, which
     * Robolectric's legacy graphics don't draw, so that end is handed to the spinner (the layout's image child).
     */
    private static void pullDown(ViewGroup swipe) throws Exception {
        drag(swipe, 200, 50, 850);
        pass(500);
        // onAnimationEnd is protected on View, so it is looked up on View.class and opened with
        // setAccessible before being called on each image child.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ImageView) {
                ended.invoke(swipe.getChildAt(i));
            }
        }
        settle();
    }

    @Test
    public void feedTabsPullToRefreshAndOpenNowOnly() throws Exception {
        View home = home();
        List<String> liked = feed(home);
        assertTrue(liked.toString(), liked.contains("金龍酒家") && liked.contains("南灣西餐廳"));
        // The tab is found by its label and clicked through the label's parent.
        click((View) find(home, string(R.string.home_restaurant)).getParent());
        List<String> hotels = feed(home);
        assertTrue(hotels.toString(), hotels.contains("南灣西餐廳") && !hotels.contains("金龍酒家"));
        // a hotel restaurant opens after the start; a pull shows the first page again, in place of the list
        server.addStore("{id:'125',n:['文華廳','文华厅'],b:'',d:'3',t:'4',hotel:1,lat:22.1895,lng:113.5401,"
                + "a:['南灣大馬路1號','南湾大马路1号'],tel:'28330000',h:'00:00-23:59',ds:['新張酒店餐廳。','新张酒店餐厅。'],pr:'300'}");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swipe_refresh_layout);
        pullDown(swipe);
        assertFalse(swipe.isRefreshing());
        List<String> fresh = feed(home);
        assertTrue(fresh.toString(), fresh.contains("文華廳"));
        // Exactly one row with the old name shows that the list was replaced, not given the first
        // page a second time.
        assertEquals(fresh.toString(), 1, Collections.frequency(fresh, "南灣西餐廳"));
        // The open-now check box filters the feed; a second click must restore the list exactly as
        // it was.
        click(home.findViewById(R.id.check_box_home_business));
        List<String> open = feed(home);
        // a chain's row counts the reviews and likes of its open branches only: its name and description are compared
        for (String row : open) {
            // Rows absent from the full list may only be counts, digits followed by non-digits
            // such as "3 reviews", or the no-data text.
            assertTrue(row, fresh.contains(row) || row.matches("\\d+\\D*") || row.equals(string(R.string.no_data)));
        }
        click(home.findViewById(R.id.check_box_home_business));
        assertEquals(fresh, feed(home));
    }

    @Test
    public void bannerAdOpensItsTargetAndIsCounted() {
        View home = home();
        ViewPager slider = (ViewPager) home.findViewById(R.id.autoLoopViewPage);
        // Three dots under the banner mean three ads. The first page must open store 105 and add
        // exactly one to the counter for ad 3.
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.gallery_point)).getChildCount());
        int before = server.count("ad:3");
        click(slider.getChildAt(0));
        assertEquals("105", started(main, StoreViewPagerTabActivity.class).getStringExtra("id"));
        assertEquals(before + 1, server.count("ad:3"));
    }

    @Test
    public void chosenDistrictFiltersTheFeed() {
        View home = home();
        click(home.findViewById(R.id.rl_location));
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        // Only the low 16 bits are compared, because the support library puts a fragment's index
        // in the upper bits of a request code; 1001 is the code the home fragment used.
        assertEquals(1001, asked.requestCode & 0xffff);
        Activity pick = next(main);
        assertTrue(pick instanceof LocationSelectActivity);
        clickText(root(pick), "路環");
        // Choosing a district finishes the picker. Its result code and intent are then handed to
        // the main activity, and the label and feed are checked after settle.
        assertTrue(pick.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        settle();
        assertEquals("路環", ((TextView) home.findViewById(R.id.tv_home_district_name)).getText().toString());
        List<String> rows = feed(home);
        assertTrue(rows.toString(), rows.contains("路環海鮮酒家") && !rows.contains("金龍酒家"));
        // no hotel restaurant there: the empty list can still be dragged
        click((View) find(home, string(R.string.home_restaurant)).getParent());
        assertFalse(feed(home).toString(), feed(home).contains("路環海鮮酒家"));
        // Dragging the empty list must not bring the district's rows back.
        drag(home.findViewById(R.id.recycler), 200, 300, 100);
        settle();
        assertFalse(feed(home).contains("路環海鮮酒家"));
    }

    @Test
    public void backWithoutChoosingKeepsTheDistrict() {
        View home = home();
        TextView district = (TextView) home.findViewById(R.id.tv_home_district_name);
        String all = district.getText().toString();
        click(home.findViewById(R.id.rl_location));
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        Activity pick = next(main);
        // Back finishes the picker without a choice. Whatever result it set is still delivered,
        // and the label must keep its first value.
        click(pick.findViewById(R.id.iv_back));
        shadowOf(main).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        settle();
        assertEquals(all, district.getText().toString());
        assertTrue(feed(home).contains("金龍酒家"));
    }

    @Test
    public void feedItemOpensStoreBranchListOrAd() {
        View home = home();
        ViewGroup branches = (ViewGroup) main.findViewById(R.id.fl_branch_list);
        // The panel starts clear. A single store opens its screen at once, while a chain opens the
        // panel at x 0, with a background and its own back arrow hidden.
        assertTrue(panelClear(branches));
        clickText(home, "金龍酒家");
        assertEquals("金龍酒家", storeName(started(main, StoreViewPagerTabActivity.class)));
        clickText(home, "榕樹頭粥麵");
        pass(400);
        assertEquals(0, branches.getX(), 0);
        assertTrue(branches.getChildAt(0).getBackground() != null && !branches.findViewById(R.id.iv_back).isShown());
        // Each branch row gives two texts, so six texts mean three branches.
        assertEquals(3, texts(branches).size() / 2);
        clickText(branches, "榕樹頭粥麵");
        assertEquals("榕樹頭粥麵", storeName(started(main, StoreViewPagerTabActivity.class)));
        // The arrow that closes the panel is the one under rl_tips, not the hidden arrow inside
        // the panel.
        View back = main.findViewById(R.id.rl_tips).findViewById(R.id.iv_back);
        assertTrue(onScreen(back));
        click(back);
        pass(400);
        assertTrue(panelClear(branches));
        RecyclerView feed = (RecyclerView) home.findViewById(R.id.recycler);
        int before = server.count("ad:8");
        // Every ad row shown in the feed is clicked through its list_layout. The counter must rise
        // by exactly one, so only one shown ad row is expected.
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (feed.getChildAt(i).findViewById(R.id.ad) != null && feed.getChildAt(i).findViewById(R.id.ad).isShown()) {
                feed.getChildAt(i).findViewById(R.id.list_layout).performClick();
            }
        }
        settle();
        assertEquals("110", started(main, StoreViewPagerTabActivity.class).getStringExtra("id"));
        assertEquals(before + 1, server.count("ad:8"));
    }

    @Test
    public void menuEntriesOpenNearbyRankingsOrTheCategory() {
        View home = home();
        // Entries are told apart by label: nearby and rankings open their own screens, and a
        // cuisine opens the restaurant list with its menu id and title as extras.
        clickText(home, "附近");
        started(main, StoreNearByActivity.class);
        clickText(home, "排行榜");
        started(main, RankingTypeListActivity.class);
        clickText(home, "日本菜");
        Intent list = started(main, RestaurantListActivity.class);
        assertEquals("4", list.getStringExtra("menu_id"));
        assertEquals("日本菜", list.getStringExtra("title"));
    }

    @Test
    public void restaurantsOfAMenuCategory() {
        View home = home();
        clickText(home, "甜品");
        Activity list = next(main);
        pass(1500);
        List<String> shown = texts(root(list));
        // The list screen's first text is its title, the name of the chosen category.
        assertEquals("甜品", shown.get(0));
        assertTrue(shown.toString(), shown.contains("甜心糖水") && shown.contains("官也街蛋撻店") && !shown.contains("金龍酒家"));
        clickText(root(list), "官也街蛋撻店");
        assertEquals("官也街蛋撻店", storeName(started(list, StoreViewPagerTabActivity.class)));
    }

    @Test
    public void rankingTypesRankedStoresAndOpenOne() {
        View home = home();
        clickText(home, "排行榜");
        Activity types = next(main);
        assertTrue(texts(root(types)).containsAll(java.util.Arrays.asList("人氣餐廳", "平價小食", "約會餐廳")));
        clickText(root(types), "平價小食");
        Activity ranked = next(types);
        List<String> shown = texts(root(ranked));
        // Ranking order is checked by the positions of two store names in the text list, the
        // higher-ranked one coming first.
        assertTrue(shown.toString(), shown.indexOf("榕樹頭粥麵") < shown.indexOf("新橋麵家") && shown.contains("豬扒包"));
        clickText(root(ranked), "雀仔園燒味");
        // A store opened from a ranking is passed by its "id" extra, unlike feed rows, which pass
        // the whole store object.
        assertEquals("119", started(ranked, StoreViewPagerTabActivity.class).getStringExtra("id"));
    }
}
