/*
 * Adjusts a TabLayout's tab spacing by reading its private tab strip through reflection, then
 * gives every tab view equal weight and the given side margins. If the field is missing or
 * unreadable, the error is logged and the layout is left unchanged.
 */
package com.talvitix.macaufood.application.utils;

import android.content.res.Resources;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * Tab工具栏
 */
public class TabLayoutUtils {
    public static void setIndicatorMargin(TabLayout tabLayout,int left,int right) {
        Class tabLayoutClass=tabLayout.getClass();
        Field tabStrip=null;
        try {
            // The field is looked up on the runtime class only, so for a subclass of TabLayout the
            // lookup fails and the method returns without effect.
            tabStrip=tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if(tabStrip==null){
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout layout=null;
        try {
            layout=(LinearLayout)tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if(layout==null){
            return;
        }
        // Margins arrive in dp and are converted to pixels with the system display metrics. For
        // example, 8 dp at density 2.0 gives 16 px, truncated to int below.
        float leftPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, Resources.getSystem().getDisplayMetrics());
        float rightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, Resources.getSystem().getDisplayMetrics());

        // The loop covers every child, so each tab gets the same padding and layout params.
        for(int i=0;i<layout.getChildCount();i++){
            View label=layout.getChildAt(i);
            label.setPadding(0,0,0,0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally, with margins
            // taken out of each share.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1);
            // Start/end margins exist only from API 17, so the plain left/right margins are set on
            // every version as well.
            if(Build.VERSION.SDK_INT>=17){
                layoutParams.setMarginStart((int)leftPx);
                layoutParams.setMarginEnd((int)rightPx);
            }
            layoutParams.leftMargin = (int) leftPx;
            layoutParams.rightMargin = (int) rightPx;
            label.setLayoutParams(layoutParams);
            label.invalidate();
        }
    }
}
