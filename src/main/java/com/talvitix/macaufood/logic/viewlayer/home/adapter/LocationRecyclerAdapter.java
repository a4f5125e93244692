/*
 * RecyclerView adapter that shows one row per location name from a list held by reference. Each
 * row is inflated from list_location_item. When a listener was supplied, the row layout gets a
 * LocationItemClickListener built with the row's index. replaceLocations rewrites that same list
 * in place and does not call notifyDataSetChanged, so the caller must notify the adapter before
 * the rows change on screen.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeLocationResponse;

import java.util.List;

public class LocationRecyclerAdapter extends RecyclerView.Adapter<LocationRecyclerAdapter.LocationViewHolder>{

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        LinearLayout itemLayout;
        public LocationViewHolder(View itemView) {
            super(itemView);
            nameText=(TextView)itemView.findViewById(com.talvitix.macaufood.R.id.tv_district_name);
            itemLayout=(LinearLayout)itemView.findViewById(com.talvitix.macaufood.R.id.ll_location_item);
        }
    }

    /**
     * May be null, and getItemCount then reports zero. replaceLocations needs it non-null and
     * mutable.
     */
    List<HomeLocationResponse.LocationItem> locations;


    public interface OnLocationClickListener{
        void onLocationClick(int position,HomeLocationResponse.LocationItem item);
    }
    OnLocationClickListener listener;

    public LocationRecyclerAdapter(List<HomeLocationResponse.LocationItem> locations, OnLocationClickListener listener)
    {
        this.locations=locations;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return locations==null?0:locations.size();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(com.talvitix.macaufood.R.layout.list_location_item, parent, false);
        LocationViewHolder pvh = new LocationViewHolder(v);
        return pvh;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder viewHolder, int i) {
        viewHolder.nameText.setText(locations.get(i).getName());
        // With no listener the rows get no click handler. The listener is set once, so a recycled
        // row never carries a handler from another state.
        if(listener!=null)
        {
            // The index i is fixed into the click handler when the row is bound, so a row keeps
            // that index until it is bound again.
            viewHolder.itemLayout.setOnClickListener(new LocationItemClickListener(this,i));
        }
    }

    public void replaceLocations(List<HomeLocationResponse.LocationItem> list)
    {
        // Clears and refills the stored list object rather than swapping references, so anyone
        // holding that list sees the new contents too. The argument must not be null.
        locations.clear();
        locations.addAll(list);
    }





}
