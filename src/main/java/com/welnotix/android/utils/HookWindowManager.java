/*
 * Wraps a WindowManager and forwards every call to it. For add, update and both forms of removal,
 * it calls the listener first with the same arguments and then the real method. Because the
 * listener runs first, it sees a change even when the real call then throws. Nothing in this class
 * calls hookFailed.
 */
package com.welnotix.android.utils;

import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class HookWindowManager implements WindowManager {
    /**
     * Must be non-null; add, update and remove dereference it without a check.
     */
    OnWindowListener listener;
    WindowManager windowManager;

    public HookWindowManager(WindowManager windowManager, OnWindowListener listener){
        this.windowManager = windowManager;
        this.listener = listener;
    }

    @Override
    public Display getDefaultDisplay() {
        return windowManager.getDefaultDisplay();
    }

    @Override
    public void removeViewImmediate(View view) {
        // Notifies before the real removal, so the view is still attached while the listener runs.
        listener.onRemove(view);
        windowManager.removeViewImmediate(view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        listener.onAdd(view,layoutParams);
        windowManager.addView(view, layoutParams);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        listener.updateViewLayout(view, layoutParams);
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void removeView(View view) {
        listener.onRemove(view);
        windowManager.removeView(view);
    }

    @Override
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        // Shortcut requests and getDefaultDisplay pass straight through with no listener call.
        windowManager.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    /**
     * Hidden in the SDK but abstract in the platform class; passed on like the rest.
     */
    public Region getCurrentImeTouchRegion() {
        return windowManager.getCurrentImeTouchRegion();
    }

    public interface OnWindowListener {
        /**
         * Part of the contract, but invoked only by code outside this class.
         */
        void hookFailed(Exception e);

        void onAdd(View view, ViewGroup.LayoutParams layoutParams);

        void onRemove(View view);

        void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams);
    }
}
