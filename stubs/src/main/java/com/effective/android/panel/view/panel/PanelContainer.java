// Stand-in for PanelSwitchHelper: holds the panels; shows one at a time at the panel height.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PanelContainer extends FrameLayout {
    public PanelContainer(@NonNull Context context) { this(context, null); }

    public PanelContainer(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public PanelContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (IPanelView p : getPanels()) ((View) p).setVisibility(GONE);
        setVisibility(GONE);
    }

    @NonNull
    public List<IPanelView> getPanels() {
        List<IPanelView> out = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof IPanelView) out.add((IPanelView) child);
        }
        return out;
    }

    @Nullable
    public IPanelView getPanelView(int triggerViewId) {
        for (IPanelView p : getPanels()) if (p.getBindingTriggerViewId() == triggerViewId) return p;
        return null;
    }

    /** Shows the panel (null: hides all) at the given height. */
    public void showPanel(@Nullable IPanelView panel, int height) {
        for (IPanelView p : getPanels()) ((View) p).setVisibility(p == panel ? VISIBLE : GONE);
        if (panel == null) {
            setVisibility(GONE);
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && height > 0) {
            lp.height = height;
            setLayoutParams(lp);
        }
        setVisibility(VISIBLE);
    }
}
