/*
 * Switches the app to simplified Chinese when its row is tapped, unless it is already selected. It
 * updates the global language, reloads data, changes the resources locale, stores the choice and
 * unchecks the traditional box.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.res.Configuration;
import android.view.View;
import android.widget.CheckBox;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.PreferencesUtil;

import java.util.Locale;

class SimplifiedChineseClickListener implements View.OnClickListener {

    final LanguageSetFragment fragment;
    final CheckBox box;

    SimplifiedChineseClickListener(LanguageSetFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.box = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (fragment.simplifiedBox != null) {
            // An already checked box means no work, so repeat taps trigger no reload.
            if (!fragment.simplifiedBox.isChecked()) {
                box.setChecked(true);
                // 2 marks simplified; the traditional listener uses 1.
                MainApp.language = 2;
                fragment.applyLanguage(2);
                Configuration config = fragment.getResources().getConfiguration();// 获得设置对象
                config.locale = Locale.SIMPLIFIED_CHINESE;// 简体中文
                // The locale switch happens after applyLanguage's reloads, on the activity's
                // resources.
                fragment.getActivity().getResources().updateConfiguration(config, fragment.getResources().getDisplayMetrics());
                PreferencesUtil.putString(fragment.getActivity(), LanguageSetFragment.LANGUAGE_KEY, "simplify");
                if (fragment.traditionalBox != null) {
                    fragment.traditionalBox.setChecked(false);
                }
            }
        }
    }
}
