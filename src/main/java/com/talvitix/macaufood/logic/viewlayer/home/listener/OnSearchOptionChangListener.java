/*
 * Delivers all six search option values together in a single setSearchOption call.
 */
package com.talvitix.macaufood.logic.viewlayer.home.listener;

public interface OnSearchOptionChangListener {
    void setSearchOption(String kw , String cat , int order , int filter , String area1 , String area2);
}
