/*
 * Holds the answer listing past search records: a data object that wraps a list of plain keyword
 * strings, kept in the order the list holds them.
 */
package com.talvitix.macaufood.logic.datalayer.response.group;

import java.util.List;

/**
 * food-coupon-search/records
 */
public class GetSearchHistoryResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<String> records;

        public List<String> getRecords() {
            return records;
        }
    }
}
