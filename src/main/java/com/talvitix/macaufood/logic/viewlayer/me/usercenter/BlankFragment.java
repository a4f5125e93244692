package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v4.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment extends Fragment {
}
