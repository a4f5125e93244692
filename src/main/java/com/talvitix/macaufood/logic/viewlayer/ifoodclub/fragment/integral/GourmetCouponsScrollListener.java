/*
 * Turns the list's scroll progress into main-tab updates on the gourmet fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsScrollListener implements FooterListView.OnScrollStateChangeListener {
	final GourmetCouponsFragment fragment;

	GourmetCouponsScrollListener(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollProgress(float progress) {
		// Only values beyond ±20 change the tabs. For example, -25 calls updateMainTabs(false), 25
		// calls updateMainTabs(true), and 10 leaves the tabs as they are.
		if (progress < -20){
			fragment.updateMainTabs(false);
		}else if(progress > 20){
			fragment.updateMainTabs(true);
		}
	}
}
