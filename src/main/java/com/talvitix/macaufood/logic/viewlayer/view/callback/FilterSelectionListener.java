/*
 * Reports one checked option by position, and the whole list of checked ids.
 */
package com.talvitix.macaufood.logic.viewlayer.view.callback;

import java.util.List;

public interface FilterSelectionListener {
    void onOptionChecked(int position);

    void onSelectionChanged(List<String> checkedIds);
}
