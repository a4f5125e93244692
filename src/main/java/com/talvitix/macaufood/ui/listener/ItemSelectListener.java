/*
 * Callback reporting a selected item with its id, tag, type, collection name and its positions.
 */
package com.talvitix.macaufood.ui.listener;

public interface ItemSelectListener {
    void onItemSelected(String id, String tag, int collectionPosition, int itemPosition, String type, String collectionName);
}
