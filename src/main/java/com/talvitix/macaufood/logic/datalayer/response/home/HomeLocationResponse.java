/*
 * Holds the district list as Gson reads it: each LocationItem has a district id, a name and a
 * listorder string. Only districtId takes its key from an annotation, while name and listorder are
 * matched to their field names.
 */
package com.talvitix.macaufood.logic.datalayer.response.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * home/get-district
 */
public class HomeLocationResponse {
    private List<LocationItem> list;

    public List<LocationItem> getList() {
        return list;
    }

    public static class LocationItem {
        @SerializedName("district_id")
        private String districtId;
        private String name;
        private String listorder;

        public String getDistrictId() {
            return districtId;
        }

        /**
         * The setters let code build or change an item directly, not only receive it filled from
         * the answer.
         */
        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setListorder(String listorder) {
            this.listorder = listorder;
        }
    }
}
