package com.welnotix.android.widget;

/**
 * Told by {@link KeyboardHeightProvider} when the soft keyboard height changes.
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
