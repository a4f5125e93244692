/*
 * Wires a SetAndHelpFragment to its inflated layout by hand, in the way ButterKnife does. bind
 * looks up two widgets and stores them in the fragment's package-private fields. It then attaches
 * a listener to each of five clickable rows, and each listener calls back into the same fragment.
 * unbind later clears only the two fields; the listeners stay attached to their views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SetAndHelpFragment$$ViewBinder<T extends SetAndHelpFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted description if the id is absent,
        // and castView checks the type, so a layout change surfaces here at bind time rather than
        // as a later null.
        target.switchButton = (SwitchButton) ((SwitchButton) finder.castView((View) finder.findRequiredView(
                source, R.id.sb_notification, "field \'switchButton\'"),
                R.id.sb_notification, "field \'switchButton\'"));
        target.btnClearCache = (Button) ((Button) finder.castView((View) finder.findRequiredView(
                source, R.id.btn_clear_cache, "field \'btnClearCache\'"),
                R.id.btn_clear_cache, "field \'btnClearCache\'"));
        // The row views are not kept in fields, so one local is reused for each lookup before its
        // listener is attached.
        View view = (View) finder.findRequiredView(source, R.id.rl_language_set, "method 'onLanguageSetClick'"); //修改语言界面
        view.setOnClickListener(new LanguageSetClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_about_us, "method 'onAboutUsClick'"); //关于我们
        view.setOnClickListener(new AboutUsClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_privacy, "method 'onPrivacyClick'"); //隐私协议
        view.setOnClickListener(new PrivacyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_version_introduce, "method 'onVersionIntroduceClick'");
        view.setOnClickListener(new VersionIntroduceClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_back, "method 'onBackClick'");
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the two stored fields are nulled, so the fragment does not hold on to views after
        // onDestroyView.
        target.switchButton = null;
        target.btnClearCache = null;
    }
}
