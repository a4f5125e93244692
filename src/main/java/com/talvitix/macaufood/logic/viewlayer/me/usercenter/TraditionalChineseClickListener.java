/*
 * Switches the app to traditional Chinese when its row is tapped and it is not yet selected. It
 * sets the global language, reloads data, updates the resources locale, persists the choice and
 * clears the simplified box.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.res.Configuration;
import android.view.View;
import android.widget.CheckBox;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.PreferencesUtil;

import java.util.Locale;

class TraditionalChineseClickListener implements View.OnClickListener {

    final LanguageSetFragment fragment;
    final CheckBox box;

    TraditionalChineseClickListener(LanguageSetFragment fragment, CheckBox checkBox) {
        this.fragment = fragment;
        this.box = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The field is null until onCreateView has built the rows.
        if (fragment.traditionalBox != null) {
            if (!fragment.traditionalBox.isChecked()) {
                box.setChecked(true);
                // 1 marks traditional; the simplified listener uses 2.
                MainApp.language = 1;
                fragment.applyLanguage(1);
                Configuration config = fragment.getResources().getConfiguration();// 获得设置对象
                config.locale = Locale.TRADITIONAL_CHINESE;// 繁体中文
                fragment.getActivity().getResources().updateConfiguration(config, fragment.getResources().getDisplayMetrics());
                // This stored value is what onResume compares; any value other than "simplify"
                // there checks traditional.
                PreferencesUtil.putString(fragment.getActivity(), LanguageSetFragment.LANGUAGE_KEY, "traditional");
                if (fragment.simplifiedBox != null) {
                    fragment.simplifiedBox.setChecked(false);
                }
            }
        }
    }
}
