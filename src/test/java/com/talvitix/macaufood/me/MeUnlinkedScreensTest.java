/*
 * Opens three Me screens directly by intent and drives their flows: the address book, the coupon
 * wallet and the old member coupon list. Each test logs in first, because these screens load the
 * member's own data. Where one screen returns a result to another, the test hands the result back
 * with receiveResult. It pairs the pending request the caller started with the finished screen's
 * result code and intent.
 */
package com.talvitix.macaufood.me;

import android.app.Activity;
import android.content.Intent;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.MyCouponOrFavourActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage.MyCouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage.MyCouponPackageActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.FormAddressActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.LocationSelectActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.MyAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me screens nothing in the app opens, each opened by its intent: address book, coupon wallet, old member coupons. */
@RunWith(RobolectricTestRunner.class)
public class MeUnlinkedScreensTest extends MeSteps {

    @Test
    public void addressBookAddsAnAddressPickedOnTheDistrictList() {
        loggedIn(newUser("pass123"), "pass123");
        Activity book = open(MyAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class));
        click(book, R.id.btn_add_new_address);
        Activity form = next(book);
        assertTrue(form instanceof FormAddressActivity);
        type(form, R.id.et_form_address_contact, "Ada");
        type(form, R.id.et_tel, "66554433");
        type(form, R.id.et_building, "Edificio Lago");
        click(form, R.id.rl_district_select);
        Activity districts = next(form);
        assertTrue(districts instanceof LocationSelectActivity);
        // Tapping a district finishes the picker at once, with no save step.
        clickText(districts, "大堂區");
        assertTrue(districts.isFinishing());
        // The picked district travels back to the form this way, after which tv_district must read
        // 大堂區.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(districts).getResultCode(), shadowOf(districts).getResultIntent());
        assertEquals("大堂區", text(form, R.id.tv_district));
        click(form, R.id.btn_confirm);
        assertTrue(form.isFinishing());
        // The same hand-off runs from the finished form to the book. settle then lets the book
        // refresh so the new building's text appears.
        shadowOf(book).receiveResult(shadowOf(book).getNextStartedActivityForResult().intent,
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        assertTrue(texts(book.getWindow().getDecorView()).contains("Edificio Lago"));
    }

    @Test
    public void couponWalletListsMyCouponsAndOpensOne() {
        loggedIn("66123456", "123456");
        Activity wallet = open(MyCouponPackageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCouponPackageActivity.class));
        // The wait lets the wallet's list load before its texts are read.
        pass(500);
        assertTrue(texts(wallet.getWindow().getDecorView()).contains("雙人粥麵套餐"));
        clickText(wallet, "立即使用");
        Activity detail = next(wallet);
        assertTrue(detail instanceof MyCouponDetailActivity);
        assertEquals("雙人粥麵套餐", text(detail, R.id.tv_coupon_detail_title));
        click(detail, R.id.btn_exchange_at_once);
        // The use button opens a dialog and its confirm text is tapped. The dialog that is latest
        // after that must show coupon_use_success.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.coupon_use_at_once));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(string(R.string.coupon_use_success)));
    }

    @Test
    public void oldMemberCouponsListType0() throws Exception {
        String tel = newUser("pass123");
        // Coupon 204 is given to the new user over the old API before login, so it is there when
        // the list loads.
        asUser(tel, "cust/addcoupon", "\"coupon_id\":\"204\"");
        loggedIn(tel, "pass123");
        // List type 0 is the mode this screen uses for the member's coupons, as the coupon title
        // shown next confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponOrFavourActivity.class)
                .putExtra(MySetFragment.LIST_TYPE_KEY, 0);
        Activity coupons = open(MyCouponOrFavourActivity.class, intent);
        pass(600);
        assertTrue(texts(coupons.getWindow().getDecorView()).contains("糖水買一送一"));
        // Back on the unused tab after the (empty) used tab, a tap offers the coupon's branches.
        clickText(coupons, string(R.string.coupon_has_been_use));
        clickText(coupons, string(R.string.coupon_not_use));
        clickText(coupons, "糖水買一送一");
        pass(600);
        // The branch panel has to be visible on screen, not only present in the tree, and its
        // texts must include the coupon's branch store.
        assertTrue(onScreen(coupons.findViewById(R.id.ll_branch)));
        List<String> branches = texts(coupons.findViewById(R.id.ll_branch));
        assertTrue(branches.toString(), branches.contains("甜心糖水"));
    }
}
