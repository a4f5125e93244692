/*
 * Callback for a click on the item at a given position in a list.
 */
package com.talvitix.macaufood.ui.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
