package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.NavigationActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.AppointmentDateActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.logic.viewlayer.order.*;
import com.talvitix.macaufood.logic.viewlayer.payment.PayDollarWebViewActivity;
import com.talvitix.macaufood.snpublic.calendarview.CalendarView;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Gourmet and group-buy coupons: list, detail, booking date, buying and paying, the result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GourmetBuyTest extends ClubTest {

    /** The stand-in sells dates from the day after today in Macau, whatever the machine's time zone. */
    static final java.time.ZoneId MACAU = java.time.ZoneId.of("Asia/Macau");

    /**
     * Opens the detail screen for a seeded coupon id directly, not through the club tab.
     */
    static GourmetCouponDetailActivityNew detail(String id) {
        Intent intent = intent(GourmetCouponDetailActivityNew.class).putExtra("coupon_id", id);
        return open(GourmetCouponDetailActivityNew.class, intent);
    }

    /**
     * The position is a child index of the RecyclerView, so it only reaches rows that are laid out
     * at the time.
     */
    static void pickPayment(OrderPaymentActivity pay, int position) {
        RecyclerView list = (RecyclerView) pay.findViewById(R.id.pay_type_recycler_view);
        list.getChildAt(position).performClick();
        settle();
    }

    @Test
    public void gourmetCouponsExchangeWithPoints() {
        login("66123456", "123456");
        // The balance is read before paying, so the check below depends only on the 1000 points
        // this coupon costs, not on the seed's total.
        int points = server.points("66123456");
        MainActivity main = launcher(R.id.ll_vip);
        // the user swipes to the gourmet page
        ((ViewPager) main.findViewById(R.id.pager_wrapper)).setCurrentItem(1, false);
        settle();
        List<String> shown = texts(screen(main));
        assertTrue(shown.contains("火鍋套餐積分加錢購"));
        clickText(screen(main), "火鍋套餐積分加錢購");
        Activity detail = next(main);
        assertTrue(texts(screen(detail)).contains("火鍋套餐積分加錢購"));
        // No settle after the tap is needed: next opens whatever the detail screen started and
        // settles itself.
        detail.findViewById(R.id.tv_buy_at_once).performClick();
        OrderPaymentActivity pay = (OrderPaymentActivity) next(detail);
        pickPayment(pay, 0);
        pay.findViewById(R.id.btn_confirm).performClick();
        settle();
        // Paying with the first method lowers the member's points by 1000 and leads to My Coupons.
        assertEquals(points - 1000, server.points("66123456"));
        assertEquals(MyCouponsActivity.class.getName(), started(pay));
    }

    @Test
    public void couponDetailImagesPriceTermsMenuStoresCallAndNavigate() {
        // Needs no login. shown is used instead of texts because it also counts texts scrolled out
        // of the window on this long page.
        GourmetCouponDetailActivityNew detail = detail("301");
        View root = screen(detail);
        List<String> shown = shown(root);
        assertTrue(shown.contains("雙人粥麵套餐") && shown.contains("78") && shown.contains("鮮蝦雲吞麵")
                && shown.contains("每張限一人使用") && shown.contains("新馬路18號"));
        assertTrue(((RecyclerView) detail.findViewById(R.id.recycler_view_images)).getAdapter().getItemCount() > 0);
        // With the call permission granted, confirming the dial dialog places the call directly as
        // an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.ll_coupon_dial).performClick();
        settle();
        AlertDialog dial = alert();
        dial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:28331801", call.getDataString());
        // Tapping the store's address opens the navigation screen.
        clickText(root, "新馬路18號");
        Intent navigate = shadowOf(detail).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), navigate.getComponent().getClassName());
    }

    /**
     * Opens the payment screen for a seeded coupon id, as the detail screen's buy button would.
     */
    static OrderPaymentActivity payment(String id) {
        Intent intent = intent(OrderPaymentActivity.class).putExtra("id", id);
        return open(OrderPaymentActivity.class, intent);
    }

    /**
     * Picks the method by its shown label and taps confirm, which is btn_confirm on the coupon
     * payment screen and ll_btn_commit on the buffet one. getNextStartedActivity removes the
     * intent it returns, so each call sees only what its own payment started.
     */
    static Intent pay(Activity pay, String method) {
        clickText(screen(pay), method);
        pay.findViewById(pay instanceof OrderPaymentActivity ? R.id.btn_confirm : R.id.ll_btn_commit).performClick();
        settle();
        return shadowOf(pay).getNextStartedActivity();
    }

    @Test
    public void pickBookingDateOnPriceCalendar() {
        login("66123456", "123456");
        GourmetCouponDetailActivityNew detail = detail("305");
        detail.findViewById(R.id.tv_buy_at_once).performClick();
        AppointmentDateActivity dates = (AppointmentDateActivity) next(detail);
        java.time.LocalDate day = java.time.LocalDate.now(MACAU).plusDays(1); // the first day on sale, on the first page
        // Child 1 of the calendar view is its month pager; the page whose left edge equals the
        // pager's scroll is the month on screen.
        ViewPager months = (ViewPager) ((CalendarView) dates.findViewById(R.id.calendar_view)).getChildAt(1);
        View month = null;
        for (int i = 0; i < months.getChildCount(); i++) {
            if (months.getChildAt(i).getLeft() == months.getScrollX()) month = months.getChildAt(i);
        }
        // Cell index in a 6-row grid with Sunday first: getValue gives 1 for Monday through 7 for
        // Sunday, and % 7 moves Sunday to 0. For a month that starts on a Wednesday (3), day 10 is
        // cell 3 + 9 = 12, which is row 1, column 5.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float w = month.getWidth() / 7f, h = month.getHeight() / 6f;
        // A single ACTION_UP at the centre of that cell, in month-view coordinates, picks the day.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                (cell % 7) * w + w / 2, (cell / 7) * h + h / 2, 0));
        String date = day.toString();
        tap(dates, R.id.tv_btn_confirm);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's text ends with the chosen date in ISO form, the same string the
        // buffet screen then receives as booking_date.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_content)).getText().toString().endsWith(date));
        confirm.findViewById(R.id.btn_commit).performClick();
        settle(); // a test left with a click's posts pending would keep ButterKnife's taps off for the next ones
        Intent buffet = shadowOf(dates).getNextStartedActivity();
        assertEquals(BuffetOrderPaymentActivity.class.getName(), buffet.getComponent().getClassName());
        assertEquals(date, buffet.getStringExtra("booking_date"));
        assertEquals("305", buffet.getStringExtra("id"));
    }

    @Test
    public void payByEachCardAndWalletStaysUnpaid() {
        login("66000002", "abc123");
        grantPayPermissions();
        OrderPaymentActivity pay = payment("304");
        // Confirming before any method is chosen only shows a toast.
        pay.findViewById(R.id.btn_confirm).performClick();
        assertEquals(string(R.string.tx_select_payment), toast());
        pay.findViewById(R.id.btn_add).performClick();
        settle();
        // After one tap on add, the total reads $90.
        assertTrue(shown(screen(pay)).contains("$90"));
        // the gateways' stand-ins answer unpaid / cancelled: the result screen follows
        for (String method : new String[]{"大豐銀行", "支付寶", "澳門錢包"}) {
            String before = server.latestOrder("66000002");
            assertEquals(PayResultActivity.class.getName(), pay(pay, method).getComponent().getClassName());
            assertTrue(!server.latestOrder("66000002").equals(before));
        }
        // the card web pages open in the payment web view
        assertNotNull(pay(pay, "Visa").getStringExtra("pay_dollar_entity"));
        assertNotNull(pay(pay, "廈門國際銀行").getStringExtra("xib_pay_url"));
    }

    @Test
    public void quantityStaysWithinTheCouponsLimit() {
        login("66123456", "123456");
        // The screen starts at 1, with only add clickable; at the limit of 2, only minus is
        // clickable, and one minus brings it back to 1.
        OrderPaymentActivity pay = payment("302"); // at most 2 a member
        View add = pay.findViewById(R.id.btn_add), minus = pay.findViewById(R.id.btn_minus);
        assertTrue(add.isClickable() && !minus.isClickable());
        tap(pay, R.id.btn_add);
        assertEquals("2", text(pay, R.id.count));
        assertTrue(!add.isClickable() && minus.isClickable());
        tap(pay, R.id.btn_minus);
        assertEquals("1", text(pay, R.id.count));
        assertTrue(add.isClickable() && !minus.isClickable());
    }

    /**
     * Picks the bank's card method and confirms, which shows the saved-card sheet inside the
     * payment screen; returns that sheet.
     */
    private static View bocSheet(OrderPaymentActivity pay) {
        clickText(screen(pay), "中銀Visa");
        pay.findViewById(R.id.btn_confirm).performClick();
        settle();
        return pay.findViewById(R.id.boc_payment_view);
    }

    @Test
    public void bankOfChinaSavedCardCvnNewCardWebAndDeletingCard() {
        login("66123456", "123456");
        OrderPaymentActivity pay = payment("302");
        View boc = bocSheet(pay);
        clickText(boc, "BOC Visa");
        boc.findViewById(R.id.dialog_boc_tv_btn_confirm).performClick();
        // No tap follows the third digit: the failure toast is read after the settle below.
        for (int id : new int[]{R.id.dialog_boc_cvn_1, R.id.dialog_boc_cvn_2, R.id.dialog_boc_cvn_3}) {
            ((TextView) boc.findViewById(id)).setText("7");
        }
        settle();
        assertEquals(string(R.string.pay_failed), toast());
        pay = payment("302");
        boc = bocSheet(pay);
        clickText(boc, "使用新卡支付");
        Intent web = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDollarWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertNotNull(web.getStringExtra("boc_pay_url"));
        pay = payment("302");
        boc = bocSheet(pay);
        boc.findViewById(R.id.dialog_boc_tv_btn_edit).performClick();
        settle();
        boc.findViewById(R.id.item_dialog_boc_iv_delete).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        settle();
        assertEquals(string(R.string.delete_success), toast());
        assertFalse(shown(bocSheet(payment("302"))).contains("BOC Visa"));
    }

    @Test
    public void buffetBookingOrderChecksAndPays() {
        login("66000002", "abc123");
        grantPayPermissions();
        String date = java.time.LocalDate.now(MACAU).with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SATURDAY)).toString();
        Intent intent = intent(BuffetOrderPaymentActivity.class)
                .putExtra("id", "303").putExtra("booking_date", date);
        BuffetOrderPaymentActivity buffet = open(BuffetOrderPaymentActivity.class, intent);
        assertEquals("1", text(buffet, R.id.tv_mature_num));
        assertEquals("0", text(buffet, R.id.tv_children_num));
        // $458 for 1 adult and 0 children; after one tap on each add button, 2 × 458 + 198 = 1114.
        assertTrue(shown(screen(buffet)).contains("$458")); // one adult at the weekend price
        tap(buffet, R.id.tv_btn_adult_add);
        tap(buffet, R.id.tv_btn_children_add);
        assertEquals("2", text(buffet, R.id.tv_mature_num));
        assertEquals("1", text(buffet, R.id.tv_children_num));
        assertTrue(shown(screen(buffet)).contains("$1114")); // 2 adults at the weekend price 458, a child 198
        tap(buffet, R.id.ll_btn_commit);
        // The order's checks come in this order: payment method, empty phone, phone format, empty
        // name.
        assertEquals(string(R.string.tx_select_payment), toast());
        clickText(screen(buffet), "大豐銀行");
        ((TextView) buffet.findViewById(R.id.et_tel)).setText("");
        tap(buffet, R.id.ll_btn_commit);
        assertEquals(string(R.string.user_tel_toast_null), toast());
        // +86 numbers have 11 digits
        buffet.findViewById(R.id.ll_btn_choose_tel_area).performClick();
        settle();
        // Row 1 of the area dialog's list is +86.
        alert().getListView().performItemClick(null, 1, 1);
        settle();
        assertEquals("+86", text(buffet, R.id.tv_tel_area));
        ((TextView) buffet.findViewById(R.id.et_tel)).setText("66000002");
        tap(buffet, R.id.ll_btn_commit);
        assertEquals(string(R.string.user_tel_toast_format_error), toast());
        ((TextView) buffet.findViewById(R.id.et_tel)).setText("13800138000");
        tap(buffet, R.id.ll_btn_commit);
        assertEquals(string(R.string.user_name_toast_null), toast());
        ((TextView) buffet.findViewById(R.id.et_user_name)).setText("Ada Chan");
        tap(buffet, R.id.view_btn_remark);
        // Peeked, so next can still open the remark screen; the intent is then used to hand the
        // remark's result back to the buffet screen.
        Intent toRemark = shadowOf(buffet).peekNextStartedActivityForResult().intent;
        RemarkActivity remark = (RemarkActivity) next(buffet);
        ((TextView) remark.findViewById(R.id.et_remark)).setText("window seat");
        tap(remark, R.id.tv_save);
        shadowOf(buffet).receiveResult(toRemark, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        settle();
        assertEquals("window seat", text(buffet, R.id.tv_user_remark));
        String before = server.latestOrder("66000002");
        tap(buffet, R.id.ll_btn_commit);
        assertTrue(!server.latestOrder("66000002").equals(before));
        assertEquals(PayResultActivity.class.getName(), started(buffet));
    }

    @Test
    public void payResultRetryCancelAndMyOrders() {
        login("66000002", "abc123");
        grantPayPermissions();
        OrderPaymentActivity pay = payment("304");
        Intent toResult = pay(pay, "大豐銀行");
        // The order id is read right after paying, so later steps can check that no new order
        // appears and then mark this one paid.
        String order = server.latestOrder("66000002");
        PayResultActivity result = open(PayResultActivity.class, toResult);
        assertEquals(string(R.string.pay_result_failed), text(result, R.id.tv_pay_status));
        assertEquals(string(R.string.repay), text(result, R.id.tv_button));
        tap(result, R.id.tv_button); // pays again through the gateway: still unpaid, no new order
        assertEquals(string(R.string.pay_result_failed), text(result, R.id.tv_pay_status));
        // Paying again from the result screen reuses the same order.
        assertEquals(order, server.latestOrder("66000002"));
        tap(result, R.id.tv_cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        settle();
        assertTrue(result.isFinishing());
        // the gateway reports the payment later: the result shows it paid and leads to my orders
        assertTrue(server.markPaid(order));
        PayResultActivity paid = open(PayResultActivity.class, toResult);
        assertEquals(string(R.string.pay_result_success), text(paid, R.id.tv_pay_status));
        tap(paid, R.id.tv_button);
        Intent mine = shadowOf(paid).getNextStartedActivity();
        assertEquals(MyCouponsActivity.class.getName(), mine.getComponent().getClassName());
        // The button leads to My Coupons with the paid order's id.
        assertEquals(order, mine.getStringExtra("order_id"));
    }
}
