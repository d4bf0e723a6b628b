package com.welnotix.android.framework.modules.theme;

/**
 * The app's skins. Each holds its activity theme styles in the same order as NORMAL's, so an
 * activity's style is swapped by position (see BaseActivity.setAppTheme). NORMAL is the only skin,
 * and with it activities keep their own styles.
 */
public enum Theme {
    NORMAL();

    private final int[] resIds;

    Theme(int... resIds) {
        this.resIds = resIds;
    }

    public int[] getResIds() {
        return resIds;
    }

    /** The position of resId among this skin's styles, or -1. */
    public int indexOfResId(int resId) {
        for (int i = 0; i < resIds.length; i++) {
            if (resIds[i] == resId) {
                return i;
            }
        }
        return -1;
    }
}
