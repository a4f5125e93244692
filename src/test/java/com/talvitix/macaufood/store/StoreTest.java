/*
 * Robolectric tests that drive the store detail page and the screens it opens, checking text,
 * visibility, started intents, toasts and counts kept by the test server. store(id) fetches a
 * store list over the app's own HTTP client and lets MainActivity turn it into the intent that
 * opens the page, so each test starts the page as a list tap would. Actions that need an account
 * are tapped while logged out, finished through login(), then tapped again. The page field always
 * holds the controller of the newest page, and tests that pause and resume rely on that.
 */
package com.talvitix.macaufood.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.TextHttpResponseHandler;
import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.comment.EvaluateActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.BranchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.SetAndHelpActivity;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.UserManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.apache.http.Header;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTest {

    /**
     * Overwritten by every store() call, so pause() and resume() always act on the most recently
     * opened page, not on the first.
     */
    private ActivityController<StoreViewPagerTabActivity> page;

    /** The store page as the app opens it from a store list: the store from cafe/get_cafes under "list". */
    private StoreViewPagerTabActivity store(String id) {
        // One-element array, because the anonymous handler can only capture effectively final
        // locals; it stays null until onSuccess stores the response body.
        final String[] body = new String[1];
        // Uses the page's own parameter builder, so the body has the list shape that
        // openFirstListItem reads.
        CommonRequestClient.httpRequest("cafe/get_cafes", StoreViewPagerTabActivity.buildStoreDetailParams(id),
                new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int status, Header[] headers, String response) {
                        body[0] = response;
                    }

                    // A failure leaves body[0] null, so the loop below runs all 100 rounds and
                    // openFirstListItem is handed null.
                    @Override
                    public void onFailure(int status, Header[] headers, String response, Throwable error) {
                    }
                }, CommonRequestClient.EHttpMethod.POST);
        // Polls at most 100 settle rounds and stops at the first round that finds a response, so a
        // fast reply costs one round.
        for (int i = 0; i < 100 && body[0] == null; i++) {
            settle(); // the first request of a fresh test JVM may take longer than settle waits
        }
        // Builds and starts the intent a tap on the first store of the list would start; the
        // application shadow records it, which is where the next line reads it back.
        MainActivity.openFirstListItem(RuntimeEnvironment.getApplication(), body[0], MainActivity.ACTION_CAFE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the page through create, start and resume and makes it visible before any
        // view is read.
        page = Robolectric.buildActivity(StoreViewPagerTabActivity.class, intent).setup();
        // Lets work the page schedules after setup finish before the caller reads its views.
        pass(300);
        return page.get();
    }

    /**
     * Settling after the click lets any request the click sends come back before the caller
     * asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Runs the login screen the app opened (the next activity of from) with the given account. */
    private static void login(Activity from, String tel, String password) {
        // The tapped action must have opened the login screen; any other screen fails here before
        // fields are typed.
        Activity login = next(from);
        assertTrue(login instanceof UserManagerActivity);
        ((EditText) login.findViewById(R.id.et_account)).setText(tel);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        // A successful login closes the screen, so a rejected account fails at this check.
        assertTrue(login.isFinishing());
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Compares by the mipmap id the heart drawable was created from, which tells the outline heart
     * (favour) from the filled one (favour_white).
     */
    private static int heart(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_heart)).getDrawable()).getCreatedFromResId();
    }

    /** The review rows of the store page, in order. */
    private static ViewGroup reviews(Activity a) {
        return (ViewGroup) a.findViewById(R.id.evaluate_view_group);
    }

    /** Taps a row of a BottomListDialog. */
    private static void clickItem(Dialog dialog, int position) {
        // position indexes the dialog's rows; the click goes to the row's text view, which carries
        // the listener.
        ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.dialog_item_view_group);
        rows.getChildAt(position).findViewById(R.id.tv_dialog_item).performClick();
        settle();
    }

    @Test
    public void viewStore_infoIntroMenuReviewsAndPhotoViewer() {
        StoreViewPagerTabActivity a = store("101");
        assertEquals("榕樹頭粥麵", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("新馬路18號", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("28331801", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("07:00-23:30", ((TextView) a.findViewById(R.id.tv_stime)).getText().toString());
        // Store 101 has two menu pictures and two reviews.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_store_menu)).getChildCount());
        assertEquals(2, reviews(a).getChildCount());
        // no member coupon: its tab is hidden, the others stay
        assertEquals(View.GONE, a.findViewById(R.id.ll_tab).findViewById(R.id.rl_coupon).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_meal).getVisibility());
        // Tapping the reviews tab shows its line5 indicator.
        click(a, R.id.rl_evaluate);
        assertEquals(View.VISIBLE, a.findViewById(R.id.line5).getVisibility());

        ((ViewGroup) a.findViewById(R.id.ll_inro)).getChildAt(1).findViewById(R.id.rl_intro).performClick();
        Activity viewer = next(a);
        assertTrue(viewer instanceof SliderPhotoViewActivity);
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(((TextView) viewer.findViewById(R.id.tv_intro)).getText().toString().startsWith("招牌菜\n"));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_phone).getVisibility());

        // Taken before the tap, so the check holds whatever other tests already counted on the
        // same server.
        int menuViews = server.count("menu:101");
        ((ViewGroup) a.findViewById(R.id.ll_store_menu)).getChildAt(1).findViewById(R.id.iv_menu).performClick();
        settle();
        viewer = next(a);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_count)).getText().toString());
        // Opening a menu picture is counted once on the server under menu:101.
        assertEquals(menuViews + 1, server.count("menu:101"));
    }

    @Test
    public void storeFromAnAd_loadedByIdAndBackGoesHome() {
        // as a home banner ad opens it (MainActivity.openAd): by id alone
        StoreViewPagerTabActivity a = open(StoreViewPagerTabActivity.class, new Intent().putExtra("id", "110")
                .putExtra(MainActivity.ACTION_AD_TYPE, "ad"));
        TextView title = (TextView) a.findViewById(R.id.title);
        // Opened by id alone, the page fills its title only after its own request returns; the
        // loop waits until the title has text.
        for (int i = 0; i < 100 && title.length() == 0; i++) {
            settle(); // the first request of a fresh test JVM may take longer than settle waits
        }
        assertEquals("金龍酒家", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("南灣大馬路200號", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("28123456", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        // Back from an ad-opened page starts MainActivity and finishes the page, rather than only
        // closing it.
        click(a, R.id.rl_back);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void favourite_loginFirstThenHeartFollowsServer() {
        StoreViewPagerTabActivity a = store("105");
        // Logged out, the heart starts as the outline.
        assertEquals(R.mipmap.favour, heart(a));
        // Logged out, this tap opens the login screen instead of adding the favourite.
        click(a, R.id.rl_favour);
        login(a, "66123456", "123456");
        // Pause and resume make the page pick up the new login before the second tap.
        page.pause().resume();
        settle();
        click(a, R.id.rl_favour);
        assertEquals(string(R.string.add_favour_success), toast());
        assertEquals(R.mipmap.favour_white, heart(a));

        // a later visit asks the server again and shows the store as a favourite
        StoreViewPagerTabActivity again = store("105");
        // The new page reads favourite state from the server, which now has 105 as a favourite.
        assertEquals(R.mipmap.favour_white, heart(again));
        click(again, R.id.rl_favour);
        assertEquals(R.mipmap.favour, heart(again));
        page.pause().resume();
        settle();
        // After a resume the heart stays the outline, so the removal reached the server and was
        // not only drawn.
        assertEquals(R.mipmap.favour, heart(again));
    }

    @Test
    public void share_cancelledByTheShareStandIn() {
        StoreViewPagerTabActivity a = store("102");
        click(a, R.id.rl_share);
        // Tapping share ends in the share-cancelled toast.
        assertEquals(string(R.string.share_cancel), toast());
    }

    @Test
    public void callStore_dialsAndCountsTheCall() {
        // Granted before the page opens, so the call goes straight through without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        StoreViewPagerTabActivity a = store("103");
        int before = server.count("tel:103");
        click(a, R.id.iv_icon_phone);
        // Item 0 of the phone dialog places the call.
        clickDialogItem(0);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:28331803", call.getDataString());
        // Each placed call is counted once on the server under tel:103.
        assertEquals(before + 1, server.count("tel:103"));
    }

    @Test
    public void callStore_withoutPermissionAsksFirstAndCountsNothing() {
        StoreViewPagerTabActivity a = store("103");
        int before = server.count("tel:103");
        click(a, R.id.iv_icon_phone);
        clickDialogItem(0);
        // Without the permission the first dialog item asks for CALL_PHONE, and the unchanged
        // count shows nothing was counted.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(before, server.count("tel:103"));
    }

    private static void clickDialogItem(int which) {
        // The phone dialog is a support-library AlertDialog, whose list view takes the item click.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Position and id are both given as which.
        list.performItemClick(list.getChildAt(which), which, which);
        settle();
    }

    @Test
    public void branches_slideInPanelAndBranchList() {
        StoreViewPagerTabActivity a = store("101");
        click(a, R.id.rl_branch);
        // Lets the branch panel finish sliding in before its title and rows are read.
        pass(400);
        assertEquals(string(R.string.branch), ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        ViewGroup rows = (ViewGroup) a.findViewById(R.id.ll_branch).findViewById(R.id.lv_store);
        // Store 101's chain lists three stores.
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(1).findViewById(R.id.list_layout).performClick();
        // The second branch row opens another store page with that branch's address.
        StoreViewPagerTabActivity branch = (StoreViewPagerTabActivity) next(a);
        pass(300);
        assertEquals("氹仔官也街6號", ((TextView) branch.findViewById(R.id.tv_address)).getText().toString());
        // opened from the branch list, its branch button goes back to it
        click(branch, R.id.rl_branch);
        assertTrue(branch.isFinishing());

        // ids is a comma-separated list; two ids give two rows, each showing its store's text.
        BranchActivity branches = open(BranchActivity.class, new Intent().putExtra("ids", "104,105"));
        assertEquals(2, ((ViewGroup) branches.findViewById(R.id.lv_store)).getChildCount());
        assertTrue(shown(branches).contains("海邊露天座位，週末須訂座。"));
    }

    @Test
    public void branches_storeWithoutChainHasNoBranchButton() {
        StoreViewPagerTabActivity a = store("114");
        // A store with no chain hides the branch button.
        assertEquals(View.GONE, a.findViewById(R.id.rl_branch).getVisibility());
    }

    @Test
    public void reviews_filterByLabelAndLike() {
        StoreViewPagerTabActivity a = store("101");
        ViewGroup labels = (ViewGroup) a.findViewById(R.id.comment_label_wrap_view);
        // The first label leaves one of store 101's two reviews; a second tap on it clears the
        // filter.
        labels.getChildAt(0).performClick();
        settle();
        assertEquals(1, reviews(a).getChildCount());
        assertEquals("粥底綿滑，雲吞大粒。", ((TextView) reviews(a).findViewById(R.id.tv_comment_content)).getText().toString());
        labels.getChildAt(0).performClick();
        settle();
        assertEquals(2, reviews(a).getChildCount());

        // like the first review (not yet liked): logged out it asks for login first
        View row = reviews(a).getChildAt(0);
        row.findViewById(R.id.ll_like_bg).performClick();
        settle();
        login(a, "66123456", "123456");
        row.findViewById(R.id.ll_like_bg).performClick();
        settle();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_like_count)).getText().toString());
        // A fresh page reads likes from the server, so the count of 1 was stored, not only drawn.
        StoreViewPagerTabActivity again = store("101");
        assertEquals("1", ((TextView) reviews(again).getChildAt(0).findViewById(R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void writeReview_starsLabelsWaitPriceTextPhoto() throws Exception {
        // Writes one 40 by 30 JPEG into a cache folder and names that folder in the
        // macaufood.gallery property, so the album picker has exactly one photo to return.
        File gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        gallery.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "dish.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("macaufood.gallery", gallery.getPath());
        StoreViewPagerTabActivity a = store("111");
        // The first tap, logged out, opens login; the second one opens the review screen.
        click(a, R.id.btn_send_recommend);
        login(a, "66000002", "abc123");
        click(a, R.id.btn_send_recommend);
        // peek leaves the intent queued for next(a) and keeps it for the RESULT_OK handed back
        // further down.
        Intent evaluateIntent = shadowOf(a).peekNextStartedActivityForResult().intent;
        EvaluateActivity e = (EvaluateActivity) next(a);
        assertEquals("111", e.getIntent().getStringExtra(EvaluateActivity.CAFE_ID));
        star(e, R.id.total_star_bar, 4);
        star(e, R.id.taste_star_bar, 5);
        star(e, R.id.environment_star_bar, 4);
        star(e, R.id.service_star_bar, 3);
        ((ViewGroup) e.findViewById(R.id.star_label_wrap_view)).getChildAt(0).performClick();
        click(e, R.id.rl_choose_wait_time);
        // Row 1 of the waiting-time dialog chooses a waiting time.
        clickItem(ShadowDialog.getLatestDialog(), 1);
        ((EditText) e.findViewById(R.id.tv_per_cost)).setText("60");
        ((EditText) e.findViewById(R.id.et_comment_content)).setText("Fine congee, quick service.");
        ((ViewGroup) e.findViewById(R.id.image_choose_wrap_view)).getChildAt(0).performClick();
        Intent album = shadowOf(e).getNextStartedActivityForResult().intent;
        // The picker is only created; its result code and intent are passed back to the review
        // screen as if it had finished.
        ActivityController<? extends Activity> picker = Robolectric.buildActivity(
                com.yanzhenjie.album.AlbumActivity.class, album).create();
        shadowOf(e).receiveResult(album, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        click(e, R.id.tv_commit);
        // With every field filled, the commit succeeds and closes the review screen.
        assertEquals(string(R.string.commit_success), toast());
        assertTrue(e.isFinishing());

        // RESULT_OK for the review screen makes the store page reload, putting the new review
        // first and marking the button as evaluated.
        shadowOf(a).receiveResult(evaluateIntent, Activity.RESULT_OK, null);
        settle();
        View mine = reviews(a).getChildAt(0);
        assertEquals("Fine congee, quick service.", ((TextView) mine.findViewById(R.id.tv_comment_content)).getText().toString());
        // The price per person is shown as $ plus the amount plus /人.
        assertEquals("$60/人", ((TextView) mine.findViewById(R.id.tv_every_cost)).getText().toString());
        assertEquals(string(R.string.evaluated), ((TextView) a.findViewById(R.id.btn_send_recommend)).getText().toString());
        ViewGroup photos = (ViewGroup) mine.findViewById(R.id.comment_image_wrap_view);
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).performClick();
        Activity viewer = next(a);
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_count)).getText().toString());
        List<?> shownPhotos = (List<?>) viewer.getIntent().getSerializableExtra("intro");
        // The photo the viewer shows must have its thumb stored among the server's uploads.
        assertNotNull(server.upload(((EvaluateResponse.CommentImage) shownPhotos.get(0)).getThumb()));
    }

    /**
     * Child stars-1 is the nth star, so stars runs from 1 up to the bar's star count; 0 would ask
     * for child -1.
     */
    private static void star(Activity e, int bar, int stars) {
        ((ViewGroup) e.findViewById(bar)).getChildAt(stars - 1).performClick();
    }

    @Test
    public void writeReview_checksEachFieldAndOneReviewPerUser() {
        EvaluateActivity e = open(EvaluateActivity.class, new Intent().putExtra(EvaluateActivity.CAFE_ID, "112"));
        // Logged out, commit stops at the login check before any field is checked.
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.please_login), toast());

        StoreViewPagerTabActivity a = store("101");
        click(a, R.id.btn_send_recommend);
        login(a, "66000002", "abc123");
        // Hands RESULT_OK back for the screen the page started for a result, so the page reloads
        // as logged in; store 101 already holds this account's review, and the next tap is
        // refused.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        settle();
        click(a, R.id.btn_send_recommend);
        assertEquals(string(R.string.you_commented), toast());

        // On a new review screen commit reports the first missing item in this order: total stars,
        // environment stars, content, waiting time, consumption.
        e = open(EvaluateActivity.class, new Intent().putExtra(EvaluateActivity.CAFE_ID, "112"));
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.toast_total_star_empty), toast());
        star(e, R.id.total_star_bar, 3);
        star(e, R.id.taste_star_bar, 3);
        // Taste is set, so environment is the next missing score.
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.toast_environment_stars_empty), toast());
        star(e, R.id.environment_star_bar, 3);
        star(e, R.id.service_star_bar, 3);
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.toast_content_empty), toast());
        ((EditText) e.findViewById(R.id.et_comment_content)).setText("ok");
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.choose_waiting_time), toast());
        click(e, R.id.rl_choose_wait_time);
        // Row 0 of the waiting-time dialog is enough to pass that check.
        clickItem(ShadowDialog.getLatestDialog(), 0);
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.enter_consumption), toast());
        // tapping the first (lit) star takes the total to 0: the detail scores hide and reset
        star(e, R.id.total_star_bar, 1);
        assertEquals(View.GONE, e.findViewById(R.id.ll_detail_score).getVisibility());
        // After the reset the detail scores are empty again, so taste is the first missing one.
        star(e, R.id.total_star_bar, 2);
        click(e, R.id.tv_commit);
        assertEquals(string(R.string.toast_taste_stars_empty), toast());
    }

    @Test
    public void reportReview_showsReceived() {
        StoreViewPagerTabActivity a = store("101");
        // The more icon of the first review opens a bottom list whose row 0 reports the review; a
        // second dialog then confirms the report.
        reviews(a).getChildAt(0).findViewById(R.id.ic_more).performClick();
        settle();
        clickItem(ShadowDialog.getLatestDialog(), 0);
        Dialog received = ShadowDialog.getLatestDialog();
        assertTrue(received.isShowing());
        assertEquals(string(R.string.report_received),
                ((TextView) received.findViewById(R.id.tv_dialog_title)).getText().toString());
    }

    @Test
    public void feedbackFromStorePage_sentAsStoreFeedback() {
        StoreViewPagerTabActivity a = store("106");
        // Feedback from store 106 opens the help screen with the store-feedback title, and sending
        // it gives the received toast.
        click(a, R.id.rl_feedback);
        Activity f = next(a);
        assertTrue(f instanceof SetAndHelpActivity);
        assertEquals(string(R.string.feedbackToStore), ((TextView) f.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) f.findViewById(R.id.et_feedback)).setText("The opening hours shown are wrong.");
        ((EditText) f.findViewById(R.id.et_contact)).setText("66123456");
        click(f, R.id.btn_send);
        assertEquals(string(R.string.get_feedback), toast());
    }

    @Test
    public void feedbackToStore_checksTextAndContact() {
        // fragment 2 with a storeId opens the store-feedback form directly.
        Activity f = open(SetAndHelpActivity.class, new Intent().putExtra("fragment", 2).putExtra("storeId", "106"));
        // Empty text is rejected first; the text "too short" is rejected as not enough content,
        // and the contact 661 is rejected as a phone number.
        click(f, R.id.btn_send);
        assertEquals(string(R.string.no_feedback), toast());
        ((EditText) f.findViewById(R.id.et_feedback)).setText("too short");
        ((EditText) f.findViewById(R.id.et_contact)).setText("66123456");
        click(f, R.id.btn_send);
        assertEquals(string(R.string.please_enter_the_right_content), toast());
        ((EditText) f.findViewById(R.id.et_feedback)).setText("The opening hours shown are wrong.");
        ((EditText) f.findViewById(R.id.et_contact)).setText("661");
        click(f, R.id.btn_send);
        assertEquals(string(R.string.please_enter_the_right_phoneN), toast());
    }

    @Test
    public void memberCoupon_opensFromTheStorePage() {
        StoreViewPagerTabActivity a = store("104");
        // Store 104 has a member coupon, so its tab is shown and the panel text starts with the
        // offer.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tab).findViewById(R.id.rl_coupon).getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.tv_coupon)).getText().toString().startsWith("會員九折"));
        // This rl_coupon sits inside ll_coupon, apart from the tab of the same id, and tapping it
        // opens the coupon detail.
        a.findViewById(R.id.ll_coupon).findViewById(R.id.rl_coupon).performClick();
        Activity coupon = next(a);
        assertTrue(coupon instanceof CouponDetailActivity);
        assertTrue(shown(coupon).toString(), shown(coupon).contains("憑會員卡全單九折"));
    }
}
