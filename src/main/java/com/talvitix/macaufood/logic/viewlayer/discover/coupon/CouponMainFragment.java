/*
 * Shows a coupon banner: showAd receives an ad response, hands it to couponFragment, keeps its
 * list and loads the first entry's thumbnail into imgCouponMain, and tapping the background opens
 * that same first entry through MainActivity.openAd. adList is the state shared by these two
 * steps, so taps before showAd has stored a non-empty list do nothing. onStart registers this
 * fragment with couponFragment when one has been set, and onResume and onPause bracket the page
 * for Umeng analytics under one page name.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.CouponFragment;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CouponMainFragment extends Fragment {

    private View mView;

    @Bind(R.id.lin_alpha)
    LinearLayout lin_Alpha;
    @Bind(R.id.img_coupon_main)
    ImageView imgCouponMain;

    List<GetADResponse.ListEntity> adList = null;

    CouponFragment couponFragment;

    /**
     * Keeps the inflated root in mView as well as returning it; attachToRoot is false so the
     * fragment manager, not the inflater, adds it to container.
     */
    private View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        mView = inflater.inflate(layoutId, container, false);

        return mView;
    }

    private void applyBackgroundAlpha() {

        // Alpha 150 of 255 leaves the lin_alpha background about 59 percent opaque; it needs
        // lin_Alpha, so it must run after ButterKnife.bind.
        lin_Alpha.getBackground().setAlpha(150);
    }

    public void showAd(GetADResponse data){
        if (data != null){

            couponFragment.setAd(data);

            adList = data.getList();

            if (adList != null && adList.size() > 0){
                String url = adList.get(0).getThumb();
                String finalUrl = url;
                // A blank or null-like thumbnail is replaced by the string "default" so Picasso
                // always gets a non-empty path; coupon_main_default covers both the loading state
                // and any load error.
                if (StringUtil.isEmpty(url) || StringUtil.isNull(url)) {
                    finalUrl = "default";
                }
                Picasso.with(getActivity())
                        .load(finalUrl)
                        .error(R.mipmap.coupon_main_default)
                        .placeholder(R.mipmap.coupon_main_default)
                        .into(imgCouponMain);
            }
        }
    }

    @OnClick(R.id.img_coupon_bg)
    public void imgCouponBg_Click(){
        // Uses the same first entry that showAd displayed, so the opened link matches the image
        // shown.
        if (adList != null && adList.size() > 0){
            GetADResponse.ListEntity ad = adList.get(0);
            MainActivity.openAd(ad.getUrl(), getActivity(), ad.getAd_id());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, savedInstanceState, R.layout.fragment_coupon_main);
        ButterKnife.bind(this, view);

        MainActivity mainActivity = (MainActivity)getActivity();

        applyBackgroundAlpha();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // couponFragment is a package-visible field assigned from outside this class; the check
        // skips registration while it is still unset.
        if (couponFragment != null) {
            couponFragment.attachFragment(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CouponMain"); // 保持CouponMain页面名称一致
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the Umeng page timer on every resume; onPause ends it under the same name.
        MobclickAgent.onPageStart("CouponMain");
    }
}
