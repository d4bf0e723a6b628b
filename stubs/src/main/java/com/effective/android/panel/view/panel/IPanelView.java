// Stand-in for PanelSwitchHelper: a panel that opens when its trigger view is clicked.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
