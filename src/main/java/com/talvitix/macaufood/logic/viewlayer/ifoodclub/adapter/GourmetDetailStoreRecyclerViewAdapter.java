/*
 * Lists a coupon's stores with a foldable "more" row. cafes holds the stores plus one shared
 * placeholder entry whose view type selects the expand layout; collapsed, it sits at index 1 and
 * getItemCount stops after it, and expanded, it sits last and every entry shows. addCafes appends
 * stores and places the placeholder again, while expand and collapse move it and refresh the list.
 * Store rows report address and dial clicks through a StoreActionListener set with setListener.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity.Cafe;

import java.util.ArrayList;
import java.util.List;

public class GourmetDetailStoreRecyclerViewAdapter extends RecyclerView.Adapter<GourmetDetailStoreRecyclerViewAdapter.BaseStoreViewHolder> {

    private final int collapsedCount = 2;//限制折叠多少项
    private List<Cafe> cafes = new ArrayList<>();
    /**
     * One placeholder object marks the more row; the same instance is inserted and removed each
     * time, and its view type is set once in the constructor.
     */
    private Cafe moreCafe = new Cafe();
    boolean expanded = false;
    public GourmetDetailStoreRecyclerViewAdapter() {
        moreCafe.setViewType(BaseStoreViewHolder.VIEW_TYPE_EXPAND);
    }

    @Override
    public int getItemCount() {
        int count = cafes.size();
        if (count < collapsedCount) {
            return cafes.size();
        }
        if (expanded) {
            return count;
        }
        return collapsedCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The more row reports VIEW_TYPE_EXPAND; store entries return whatever view type is stored
        // on each Cafe.
        return cafes.get(position).getViewType();
    }

    /**
     * Moves the more row from index 1 to the end, so all stores show followed by it: [A, more, B]
     * becomes [A, B, more]. It relies on the more row sitting at index 1 while collapsed, as
     * addCafes and collapse leave it.
     */
    final void expand() {
        if (!canExpand()) {
            return;
        }
        expanded = true;
        removeCafeAt(1);
        insertMoreCafeAt(cafes.size());
        notifyDataSetChanged();
    }

    /**
     * Reverses expand: the last entry, which is the more row while expanded, goes back to index 1,
     * so [A, B, more] becomes [A, more, B].
     */
    final void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        removeCafeAt(cafes.size() - 1);
        insertMoreCafeAt(1);
        notifyDataSetChanged();
    }

    @Override
    public BaseStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseStoreViewHolder viewHolder;
        // Only view type 0 gets the store layout; every other type, the more row included, gets
        // the expand layout.
        if (viewType == BaseStoreViewHolder.VIEW_TYPE_STORE) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gourmet_coupon_store_info, parent, false);
            viewHolder = new StoreViewHolder(contentView);
        } else {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gourmet_coupon_store_expand_view, parent, false);
            viewHolder = new ExpandViewHolder(contentView);
        }
        return viewHolder;
    }

    //actions callback
    public interface StoreActionListener {
        void onStoreInfoClick(String title, String address, String thumb, String lat, String lng);
        void onPhoneClick(String phone);
    }

    /**
     * Read by StoreViewHolder.bind, which attaches address and dial click handlers only while this
     * is non-null, so set it before rows are bound.
     */
    StoreActionListener listener;
    public void setListener(StoreActionListener listener) {
        this.listener = listener;
    }

    //cafe store datas
    public void addCafes(List<Cafe> data) {
        // Taking the more row out first lets new stores append after the existing ones before it
        // is placed again; null or empty data only repositions it.
        cafes.remove(moreCafe);
        if (data != null && data.size() > 0) {
            cafes.addAll(data);
        }
        // A single store gets no more row. From two entries on, the more row goes in at index 1,
        // or last when expanded.
        if (canExpand()) {
            insertMoreCafeAt(expanded ? cafes.size() : 1);
        }
    }

    private void removeCafeAt(int offset) {
        cafes.remove(offset);
    }

    @Override
    public void onBindViewHolder(BaseStoreViewHolder holder, int position) {
        // position indexes cafes directly; getItemCount never returns more than cafes.size(), so
        // it stays in range.
        Cafe cafe = cafes.get(position);
        holder.bind(cafe);
    }

    abstract class BaseStoreViewHolder extends RecyclerView.ViewHolder {

        private static final int VIEW_TYPE_EXPAND = 1;
        private static final int VIEW_TYPE_STORE = 0;
        // The click listeners reach the adapter through this.
        final GourmetDetailStoreRecyclerViewAdapter adapter = GourmetDetailStoreRecyclerViewAdapter.this;

        BaseStoreViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(Cafe cafe);
    }

    /**
     * Shows one store's name, distance and address, and wires the address and dial views to the
     * adapter's listener when one is set.
     */
    class StoreViewHolder extends BaseStoreViewHolder {

        @Bind(R.id.ll_coupon_dial) View dialView;
        @Bind(R.id.tv_coupon_store_name) TextView tvStoreName;
        @Bind(R.id.tv_coupon_store_distance) TextView tvDistance;
        @Bind(R.id.tv_coupon_store_address) TextView tvAddress;

        StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Cafe cafe) {
            String name = cafe.getName();
            tvStoreName.setText(name);

            String distance = cafe.getDistance();
            // A missing or empty distance clears the text so a recycled row shows none; otherwise
            // the text must parse as a number of meters.
            if (distance != null && distance.length() > 0) {
                distance = formatDistance(distance);
                tvDistance.setText(distance);
            } else {
                tvDistance.setText("");
            }

            final String address = cafe.getAddress();
            // An empty address also removes its click handler, so a recycled row cannot report the
            // location of a store it showed before.
            if (!StringUtil.isEmptyOrNull(address)) {
                tvAddress.setText(address);
                if (listener != null) {
                    tvAddress.setOnClickListener(new StoreLocationClickListener(this, cafe));
                }
            } else {
                tvAddress.setText("");
                tvAddress.setOnClickListener(null);
            }
            if (listener != null) {
                dialView.setOnClickListener(new StoreRowPhoneClickListener(this, cafe));
            }
        }
    }

    /**
     * The more row ignores the cafe it is given and only attaches a click listener built from this
     * holder.
     */
    class ExpandViewHolder extends BaseStoreViewHolder {

        @Bind(R.id.tv_check_more) TextView tvExpandBtn;

        ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Cafe cafe) {
            itemView.setOnClickListener(new StoreListExpandClickListener(this));
        }
    }

    //helpers
    private boolean canExpand() {
        // True from two entries on, the more row included; this decides both whether addCafes
        // inserts the more row and whether expand runs.
        return cafes.size() >= collapsedCount;
    }

    private void insertMoreCafeAt(int offset) {
        cafes.add(offset, moreCafe);
    }

    @SuppressLint("DefaultLocale")
    private String formatDistance(String distance) {
        // Distances over 1000 m are rounded up to the next 10 m and shown in km: 1234 gives
        // ceil(123.4) = 124, then 1.24, so "1.24km"; 1000 or less keeps the text and adds "m". A
        // non-numeric string throws NumberFormatException.
        Float f = Float.parseFloat(distance);
        if (f > 1000) {
            double value = Math.ceil(f / 10);
            value = value / 100;
            // String.format uses the default locale here, so the decimal separator follows the
            // device settings.
            distance = String.format("%.2f", value) + "km";//to km
        } else {
            distance = distance + "m";
        }
        return distance;
    }
}
