/*
 * Reports a click on a list item by its position.
 */
package com.talvitix.macaufood.logic.viewlayer.home.listener;

public interface GetItemClickListener {
    void onItemClick(int position);
}
