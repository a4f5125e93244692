/*
 * Handles member-card taps in the coupon fragment. It reads a login flag from preferences and
 * cust_id and card_no from the fragment's extraParams. Depending on those values it calls
 * openUserManager, starts BindCardActivity, or flips the card. The flip toggles ll_card_content.
 * Hiding the content plays hideAnimation and switches the card to a front image. Showing the
 * content plays showAnimation over a back image.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.BindCardActivity;

/**
 * 会员卡点击事件，首先判断是否登录，如果已经登录则判断是否已经绑定会员卡，如果已经绑定则显示会员卡信息（有界面动画），否则跳转到绑定界面；
 * 如果账号没有登录则显示卡片背面并打开用户管理。
 */
class MemberCardClickListener implements View.OnClickListener {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;
    final Animation hideAnimation;
    final Animation showAnimation;

    MemberCardClickListener(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment, Animation hideAnimation, Animation showAnimation) {
        this.fragment = fragment;
        this.hideAnimation = hideAnimation;
        this.showAnimation = showAnimation;
    }

    @Override
    public void onClick(View v) {
        // A missing preference counts as logged out because the default is false.
        boolean userLoginState = PreferencesUtil.getBoolean(fragment.getContext(), "user_login_state", false);
        if (!userLoginState) {
            // Logged out: the card is reset to the _19 back image with the content hidden and
            // tv_card_binding shown, then openUserManager is called with 0.
            fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_back_19);
            fragment.cardView.ll_card_content.setVisibility(View.GONE);
            fragment.cardView.tv_card_binding.setVisibility(View.VISIBLE);
            fragment.openUserManager(fragment.getContext(), 0);
            return;
        }
        // A null map, a missing cust_id or an empty cust_id all count as no bound card, because
        // TextUtils.isEmpty treats null as empty.
        if (fragment.extraParams == null || TextUtils.isEmpty(fragment.extraParams.get("cust_id"))) {
            //跳转到绑定界面
            Intent intent = new Intent(fragment.getContext(), BindCardActivity.class);
            fragment.startActivity(intent);
        } else {//展示个人信息,带动画
            String cardNo = fragment.extraParams.get("card_no");
            // The card_no prefix picks the images. 17 uses the member_card pair, 18 uses
            // img_member_card_front and img_member_card_back, and anything else, including null or
            // empty, uses the _19 pair. For example, card 1801 with visible content switches to
            // img_member_card_front.
            if (fragment.cardView.ll_card_content.getVisibility() == View.VISIBLE) {
                if (cardNo != null && !TextUtils.isEmpty(cardNo) && cardNo.startsWith("17")) {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.member_card);
                } else if (cardNo != null && !TextUtils.isEmpty(cardNo) && cardNo.startsWith("18")) {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_front);
                } else {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_front_19);
                }
                fragment.cardView.ll_card_content.startAnimation(hideAnimation);
                fragment.cardView.ll_card_content.setVisibility(View.GONE);
            } else {
                if (cardNo != null && !TextUtils.isEmpty(cardNo) && cardNo.startsWith("17")) {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.member_card_null);
                } else if (cardNo != null && !TextUtils.isEmpty(cardNo) && cardNo.startsWith("18")) {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_back);
                } else {
                    fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_back_19);
                }
                // The content is made visible before showAnimation starts, so the animation runs
                // on a view that is already shown.
                fragment.cardView.ll_card_content.setVisibility(View.VISIBLE);
                fragment.cardView.ll_card_content.startAnimation(showAnimation);
            }
        }
    }
}
