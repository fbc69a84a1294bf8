/*
 * Stand-in for ShadowLayout (com.lihang, not served): a FrameLayout that, once given a fill colour,
 * stroke or corner radius, draws itself as a rounded card with them. The shadow is not drawn.
 */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private GradientDrawable card;
    private int strokeColor;
    private int strokeWidth;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        card().setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = Math.round(width);
        card().setStroke(strokeWidth, strokeColor);
    }

    public void setCornerRadius(int radius) {
        card().setCornerRadius(radius);
    }

    public void setLayoutBackground(int color) {
        card().setColor(color);
    }

    private GradientDrawable card() {
        if (card == null) {
            card = new GradientDrawable();
            setBackground(card);
        }
        return card;
    }
}
