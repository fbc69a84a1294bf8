/*
 * Stand-in for MarqueeView (com.sunfusheng, not served): a ViewFlipper that flips through its
 * child views; callers use only startFlipping and stopFlipping.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
