/*
 * Wires a SignUpFragment to its layout by hand, in the way ButterKnife does. bind stores eleven
 * widgets in the fragment's package-private fields and attaches click listeners to three of them.
 * For those three the same looked-up view serves as both field and listener host. unbind nulls all
 * eleven fields, which onDestroyView reaches through ButterKnife.unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description names both the field and the method, so a missing view reports both uses
        // in one error.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'OnBackClick\'");
        target.ivBack = (ImageView) ((ImageView) finder.castView(view, R.id.iv_back, "field \'ivBack\'"));
        view.setOnClickListener(new SignUpBackClickListener(this, target));
        target.tvTitle = (TextView) ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'"));
        target.tv1 = (TextView) ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field \'tv1\'"), R.id.tv_1, "field \'tv1\'"));
        target.tv2 = (TextView) ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field \'tv2\'"), R.id.tv_2, "field \'tv2\'"));
        target.tv3 = (TextView) ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field \'tv3\'"), R.id.tv_3, "field \'tv3\'"));
        target.etAccount = (EditText) ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_account, "field \'etAccount\'"), R.id.et_account, "field \'etAccount\'"));
        target.llAc = (LinearLayout) ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ac, "field \'llAc\'"), R.id.ll_ac, "field \'llAc\'"));
        // The view is found once, stored as btnGetValidateCode after the type check, and then
        // given the login listener.
        view = (View) finder.findRequiredView(source, R.id.btn_validate_code, "field \'btnGetValidateCode\' and method \'onLoginClick\'");
        target.btnGetValidateCode = (Button) ((Button) finder.castView(view, R.id.btn_validate_code, "field \'btnGetValidateCode\'"));
        view.setOnClickListener(new LoginClickListener(this, target));
        target.cb = (CheckBox) ((CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb, "field \'cb\'"), R.id.cb, "field \'cb\'"));
        // The agreement text view follows the same pattern, being stored as field tv and also
        // given its own click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_costomer_agreement, "field \'tv\' and method \'OnTvClick\'");
        target.tv = (TextView) ((TextView) finder.castView(view, R.id.tv_costomer_agreement, "field \'tv\'"));
        view.setOnClickListener(new SignUpTvClickListener(this, target));
        target.rlCb = (RelativeLayout) ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_cb, "field \'rlCb\'"), R.id.rl_cb, "field \'rlCb\'"));
    }

    @Override
    public void unbind(T target) {
        // Listeners attached in bind remain on the views; only the fragment's references are
        // cleared.
        target.ivBack = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.etAccount = null;
        target.llAc = null;
        target.btnGetValidateCode = null;
        target.cb = null;
        target.tv = null;
        target.rlCb = null;
    }
}
