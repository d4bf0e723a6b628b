// Stand-in for PanelSwitchHelper: the default height of a panel before the keyboard height is known.
package com.effective.android.panel.interfaces;

public interface PanelHeightMeasurer {
    boolean synchronizeKeyboardHeight();

    int getTargetPanelDefaultHeight();

    int getPanelTriggerId();
}
