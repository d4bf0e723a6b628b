// Stand-in for PanelSwitchHelper: told when the keyboard, a panel or nothing is shown.
package com.effective.android.panel.interfaces.listener;

import androidx.annotation.Nullable;

import com.effective.android.panel.view.panel.IPanelView;

public interface OnPanelChangeListener {
    void onKeyboard();

    void onNone();

    void onPanel(@Nullable IPanelView panel);

    void onPanelSizeChange(@Nullable IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
}
