/*
 * Full-screen photo viewer that pages through pictures passed in its starting intent. onCreate
 * picks the list and adapter mode from the type extra, fills the pager and jumps to the requested
 * position; onPageSelected then keeps the counter, and in intro mode the title text, in step with
 * the page. The phone button shows only when a call number was passed, and the pager lock survives
 * recreation through the saved bundle.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.adapter.SliderPhotoPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.store.StoreSubScrollViewFragment;
import com.talvitix.macaufood.logic.viewlayer.view.HackyViewPager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class SliderPhotoViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String KEY_IS_LOCKED = "isLocked";
    /**
     * Intent extra that picks the display mode in onCreate: 1, 2 or 3, any other value taking the
     * menu-or-intro path.
     */
    public static final String KEY_TYPE = "type";

    @Bind(R.id.vp_photo)
    HackyViewPager vpPhoto;
    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.ivB_back)
    ImageView ivBBack;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;

    @Bind(R.id.bg_bottom)
    ImageView bgBottom;


    private SliderPhotoPagerAdapter adapter;
    /**
     * Set only on the intro path of onCreate; onPageSelected reads it only while tvIntro is
     * visible, which only that path brings about.
     */
    private List<MerchantInfoResponse.IntroEntity> intros;

    private int pageIndex = 0;

    /**
     * Total pages, shown after the slash in the counter; stays 0 when no list was supplied.
     */
    int pageCount = 0;
    /**
     * Replaced in onCreate by the "call" extra, which may be null.
     */
    String callNumber="";

    private boolean isPagerAvailable() {
        return vpPhoto != null && vpPhoto instanceof HackyViewPager;
    }


    /**
     *  设置状态栏和导航栏
     * @param activity  当前Activity
     */
    public static void setTheStatusBarAndNavigationBar(Activity activity) {
        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 激活导航栏设置
        tintManager.setNavigationBarTintEnabled(true);
        // 设置一个颜色给系统栏
        tintManager.setStatusBarTintResource(R.color.black);
        tintManager.setNavigationBarTintResource(R.color.black);

    }


    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @OnClick(R.id.ivB_back)
    public void OnBackClick() {
        finish();
    }

    @OnClick(R.id.iv_phone)
    public void onCallClick() {
        // Skips dialling when StringUtil reports no number; the button is also hidden in onCreate
        // in that case.
        if (!StringUtil.isEmpty(callNumber)) {
            StoreSubScrollViewFragment.callPhone(callNumber, this, this);
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_slider_photoview);
        ButterKnife.bind(this);
        BaseActivity.setStatusColor(this, R.color.black);

        //data prepare
        Intent intent = getIntent();
        callNumber=intent.getStringExtra("call");

        int type = intent.getIntExtra(KEY_TYPE, 0);
        // Type 3 takes a plain string list under "images"; the intro text is hidden and only the
        // counter shows.
        if (type == 3) {
            ArrayList<String> images = intent.getStringArrayListExtra("images");
            tvIntro.setVisibility(View.GONE);
            pageCount = images.size();
            tvCount.setText(Html.fromHtml("1<small>/" + pageCount + "</small>"));
            adapter = new SliderPhotoPagerAdapter((Activity) this, images, 4);
        } else if (type == 2) {
            // Types 2 and 1 both read the "intro" list with the text hidden, and differ only in
            // the mode and flags handed to the adapter.
            List intro = (List) intent.getSerializableExtra("intro");
            tvIntro.setVisibility(View.GONE);
            pageCount = intro.size();
            tvCount.setText(Html.fromHtml("1<small>/" + pageCount + "</small>"));
            adapter = new SliderPhotoPagerAdapter(this, intro, 3,false,true);
        } else if (type == 1) {
            List intro = (List) intent.getSerializableExtra("intro");
            tvIntro.setVisibility(View.GONE);
            pageCount = intro.size();
            tvCount.setText(Html.fromHtml("1<small>/" + pageCount + "</small>"));
            adapter = new SliderPhotoPagerAdapter(this, intro, 2,true);
        } else {
            // Default path: a non-empty "menu" list wins; otherwise the "intro" entities are shown
            // with title and description text. If both are empty the adapter stays null.
            List picUrls = (List) intent.getSerializableExtra("menu");
            if (!ListUtil.isEmpty(picUrls)) {//菜谱
                tvIntro.setVisibility(View.GONE);
                pageCount = picUrls.size();
                tvCount.setText(Html.fromHtml("1<small>/" + pageCount + "</small>"));
                adapter = new SliderPhotoPagerAdapter(this, picUrls, 1);
            } else {
                intros = (List<MerchantInfoResponse.IntroEntity>) intent.getSerializableExtra("intro");
                if (!ListUtil.isEmpty(intros)) {
                    tvIntro.setVisibility(View.VISIBLE);
                    pageCount = intros.size();
                    MerchantInfoResponse.IntroEntity intro = intros.get(0);
                    // Title on the first line, description below after URL-decoding, so
                    // "Open+daily%21" shows as "Open daily!".
                    tvIntro.setText(intro.getTitle() + "\n" + URLDecoder.decode(intro.getDescription()));
                    tvCount.setText(Html.fromHtml("1<small>/" + pageCount + "</small>"));
                    adapter = new SliderPhotoPagerAdapter(this, intros);
                }
            }
        }
        // -1 means no starting page was requested, so the pager stays on the first one.
        int position = intent.getIntExtra("position", -1);
        //view prepare
        vpPhoto.setAdapter(adapter);
        // Added before setCurrentItem so that jumping to, say, position 4 fires onPageSelected and
        // the counter reads 5 instead of staying at 1.
        vpPhoto.addOnPageChangeListener(this);
        // Keeps up to three pages on each side of the current one alive, so nearby photos need no
        // rebuild when swiped back.
        vpPhoto.setOffscreenPageLimit(3);
        if (-1 != position) {
            vpPhoto.setCurrentItem(position);
        }
        // A non-null bundle means the activity is being recreated; the lock saved by
        // onSaveInstanceState is reapplied, false if the key is absent.
        if (bundle != null) {
            boolean isLocked = bundle.getBoolean(KEY_IS_LOCKED, false);
            vpPhoto.setLocked(isLocked);
        }
        setTheStatusBarAndNavigationBar(this);
        // TextUtils treats both null and "" as empty, so a missing "call" extra hides the phone
        // button.
        if (TextUtils.isEmpty(callNumber)) {
            ivPhone.setVisibility(View.GONE);
        }else {
            ivPhone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        adapter.resetZoom();
        if (tvIntro.getVisibility() == View.VISIBLE) {
            // position indexes intros directly because the adapter on this path was built from
            // that same list.
            MerchantInfoResponse.IntroEntity intro = intros.get(position);
            tvIntro.setText(intro.getTitle() + "\n" + URLDecoder.decode(intro.getDescription()));
        }
        // Positions are zero-based, so with 6 pages, selecting position 2 renders "3" followed by
        // a smaller "/6".
        tvCount.setText(Html.fromHtml((position + 1) + "<small>/" + pageCount + "</small>"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the pager's locked flag under KEY_IS_LOCKED for onCreate to restore; skipped if
        // the pager is not bound.
        if (isPagerAvailable()) {
            outState.putBoolean(KEY_IS_LOCKED, vpPhoto.isLocked());
        }
        super.onSaveInstanceState(outState);
    }
}
