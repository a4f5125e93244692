/*
 * Checks the member-coupon detail, claim, use, favourite and share steps against the server object
 * the tests inherit, reading its view counters, stock and issued codes to confirm that each tap
 * reached it. Detail screens open straight by intent through detail, with the coupon id as the
 * "id" extra. owned brings a coupon into the logged-in customer's hands, claiming it first if its
 * button doesn't already offer use. Claims change server state: the claim test expects the stock
 * shown as 80 to drop to 79.
 */
package com.talvitix.macaufood.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.*;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponUseActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Member coupons: detail, claim, use at the till, favourite and share. */
@RunWith(RobolectricTestRunner.class)
public class MemberCouponTest extends ClubTest {

    /**
     * Each call opens a fresh detail screen, so the coupon's state is loaded again after an
     * earlier tap changed it.
     */
    private static CouponDetailActivity detail(String id) {
        Intent intent = intent(CouponDetailActivity.class).putExtra("id", id);
        return open(CouponDetailActivity.class, intent);
    }

    @Test
    public void couponDetailStoresCallAndMemberPrompt() {
        launcher(R.id.ll_vip); // the app's start keeps its web pages, the membership page among them
        // The view count is read before the detail opens, so the later check proves this screen
        // reported a view, whatever earlier counts were.
        int views = server.count("coupon_view:202");
        login("66000002", "abc123");
        CouponDetailActivity detail = detail("202");
        List<String> shown = texts(screen(detail));
        assertTrue(shown.contains("晚市消費滿$500送例湯"));
        assertTrue(server.count("coupon_view:202") > views);
        // call the store: its numbers are offered
        tap(detail, R.id.iv_phone);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        call.dismiss();
        // claiming a members-only coupon without a card asks to become a member
        tap(detail, R.id.btn_coupon_detail);
        AlertDialog member = alert();
        assertTrue(member.isShowing());
        // The negative button of the member prompt leads to the membership page, which opens in
        // the toolbar web view with the member page path in its "url" extra.
        member.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(ToolBarWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/index.php/page/member"));
    }

    /**
     * The caption carries the coupon's state: a claim offer with the number left, use now once
     * owned, or the none-left text.
     */
    private static String button(CouponDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.btn_coupon_detail)).getText().toString();
    }

    /**
     * Logs in and makes sure the customer holds the coupon. If the button doesn't already read use
     * now, one tap claims it and the screen is reopened so that its button reflects the claim.
     */
    private static CouponDetailActivity owned(String id) {
        login("66123456", "123456");
        CouponDetailActivity detail = detail(id);
        if (!button(detail).equals(string(R.string.coupon_detail_use_now))) {
            tap(detail, R.id.btn_coupon_detail);
            detail = detail(id);
        }
        return detail;
    }

    @Test
    public void memberClaimsCouponThenOpensItsCode() {
        login("66123456", "123456");
        CouponDetailActivity detail = detail("206");
        // Coupon 206 shows the plain coupon type, and its button offers a claim that mentions the
        // 80 left.
        assertEquals(string(R.string.coupon), text(detail, R.id.img_Coupon_type));
        assertTrue(detail.findViewById(R.id.btn_coupon_detail).isShown());
        assertTrue(button(detail), button(detail).startsWith(string(R.string.coupon_detail_get_coupon)) && button(detail).contains("80"));
        tap(detail, R.id.btn_coupon_detail);
        assertEquals(string(R.string.coupon_detail_get_coupon_success), toast());
        // The claim is also checked on the server, where one fewer is left: 80 becomes 79. The
        // same screen switches its button to use now without being reopened.
        assertEquals(79, server.couponsLeft("206"));
        assertEquals(string(R.string.coupon_detail_use_now), button(detail));
        tap(detail, R.id.btn_coupon_detail);
        CouponUseActivity use = (CouponUseActivity) next(detail);
        // The code on the use screen must equal the one the server issued to this customer for
        // coupon 206.
        assertEquals(server.couponCode("66123456", "206"), text(use, R.id.tv_couponeno));
    }

    @Test
    public void noneLeftAndLoggedOutClaims() {
        // While logged out, a claim starts the user manager screen.
        CouponDetailActivity loggedOut = detail("201");
        tap(loggedOut, R.id.btn_coupon_detail);
        assertEquals(UserManagerActivity.class.getName(), started(loggedOut));
        login("66123456", "123456");
        // Coupon 203 has none left, so the claim ends in a toast and the button switches to its
        // none-left caption.
        CouponDetailActivity none = detail("203");
        tap(none, R.id.btn_coupon_detail);
        assertEquals(string(R.string.no_more_coupon), toast());
        assertEquals(string(R.string.btn_no_more_coupon), button(none));
    }

    @Test
    public void useCouponShowsQrAndCodeAndSharesIt() {
        CouponDetailActivity detail = owned("201");
        tap(detail, R.id.btn_coupon_detail);
        CouponUseActivity use = (CouponUseActivity) next(detail);
        String code = ((TextView) use.findViewById(R.id.tv_couponeno)).getText().toString();
        // The code is checked only by its form, at least four word characters, and the QR code
        // only by its image being a bitmap drawable.
        assertTrue(code, code.matches("\\w{4,}"));
        assertTrue(((ImageView) use.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable);
        tap(use, R.id.iv_share);
        // Sharing goes through a chooser whose wrapped send intent must carry a stream extra.
        Intent chooser = shadowOf(use).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void favouriteAndShareCoupon() {
        login("66000002", "abc123");
        CouponDetailActivity detail = detail("204");
        // Three taps are made on fresh screens: an add, then a tap the test leaves unchecked, then
        // an add again. So the favourite state must toggle, and it must survive reopening the
        // screen.
        tap(detail, R.id.iv_favour);
        assertEquals(string(R.string.add_favour_success), toast());
        CouponDetailActivity again = detail("204");
        tap(again, R.id.iv_favour);
        CouponDetailActivity third = detail("204");
        tap(third, R.id.iv_favour);
        assertEquals(string(R.string.add_favour_success), toast());
        tap(third, R.id.iv_share);
        // Sharing from the detail screen is expected to end here in the cancelled toast.
        assertEquals("分享取消", toast());
    }
}
