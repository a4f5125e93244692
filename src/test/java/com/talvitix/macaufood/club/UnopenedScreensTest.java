/*
 * Opens screens of the club and coupon area and checks the texts they show from the test data.
 * Fragments are hosted inside the main activity's home screen, and activities are opened straight
 * by intent. The last test chains three order screens: confirming a payment creates a new latest
 * order for the customer, its result reads as failed, and once the server marks it paid, the
 * refund detail shows nothing refunded. Tests run at the tall 400dp by 2400dp configuration.
 */
package com.talvitix.macaufood.club;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.payment.model.Payment;
import com.talvitix.macaufood.logic.viewlayer.discover.InformationFragment;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponMainFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.*;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game.GameFragment;
import com.talvitix.macaufood.logic.viewlayer.payment.PayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Screens of the club and coupon area that nothing in the app opens: each opens by intent and shows its data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UnopenedScreensTest extends ClubTest {

    /**
     * Launches the home tab to get a host activity, adds the fragment to its R.id.main container
     * with commitNow so that its view exists at once, then calls pass(1000) before collecting the
     * texts.
     */
    private static List<String> hosted(Fragment fragment) {
        MainActivity main = launcher(R.id.ll_home);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main, fragment).commitNow();
        pass(1000);
        return shown(fragment.getView());
    }

    @Test
    public void discoverFeedShowsArticlesActivitiesAndCoupons() {
        List<String> shown = hosted(new InformationFragment());
        assertTrue(shown.contains("土生葡菜巡禮") && shown.contains("追蹤葡撻的起源"));
    }

    @Test
    public void gamesListShowsGames() {
        List<String> shown = hosted(new GameFragment());
        assertTrue(shown.contains("夏日美食節") && shown.contains("甜品月"));
    }

    @Test
    public void oldCouponTabShowsCoupons() {
        CouponMainFragment coupons = new CouponMainFragment();
        // The returned texts are unused; this test checks only that the coupon image is visible.
        hosted(coupons);
        assertTrue(coupons.getView().findViewById(R.id.img_coupon_main).isShown());
    }

    @Test
    public void payingChooserListsEnabledPlatforms() {
        // Only the two platforms set to "1" on the Payment are expected in the chooser.
        Payment payment = new Payment();
        payment.setTaifungPay("1");
        payment.setPayDollar("1");
        PayingActivity paying = open(PayingActivity.class, intent(PayingActivity.class).putExtra(PayingActivity.PAYMENT, payment));
        List<String> shown = shown(screen(paying));
        assertTrue(shown.contains("大豐銀行銀行卡支付") && shown.contains("信用卡支付"));
    }

    @Test
    public void firstGenerationPaymentResultAndRefundDetail() {
        login("66000002", "abc123");
        OrderPaymentActivity pay = open(OrderPaymentActivity.class, intent(OrderPaymentActivity.class).putExtra("id", "304"));
        assertTrue(shown(screen(pay)).contains("甜品任揀兩款"));
        grantPayPermissions();
        // The latest order is read before paying, so the check after confirming proves that a new
        // order was created.
        String before = server.latestOrder("66000002");
        clickText(screen(pay), "大豐銀行");
        pay.findViewById(R.id.btn_confirm).performClick();
        settle();
        String order = server.latestOrder("66000002");
        assertTrue(!order.equals(before));
        PayResultActivity result = open(PayResultActivity.class, intent(PayResultActivity.class).putExtra("order_id", order));
        // The order hasn't been paid yet, so its result screen shows the failed text.
        assertTrue(shown(screen(result)).contains(string(R.string.pay_result_failed)));
        // markPaid must report success before the refund detail is read for the now-paid order.
        assertTrue(server.markPaid(order));
        OrderRefundDetailActivity refund = open(OrderRefundDetailActivity.class, intent(OrderRefundDetailActivity.class).putExtra("order_id", order));
        List<String> refundShown = shown(screen(refund));
        assertTrue(refundShown.contains("$0") && refundShown.contains(string(R.string.refund_pay_method_taifung))); // nothing refunded yet
    }
}
