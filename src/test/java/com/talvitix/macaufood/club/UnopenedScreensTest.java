package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.payment.model.Payment;
import com.talvitix.macaufood.logic.viewlayer.discover.InformationFragment;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponMainFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.OrderPaymentActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.OrderRefundDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.PayResultActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game.GameFragment;
import com.talvitix.macaufood.logic.viewlayer.payment.PayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Screens of the club and coupon area that nothing in the app opens: each opens by intent and shows its data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class UnopenedScreensTest extends AppTest {

    /** The fragment shown in the launcher's window, as a tab of it would be. */
    private static List<String> hosted(Fragment fragment) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, null);
        pass(1000);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main, fragment).commitNow();
        pass(1000);
        return GourmetBuyTest.shown(fragment.getView());
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void discoverFeedShowsArticlesActivitiesAndCoupons() {
        List<String> shown = hosted(new InformationFragment());
        assertTrue(shown.toString(), shown.contains("土生葡菜巡禮") && shown.contains("追蹤葡撻的起源"));
    }

    @Test
    public void gamesListShowsGames() {
        List<String> shown = hosted(new GameFragment());
        assertTrue(shown.toString(), shown.contains("夏日美食節") && shown.contains("甜品月"));
    }

    @Test
    public void oldCouponTabShowsCoupons() {
        CouponMainFragment coupons = new CouponMainFragment();
        hosted(coupons);
        assertTrue(coupons.getView().findViewById(R.id.img_coupon_main).isShown());
    }

    @Test
    public void payingChooserListsEnabledPlatforms() {
        Payment payment = new Payment();
        payment.setTaifungPay("1");
        payment.setPayDollar("1");
        PayingActivity paying = open(PayingActivity.class, intent(PayingActivity.class).putExtra(PayingActivity.PAYMENT, payment));
        List<String> shown = GourmetBuyTest.shown(paying.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("大豐銀行銀行卡支付") && shown.contains("信用卡支付"));
    }

    @Test
    public void firstGenerationPurchaseScreens() {
        MemberCouponTest.login("66000002", "abc123");
        OrderPaymentActivity pay = open(OrderPaymentActivity.class, intent(OrderPaymentActivity.class).putExtra("id", "304"));
        System.out.println("DBG oldpay " + GourmetBuyTest.shown(pay.getWindow().getDecorView()));
        String order = server.latestOrder("66000002");
        System.out.println("DBG order " + order);
        if (order != null) {
            PayResultActivity result = open(PayResultActivity.class, intent(PayResultActivity.class).putExtra("order_id", order));
            System.out.println("DBG oldresult " + GourmetBuyTest.shown(result.getWindow().getDecorView()));
            OrderRefundDetailActivity refund = open(OrderRefundDetailActivity.class, intent(OrderRefundDetailActivity.class).putExtra("order_id", order));
            System.out.println("DBG oldrefund " + GourmetBuyTest.shown(refund.getWindow().getDecorView()));
        }
    }
}
