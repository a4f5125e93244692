/*
 * Wraps a list of StoreListResponse objects; the setter stores and the getter returns that same
 * list reference, uncopied.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

public class StoreInfo {


    private List<StoreListResponse> mInfoList;

    public List<StoreListResponse> getmInfoList() {
        return mInfoList;
    }

    public void setmInfoList(List<StoreListResponse> InfoList) {
        this.mInfoList = InfoList;
    }

}
