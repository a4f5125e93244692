/*
 * Holds the popular search keywords: a data object with a list of HotsEntity items, each carrying
 * one keyword string.
 */
package com.talvitix.macaufood.logic.datalayer.response.group;

import java.util.List;

/**
 * food-coupon-search/hotspots
 */
public class HotSearchHistoryResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<HotsEntity> hotspots;

        public List<HotsEntity> getHotspots() {
            return hotspots;
        }
    }

    /**
     * HotsEntity is nested in the outer class, not inside DataEntity, so other code names it as
     * HotSearchHistoryResponse.HotsEntity.
     */
    public static class HotsEntity {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
