package com.talvitix.macaufood.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talvitix.macaufood.AppTest;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class HomeTest extends AppTest {

    private MainActivity main;

    private View home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        main = open(MainActivity.class, null);
        pass(1000);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the shown text: the nearest view holding it that reacts to a click. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        }
        settle();
    }

    static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> feed(View home) {
        return texts(home.findViewById(R.id.recycler));
    }

    @Test
    public void J09_feedTabsRefreshAndOpenNowOnly() {
        View home = home();
        List<String> liked = feed(home);
        System.out.println("liked " + liked);
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        settle();
        List<String> hotels = feed(home);
        System.out.println("hotels " + hotels);
        home.findViewById(R.id.check_box_home_business).performClick();
        settle();
        System.out.println("open " + feed(home));
    }

    @Test
    public void J11_district() {
        View home = home();
        home.findViewById(R.id.rl_location).performClick();
        Activity pick = next(main);
        System.out.println("pick " + texts(pick.getWindow().getDecorView()));
        tap(pick.getWindow().getDecorView(), "氹仔");
        System.out.println("result " + shadowOf(pick).getResultCode() + " " + shadowOf(pick).getResultIntent());
    }

    @Test
    public void J12_openItems() {
        View home = home();
        tap(home, "榕樹頭粥麵");
        System.out.println("main " + texts(main.findViewById(R.id.fl_branch_list)));
        tap(home, "金龍酒家");
        Activity store = next(main);
        System.out.println("store " + store + " " + texts(store.getWindow().getDecorView()));
    }

    @Test
    public void J13_menu() {
        View home = home();
        tap(home, "排行榜");
        Activity ranking = next(main);
        System.out.println("ranking " + texts(ranking.getWindow().getDecorView()));
        tap(ranking.getWindow().getDecorView(), "平價小食");
        Activity data = next(ranking);
        System.out.println("data " + texts(data.getWindow().getDecorView()));
        tap(home, "日本菜");
        Activity list = next(main);
        System.out.println("list " + texts(list.getWindow().getDecorView()));
        tap(home, "附近");
        Activity near = next(main);
        System.out.println("near " + texts(near.getWindow().getDecorView()));
    }

    @Test
    public void J10_banner() {
        View home = home();
        View pager = home.findViewById(R.id.autoLoopViewPage);
        System.out.println("pager " + ((android.support.v4.view.ViewPager) pager).getAdapter().getCount()+ " " +((android.support.v4.view.ViewPager) pager).getChildCount());
        int before = server.count("ad:3");
        View page = ((android.support.v4.view.ViewPager) pager).getChildAt(0);
        page.performClick();
        settle();
        System.out.println("ad " + (server.count("ad:3") - before) + " " + shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void J14_nearby() {
        System.setProperty("macaufood.citycode", "0756");
        try {
            View home = home();
            tap(home, "附近");
            Activity near = next(main);
            pass(2500);
            System.out.println("near " + texts(near.findViewById(R.id.pager)));
            near.findViewById(R.id.rl_near).performClick();
            settle();
            android.widget.PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            System.out.println("popup " + texts(pw.getContentView()));
            tap(pw.getContentView(), "500米");
            pass(500);
            System.out.println("500 " + pw.isShowing() + ((TextView) near.findViewById(R.id.tv_nearby)).getText() + texts(near.findViewById(R.id.pager)));
            pass(3000);
            System.out.println("500b " + texts(near.findViewById(R.id.pager)));
            near.findViewById(R.id.rl_foodType).performClick();
            settle();
            pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            System.out.println("food " + texts(pw.getContentView()));
            near.findViewById(R.id.iv_home_tips).performClick();
            pass(500);
            System.out.println("map " + texts(near.findViewById(R.id.pager)));
        } finally {
            System.clearProperty("macaufood.citycode");
            com.talvitix.macaufood.application.core.MainApp.unsetValue = null;
            com.talvitix.macaufood.application.core.MainApp.unsetUserId = null;
        }
    }
}
