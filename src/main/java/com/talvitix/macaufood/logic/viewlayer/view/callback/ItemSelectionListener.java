/*
 * Notifies selection and deselection of an item by its index.
 */
package com.talvitix.macaufood.logic.viewlayer.view.callback;

public interface ItemSelectionListener {
    void select(int index);

    void deselect(int index);
}
