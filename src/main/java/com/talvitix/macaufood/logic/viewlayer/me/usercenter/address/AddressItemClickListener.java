/*
 * Click handler for one address row: it keeps that row's item and passes it to the adapter's
 * listener when tapped. The listener is read at click time, so with none set a tap does nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

class AddressItemClickListener implements View.OnClickListener {
    final AddressRecyclerViewAdapter adapter;
    final AddressListResponse.AddressItem address;

    AddressItemClickListener(AddressRecyclerViewAdapter a, AddressListResponse.AddressItem addressItem) {
        adapter = a;
        address = addressItem;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onAddressClick(address);
        }
    }
}
