/*
 * Opens the coupon detail screen when a list row is tapped, passing that row's food coupon id as
 * the coupon_id extra.
 */
package com.talvitix.macaufood.logic.viewlayer.group.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.GourmetCouponDetailActivityNew;

class CouponClickListener implements View.OnClickListener{


    final GroupRecyclerViewAdapter.ViewHolder holder;
    final GourmetCouponsResponses.GourmetCouponsResponse gourmetCouponsResponse;
     CouponClickListener( GroupRecyclerViewAdapter.ViewHolder holder,GourmetCouponsResponses.GourmetCouponsResponse gourmetCouponsResponse) {
         this.holder=holder;
         this.gourmetCouponsResponse= gourmetCouponsResponse;
    }
    @Override
    public void onClick(View v) {

        // Uses the context the adapter saved in onCreateViewHolder, which has already run for any
        // row that exists.
        Intent intent=new Intent(holder.adapter.context,GourmetCouponDetailActivityNew.class);
        intent.putExtra("coupon_id", gourmetCouponsResponse.getFoodCouponId());
        holder.adapter. context.startActivity(intent);
    }
}
