/*
 * Binds the splash layout: it looks up the ad image and close button by id, stores them in the
 * activity's fields and attaches click listeners that call OnADClick and OnCloseClick; unbind
 * clears both fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ad;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so a renamed view id breaks binding when the splash opens.
        view = finder.findRequiredView(source, R.id.imgview_advertisement, "field 'imgviewAdvertisement' and method 'OnADClick'");
        target.imgviewAdvertisement = finder.castView(view, R.id.imgview_advertisement, "field 'imgviewAdvertisement'");
        view.setOnClickListener(new AdImageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'OnCloseClick'");
        target.ivBtnClose = finder.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'");
        view.setOnClickListener(new AdCloseClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.imgviewAdvertisement = null;
        target.ivBtnClose = null;
    }
}
