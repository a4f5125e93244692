/*
 * Turns touches on FooterListView into drag distances. It stores the Y of the down event and
 * reports currentY minus that start Y to scrollStateListener on each later move. It always returns
 * false, so the list still handles the touch itself.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.MotionEvent;
import android.view.View;

class FooterTouchListener implements View.OnTouchListener {
    boolean dragging;
    float downY;
    float currentY;
    final FooterListView listView;

    FooterTouchListener(FooterListView listView) {
        this.listView = listView;
        dragging = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时Y点坐标
                downY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives with no prior down, such as after an UP, only sets the start
                // point and reports nothing.
                if (!dragging) {
                    dragging = true;
                    //记录按下时Y点坐标
                    downY = event.getY();
                } else {
                    //记录移动时Y点坐标
                    currentY = event.getY();
                    if (listView.scrollStateListener != null) {
                        listView.scrollStateListener.onScrollProgress(currentY - downY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        return false;
    }
}
