package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.zxing.activity.CaptureActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.BindCardActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.UnbundledCardActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The iFood Club tab: member card, member-only coupons, gourmet coupons. */
@RunWith(RobolectricTestRunner.class)
public class ClubTabTest extends ClubTest {

    @Test
    public void memberCardNumberQrAndFlip() {
        login("66123456", "123456");
        MainActivity main = launcher(R.id.ll_vip);
        View card = main.findViewById(R.id.ll_member_card);
        assertEquals("1712345678", ((TextView) card.findViewById(R.id.tv_card_number)).getText().toString());
        View content = card.findViewById(R.id.ll_card_content);
        // The card's content starts hidden, and each tap on the card toggles it: hidden, shown,
        // hidden again.
        assertEquals(View.GONE, content.getVisibility());
        card.performClick();
        settle();
        assertEquals(View.VISIBLE, content.getVisibility());
        // texts counts only views inside the window, so this checks that the number can actually
        // be seen after the flip, not just that a view holds it.
        assertTrue(texts(card).contains("1712345678"));
        card.performClick();
        settle();
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void memberCouponsFilteredByFoodTypeOpenStore() {
        // No login here: the member coupon list is checked without one.
        MainActivity main = launcher(R.id.ll_vip);
        List<String> all = texts(screen(main));
        assertTrue(all.contains("會員九折") && all.contains("送例湯一窩"));
        main.findViewById(R.id.rl_foodType).performClick();
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.lv_menu);
        // Picks row 8 of the food-type popup menu, passing the list itself as the clicked view,
        // then lets 500 ms pass so the filtered list can load and show.
        menu.performItemClick(menu, 8, 8);
        pass(500);
        List<String> buffet = texts(screen(main));
        assertTrue(buffet.contains("自助餐八五折"));
        // The filter must both keep the matching coupon and drop the one before it, so the list is
        // really replaced rather than added to.
        assertFalse(buffet.contains("會員九折"));
        // The member card is a child of the coupon ListView, so its parent is that list.
        ListView list = (ListView) main.findViewById(R.id.ll_member_card).getParent();
        // Child 1 is clicked as position 1; without a settle, the started store screen is read
        // straight from the activity's shadow.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreViewPagerTabActivity.class.getName(), store.getComponent().getClassName());
    }

    /**
     * Opens the card entry under the Me tab and returns the screen it starts; the cases cast it to
     * the bind screen for 66000002 and to the unbind screen for 66123456.
     */
    static android.app.Activity cardFromMe() {
        MainActivity main = launch();
        tapTab(main, R.id.ll_me);
        main.findViewById(R.id.ll_my_hui_food_card).performClick();
        settle();
        return next(main);
    }

    /**
     * Fills in both fields and submits; empty strings reach the screen's own input checks.
     */
    private static void type(android.app.Activity a, String no, String code) {
        ((EditText) a.findViewById(R.id.et_card_binding_id)).setText(no);
        ((EditText) a.findViewById(R.id.et_card_binding_code)).setText(code);
        a.findViewById(R.id.tv_card_binding_submit).performClick();
        settle();
    }

    /**
     * Needs a logged-in member with a card: submits on the unbind screen, taps the item in the
     * dialog it shows, and expects the success toast and the screen finishing.
     */
    private static void unbind() {
        UnbundledCardActivity unbind = (UnbundledCardActivity) cardFromMe();
        unbind.findViewById(R.id.tv_card_binding_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_item).performClick();
        settle();
        assertEquals(string(R.string.card_unbind_succeed), toast());
        assertTrue(unbind.isFinishing());
    }

    @Test
    public void bindCardByNumberAndCode() {
        login("66000002", "abc123");
        BindCardActivity bind = (BindCardActivity) cardFromMe();
        type(bind, "", "");
        assertEquals(string(R.string.card_input_id), toast());
        type(bind, "2600001111", "");
        assertEquals(string(R.string.card_input_code), toast());
        type(bind, "2600001111", "9999");
        assertEquals(string(R.string.card_binding_failure), toast());
        type(bind, "2600001111", "0000");
        assertEquals(string(R.string.card_binding_succeed), toast());
        assertTrue(bind.isFinishing());
        unbind();
    }

    @Test
    public void bindCardByScanningItsQr() {
        login("66000002", "abc123");
        BindCardActivity bind = (BindCardActivity) cardFromMe();
        // The camera permission is granted so the scan button can start the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Carries the card number and code the scan should deliver; the finally block clears it
        // even when a step fails, so no later case inherits it.
        System.setProperty("macaufood.scan", "no:1887654321,code:1234");
        try {
            bind.findViewById(R.id.btn_card_qr_code).performClick();
            // The intent is only peeked, so next(bind) can still take it to open the capture
            // screen, and it is then used to hand the capture's result back to the bind screen.
            Intent scan = shadowOf(bind).peekNextStartedActivityForResult().intent;
            CaptureActivity capture = (CaptureActivity) next(bind);
            shadowOf(bind).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        } finally {
            System.clearProperty("macaufood.scan");
        }
        settle();
        // The scanned number is in the field and the card is bound without typing anything.
        assertEquals("1887654321", ((EditText) bind.findViewById(R.id.et_card_binding_id)).getText().toString());
        assertEquals(string(R.string.card_binding_succeed), toast());
        unbind();
    }

    @Test
    public void unbindCardThenBindItAgain() {
        login("66123456", "123456");
        // 66123456 already holds card 1712345678, shown read-only on the unbind screen.
        UnbundledCardActivity shown = (UnbundledCardActivity) cardFromMe();
        assertEquals("1712345678", ((EditText) shown.findViewById(R.id.et_card_binding_id)).getText().toString());
        unbind();
        BindCardActivity bind = (BindCardActivity) cardFromMe();
        // After unbinding, the same card binds again with code 8888.
        type(bind, "1712345678", "8888");
        assertEquals(string(R.string.card_binding_succeed), toast());
    }
}
