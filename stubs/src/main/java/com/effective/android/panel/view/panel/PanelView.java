// Stand-in for PanelSwitchHelper: a panel (e.g. emoji board) inside a PanelContainer. Its content
// layout and trigger view come from the app's panel_layout / panel_trigger / panel_toggle attrs
// (looked up by name: this jar has no res) or from setters.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PanelView extends FrameLayout implements IPanelView {
    private int triggerViewId = NO_ID;
    private boolean toggle = true;

    public PanelView(@NonNull Context context) { this(context, null); }

    public PanelView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public PanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        int layout = attr(context, "panel_layout"), trigger = attr(context, "panel_trigger"), tgl = attr(context, "panel_toggle");
        if (layout != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{layout});
            int res = a.getResourceId(0, 0);
            a.recycle();
            if (res != 0) LayoutInflater.from(context).inflate(res, this, true);
        }
        if (trigger != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{trigger});
            triggerViewId = a.getResourceId(0, NO_ID);
            a.recycle();
        }
        if (tgl != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{tgl});
            toggle = a.getBoolean(0, true);
            a.recycle();
        }
    }

    static int attr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    public void setTriggerViewId(int id) { triggerViewId = id; }

    @Override public int getBindingTriggerViewId() { return triggerViewId; }

    @Override public boolean isTriggerViewCanToggle() { return toggle; }

    @Override public boolean isShowing() { return isShown(); }
}
