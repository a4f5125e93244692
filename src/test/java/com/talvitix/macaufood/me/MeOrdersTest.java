/*
 * Covers the Me tab's order screens: the four order tabs, an order's coupon codes and their
 * verification, and a refund followed until approval. newOrderDetail gives each test its own
 * order. It creates the order with placeOrder, marks it paid on the server, then opens it from the
 * first tab of my orders. tab switches the order pager and returns the texts of the whole window,
 * so tab checks use contains rather than positions.
 */
package com.talvitix.macaufood.me;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.order.OrderDetailActivityNew;
import com.talvitix.macaufood.logic.viewlayer.order.OrderRefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, an order's coupons, refunds. */
@RunWith(RobolectricTestRunner.class)
public class MeOrdersTest extends MeSteps {

    @Test
    public void myOrdersInFourTabs() {
        Activity orders = myOrders();
        // Tabs are indexed 0 to 3. Each check names an order expected in that tab, and the fourth
        // tab only has to show something.
        assertTrue(tab(orders, 0).contains("雙人粥麵套餐"));
        assertTrue(tab(orders, 1).contains("積分換葡撻六件"));
        assertTrue(tab(orders, 2).contains("燒味雙拼飯"));
        assertTrue(tab(orders, 3).size() > 0);
    }

    @Test
    public void orderDetailShowsCodesAndMarksACouponUsed() throws Exception {
        Activity detail = newOrderDetail();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("雙人粥麵套餐"));
        // The use button opens the codes dialog, and both its QR image and its barcode image must
        // have drawables set.
        click(detail, R.id.tv_goto_use);
        Dialog codes = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) codes.findViewById(R.id.iv_qr_code)).getDrawable());
        assertNotNull(((ImageView) codes.findViewById(R.id.iv_barcode)).getDrawable());
        // Committing with an empty code only asks for one. After that, "0000" must be refused with
        // the server's error text and "1801" accepted.
        codes.findViewById(R.id.ll_btn_commit).performClick();
        assertEquals(string(R.string.hint_input_verification_code), ShadowToast.getTextOfLatestToast());
        ((EditText) codes.findViewById(R.id.ed_verification_code)).setText("0000");
        codes.findViewById(R.id.ll_btn_commit).performClick();
        // The verification request's answer has to arrive before the toast is read.
        settle();
        assertEquals("驗證碼錯誤", ShadowToast.getTextOfLatestToast());
        ((EditText) codes.findViewById(R.id.ed_verification_code)).setText("1801");
        codes.findViewById(R.id.ll_btn_commit).performClick();
        settle();
        assertEquals(string(R.string.toast_coupon_use_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundRequestedThenFollowedUntilApproved() throws Exception {
        Activity detail = newOrderDetail();
        // The order id is kept so this order's refund can be settled on the server later.
        String id = detail.getIntent().getStringExtra("order_id");
        click(detail, R.id.ll_btn_apply_refund);
        Activity refund = next(detail);
        click(refund, R.id.apply_refund);
        // Applying before choosing a reason only raises the select_refund_reason toast and submits
        // nothing.
        assertEquals(string(R.string.select_refund_reason), ShadowToast.getTextOfLatestToast());
        clickText(refund, string(R.string.no_book));
        type(refund, R.id.ed_orther_reason, "plans changed");
        click(refund, R.id.apply_refund);
        // A complete application finishes the form and opens the following page, which reports the
        // refund_apply status.
        assertTrue(refund.isFinishing());
        Activity following = next(refund);
        assertEquals(string(R.string.refund_apply), text(following, R.id.refund_status));

        // settleRefund(id, true) approves the refund on the server. The detail is then opened
        // again with its first intent so it reloads, and its button must now read as refund detail
        // instead of apply.
        assertTrue(server.settleRefund(id, true));
        detail = open(OrderDetailActivityNew.class, detail.getIntent());
        assertEquals(string(R.string.order_detail_item_refund_detail), text(detail, R.id.tv_apply_refund));
        click(detail, R.id.ll_btn_apply_refund);
        following = next(detail);
        assertTrue(following instanceof OrderRefundDetailActivity);
        assertEquals(string(R.string.refund_agree), text(following, R.id.refund_status));
        assertTrue(texts(following.getWindow().getDecorView()).contains("退款已批核"));
    }

    /** Logged in as the member, an order of one coupon 301 paid, its detail opened from my orders. */
    private static Activity newOrderDetail() throws Exception {
        // Orders coupon 301 for cust 1.
        String id = placeOrder("1", "301");
        assertTrue(server.markPaid(id));
        Activity orders = myOrders();
        // The first tab is selected so the order's row is in the window before its name is tapped.
        tab(orders, 0);
        clickText(orders, "雙人粥麵套餐");
        Activity detail = next(orders);
        // Rows may share a name with older orders, so this proves the detail opened is the order
        // just placed.
        assertEquals(id, detail.getIntent().getStringExtra("order_id"));
        return detail;
    }

    /** An unpaid order as the purchase screen places it (the bank's answer comes through server.markPaid). */
    private static String placeOrder(String cust, String coupon) throws Exception {
        String body = post("/api/club/food-coupon-order/create", "cust_id=" + cust + "&coupon_id=" + coupon + "&num=1&payment=taifung");
        // Keeps the digits after "id": in the answer, quoted or not; for example, {"id":"57",...}
        // yields 57. The (?s) flag lets .* cross line breaks, and a body with no such id comes
        // back whole.
        return body.replaceAll("(?s).*\"id\":\"?(\\d+).*", "$1");
    }

    private static Activity myOrders() {
        MainActivity main = loggedIn("66123456", "123456");
        click(main, R.id.ll_my_coupon);
        return next(main);
    }

    /** The user swipes the pager to the tab; the texts it shows. */
    private static List<String> tab(Activity orders, int i) {
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(i, false);
        settle();
        return texts(orders.getWindow().getDecorView());
    }
}
