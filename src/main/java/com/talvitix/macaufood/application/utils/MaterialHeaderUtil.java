/*
 * Builds a material pull-to-refresh spinner tinted with the app's primary color and installs it as
 * the frame's header view.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.talvitix.macaufood.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class MaterialHeaderUtil {

    /** Puts a material spinner header on ptrFrame and returns it for addPtrUIHandler. */
    public static PtrUIHandler setMaterialHeader(Context context, PtrFrameLayout ptrFrame) {
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(new int[]{ContextCompat.getColor(context, R.color.colorPrimary)});
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height of its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        // The link runs both ways: the header holds its frame here, and the next line hands the
        // header to the frame.
        header.setPtrFrameLayout(ptrFrame);
        ptrFrame.setHeaderView(header);
        return header;
    }
}
