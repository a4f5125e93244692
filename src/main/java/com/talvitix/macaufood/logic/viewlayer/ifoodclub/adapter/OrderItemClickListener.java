package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;
import com.talvitix.macaufood.logic.viewlayer.order.OrderDetailActivityNew;

/**
 * Opens the order detail screen for the tapped order, passing the entity's id under the order_id
 * extra and starting the activity from the OrderAdapter's context. The entity is the one captured
 * when the row was bound.
 */
class OrderItemClickListener implements View.OnClickListener {

    final OrderAdapter adapter;
    final RefundBean.ListEntity entity;

    OrderItemClickListener(OrderAdapter adapter, RefundBean.ListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OrderDetailActivityNew.class);
        intent.putExtra("order_id", entity.getId());
        adapter.context.startActivity(intent);
    }
}
