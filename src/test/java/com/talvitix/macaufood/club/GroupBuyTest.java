/*
 * Exercises the group-buy tab through helpers inherited from ClubTest. Each test opens a screen,
 * reads the coupon titles it shows, then applies filters or a search and reads them again. The
 * filter helper serves both the near-me list and the search results, which carry the same cuisine
 * button and popup menu. The search test reopens the search screen from the main activity, so the
 * history it checks comes from the results screen it opened before. Every test runs at the tall
 * 400dp by 2400dp configuration set on the class.
 */
package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.group.activity.SearchGroupCouponActivity;
import com.talvitix.macaufood.logic.viewlayer.group.activity.SearchGroupResultActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The group-buy tab: coupons near me with filters, search, results, opening a coupon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GroupBuyTest extends ClubTest {

    /**
     * Clicks one of the filter buttons, then picks a row from the popup it shows. The popup is
     * read as the latest one the Robolectric application shadow has seen, so the button click has
     * to come first. The row index serves as both the position and the id of the simulated item
     * click.
     */
    static void filter(View root, int button, int row) {
        root.findViewById(button).performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.lv_menu);
        menu.performItemClick(menu, row, row);
        pass(500);
    }

    @Test
    public void groupCouponsNearMeFilteredByCuisineAndDistrict() {
        // Both sample coupons are first checked as present, so each later filter is seen to remove
        // one rather than to find nothing.
        MainActivity main = launcher(R.id.ll_group);
        View root = screen(main);
        List<String> all = shown(root);
        assertTrue(all.contains("雙人粥麵套餐") && all.contains("葡國菜四人套餐"));
        filter(root, R.id.btn_cuisine, 2); // Portuguese
        List<String> portuguese = shown(root);
        assertTrue(portuguese.contains("葡國菜四人套餐") && !portuguese.contains("雙人粥麵套餐"));
        // The cuisine is reset to row 0 before the district is chosen; otherwise the district
        // check would run on the Portuguese-only list and could never see the noodle set.
        filter(root, R.id.btn_cuisine, 0); // all cuisines
        filter(root, R.id.btn_nearby, 3); // district Sé
        List<String> district = shown(root);
        assertTrue(district.contains("雙人粥麵套餐") && !district.contains("葡國菜四人套餐"));
    }

    /**
     * Opens search from the main activity's search icon and returns the activity that click
     * started; each call yields a fresh search screen, which is how the history test rereads the
     * history.
     */
    private static SearchGroupCouponActivity search(MainActivity main) {
        main.findViewById(R.id.iv_search).performClick();
        settle();
        return (SearchGroupCouponActivity) next(main);
    }

    @Test
    public void searchHotKeywordsHistoryAndClearingIt() {
        login("66123456", "123456"); // searches are kept per customer
        MainActivity main = launcher(R.id.ll_group);
        SearchGroupCouponActivity search = search(main);
        // An empty keyword is refused with a toast, and no results screen is started.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(string(R.string.group_search_keyword_not_null), toast());
        // Tapping a hot keyword, rather than typing it, starts the results screen with that word
        // as its "keyword" extra.
        clickText(screen(search), "火鍋");
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("火鍋", results.getStringExtra("keyword"));
        open(SearchGroupResultActivity.class, results); // the search is recorded
        // Reopening search rereads the history, which must now show its section and list the
        // keyword.
        search = search(main);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_history).getVisibility());
        assertTrue(shown(search.findViewById(R.id.history_wrap_view)).contains("火鍋"));
        search.findViewById(R.id.ll_delete_history).performClick();
        settle();
        // Deleting the history asks for confirmation first; the positive button clears it and
        // hides its section.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(string(R.string.group_delete_history_search_record_success), toast());
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());
    }

    @Test
    public void searchResultsWithFilters() {
        // The results screen opens straight by intent with a keyword that matches both set-meal
        // titles but not the dessert coupon, so the keyword narrows the list before any filter is
        // applied.
        Intent intent = intent(SearchGroupResultActivity.class).putExtra("keyword", "套餐");
        SearchGroupResultActivity results = open(SearchGroupResultActivity.class, intent);
        View root = screen(results);
        List<String> all = shown(root);
        assertTrue(all.contains("雙人粥麵套餐") && all.contains("葡國菜四人套餐") && !all.contains("甜品任揀兩款"));
        // The same helper and row 2 are used here, so the results screen must offer its cuisine
        // menu in the same order as the tab.
        filter(root, R.id.btn_cuisine, 2);
        List<String> portuguese = shown(root);
        assertTrue(portuguese.contains("葡國菜四人套餐") && !portuguese.contains("雙人粥麵套餐"));
    }

    @Test
    public void openGroupCoupon() {
        MainActivity main = launcher(R.id.ll_group);
        // Tapping a coupon starts the integral coupon detail screen and passes its id, 304 for
        // this dessert coupon, as the "coupon_id" string extra.
        clickText(screen(main), "甜品任揀兩款");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GourmetCouponDetailActivityNew.class.getName(), open.getComponent().getClassName());
        assertEquals("304", open.getStringExtra("coupon_id"));
    }
}
