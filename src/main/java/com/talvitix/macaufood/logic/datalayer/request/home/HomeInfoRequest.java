/*
 * Request built on the shared request base, carrying one district id that the constructor sets.
 */
package com.talvitix.macaufood.logic.datalayer.request.home;

import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;

public class HomeInfoRequest extends BaseInfoRequest{

    String district_id;

    public HomeInfoRequest(String district_id){
        this.district_id = district_id;
    }
}
