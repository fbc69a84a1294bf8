/*
 * After a drag or fling comes to rest, smooth-scrolls a CarouselLayoutManager list by the offset
 * the manager reports, so that an item lands centered. The mAutoSet flag holds whether a
 * correction is pending. It arms on dragging or settling and fires once on the next idle state.
 */
package com.evbero.common.recyclerview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts true so that reaching idle without a prior drag or settle does not scroll.
     */
    private boolean mAutoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof CarouselLayoutManager)) {
            // Another layout manager clears any pending correction, and nothing is scrolled.
            mAutoSet = true;
            return;
        }
        final CarouselLayoutManager lm = (CarouselLayoutManager) manager;
        if (!mAutoSet) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Scrolls along the carousel axis only.
                final int scrollN = lm.getOffsetCenterView();
                if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                    recyclerView.smoothScrollBy(scrollN, 0);
                } else {
                    recyclerView.smoothScrollBy(0, scrollN);
                }
                mAutoSet = true;
            }
        }
        // Placed after the idle check so that arming and firing never happen for the same state
        // change.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            mAutoSet = false;
        }
    }
}
