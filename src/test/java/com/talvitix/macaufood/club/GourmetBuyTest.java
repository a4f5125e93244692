package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.logic.viewlayer.order.OrderPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Gourmet and group-buy coupons (J41-J46): list, detail, booking date, buying and paying, the result. */
@RunWith(RobolectricTestRunner.class)
public class GourmetBuyTest extends AppTest {

    /** Clicks the first clickable view holding (or above) the given text. */
    static boolean clickText(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull(text, v);
        v.performClick();
        settle();
        return true;
    }

    /** Every text shown in the tree, scrolled out of the window or not. */
    static List<String> shown(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static GourmetCouponDetailActivityNew detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GourmetCouponDetailActivityNew.class).putExtra("coupon_id", id);
        return open(GourmetCouponDetailActivityNew.class, intent);
    }

    /** The payment row at this position on the payment screen. */
    static void pickPayment(OrderPaymentActivity pay, int position) {
        RecyclerView list = (RecyclerView) pay.findViewById(R.id.pay_type_recycler_view);
        list.getChildAt(position).performClick();
        settle();
    }

    @Test
    public void J41_gourmetCouponsExchangeWithPoints() {
        MemberCouponTest.login("66123456", "123456");
        int points = server.points("66123456");
        MainActivity main = ClubTabTest.clubTab();
        // the user swipes to the gourmet page
        ((ViewPager) main.findViewById(R.id.pager_wrapper)).setCurrentItem(1, false);
        settle();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("火鍋套餐積分加錢購"));
        clickText(main.getWindow().getDecorView(), "火鍋套餐積分加錢購");
        Activity detail = next(main);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("火鍋套餐積分加錢購"));
        detail.findViewById(R.id.tv_buy_at_once).performClick();
        OrderPaymentActivity pay = (OrderPaymentActivity) next(detail);
        pickPayment(pay, 0);
        pay.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(points - 1000, server.points("66123456"));
        assertEquals(MyCouponsActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void J42_couponDetailImagesPriceTermsMenuStoresCallAndNavigate() {
        GourmetCouponDetailActivityNew detail = detail("301");
        View root = detail.getWindow().getDecorView();
        List<String> shown = shown(root);
        assertTrue(shown.toString(), shown.contains("雙人粥麵套餐") && shown.contains("78") && shown.contains("鮮蝦雲吞麵")
                && shown.contains("每張限一人使用") && shown.contains("新馬路18號"));
        assertTrue(((RecyclerView) detail.findViewById(R.id.recycler_view_images)).getAdapter().getItemCount() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.ll_coupon_dial).performClick();
        settle();
        AlertDialog dial = MemberCouponTest.alert();
        dial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:28331801", call.getDataString());
        clickText(root, "新馬路18號");
        Intent navigate = shadowOf(detail).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), navigate.getComponent().getClassName());
    }
}
