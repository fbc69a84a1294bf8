/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): a popup is a full-screen view
 * laid over the activity's decor view, behind which the activity is dimmed by the shadow colour.
 * show() inflates getImplLayoutId() into the content box the first time and calls onCreate, then
 * onShow; dismiss() takes the popup off the screen and calls onDismiss (and onDestroy when it is to
 * be destroyed on dismiss, or when its activity is destroyed). A tap outside the content box or the
 * back key dismisses, as the settings say. The built-in popups' layouts and texts are among the
 * app's resources (res/layout/_xpopup_*.xml, res/values/xpopup_strings.xml), so they use its R.
 */
package com.lxj.xpopup.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;

@SuppressLint("ViewConstructor")
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private ContentBox contentBox;
    private View implView;
    private boolean showing;
    private Activity activity;
    private final DefaultLifecycleObserver activityObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            if (showing) {
                showing = false;
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) parent.removeView(BasePopupView.this);
            }
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    /** The layout shown in the content box. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width and height of the content box in px; 0 for none. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getShadowBgColor() {
        return popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
    }

    /** Where the content box sits in the popup. */
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    /** Once, when the layout is first inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The root of the inflated getImplLayoutId() layout. */
    public View getPopupImplView() {
        return implView;
    }

    /** The box holding the inflated layout. */
    protected FrameLayout getContentBox() {
        return contentBox;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? getShadowBgColor() : Color.TRANSPARENT);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(activityObserver);
        }
        showing = true;
        if (contentBox == null) {
            contentBox = new ContentBox(getContext());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
                contentBox.addView(implView);
            }
            addView(contentBox, getContentLayoutParams());
            onCreate();
            if (!showing) return this; // dismissed in onCreate
        }
        if (popupInfo.customAnimator != null) {
            popupInfo.customAnimator.targetView = contentBox;
            popupInfo.customAnimator.initAnimator();
            popupInfo.customAnimator.animateShow();
        }
        if (popupInfo.isRequestFocus) requestFocus();
        if (popupInfo.autoOpenSoftInput) openSoftInput();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable afterDismiss) {
        dismiss();
        if (afterDismiss != null) afterDismiss.run();
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    /** Drops the content; a later show() inflates it anew. */
    private void destroy() {
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(activityObserver);
        }
        if (contentBox == null) return;
        removeView(contentBox);
        contentBox = null;
        implView = null;
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void openSoftInput() {
        EditText editText = popupInfo.autoFocusEditText ? findEditText(this) : null;
        View target = editText != null ? editText : this;
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the inflated layout within getMaxWidth() and getMaxHeight(); taps on it stay in it. */
    private class ContentBox extends FrameLayout {
        ContentBox(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
            return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
        }
    }
}
