// Stand-in for PanelSwitchHelper: the root of an input area (content with an EditText, trigger
// views, and a PanelContainer). PanelSwitchHelper binds it.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.effective.android.panel.view.panel.PanelContainer;

public class PanelSwitchLayout extends LinearLayout {
    public PanelSwitchLayout(@NonNull Context context) { this(context, null); }

    public PanelSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public PanelSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Nullable
    public PanelContainer getPanelContainer() { return find(this, PanelContainer.class, null); }

    /** The input field: the first EditText outside the panels. */
    @Nullable
    public EditText getInputView() { return find(this, EditText.class, PanelContainer.class); }

    @SuppressWarnings("unchecked")
    @Nullable
    static <T extends View> T find(View view, Class<T> type, @Nullable Class<?> skip) {
        if (type.isInstance(view)) return (T) view;
        if (skip != null && skip.isInstance(view)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type, skip);
                if (found != null) return found;
            }
        }
        return null;
    }
}
