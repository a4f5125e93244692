/*
 * Wraps a NoticeIndexResponse list passed to the constructor and returns that same reference;
 * there is no setter.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.util.List;

public class ListNoticeIndexResponse {

    List<NoticeIndexResponse> list;
    public ListNoticeIndexResponse(List<NoticeIndexResponse> list){
        this.list = list;
    }

    public List<NoticeIndexResponse> getList() {
        return list;
    }
}
