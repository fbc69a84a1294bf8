/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): an attached popup drawn as a bubble: a
 * rounded box in the bubble colour with an arrow pointing at the anchor. The bubble's shadow is
 * not drawn.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    private int bubbleBgColor = Color.WHITE;
    private int bubbleShadowColor;
    private int bubbleRadius;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    /** Where the arrow points, along the side that faces the anchor, in px from the box's start. */
    private int arrowAt;
    private final Bubble bubble = new Bubble();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        bubbleRadius = (int) (6 * density);
        arrowWidth = (int) (8 * density);
        arrowHeight = (int) (6 * density);
    }

    /** True when the arrow is on the box's left or right side instead of its top or bottom. */
    boolean isHorizontal() {
        return false;
    }

    /** True when the anchor is left of the box (horizontal) or above it (vertical). */
    boolean anchorBefore() {
        return !above;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getContentBox().setBackground(bubble);
        pad();
    }

    @Override
    void place(View box, int x, int y, int anchorWidth, int anchorHeight, int w, int h) {
        super.place(box, x, y, anchorWidth, anchorHeight, w, h);
        arrowAt = x + anchorWidth / 2 - box.getLeft();
        bubble.invalidateSelf();
    }

    void placed(int arrowAt) {
        this.arrowAt = arrowAt;
        bubble.invalidateSelf();
    }

    private void pad() {
        View box = getContentBox();
        if (box == null) return;
        if (isHorizontal()) box.setPadding(arrowHeight, 0, arrowHeight, 0);
        else box.setPadding(0, arrowHeight, 0, arrowHeight);
    }

    public int getBubbleBgColor() { return bubbleBgColor; }

    public void setBubbleBgColor(int color) {
        bubbleBgColor = color;
        bubble.invalidateSelf();
    }

    public int getBubbleShadowColor() { return bubbleShadowColor; }

    public void setBubbleShadowColor(int color) { bubbleShadowColor = color; }

    public int getBubbleRadius() { return bubbleRadius; }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
        bubble.invalidateSelf();
    }

    public int getArrowWidth() { return arrowWidth; }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        bubble.invalidateSelf();
    }

    public int getArrowHeight() { return arrowHeight; }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        pad();
    }

    public int getArrowRadius() { return arrowRadius; }

    /**
     * The radius is only stored and no drawing reads it, so the arrow keeps sharp corners here,
     * unlike XPopup, whose bubble rounds the arrow's corners by this radius.
     */
    public void setArrowRadius(int radius) { arrowRadius = radius; }

    private class Bubble extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path arrow = new Path();

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(bubbleBgColor);
            boolean horizontal = isHorizontal();
            boolean before = anchorBefore();
            RectF body = horizontal
                    ? new RectF(b.left + arrowHeight, b.top, b.right - arrowHeight, b.bottom)
                    : new RectF(b.left, b.top + arrowHeight, b.right, b.bottom - arrowHeight);
            canvas.drawRoundRect(body, bubbleRadius, bubbleRadius, paint);
            int length = horizontal ? b.height() : b.width();
            float at = Math.max(bubbleRadius + arrowWidth / 2f, Math.min(arrowAt, length - bubbleRadius - arrowWidth / 2f));
            arrow.reset();
            if (horizontal) {
                float base = before ? body.left : body.right;
                float tip = before ? b.left : b.right;
                arrow.moveTo(base, b.top + at - arrowWidth / 2f);
                arrow.lineTo(tip, b.top + at);
                arrow.lineTo(base, b.top + at + arrowWidth / 2f);
            } else {
                float base = before ? body.top : body.bottom;
                float tip = before ? b.top : b.bottom;
                arrow.moveTo(b.left + at - arrowWidth / 2f, base);
                arrow.lineTo(b.left + at, tip);
                arrow.lineTo(b.left + at + arrowWidth / 2f, base);
            }
            arrow.close();
            canvas.drawPath(arrow, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
