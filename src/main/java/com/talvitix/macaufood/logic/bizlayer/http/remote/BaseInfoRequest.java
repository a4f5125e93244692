/*
 * Builds the parameter map for a paged request. The constructors chain down to defaults of page
 * "1", language "1" and page size "10". Extra entries go in through addMap, and getMap then adds
 * the paging keys to that same map.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import com.talvitix.macaufood.application.core.MainApp;

import java.util.HashMap;
import java.util.Map;

public class BaseInfoRequest {

    private Map<String, String> map;

    private String currentpage;
    private String lang_id;
    private String pagesize;

    public BaseInfoRequest() {
        this("1");
    }

    public BaseInfoRequest(String currentPage) {
        this(currentPage, "1");
    }

    public BaseInfoRequest(String currentPage, String langId) {
        this(currentPage, langId, "10");
    }

    public BaseInfoRequest(String currentpage, String lang_id, String pagesize) {
        this.currentpage = currentpage;
        this.lang_id = lang_id;
        this.pagesize = pagesize;

        map = new HashMap<>();
    }

    public  void addMap(String key , String value){

        map.put(key , value);
    }

    /**
     * The paging keys are written on every call, so they overwrite any addMap entry with the same
     * name, and the caller gets the internal map itself rather than a copy.
     */
    public  Map<String, String> getMap(){

        map.put("currentpage", currentpage);
        // The language value comes from MainApp.language, read at the moment getMap runs.
        map.put("lang_id", String.valueOf(MainApp.language));
        map.put("pagesize", pagesize);
        return  map;
    }

    public void setCurrentPage(String currentpage) {
        this.currentpage = currentpage;
    }

    public void setLangId(String lang_id) {
        this.lang_id = lang_id;
    }

    public void setPageSize(String pagesize) {
        this.pagesize = pagesize;
    }
}
