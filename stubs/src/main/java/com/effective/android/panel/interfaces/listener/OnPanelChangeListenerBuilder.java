// Stand-in for PanelSwitchHelper: collects the panel-change callbacks given as functions.
package com.effective.android.panel.interfaces.listener;

import androidx.annotation.Nullable;

import com.effective.android.panel.view.panel.IPanelView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class OnPanelChangeListenerBuilder implements OnPanelChangeListener {
    private Function0<Unit> onKeyboard;
    private Function0<Unit> onNone;
    private Function1<? super IPanelView, Unit> onPanel;
    private PanelSizeChange onPanelSizeChange;

    /** onPanelSizeChange(panel, portrait, oldWidth, oldHeight, width, height). */
    public interface PanelSizeChange {
        void invoke(@Nullable IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height);
    }

    public void onKeyboard(Function0<Unit> f) { onKeyboard = f; }

    public void onNone(Function0<Unit> f) { onNone = f; }

    public void onPanel(Function1<? super IPanelView, Unit> f) { onPanel = f; }

    public void onPanelSizeChange(PanelSizeChange f) { onPanelSizeChange = f; }

    @Override public void onKeyboard() { if (onKeyboard != null) onKeyboard.invoke(); }

    @Override public void onNone() { if (onNone != null) onNone.invoke(); }

    @Override public void onPanel(@Nullable IPanelView panel) { if (onPanel != null) onPanel.invoke(panel); }

    @Override
    public void onPanelSizeChange(@Nullable IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
        if (onPanelSizeChange != null) onPanelSizeChange.invoke(panel, portrait, oldWidth, oldHeight, width, height);
    }
}
