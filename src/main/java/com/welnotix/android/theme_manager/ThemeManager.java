/*
 * Keeps an ordered list of theme observers and calls each in insertion order when
 * notifyThemeChange runs. Null observers are ignored on both add and remove.
 */
package com.welnotix.android.theme_manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:皮肤切换事件管理
 */
public class ThemeManager {
    /**
     * Duplicates are kept, so an observer added twice is notified twice, and one remove call drops
     * only its first occurrence.
     */
    private List<OnThemeChangeObserver> observers = new ArrayList<OnThemeChangeObserver>();

    public void addObserver(OnThemeChangeObserver o) {
        if (o != null) {
            observers.add(o);
        }
    }

    public void notifyThemeChange(ThemeEnum themeEnum) {
        for (OnThemeChangeObserver o : observers) {
            o.onThemeChange(themeEnum);
        }
    }

    public void removeObserver(OnThemeChangeObserver o) {
        if (o != null) {
            observers.remove(o);
        }
    }
}
