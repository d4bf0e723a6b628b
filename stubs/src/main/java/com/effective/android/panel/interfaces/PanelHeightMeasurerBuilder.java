// Stand-in for PanelSwitchHelper: a PanelHeightMeasurer given as functions.
package com.effective.android.panel.interfaces;

import kotlin.jvm.functions.Function0;

public class PanelHeightMeasurerBuilder implements PanelHeightMeasurer {
    private Function0<Integer> defaultHeight;
    private Function0<Integer> triggerId;
    private Function0<Boolean> synchronize;

    public void getTargetPanelDefaultHeight(Function0<Integer> f) { defaultHeight = f; }

    public void getPanelTriggerId(Function0<Integer> f) { triggerId = f; }

    public void synchronizeKeyboardHeight(Function0<Boolean> f) { synchronize = f; }

    @Override public boolean synchronizeKeyboardHeight() { return synchronize == null || synchronize.invoke(); }

    @Override public int getTargetPanelDefaultHeight() { return defaultHeight == null ? 0 : defaultHeight.invoke(); }

    @Override public int getPanelTriggerId() { return triggerId == null ? -1 : triggerId.invoke(); }
}
