/*
 * Snaps the food carousel after a horizontal drag. A press records the x position and clears the
 * offset, and each move stores the signed distance from that point in the fragment. On release, a
 * drag longer than margin scrolls the last or first visible item to centerWidth, then marks its
 * dot and index. The listener returns false, so the RecyclerView still handles every event and
 * scrolls with the finger.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
    final GourmetChaseFragment fragment;
    final int margin;
    final int centerWidth;

    ScrollTouchListener(GourmetChaseFragment fragment, int margin, int centerWidth) {
        this.fragment = fragment;
        this.margin = margin;
        this.centerWidth = centerWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float moveX = event.getX();
        // Masking with 255 keeps the action code without the pointer index. Cases 0, 1 and 2 are
        // ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        switch (event.getAction() & 255) {
            case 0:
                this.fragment.touchDownX = moveX;
                this.fragment.scrollOffset = 0;
                break;
            case 1:
                // A leftward drag past margin advances. Example: offset -250 with margin 200 snaps
                // to the last visible item.
                if (this.fragment.scrollOffset < 0 && -this.fragment.scrollOffset > this.margin) {
                    int lastVisibleItemPosition = this.fragment.rvFoodIntro.getLastvisiableposition();
                    this.fragment.layoutManager.scrollToPositionWithOffset(lastVisibleItemPosition, this.centerWidth);
                    this.fragment.selectDot(lastVisibleItemPosition);
                    this.fragment.currentIndex = lastVisibleItemPosition;
                    break;
                } else if (this.fragment.scrollOffset > this.margin) {
                    int firstVisibleItemPosition = this.fragment.rvFoodIntro.getFirstvisiableposition();
                    this.fragment.layoutManager.scrollToPositionWithOffset(this.fragment.rvFoodIntro.getFirstvisiableposition(), this.centerWidth);
                    this.fragment.selectDot(firstVisibleItemPosition);
                    this.fragment.currentIndex = firstVisibleItemPosition;
                    break;
                }
                // A drag within margin either way leaves the position, dot and currentIndex
                // unchanged.
                break;
            case 2:
                // Only the latest move counts: the offset is recomputed from the press point each
                // time, not accumulated.
                this.fragment.scrollOffset = (int) (moveX - this.fragment.touchDownX);
                break;
        }
        return false;
    }
}
