/*
 * Shows the user's coupons on four tabs (not used, used, expired and refund), each backed by a
 * fragment in a ViewPager. Tab selection and page swipes are kept in step by listening in both
 * directions. When the activity is started with "refund_detail" true, it first opens
 * OrderDetailActivityNew with the given "order_id" and then builds its own screen anyway. The back
 * button listener gets this activity.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.TabPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.CanUseCouponsFragment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.ExpiredCouponsFragment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.RefundFragment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.UsedCouponsFragment;
import com.talvitix.macaufood.logic.viewlayer.order.OrderDetailActivityNew;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.ll_btn_back)
    LinearLayout llBtnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ic_back)
    ImageView ivBack;
    @Bind(R.id.tableLayout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;
    /**
     * The title order must match the order in which initViews adds the fragments, because the same
     * array labels the tabs and is passed to the adapter.
     */
    private int[] tabTitleIds = new int[] {R.string.coupon_not_use, R.string.coupon_has_been_use, R.string.coupon_expired, R.string.coupon_refund};
    private List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean refundDetail = getIntent().getBooleanExtra("refund_detail", false);
        if(refundDetail){
            String orderId = getIntent().getStringExtra("order_id");
            Intent intent = new Intent(this, OrderDetailActivityNew.class);
            intent.putExtra("order_id",orderId);
            // This activity is not finished here, so the coupon screen is still created and stays
            // below the order detail screen.
            startActivity(intent);
        }
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }

    private void initViews() {
        ivBack.setImageResource(R.mipmap.back);
        tvTitle.setText(R.string.my_coupon);

        // Tabs are added in index order 0 to 3, so a tab's position equals the index of its
        // fragment in the pager.
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleIds[0]));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleIds[1]));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleIds[2]));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitleIds[3]));

        fragments.add(new CanUseCouponsFragment());
        fragments.add(new UsedCouponsFragment());
        fragments.add(new ExpiredCouponsFragment());
        fragments.add(new RefundFragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitleIds);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the fragment count (4) keeps every page alive once it has been created,
        // so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initListeners() {
        // Tab selection moves the pager through onTabSelected, and page swipes update the selected
        // tab through TabLayoutOnPageChangeListener.
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        llBtnBack.setOnClickListener(new MyCouponsFinishClickListener(this));
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the page index, which relies on the tab and
        // fragment order matching.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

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

}
