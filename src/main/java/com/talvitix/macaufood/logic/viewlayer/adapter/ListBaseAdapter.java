/*
 * Base for ListView adapters backed by a List. It answers count, item and id lookups from the list
 * and leaves getView to subclasses. setItems, addItem and removeItem change the data and call
 * notifyDataSetChanged so the list view redraws.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
    public LayoutInflater inflater;
    public List<T> items;
    public Context context;

    public ListBaseAdapter(Context context, List<T> items) {
        super();
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is just the position, so ids shift whenever items are added or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    public abstract View getView(int position, View convertView,
                                 ViewGroup parent);

    /**
     * Both edits change the list in place, so the list must be mutable.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(T t, int position) {
        items.add(position, t);
        notifyDataSetChanged();
    }

}
