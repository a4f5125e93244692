/*
 * A single no-argument callback, run when the end of the list is reached.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

public interface OnMoveToLastListener {

    public void excute();
    //滑动列表时，RecyclerView是否滑动到底部，是则执行此接口外部回调...
}
