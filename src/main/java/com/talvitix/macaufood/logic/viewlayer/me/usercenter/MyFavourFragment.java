package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v4.app.Fragment;

/**
 * 我的收藏
 */

public class MyFavourFragment extends Fragment {
}
