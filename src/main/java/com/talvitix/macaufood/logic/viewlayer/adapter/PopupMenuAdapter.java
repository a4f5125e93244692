/*
 * Lists plain strings as popup menu entries in one of two styles chosen by menuType, and
 * highlights the entry at selectedIndex. getView inflates list_item_menu_popup for "f" and
 * list_item_submenu_popup otherwise, keeping the views in a tagged ViewHolder. For "f", the
 * selected entry gets black text on white and the others default text on menu_bg. For "sub", the
 * selected entry gets green text and a visible line. When clickable is true, each row container
 * forwards clicks to PopupItemClickListener with the position.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import java.util.ArrayList;

public class PopupMenuAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> items;
    /**
     * Compared with equals, so it must not be null. Any value other than "f" or "sub" inflates the
     * submenu layout but sets neither text nor colours.
     */
    private String menuType = "";

    /**
     * Public and read on every getView, so a caller can change it and redraw to move the
     * highlight. There is no range check, so an index outside the list highlights nothing.
     */
    public int selectedIndex = 0;
    /**
     * Decides at draw time whether the row gets a click listener. A listener set earlier is never
     * removed.
     */
    public boolean clickable = false;
    OnItemClickListener listener;


    /**
     * Leaves clickable false and listener null, so rows get no click listener.
     */
    public PopupMenuAdapter(Context context, ArrayList<String> data, String menuType, int selectedIndex) {
        this.context = context;
        this.items = data;
        this.menuType = menuType;
        this.selectedIndex = selectedIndex;
    }


    public PopupMenuAdapter(Context context, ArrayList<String> data, String menuType, int selectedIndex,
                            boolean clickable, OnItemClickListener listener) {
        this.context = context;
        this.items = data;
        this.menuType = menuType;
        this.selectedIndex = selectedIndex;
        this.clickable = clickable;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            // A recycled row already has the layout picked by menuType, which is fixed per
            // adapter, so only new rows need the inflate choice below.
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            if (menuType.equals("f")) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_menu_popup, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_submenu_popup, parent, false);
            }

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        if (menuType.equals("f")) {
            viewHolder.txtviewPopupitem.setText(items.get(position));

            if (selectedIndex == position) {
                viewHolder.txtviewPopupitem.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.llPop.setBackgroundResource(R.color.white);
            } else {
                viewHolder.txtviewPopupitem.setTextColor(context.getResources().getColor(R.color.text_default));
                viewHolder.llPop.setBackgroundResource(R.color.menu_bg);
            }


        } else if (menuType.equals("sub")) {

            if (selectedIndex == position) {
                viewHolder.txtviewPopupitem.setTextColor(context.getResources().getColor(R.color.common_green));
                viewHolder.line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtviewPopupitem.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.line.setVisibility(View.GONE);
            }

            if (position == 0) {
                viewHolder.txtviewPopupitem.setText(items.get(position));
            } else {
                viewHolder.txtviewPopupitem.setText(items.get(position));
            }
        }

        if (clickable) {
            // Each bind replaces the row's listener with one holding the current position, so a
            // recycled row reports its new index.
            viewHolder.llPop.setOnClickListener(new PopupItemClickListener(this, position));
        }

        return convertView;
    }


    /**
     * Callback for a chosen entry, given the row index.
     */
    public interface OnItemClickListener {
        public void onItemClick(int index);
    }


    /**
     * Holds one row's views, bound by ButterKnife once per inflated row and stored as the row's
     * tag.
     */
    static class ViewHolder {
        @Bind(R.id.txtview_popupitem)
        TextView txtviewPopupitem;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.ll_pop)
        LinearLayout llPop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
