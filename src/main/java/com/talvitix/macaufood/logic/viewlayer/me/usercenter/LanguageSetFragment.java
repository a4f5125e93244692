/*
 * Builds the language settings page entirely in code: a green header with back, title and save
 * controls, then one row with a checkbox for each Chinese variant. Row taps go to
 * SimplifiedChineseClickListener or TraditionalChineseClickListener, which use the checkbox fields
 * and applyLanguage; save restarts the main activity. onResume restores the checked state from the
 * preference stored under LANGUAGE_KEY and falls back to the system locale.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.viewlayer.base.ContextAwareFragment;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

import java.util.Locale;

/**
 * 设置语言页
 */

public class LanguageSetFragment extends ContextAwareFragment {

    /**
     * Preference key for the chosen variant; the listeners store "simplify" or "traditional", and
     * onResume treats a missing value as "-1".
     */
    public static final String LANGUAGE_KEY = "language";

    /**
     * Set in onCreateView by the row loop (row 0 here, row 1 below) and read by the row listeners
     * and onResume.
     */
    CheckBox simplifiedBox;
    CheckBox traditionalBox;

    /**
     * Captured from getActivity in onCreateView; applyLanguage needs it, so it only works after
     * the view is created.
     */
    private Context context;

    /**
     * After language selection, reload the data for the current language.
     */
    final void applyLanguage(int language) {
        // Reloads the configuration through the app context, then the default web page, then the
        // asset config; both callers set MainApp.language before calling.
        MainActivity.fetchCafeConfig(context.getApplicationContext());
        CommonClass.getDefaultWebPage(context);
        MainActivity.loadConfigFromAssets(context, false);
    }

    // Get the current system language in standard language-tag format (zh / zh-CN / zh-TW / en...)
    public static String getLanguageCode() {
        // Examples: zh_CN gives "zh-CN", zh_TW gives "zh-TW", zh_HK gives plain "zh" and en_US
        // gives "en".
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage();  // zh / en etc.
        // The country is lowercased for the comparisons below, since locales report it in upper
        // case, such as "CN".
        String country = locale.getCountry().toLowerCase(); // cn / tw etc.
        // Append country code for disambiguation: zh-CN simplified, zh-TW traditional
        if ("zh".equals(lang)) {
            if ("cn".equals(country)) {
                lang = "zh-CN";
            } else if ("tw".equals(country)) {
                lang = "zh-TW";
            }
        }
        return lang;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setPageName("LanguageSet");
        // The context must be set first, because every view below and applyLanguage use it.
        context = getActivity();
        //获取填充距离
        int space = getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightpadding);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout.setBackgroundColor(getResources().getColor(R.color.store_bg));
        linearLayout.setPadding(0, 0, 0, space);

