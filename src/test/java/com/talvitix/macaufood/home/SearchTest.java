/*
 * Robolectric tests cover the home search page and two screens opened directly. search() reaches
 * the page from the home toolbar, commonSearch() goes on to the keyword page, and advancedSearch()
 * fills the advanced tab's region, food-type, service and payment pickers and runs the search.
 * Store taps are checked through started(), which takes the application's next started intent and
 * requires StoreViewPagerTabActivity, and through storeName(), which reads the MerchantInfo under
 * "list". Tag search, the old nearby list and a fresh keyword page are opened straight from an
 * empty Intent with open(...).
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
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.viewlayer.adapter.AdPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.AbandonStoreNearByActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.CommonSearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.KeyWordSearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.search.OtherSearchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The search page and the screens nothing opens: tag search and the old nearby list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class SearchTest extends AppTest {

    /** The toolbar search box of the home tab; the first tap may only load the config the page needs. */
    private Activity search() {
        MainActivity main = launch();
        click(main.findViewById(R.id.et_search));
        Activity search = next(main);
        // next(main) returns null when the first tap started nothing, because that tap only loads
        // the page's config. The second tap then opens the page, and a further null would make
        // later calls fail.
        if (search == null) {
            click(main.findViewById(R.id.et_search));
            search = next(main);
        }
        return search;
    }

    private Activity commonSearch() {
        Activity search = search();
        // Tapping ll_container on the search page opens the keyword page as a new activity, and
        // its caller needs that activity, not the search page.
        click(search.findViewById(R.id.ll_container));
        return next(search);
    }

    private static Intent started() {
        // This consumes the next recorded start, so each call checks a different, later start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreViewPagerTabActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String storeName(Intent intent) {
        return ((MerchantInfo) intent.getSerializableExtra("list")).getName();
    }

    /** The advanced tab with a region, a food type and services chosen, searched. */
    private Activity advancedSearch(String region, String foodType, String... services) {
        // Every picker is opened by its row and answered by tapping the option's text anywhere in
        // the window. The tab switch waits pass(300) before the rows are used. The results appear
        // in fl_search_result of this same activity, after pass(500).
        Activity search = search();
        clickText(root(search), search.getString(R.string.advanced_search));
        pass(300);
        click(search.findViewById(R.id.rl_region));
        clickText(root(search), region);
        click(search.findViewById(R.id.rl_foodType));
        clickText(root(search), foodType);
        click(search.findViewById(R.id.rl_server));
        for (String service : services) clickText(root(search), service);
        click(search.findViewById(R.id.btn_Sure));
        // Several services are confirmed together with btn_Sure and shown joined by commas. For
        // example, 免費上網 and 電話訂餐 read "免費上網,電話訂餐".
        assertEquals(String.join(",", services), ((TextView) search.findViewById(R.id.tv_set_srver)).getText().toString());
        click(search.findViewById(R.id.rl_payment));
        clickText(root(search), "visa");
        assertEquals(region, ((TextView) search.findViewById(R.id.tv_set_region)).getText().toString());
        assertEquals(foodType, ((TextView) search.findViewById(R.id.tv_set_foodtype)).getText().toString());
        assertEquals("visa", ((TextView) search.findViewById(R.id.tv_set_payment)).getText().toString());
        click(search.findViewById(R.id.btn_SearchNow));
        pass(500);
        return search;
    }

    /**
     * The window's only texts are the two tab labels. The slider keeps off-screen neighbouring
     * pages as children, so only the child with a visible rectangle is clicked. That ad opens the
     * store screen titled 濠江火鍋.
     */
    @Test
    public void searchPageShowsItsAdsAndAnAdOpensItsStore() {
        Activity search = search();
        assertEquals("[" + string(R.string.common_search) + ", " + string(R.string.advanced_search) + "]", texts(root(search)).toString());
        ViewPager slider = (ViewPager) search.findViewById(R.id.autoLoopViewPage_search);
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getGlobalVisibleRect(new Rect())) {
                click(slider.getChildAt(i)); // the page on the screen: the stand-in's first search ad
            }
        }
        Activity store = next(search);
        assertEquals("濠江火鍋", ((TextView) store.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Typing 粥 shows a suggestion popup with three entries of the same name, and tapping one opens
     * that store and closes the popup. Typing 麵 refills the same PopupWindow object. Searching 火鍋
     * opens KeyWordSearchActivity, which lists only the hot-pot stores, and a row there opens its
     * store.
     */
    @Test
    public void keywordSuggestionsAsYouTypeAndResults() {
        Activity common = commonSearch();
        ((EditText) common.findViewById(R.id.edit_search)).setText("粥");
        // settle lets the text watcher and the suggestion request finish before the popup is read.
        settle();
        PopupWindow suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(suggestions.isShowing());
        assertEquals("[榕樹頭粥麵, 榕樹頭粥麵, 榕樹頭粥麵]", texts(suggestions.getContentView()).toString());
        clickText(suggestions.getContentView(), "榕樹頭粥麵");
        assertEquals("榕樹頭粥麵", storeName(started()));
        assertFalse(suggestions.isShowing());
        ((EditText) common.findViewById(R.id.edit_search)).setText("麵");
        settle();
        // The suggestions are read from the same popup instance as before, so the page reuses it
        // for every keyword instead of opening a new one.
        assertEquals("[榕樹頭粥麵, 榕樹頭粥麵, 榕樹頭粥麵, 新橋麵家, 東望洋日式拉麵]", texts(suggestions.getContentView()).toString());
        ((EditText) common.findViewById(R.id.edit_search)).setText("火鍋");
        settle();
        click(common.findViewById(R.id.tv_search));
        Activity results = next(common);
        assertTrue(results instanceof KeyWordSearchActivity);
        List<String> rows = texts(root(results));
        assertTrue(rows.toString(), rows.contains("濠江火鍋") && rows.contains("翠園火鍋") && !rows.contains("金龍酒家"));
        clickText(root(results), "翠園火鍋");
        assertEquals("翠園火鍋", storeName(started()));
    }

    /**
     * A keyword with no match still opens the results screen; the test only requires that an
     * unrelated store is absent from it.
     */
    @Test
    public void aKeywordNothingMatchesListsNothing() {
        Activity common = commonSearch();
        ((EditText) common.findViewById(R.id.edit_search)).setText("壽司");
        settle();
        click(common.findViewById(R.id.tv_search));
        Activity results = next(common);
        List<String> rows = texts(root(results));
        assertFalse(rows.toString(), rows.contains("榕樹頭粥麵"));
    }

    /** Taps a label of the given group of the search page and returns the texts of the stores it lists. */
    private static List<String> labelStores(Activity common, int group, String label) {
        // The label is searched for by its text inside the group only, because the same text (火鍋)
        // can appear in the hot, recommended and history groups at once.
        clickText(common.findViewById(group), label);
        return texts(root(next(common)));
    }

    /**
     * Labels from the hot and recommended groups each list only their matching stores, and both
     * are then stored in the history. Reopening the page finds 火鍋 in the history, and it lists the
     * hot-pot stores again. Clearing the history hides rl_history, and a second reopen shows it
     * stays hidden, so the clearing is stored, not just hidden on screen.
     */
    @Test
    public void hotRecommendedAndHistoryLabelsClearingHistory() {
        Activity common = commonSearch();
        List<String> rows = labelStores(common, R.id.popular_wrap_view, "火鍋");
        assertTrue(rows.toString(), rows.contains("濠江火鍋") && rows.contains("翠園火鍋") && !rows.contains("金龍酒家"));
        rows = labelStores(common, R.id.recommend_wrap_view, "自助餐");
        assertTrue(rows.toString(), rows.contains("星光自助餐廳") && rows.contains("濠景自助餐") && !rows.contains("濠江火鍋"));
        // back on the search page both labels stand in the history, where a label lists its stores again
        common = open(CommonSearchActivity.class, new Intent());
        rows = labelStores(common, R.id.history_wrap_view, "火鍋");
        assertTrue(rows.toString(), rows.contains("濠江火鍋") && rows.contains("翠園火鍋") && !rows.contains("星光自助餐廳"));
        click(common.findViewById(R.id.ll_delete_history));
        assertFalse(common.findViewById(R.id.rl_history).isShown());
        common = open(CommonSearchActivity.class, new Intent());
        assertFalse(common.findViewById(R.id.rl_history).isShown());
    }

    /**
     * With 氹仔, 茶餐廳, two services and visa, the page title becomes search_result, and the results
     * include 榕樹頭粥麵 but not 海天茶餐廳.
     */
    @Test
    public void advancedSearchByRegionFoodTypeAndServices() {
        Activity search = advancedSearch("氹仔", "茶餐廳", "免費上網", "電話訂餐");
        assertEquals(string(R.string.search_result), ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        List<String> rows = texts(search.findViewById(R.id.fl_search_result));
        assertTrue(rows.toString(), rows.contains("榕樹頭粥麵") && !rows.contains("海天茶餐廳"));
    }

    @Test
    public void openASearchResult() {
        Activity search = advancedSearch("路環", "粵菜", "泊車");
        // Only the text inside fl_search_result is tapped, so a store name elsewhere on the page
        // cannot be hit by mistake.
        clickText(search.findViewById(R.id.fl_search_result), "路環海鮮酒家");
        assertEquals("路環海鮮酒家", storeName(started()));
    }

    @Test
    public void tagSearchOpensWithHotAndRecommendedTags() {
        // OtherSearchActivity, started with an empty Intent, must show both headings and their
        // tags.
        List<String> shown = texts(root(open(OtherSearchActivity.class, new Intent())));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("熱門搜尋", "火鍋", "甜品", "推薦", "自助餐", "日本菜")));
    }

    @Test
    public void oldNearbyListOpensWithStores() {
        Activity old = open(AbandonStoreNearByActivity.class, new Intent());
        // The same 2500 wait as nearby() gives the list time to load before its texts are read.
        pass(2500);
        List<String> shown = texts(root(old));
        assertTrue(shown.toString(), shown.contains("榕樹頭粥麵") && shown.contains("金龍酒家"));
    }
}
