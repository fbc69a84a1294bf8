/*
 * Stand-in for XPopup (com.lxj.xpopup, not served by the registry): the Builder gives a popup its
 * settings and makes the built-in ones (confirm, loading, image viewer). Settings of look alone
 * (navigation bar, status bar shadow, named animation and its duration, drag, view mode, moving up
 * with the keyboard) are taken and not drawn.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnImageLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public class XPopup {
    private static int shadowBgColor = Color.parseColor("#7F000000");

    /** The shadow colour of every popup that has no colour of its own. */
    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    /** Look alone: the stand-in leaves the navigation bar as the activity has it. */
    public static void setIsLightNavigationBar(boolean isLight) {
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }
        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }
        public Builder dismissOnBackPressed(boolean value) { info.dismissOnBackPressed = value; return this; }
        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }
        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }
        public Builder isRequestFocus(boolean value) { info.isRequestFocus = value; return this; }
        public Builder autoDismiss(boolean value) { info.autoDismiss = value; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }
        public Builder customAnimator(PopupAnimator animator) { info.customAnimator = animator; return this; }
        public Builder maxWidth(int maxWidth) { info.maxWidth = maxWidth; return this; }
        public Builder atView(View view) { info.atView = view; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder offsetY(int offsetY) { info.offsetY = offsetY; return this; }
        public Builder isCenterHorizontal(boolean value) { info.isCenterHorizontal = value; return this; }
        public Builder hasNavigationBar(boolean value) { return this; }
        public Builder navigationBarColor(int color) { return this; }
        public Builder hasStatusBarShadow(boolean value) { return this; }
        public Builder popupAnimation(PopupAnimation animation) { return this; }
        public Builder animationDuration(int duration) { return this; }
        public Builder enableDrag(boolean value) { return this; }
        public Builder isViewMode(boolean value) { return this; }
        public Builder moveUpToKeyboard(boolean value) { return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            asCustom(popup);
            return popup
                    .setTitleContent(title, content)
                    .setButtons(cancelText, confirmText, isHideCancel)
                    .setListener(confirmListener, cancelListener);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            asCustom(popup);
            return popup.setTitle(title);
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        /** One image; the source view, placeholder and save button settings are not used. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader,
                                                  OnImageLongPressListener longPressListener) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            asCustom(popup);
            // isInfinite is ignored as well, where the library passes it on so that the viewer can
            // page round without end.
            return popup.setImageUrls(Collections.singletonList(url), 0)
                    .setBgColor(bgColor)
                    .setXPopupImageLoader(imageLoader)
                    .setLongPressListener(longPressListener);
        }

        /** Several images from currentPosition on black; the source view is not used. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            asCustom(popup);
            return popup.setImageUrls(urls, currentPosition)
                    .setBgColor(Color.BLACK)
                    .setXPopupImageLoader(imageLoader)
                    .setSrcViewUpdateListener(srcViewUpdateListener);
        }
    }
}
