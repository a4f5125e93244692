/*
 * Shows addresses as RecyclerView rows and reports row taps. The adapter owns its list:
 * setAddresses copies the given items in and clearAddresses empties it, and each is followed by a
 * full refresh. Every bind gives the row a new AddressItemClickListener holding that row's item,
 * which forwards it to whichever OnAddressClickListener is set.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.ViewHolder> {
    /**
     * Never null: it is created empty in the constructor and afterwards only cleared or refilled,
     * so getItemCount is 0 before any data arrives.
     */
    private List<AddressListResponse.AddressItem> addresses;
    /**
     * Package-visible so that AddressItemClickListener can read it at tap time. It may be null.
     */
    OnAddressClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_address_info)
        TextView mAddressInfo;
        @Bind(R.id.tv_contact_info)
        TextView mContactInfo;
        @Bind(R.id.ll_item_address)
        LinearLayout mLlItem;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public AddressRecyclerViewAdapter() {
        this.addresses = new ArrayList<>();
    }

    public interface OnAddressClickListener {
        void onAddressClick(AddressListResponse.AddressItem item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.list_item_address, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressListResponse.AddressItem address = addresses.get(position);
        // Fields are joined with two spaces. For example, label "Home", phone "1", detail "Tower
        // A" and zip "3F" give "Home  1  Tower A  3F". A null getter result appears as "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append(address.getLabel()).append("  ");
        buffer.append(address.getPhone()).append("  ");
        buffer.append(address.getDetailAddress()).append("  ");
        buffer.append(address.getZipCode());
        holder.mAddressInfo.setText(buffer.toString());

        buffer = new StringBuffer();
        buffer.append(address.getName()).append("  ");
        buffer.append(address.getCity());
        holder.mContactInfo.setText(buffer.toString());
        // The listener is set on every bind, so a recycled row reports the item it now shows and
        // not the one it showed before.
        holder.mLlItem.setOnClickListener(new AddressItemClickListener(this, address));
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setAddresses(List<AddressListResponse.AddressItem> items) {
        // Clearing first makes this a replace rather than an append. A null argument throws at
        // addAll.
        addresses.clear();
        addresses.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAddresses() {
        addresses.clear();
        notifyDataSetChanged();
    }

    public void setOnAddressClickListener(OnAddressClickListener listener) {
        itemClickListener = listener;
    }
}
