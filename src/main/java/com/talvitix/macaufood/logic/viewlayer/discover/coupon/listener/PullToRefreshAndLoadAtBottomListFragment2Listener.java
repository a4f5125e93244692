/*
 * Callback contract a pull-to-refresh list fragment uses to report refresh, bottom load, item
 * clicks and its own instance.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon.listener;

import android.support.v4.app.Fragment;

public interface PullToRefreshAndLoadAtBottomListFragment2Listener {
	public void onRefreshBegin();
	public void onRefreshFoot();
	public void OnListItemClick(int position);
	public void getCurentFragment(Fragment fragment);
}
