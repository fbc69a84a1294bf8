/*
 * Stand-in for Jiguang JVerification (not served): the look of the one-click login page. That page
 * never shows here (see JVerificationInterface), so the builder only takes the settings.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class JVerifyUIConfig {

    public static class Builder {
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setStatusBarColorWithNav(boolean withNav) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offsetY) { return this; }
        public Builder setNumberTextBold(boolean bold) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnTextBold(boolean bold) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean inCenter) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean mark) { return this; }
        public Builder setPrivacyNavColor(int color) { return this; }
        public Builder setPrivacyNavTitleTextColor(int color) { return this; }
        public Builder setPrivacyNavReturnBtnPath(String path) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean dark) { return this; }
        public Builder setPrivacyStatusBarTransparent(boolean transparent) { return this; }
        public Builder setVirtualButtonHidden(boolean hidden) { return this; }
        public Builder setPrivacyVirtualButtonTransparent(boolean transparent) { return this; }
        public Builder enablePrivacyCheckDialog(boolean enable) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }

        /**
         * Every setter above ignores its argument and build gives an empty config, whereas the
         * JVerification builder keeps the settings for the login page it draws.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
