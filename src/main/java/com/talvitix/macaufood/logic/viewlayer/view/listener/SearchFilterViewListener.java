/*
 * Receives a filter view's confirmed multi-choice selections as strings and single-item taps as an
 * integer type.
 */
package com.talvitix.macaufood.logic.viewlayer.view.listener;

import java.util.List;

public interface SearchFilterViewListener {

    public void searchFilterMuliteChoiceView_btnSureClick(List<String> list);
    public void searchFilterViewOnItemClick(int type);

}
