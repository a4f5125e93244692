/*
 * Hosts two child pages, a membership card page and a gourmet coupons page, behind a tab strip
 * linked to a ViewPager. The layout is inflated and its views bound in onCreateView. onViewCreated
 * then builds the pager adapter once and wires the tabs to the pager. Tab selection goes through
 * PagerTabListener, which also asks the host MainActivity to show its tabs. refreshMembershipCard
 * lets outside callers reload the coupon list on the first page.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.CouponPagerAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral.GourmetCouponsFragment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard.MembershipCardFragment;

import java.util.ArrayList;
import java.util.List;

public class IFoodClubFragment extends Fragment {


  @Bind(R.id.tab_layout)
  TabLayout tabLayout;
  @Bind(R.id.pager_wrapper)
  ViewPager pager;
  private CouponPagerAdapter adapter;

  /**
   * The cast below relies on buildFragmentList placing the MembershipCardFragment at index 0.
   */
  public void refreshMembershipCard(){
    // Returns early when the fragment is detached or its activity is closing, so no reload is
    // started on a dying screen.
    if(getActivity() == null || getActivity().isFinishing()){
      return;
    }

    if(adapter.getItem(0) != null){
      ((MembershipCardFragment)adapter.getItem(0)).refreshCouponList();
    }
  }


  private View inflateView(LayoutInflater inflater, ViewGroup container, int resource) {
    return inflater.inflate(resource, container, false);
  }

  /**
   * The list order sets the tab order: index 0 is the card page and index 1 is the coupons page.
   */
  private List<Fragment> buildFragmentList(){
    ArrayList<Fragment> list = new ArrayList<>();
    MembershipCardFragment cardFragment = new MembershipCardFragment();
    GourmetCouponsFragment gourmetFragment = new GourmetCouponsFragment();
    list.add(cardFragment);
    list.add(gourmetFragment);
    return list;
  }

  private void setupViewPager() {
    FragmentManager manager = getChildFragmentManager();
    // The adapter is created only once, so the same child fragment instances are reused when the
    // view is recreated.
    if (adapter == null) {
      adapter = new CouponPagerAdapter(manager, buildFragmentList(), getContext());
    }
    // With the limit equal to the page count (2), both pages stay alive when off screen and keep
    // their state.
    pager.setOffscreenPageLimit(adapter.getCount());
    pager.setAdapter(adapter);
    tabLayout.setupWithViewPager(pager);
    tabLayout.addOnTabSelectedListener(new PagerTabListener(this));
    pager.setCurrentItem(0);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }



  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflateView(inflater,container,R.layout.fragment_huifood);
    // Binding must happen here, before onViewCreated calls setupViewPager, which reads tabLayout
    // and pager.
    ButterKnife.bind(this,rootView);
    return rootView;
  }





  @Override public void onDestroyView() {
    super.onDestroyView();
    // After unbinding, tabLayout and pager are null until the next onCreateView.
    ButterKnife.unbind(this);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViewPager();
  }
}
