// Stand-in for the Geetest OneLogin SDK (carrier one-tap sign-in): the look of the auth page, kept as given (setter name -> arguments).
package com.geetest.onelogin.config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OneLoginThemeConfig {
    private final Map<String, List<Object>> settings;

    private OneLoginThemeConfig(Map<String, List<Object>> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    public Map<String, List<Object>> getSettings() {
        return settings;
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();

        private Builder put(String name, Object... args) {
            settings.put(name, Arrays.asList(args));
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return put("authBGImgPath", path);
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialogTheme) {
            return put("dialogTheme", isDialog, width, height, x, y, isBottom, isWebViewDialogTheme);
        }

        public Builder setStatusBar(int color, int navigationBarColor, boolean lightColor) {
            return put("statusBar", color, navigationBarColor, lightColor);
        }

        public Builder setAuthNavLayout(int color, int height, boolean isAuthNavTransparent, boolean isAuthNavGone) {
            return put("authNavLayout", color, height, isAuthNavTransparent, isAuthNavGone);
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webNavText, int webNavColor, int webNavSize) {
            return put("authNavTextView", text, color, size, hidden, webNavText, webNavColor, webNavSize);
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return put("authNavReturnImgView", image, width, height, hidden, offsetX);
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return put("logoImgView", image, width, height, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return put("numberView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return put("sloganView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return put("switchView", text, color, size, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnLayout(String image, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            return put("logBtnLayout", image, width, height, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return put("logBtnTextView", text, color, size);
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRightX) {
            return put("logBtnLoadingView", image, width, height, offsetRightX);
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean isChecked, int width, int height) {
            return put("privacyCheckBox", uncheckedImage, checkedImage, isChecked, width, height);
        }

        public Builder setPrivacyLayout(int width, int offsetBottomY, int offsetY, int offsetX, boolean isTextCenter) {
            return put("privacyLayout", width, offsetBottomY, offsetY, offsetX, isTextCenter);
        }

        public Builder setPrivacyTextView(String textBefore, String textEnd, String separator, String textAfter) {
            return put("privacyTextView", textBefore, textEnd, separator, textAfter);
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(new LinkedHashMap<>(settings));
        }
    }
}
