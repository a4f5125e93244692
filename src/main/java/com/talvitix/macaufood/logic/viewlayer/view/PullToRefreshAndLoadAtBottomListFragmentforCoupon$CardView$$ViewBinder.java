/*
 * Binds the seven views of the member-card header onto a CardView holder: the card container,
 * binding text, content block, number, date, time and QR code image. unbind nulls all seven. Every
 * lookup is required, so the header layout must contain each id. The string passed with each call
 * names the field in the error raised when a view is missing or has the wrong type.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class PullToRefreshAndLoadAtBottomListFragmentforCoupon$CardView$$ViewBinder<T extends PullToRefreshAndLoadAtBottomListFragmentforCoupon.CardView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each cast target must match the widget type the layout declares for that id.
        target.ll_member_card = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_member_card, "field 'll_member_card'"), R.id.ll_member_card, "field 'll_member_card'");
        target.tv_card_binding = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_card_binding, "field 'tv_card_binding'"), R.id.tv_card_binding, "field 'tv_card_binding'");
        target.ll_card_content = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_card_content, "field 'll_card_content'"), R.id.ll_card_content, "field 'll_card_content'");
        target.tv_card_number = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_card_number, "field 'tv_card_number'"), R.id.tv_card_number, "field 'tv_card_number'");
        target.tv_card_date = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_card_date, "field 'tv_card_date'"), R.id.tv_card_date, "field 'tv_card_date'");
        target.tv_card_time = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_card_time, "field 'tv_card_time'"), R.id.tv_card_time, "field 'tv_card_time'");
        target.iv_card_qr_code = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_card_qr_code, "field 'iv_card_qr_code'"), R.id.iv_card_qr_code, "field 'iv_card_qr_code'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder keeps no view references, so code that touches these fields after
        // the header view is gone sees null.
        target.ll_member_card = null;
        target.tv_card_binding = null;
        target.ll_card_content = null;
        target.tv_card_number = null;
        target.tv_card_date = null;
        target.tv_card_time = null;
        target.iv_card_qr_code = null;
    }
}
