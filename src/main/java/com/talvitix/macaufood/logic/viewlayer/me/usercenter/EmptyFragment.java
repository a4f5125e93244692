/*
 * Declares a fragment that adds no view of its own, so whatever hosts it shows nothing for this
 * fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 空 fragment
 */

public class EmptyFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base android.app.Fragment returns null here, so this fragment never gets a view of
        // its own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
