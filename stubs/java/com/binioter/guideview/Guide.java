/*
 * Stand-in for guideview (com.binioter, not served): a dark cover over the activity with a hole
 * where the target view is, and the components' views placed beside that hole.
 */
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private Cover cover;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (cover != null) return;
        cover = new Cover(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            view.setTag(component);
            cover.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(cover,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    public void dismiss() {
        if (cover == null) return;
        ViewGroup parent = (ViewGroup) cover.getParent();
        if (parent != null) parent.removeView(cover);
        cover = null;
        if (config.listener != null) config.listener.onDismiss();
    }

    @SuppressLint("ViewConstructor")
    private class Cover extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();

        Cover(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            path.setFillType(Path.FillType.EVEN_ODD);
        }

        /** The target's place in this view, grown by the paddings. */
        private void findHole() {
            View target = config.targetView;
            if (target == null) {
                hole.setEmpty();
                return;
            }
            int[] at = new int[2];
            int[] me = new int[2];
            target.getLocationInWindow(at);
            getLocationInWindow(me);
            float left = at[0] - me[0];
            float top = at[1] - me[1];
            hole.set(left, top - config.paddingTop, left + target.getWidth(),
                    top + target.getHeight() + config.paddingBottom);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            findHole();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                boolean beside = c.getAnchor() == Component.ANCHOR_LEFT || c.getAnchor() == Component.ANCHOR_RIGHT;
                // along the side: start, end or centre of the hole
                float start = beside ? hole.top : hole.left;
                float length = beside ? hole.height() : hole.width();
                float size = beside ? h : w;
                float along = c.getFitPosition() == Component.FIT_END ? start + length - size
                        : c.getFitPosition() == Component.FIT_CENTER ? start + (length - size) / 2 : start;
                float x, y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT: x = hole.left - w; y = along; break;
                    case Component.ANCHOR_RIGHT: x = hole.right; y = along; break;
                    case Component.ANCHOR_TOP: x = along; y = hole.top - h; break;
                    case Component.ANCHOR_BOTTOM: x = along; y = hole.bottom; break;
                    default: x = along; y = hole.top; break;
                }
                int left = Math.round(x + c.getXOffset() * density);
                int top = Math.round(y + c.getYOffset() * density);
                child.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            findHole();
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(hole, config.corner, config.corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        /**
         * The cover takes no back key. The library's guide dismisses itself on back when
         * auto-dismiss is on.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && config.autoDismiss) dismiss();
            return !config.outsideTouchable;
        }
    }
}
