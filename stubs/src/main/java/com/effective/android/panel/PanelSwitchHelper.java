// Stand-in for PanelSwitchHelper (com.effective.android.panel): switches an input area between
// the soft keyboard, one of its panels and nothing. Clicking the input field opens the keyboard;
// clicking a panel's trigger view opens (or toggles) that panel; listeners hear each change.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;
import com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.utils.DisplayUtil;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.view.panel.PanelContainer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PanelSwitchHelper {
    private static final int STATE_NONE = -1;
    private static final int STATE_KEYBOARD = 0;

    public static class Builder {
        private final Fragment fragment;
        private final Activity activity;
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<OnViewClickListener> clickListeners = new ArrayList<>();
        private final List<PanelHeightMeasurer> heightMeasurers = new ArrayList<>();
        private boolean contentScrollOutsideEnable = true;

        public Builder(@NonNull Fragment fragment) { this.fragment = fragment; this.activity = null; }

        public Builder(@NonNull Activity activity) { this.fragment = null; this.activity = activity; }

        public Builder addPanelChangeListener(@NonNull OnPanelChangeListener listener) { panelChangeListeners.add(listener); return this; }

        public Builder addPanelChangeListener(@NonNull Function1<? super OnPanelChangeListenerBuilder, Unit> dsl) {
            OnPanelChangeListenerBuilder b = new OnPanelChangeListenerBuilder();
            dsl.invoke(b);
            return addPanelChangeListener(b);
        }

        public Builder addEditTextFocusChangeListener(@NonNull OnEditFocusChangeListener listener) { focusListeners.add(listener); return this; }

        public Builder addEditTextFocusChangeListener(@NonNull Function1<? super OnEditFocusChangeListenerBuilder, Unit> dsl) {
            OnEditFocusChangeListenerBuilder b = new OnEditFocusChangeListenerBuilder();
            dsl.invoke(b);
            return addEditTextFocusChangeListener(b);
        }

        public Builder addViewClickListener(@NonNull OnViewClickListener listener) { clickListeners.add(listener); return this; }

        public Builder addPanelHeightMeasurer(@NonNull PanelHeightMeasurer measurer) { heightMeasurers.add(measurer); return this; }

        public Builder addPanelHeightMeasurer(@NonNull Function1<? super PanelHeightMeasurerBuilder, Unit> dsl) {
            PanelHeightMeasurerBuilder b = new PanelHeightMeasurerBuilder();
            dsl.invoke(b);
            return addPanelHeightMeasurer(b);
        }

        /**
         * In this stub the flag is only stored and read back through isContentScrollOutsizeEnable,
         * and it never changes the layout, unlike the real helper, where it decides how the
         * content area moves when the keyboard or a panel opens.
         */
        public Builder contentScrollOutsideEnable(boolean enable) { contentScrollOutsideEnable = enable; return this; }

        /**
         * The flag is ignored in this stub, while the real builder uses it to turn on the
         * library's log output.
         */
        public Builder logTrack(boolean enable) { return this; }

        public PanelSwitchHelper build() { return build(false); }

        public PanelSwitchHelper build(boolean showKeyboard) {
            View root = fragment != null ? fragment.getView() : activity.getWindow().getDecorView();
            if (root == null) throw new IllegalStateException("build the PanelSwitchHelper once the view exists");
            PanelSwitchHelper helper = new PanelSwitchHelper(this, root);
            if (showKeyboard) helper.toKeyboardState();
            return helper;
        }
    }

    private final Builder builder;
    private final View root;
    private final PanelSwitchLayout switchLayout;
    private final PanelContainer container;
    private final EditText input;
    private int state = STATE_NONE;
    private boolean contentScrollOutsideEnable;

    private PanelSwitchHelper(Builder builder, View root) {
        this.builder = builder;
        this.root = root;
        this.contentScrollOutsideEnable = builder.contentScrollOutsideEnable;
        switchLayout = findSwitchLayout(root);
        container = switchLayout == null ? null : switchLayout.getPanelContainer();
        input = switchLayout == null ? null : switchLayout.getInputView();
        if (input != null) {
            input.setOnClickListener(v -> {
                for (OnViewClickListener l : builder.clickListeners) l.onClickBefore(v);
                toKeyboardState();
            });
            input.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener l : builder.focusListeners) l.onFocusChange(v, hasFocus);
                if (hasFocus && state != STATE_KEYBOARD) toKeyboardState();
            });
        }
        if (container != null) {
            for (IPanelView panel : container.getPanels()) {
                View trigger = root.findViewById(panel.getBindingTriggerViewId());
                if (trigger == null) continue;
                trigger.setOnClickListener(v -> {
                    for (OnViewClickListener l : builder.clickListeners) l.onClickBefore(v);
                    if (state == v.getId() && panel.isTriggerViewCanToggle()) toKeyboardState();
                    else toPanelState(v.getId());
                });
            }
        }
    }

    @Nullable
    private static PanelSwitchLayout findSwitchLayout(View root) {
        View found = root;
        if (found instanceof PanelSwitchLayout) return (PanelSwitchLayout) found;
        if (found instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) found;
            for (int i = 0; i < g.getChildCount(); i++) {
                PanelSwitchLayout l = findSwitchLayout(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) root.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Unlike the real helper, which sizes a panel to the measured keyboard height once that is
     * known, this stub never measures the keyboard and never calls synchronizeKeyboardHeight. It
     * takes the default height of the first measurer for this trigger that is above zero, or else
     * 260dp.
     */
    private int panelHeight(int triggerViewId) {
        for (PanelHeightMeasurer m : builder.heightMeasurers) {
            if (m.getPanelTriggerId() == triggerViewId && m.getTargetPanelDefaultHeight() > 0) return m.getTargetPanelDefaultHeight();
        }
        return DisplayUtil.dip2px(root.getContext(), 260f);
    }

    public boolean isPanelState() { return state != STATE_NONE && state != STATE_KEYBOARD; }

    public boolean isKeyboardState() { return state == STATE_KEYBOARD; }

    public boolean isResetState() { return state == STATE_NONE; }

    public boolean isContentScrollOutsizeEnable() { return contentScrollOutsideEnable; }

    public void setContentScrollOutsizeEnable(boolean enable) { contentScrollOutsideEnable = enable; }

    public void toKeyboardState() { toKeyboardState(false); }

    public void toKeyboardState(boolean async) {
        if (container != null) container.showPanel(null, 0);
        if (input != null) {
            input.requestFocus();
            Runnable show = () -> imm().showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            if (async) input.post(show); else show.run();
        }
        if (state == STATE_KEYBOARD) return;
        state = STATE_KEYBOARD;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onKeyboard();
    }

    public void toPanelState(int triggerViewId) {
        IPanelView panel = container == null ? null : container.getPanelView(triggerViewId);
        if (panel == null) return;
        imm().hideSoftInputFromWindow(root.getWindowToken(), 0);
        int height = panelHeight(triggerViewId);
        View panelView = (View) panel;
        int oldW = panelView.getWidth(), oldH = panelView.getHeight();
        container.showPanel(panel, height);
        state = triggerViewId;
        for (OnPanelChangeListener l : builder.panelChangeListeners) {
            l.onPanel(panel);
            l.onPanelSizeChange(panel, root.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE,
                    oldW, oldH, root.getWidth(), height);
        }
    }

    public void resetState() {
        imm().hideSoftInputFromWindow(root.getWindowToken(), 0);
        if (container != null) container.showPanel(null, 0);
        if (input != null) input.clearFocus();
        if (state == STATE_NONE) return;
        state = STATE_NONE;
        for (OnPanelChangeListener l : builder.panelChangeListeners) l.onNone();
    }

    /** Back while the keyboard or a panel shows closes it and returns true. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == STATE_NONE) return false;
        resetState();
        return true;
    }
}
