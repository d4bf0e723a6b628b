/*
 * Callback interface through which ThemeManager hands each observer the newly chosen theme.
 */
package com.welnotix.android.theme_manager;

/**
 * Description: 主题变更事件观察者
 */
public interface OnThemeChangeObserver {
    void onThemeChange(ThemeEnum themeEnum);
}
