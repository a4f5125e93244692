package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;

/**
 * Pull-to-refresh header of the app's lists: the library's classic header (arrow that turns on
 * release, progress while refreshing, state text and last update time), added to a PtrFrameLayout
 * as its header view and PtrUIHandler.
 */
public class PtrClassicDefaultHeader extends in.srain.cube.views.ptr.PtrClassicDefaultHeader {

    public PtrClassicDefaultHeader(Context context) {
        super(context);
    }
}
