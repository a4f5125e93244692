/*
 * Fills the coupon fragment's member card view from a JSON reply, which is parsed into the
 * fragment's extraParams map. When the request fails, the reply is unreadable or cust_id is empty,
 * the card shows its back with the binding prompt. Otherwise it shows the card number, a
 * background chosen by the number's prefix, and the QR code image loaded from the qrcode entry.
 * Both callbacks skip all work once the fragment's activity is gone or finishing.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.text.TextUtils;
import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

class MemberCardResponseHandler extends AsyncHttpResponseHandler {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    MemberCardResponseHandler(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Failure clears extraParams so no stale card data stays on the fragment. The host
        // activity must be a BaseActivity for the cast that hides the loading dialog.
        fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_back_19);
        fragment.cardView.tv_card_binding.setVisibility(View.VISIBLE);
        fragment.cardView.ll_card_content.setVisibility(View.GONE);
        fragment.extraParams = null;
        ((BaseActivity) fragment.getActivity()).hideLoadingDialog();
        ToastUtil.showMessage(fragment.getContext(), R.string.error_network);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        try {
            String json = new String(responseBody, "UTF-8");
            // Any exception while decoding or converting leaves extraParams null, which the check
            // below treats like an unbound card.
            fragment.extraParams = JsonUtil.GsonToMaps(json);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.extraParams = null;
        }
        if (null == fragment.extraParams || TextUtils.isEmpty((CharSequence) fragment.extraParams.get("cust_id"))) {
            fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_back_19); // 未绑定会员卡时显示卡的背面
            fragment.cardView.tv_card_binding.setVisibility(View.VISIBLE);
            fragment.cardView.ll_card_content.setVisibility(View.GONE);
        } else {
            String card_no = (String) fragment.extraParams.get("card_no");
            fragment.cardView.tv_card_binding.setVisibility(View.GONE);
            fragment.cardView.ll_card_content.setVisibility(View.GONE);
            fragment.cardView.tv_card_number.setText(card_no);

            // Prefixes "17" and "18" each pick their own front image; any other or missing number
            // falls back to the default front.
            if (card_no != null && !TextUtils.isEmpty(card_no) && card_no.startsWith("17")) {
                fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.member_card);
            } else if (card_no != null && !TextUtils.isEmpty(card_no) && card_no.startsWith("18")) {
                fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_front);
            } else {
                fragment.cardView.ll_member_card.setBackgroundResource(R.mipmap.img_member_card_front_19);//绑定会员卡显示卡的正面
            }

            // Posts message 0 to the fragment's handler one second later; this happens only for a
            // bound card.
            fragment.handler.sendEmptyMessageDelayed(0, 1000);

            Picasso.with(fragment.getContext()).load((String) fragment.extraParams.get("qrcode"))
                    .error(R.mipmap.list_default)
                    .placeholder(R.mipmap.list_default)
                    .into(fragment.cardView.iv_card_qr_code);
        }
    }
}
