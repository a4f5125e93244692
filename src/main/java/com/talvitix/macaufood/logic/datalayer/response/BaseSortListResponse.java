/*
 * Serializable model holding three raw id strings, cafeidstr, cidstr and idstr, through plain
 * accessors; nothing splits or checks them, and each stays null until its setter runs.
 */
package com.talvitix.macaufood.logic.datalayer.response;

import java.io.Serializable;

public class BaseSortListResponse implements Serializable {

    private String cafeidstr;
    private String cidstr;
    private String idstr;

    public String getCafeidstr() {
        return cafeidstr;
    }

    public String getCidstr() {
        return cidstr;
    }

    public String getIdstr() {
        return idstr;
    }

    public void setCafeidstr(String cafeidstr) {
        this.cafeidstr = cafeidstr;
    }

    public void setCidstr(String cidstr) {
        this.cidstr = cidstr;
    }

    public void setIdstr(String idstr) {
        this.idstr = idstr;
    }
}
