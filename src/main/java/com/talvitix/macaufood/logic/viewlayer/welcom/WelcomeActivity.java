package com.talvitix.macaufood.logic.viewlayer.welcom;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.adapter.WelcomePagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;

/**
 * Version introduction, opened from Settings (extra "set" = 0): the welcome pictures of the
 * first-run tour, one per page. The close label or swiping onto the empty last page closes it.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Same pages as MainActivity's first-run overlay; the trailing -1 is an empty page.
     */
    final int[] welcomeImages = {R.mipmap.welcometouse_welcom, R.mipmap.homepage_welcom, R.mipmap.ifoodclub_welcom, R.mipmap.group_welcom, R.mipmap.me_welcom, -1};

    TextView btnClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        ViewPager pager = new ViewPager(this);
        pager.setId(R.id.welcomeViewPage);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new WelcomePagerAdapter(this, welcomeImages));
        pager.addOnPageChangeListener(new WelcomePageChangeListener(this));
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        btnClose = new TextView(this);
        btnClose.setId(R.id.welcome_iv_btn_close);
        btnClose.setOnClickListener(new CloseClickListener(this));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(btnClose, params);
        setContentView(root);
        updateCloseLabel(0);
    }

    /**
     * The fifth page (4) shows the "use" label, every other page the "back" label, as in the
     * first-run overlay.
     */
    void updateCloseLabel(int position) {
        if (4 == position) {
            btnClose.setText(getString(R.string.welcome_use));
            btnClose.setTextColor(getResources().getColor(R.color.welcome_green));
            btnClose.setBackgroundResource(R.mipmap.welcome_use);
        } else {
            btnClose.setText(getString(R.string.welcome_back));
            btnClose.setTextColor(getResources().getColor(R.color.white));
            btnClose.setBackgroundResource(R.mipmap.welcome_back);
        }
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