        //顶部title/提交按钮父布局
        RelativeLayout linearHeader = new RelativeLayout(context);
        // The header spans the full width at the standard action bar height.
        RelativeLayout.LayoutParams headerRelaty = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material));
        headerRelaty.setMargins(0, 0, 0, space);
        linearHeader.setLayoutParams(headerRelaty);
        linearHeader.setBackgroundColor(getResources().getColor(R.color.common_green));

        //顶部返回按钮
        ImageView imgBack = new ImageView(context);
        //返回按钮的高宽
        imgBack.setImageResource(R.mipmap.back);
        int width = getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightRightLogo);
        // The back icon is square, with the same side length on both axes.
        RelativeLayout.LayoutParams backRule = new RelativeLayout.LayoutParams(width, width);

        //设置对其​​方式
        backRule.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        backRule.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        //设置距离边框距离
        backRule.setMargins(space + 10, 0, 0, 0);
        imgBack.setLayoutParams(backRule);
        // Back finishes the activity without touching the stored language.
        imgBack.setOnClickListener(new LanguageSetBackClickListener(this));

        //顶部提交按钮
        TextView save = new TextView(context);
        save.setText(getString(R.string.save));
        save.setTextColor(getResources().getColorStateList(R.color.save_text));
        save.setTextSize(15);
        RelativeLayout.LayoutParams saverelayout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        saverelayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        saverelayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        //设置距离活动边框边距
        int saveSpace = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        save.setPadding(saveSpace, saveSpace, saveSpace, saveSpace);
        // Save restarts MainActivity in a cleared task and finishes this page.
        save.setOnClickListener(new LanguageSetSaveClickListener(this));//保存时
        linearHeader.addView(save, saverelayout);

        //顶部显示title
        TextView title = new TextView(context);
        title.setText(getString(R.string.languageset));
        title.setTextColor(getResources().getColor(R.color.white));
        title.setTextSize(18);
        RelativeLayout.LayoutParams titlerelayout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlerelayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearHeader.addView(title, titlerelayout);

        // The back icon is added after the title and save controls, so it is drawn above them
        // where they overlap.
        linearHeader.addView(imgBack);
        linearLayout.addView(linearHeader);

        // Index order matters: 0 is simplified and 1 is traditional, matching the field
        // assignments and listeners in the loop.
        String[] nate = {getResources().getString(R.string.simplified), getResources().getString(R.string.traditional)};
        for (int i = 0; i < nate.length; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    , getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeight));
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
            if (i == 2) {
                relativeParams.setMargins(0, space, 0, 0);
            }
            relativeLayout.setPadding(space, 0, space, 0);
            relativeLayout.setLayoutParams(relativeParams);

            TextView tv = new TextView(context);
            // Ids are offset per row, so the texts get 10 and 11 and the checkboxes get 20 and 21
            // without clashing.
            tv.setId(i + 10);
            tv.setText(nate[i]);

            CheckBox cb = new CheckBox(context);
            // Not clickable, so a tap is handled by the row listener, which sets both boxes
            // itself.
            cb.setClickable(false);
            cb.setId(i + 20);
            int dp = getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightRightLogo);
            // The checkbox area is twice as wide as it is tall, right-aligned and vertically
            // centred.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp * 2, dp);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            cb.setLayoutParams(layoutParams);


            RelativeLayout.LayoutParams textRule = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textRule.addRule(RelativeLayout.CENTER_VERTICAL);
            tv.setLayoutParams(textRule);


            // A thin divider is added after each row, at half opacity.
            View line = new View(context);
            RelativeLayout.LayoutParams lineLayout = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.setAndHelpHeightline));
            lineLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            line.setLayoutParams(lineLayout);
            line.setBackgroundColor(getResources().getColor(R.color.list_state_grey));
            line.setAlpha(0.5f);

            relativeLayout.addView(tv);
            relativeLayout.addView(cb);
            linearLayout.addView(relativeLayout);
            linearLayout.addView(line);
            // Keep the checkbox references so onResume and the opposite row's listener can flip
            // them.
            if (i == 0) {
                simplifiedBox = cb;
            } else if (i == 1) {
                traditionalBox = cb;
            }
            if (i == 0) {
                // Each listener also gets its own row's checkbox, which it checks on a change.
                relativeLayout.setOnClickListener(new SimplifiedChineseClickListener(this, cb));
            } else if (i == 1) {
                relativeLayout.setOnClickListener(new TraditionalChineseClickListener(this, cb));
            }
        }
        // Lets the root layout be padded for the system bars.
        linearLayout.setFitsSystemWindows(true);
        return linearLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to "-1" when no variant has been saved yet.
        String language = PreferencesUtil.getString(getActivity(), LANGUAGE_KEY, "-1");
        // Simplified is checked when nothing is stored on a zh-CN device or when "simplify" is
        // stored; otherwise traditional is checked. E.g. nothing stored on an en device, or
        // "traditional" stored on zh-CN, both check traditional.
        if (getLanguageCode().equals("zh-CN") && language.equals("-1")) {
            simplifiedBox.setChecked(true);
            traditionalBox.setChecked(false);
        } else if (language.equals("simplify")) {
            simplifiedBox.setChecked(true);
            traditionalBox.setChecked(false);
        } else {
            traditionalBox.setChecked(true);
            simplifiedBox.setChecked(false);
        }

    }
}
