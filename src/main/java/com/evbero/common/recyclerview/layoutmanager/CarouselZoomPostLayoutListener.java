/*
 * Shrinks each carousel child in proportion to its distance from the center and shifts it along
 * the layout axis. The shift is half the size lost to scaling, signed like the distance. Equal X
 * and Y scale factors are returned.
 */
package com.evbero.common.recyclerview.layoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {
    private final float mScaleMultiplier;

    public CarouselZoomPostLayoutListener() {
        // The default shrink per unit of distance from the center.
        this(0.17f);
    }

    public CarouselZoomPostLayoutListener(float scaleMultiplier) {
        mScaleMultiplier = scaleMultiplier;
    }

    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // A distance of 1 gives a scale of 0.83 and a distance of 2 gives 0.66; the value is not
        // clamped, so beyond about 5.9 units it turns negative.
        final float scale = 1 - mScaleMultiplier * Math.abs(itemPositionToCenterDiff);

        float translateY = 0f;
        float translateX = 0f;

        if (RecyclerView.VERTICAL == orientation) {
            translateY = Math.signum(itemPositionToCenterDiff) * child.getMeasuredHeight() * (1 - scale) / 2f;
        } else {
            // For example, width 200 and distance 1 give 200 * 0.17 / 2 = 17 px.
            translateX = Math.signum(itemPositionToCenterDiff) * child.getMeasuredWidth() * (1 - scale) / 2f;
        }

        return new ItemTransformation(scale, scale, translateX, translateY);
    }
}
