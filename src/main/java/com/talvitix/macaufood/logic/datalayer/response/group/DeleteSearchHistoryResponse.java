/*
 * Holds the answer to deleting search records: a data object whose single rows value is kept as a
 * string.
 */
package com.talvitix.macaufood.logic.datalayer.response.group;

/**
 * food-coupon-search/records (DELETE)
 */
public class DeleteSearchHistoryResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String rows;

        public String getRows() {
            return rows;
        }
    }
}
