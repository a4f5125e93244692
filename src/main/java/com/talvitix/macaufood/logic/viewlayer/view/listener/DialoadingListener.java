/*
 * Reports loading progress as a running current count, then the final total when done.
 */
package com.talvitix.macaufood.logic.viewlayer.view.listener;

public interface DialoadingListener {
     void loading(int current);

     void completeLoading(int total);
}
