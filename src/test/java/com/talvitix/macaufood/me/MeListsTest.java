/*
 * Drives the Me tab's list screens through the real launcher UI: favourite stores and coupons, the
 * member's reviews, the member card and the notice centre. Each test logs in through the shared
 * steps and seeds any data it needs over the old API. After each change it reopens the screen, so
 * every assertion reads the list back as the server now returns it, not only as the view was last
 * drawn. reopen re-enters the favourites page from the Me tab and waits for it to load. names cuts
 * that page's row texts down to store names.
 */
package com.talvitix.macaufood.me;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.BindCardActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.UnbundledCardActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;

import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My favourites, my reviews, the member card, notices. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest extends MeSteps {

    @Test
    public void favouritesListReorderDeleteOpen() throws Exception {
        String tel = newUser("pass123");
        MainActivity main = loggedIn(tel, "pass123");
        // Stores are favoured with tid 1 in the order 108, 106, 104, and the first listing puts
        // 104 first. The click on the second row further down proves that 葡韻餐廳 is 104, so the list
        // shows the newest favourite first.
        favour(tel, 1, "108", "106", "104");
        Activity favs = reopen(main);
        assertEquals(Arrays.asList("葡韻餐廳", "甜心糖水", "海天茶餐廳"), names(favs));
        // The first tap on the sort button only enters sort mode, which the To_sort toast
        // confirms. The next tap on the same button, after the drag, is the one that saves the
        // order.
        click(favs, R.id.tv_sort);
        assertEquals(string(R.string.To_sort), ShadowToast.getTextOfLatestToast());
        ((DragSortListView) favs.findViewById(R.id.lv_store)).moveItem(0, 2);
        click(favs, R.id.tv_sort);
        favs = reopen(main);
        assertEquals(Arrays.asList("甜心糖水", "海天茶餐廳", "葡韻餐廳"), names(favs));

        ListView list = (ListView) favs.findViewById(R.id.lv_store);
        // The long press is sent straight to the list's listener, aimed at row 0 (甜心糖水). Pressing
        // the dialog's positive button is what asks for the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The delete's answer has to arrive before the page is reopened, or the old row could
        // still come back.
        settle();
        favs = reopen(main);
        assertEquals(Arrays.asList("海天茶餐廳", "葡韻餐廳"), names(favs));

        list = (ListView) favs.findViewById(R.id.lv_store);
        // Position 1 of [海天茶餐廳, 葡韻餐廳] is 葡韻餐廳. The store intent's "list" extra must carry cafe id
        // 104, the last store favoured.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent store = shadowOf(favs).getNextStartedActivity();
        assertEquals("104", ((MerchantInfo) store.getSerializableExtra("list")).getCafe_id());
    }

    @Test
    public void favouriteCouponsTabOpensTheCoupon() throws Exception {
        String tel = newUser("pass123");
        MainActivity main = loggedIn(tel, "pass123");
        // tid 2 favours coupon 204, where tid 1 would favour a store.
        favour(tel, 2, "204");
        Activity favs = reopen(main);
        ((ViewPager) favs.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        settle();
        clickText(favs, "糖水買一送一");
        Intent coupon = shadowOf(favs).getNextStartedActivity();
        assertEquals(CouponDetailActivity.class.getName(), coupon.getComponent().getClassName());
    }

    @Test
    public void myReviewsWithPhotoPreview() {
        MainActivity main = loggedIn("66123456", "123456");
        click(main, R.id.my_comment);
        Activity reviews = next(main);
        // The wait lets the reviews load before the window's texts are read.
        pass(400);
        List<String> shown = texts(reviews.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("葡國雞香濃惹味。"));
        ViewGroup photos = (ViewGroup) reviews.findViewById(R.id.my_comment_image_wrap_view);
        // Tapping the first photo thumbnail opens the slider preview. The preview's first shown
        // text must begin with "1/".
        photos.getChildAt(0).performClick();
        Activity preview = next(reviews);
        assertTrue(preview instanceof SliderPhotoViewActivity);
        assertTrue(texts(preview.getWindow().getDecorView()).get(0).startsWith("1/"));
    }

    @Test
    public void memberCardBoundWhenNoneThenUnbound() throws Exception {
        // A fresh user has no card, so the card entry must open the bind screen. After binding,
        // the same entry must open the unbind screen with the bound number filled in.
        MainActivity main = loggedIn(newUser("pass123"), "pass123");
        click(main, R.id.ll_my_hui_food_card);
        Activity bind = next(main);
        assertTrue(bind instanceof BindCardActivity);
        type(bind, R.id.et_card_binding_id, "2600007777");
        type(bind, R.id.et_card_binding_code, "7777");
        click(bind, R.id.tv_card_binding_submit);
        assertEquals(string(R.string.card_binding_succeed), ShadowToast.getTextOfLatestToast());

        click(main, R.id.ll_my_hui_food_card);
        Activity unbind = next(main);
        assertTrue(unbind instanceof UnbundledCardActivity);
        assertEquals("2600007777", text(unbind, R.id.et_card_binding_id));
        // Submitting on the unbind screen asks for confirmation. The sure button is found by its
        // text in the latest dialog. Once confirmed, the screen finishes and the card entry falls
        // back to binding.
        click(unbind, R.id.tv_card_binding_submit);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.sure));
        assertEquals(string(R.string.card_unbind_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(unbind.isFinishing());
        click(main, R.id.ll_my_hui_food_card);
        assertTrue(next(main) instanceof BindCardActivity);
    }

    @Test
    public void noticeCentreSystemMemberMerchantMessages() {
        MainActivity main = loggedIn("66123456", "123456");
        click(main, R.id.ll_notification);
        Activity centre = next(main);
        List<String> shown = texts(centre.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("新版本上線", "積分到賬")));
        // kinds and titles run in parallel. Tapping the i-th title must open a web page whose url
        // holds "/notice/" plus the i-th kind; for example, system_notice must lead to
        // "/notice/sys".
        String[] kinds = {"sys", "cust", "merchants"};
        int[] titles = {R.string.system_notice, R.string.cust_notice, R.string.merchant_notice};
        for (int i = 0; i < 3; i++) {
            clickText(centre, string(titles[i]));
            Intent page = shadowOf(centre).getNextStartedActivity();
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/notice/" + kinds[i]));
            assertEquals(ToolBarWebViewActivity.class.getName(), page.getComponent().getClassName());
        }
    }

    /**
     * Enters favourites from the Me tab and waits for the list to load. The favourites test calls
     * this again after each change so the list is read fresh from the server.
     */
    private static Activity reopen(MainActivity main) {
        click(main, R.id.ll_myFavour);
        Activity favs = next(main);
        pass(300);
        return favs;
    }

    /**
     * Row texts shorter than 8 characters are taken as store names. This drops the longer texts
     * the rows also show, and the 4- and 5-character names pass.
     */
    private static List<String> names(Activity favs) {
        List<String> out = new ArrayList<>();
        for (String t : texts(favs.findViewById(R.id.lv_store))) {
            if (t.length() < 8) {
                out.add(t);
            }
        }
        return out;
    }
}
