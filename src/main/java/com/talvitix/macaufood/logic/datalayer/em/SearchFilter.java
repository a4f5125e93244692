package com.talvitix.macaufood.logic.datalayer.em;

/**
 * The filter lists of the advanced search.
 */
public enum SearchFilter {
    SearchFilter_Region(0), SearchFilter_FoodType(1), SearchFilter_Payment(2), SearchFilter_Server(3);

    private final int index;

    SearchFilter(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
