/*
 * Swaps private window-manager references through reflection so that views added as windows are
 * reported to listeners. hookDialog and hookPopupWindow wrap one object's window manager in a
 * HookWindowManager that carries a single listener. hookWindowManagerGlobal instead replaces the
 * process-wide root view list with a WindowViewList, whose add notifies every listener in the
 * shared static list. That list is filled through addListener and removeListener, and it also
 * receives hookFailed when the global swap throws.
 */
package com.welnotix.android.utils;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welnotix.android.sdk.lib.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HookWindowUtil {

    /**
     * True only after hookWindowManagerGlobal has replaced the view list; it is set back to false
     * when an attempt throws.
     */
    public static boolean hooked;

    /**
     * Used by the global hook on each window add and on hook failure; the per-dialog and per-popup
     * hooks take their own listener instead.
     */
    private static List<HookWindowManager.OnWindowListener> listeners = new ArrayList<>();

    public static void addListener(HookWindowManager.OnWindowListener listener) {
        // A listener that is equal to one already registered is skipped, so it is notified only
        // once per add.
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(HookWindowManager.OnWindowListener listener) {
        listeners.remove(listener);
    }

    /**
     * 拦截普通的dialog
     */
    public static void hookDialog(final Dialog dialog, final HookWindowManager.OnWindowListener onWindowListener) {

        try {
            // Reads the dialog's private field; if the field is absent, the NoSuchFieldException
            // branch prints the trace and the dialog is left unhooked.
            Field fieldWindowManager = Dialog.class.getDeclaredField("mWindowManager");
            fieldWindowManager.setAccessible(true);
            Object orgWindowManager = fieldWindowManager.get(dialog);
            HookWindowManager hookWindowManager = new HookWindowManager((WindowManager) orgWindowManager, onWindowListener);
            // After this write, later window calls on this dialog go through the wrapper; a second
            // call wraps the wrapper again.
            fieldWindowManager.set(dialog, hookWindowManager);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 拦截popupWindow
     */
    public static void hookPopupWindow(final PopupWindow popupWindow, final HookWindowManager.OnWindowListener onWindowListener) {
        try {
            // Same swap as hookDialog, applied to PopupWindow's field; failures are only printed.
            Field fieldWindowManager = PopupWindow.class.getDeclaredField("mWindowManager");
            fieldWindowManager.setAccessible(true);
            Object orgWindowManager = fieldWindowManager.get(popupWindow);
            HookWindowManager hookWindowManager = new HookWindowManager((WindowManager) orgWindowManager, onWindowListener);
            fieldWindowManager.set(popupWindow, hookWindowManager);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拦截弹窗系统，全局性拦截：替换WindowManagerGlobal的mViews，所有添加到window的view都会通知监听者
     */
    public static void hookWindowManagerGlobal() {
        try {
            Class<?> clsWindowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");

            Method methodGetInstance = clsWindowManagerGlobal.getMethod("getInstance");
            // getInstance is static, so null is passed as the receiver.
            Object objWindowManagerGlobal = methodGetInstance.invoke(null);
            Field fielsViews = clsWindowManagerGlobal.getDeclaredField("mViews");
            fielsViews.setAccessible(true);
            ArrayList<View> views = (ArrayList<View>) fielsViews.get(objWindowManagerGlobal);
            // Views that are already attached are copied in with addAll, which does not go through
            // the overridden add, so only windows added later reach the listeners.
            WindowViewList windowViewList = new WindowViewList();
            windowViewList.addAll(views);
            fielsViews.set(objWindowManagerGlobal, windowViewList);

            hooked = true;
        } catch (Exception e) {
            // Any reflective failure, including a ClassCastException if the field is not an
            // ArrayList, clears the flag, logs the trace and hands the exception to each
            // registered listener.
            hooked = false;

            LogUtils.d("WindowManagerGlobal", Log.getStackTraceString(e));

            if(listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).hookFailed(e);
                }
            }
        }
    }

    /**
     * Raw ArrayList so it can replace the field whatever its element type; add casts each element
     * to View, so a non-View element throws ClassCastException.
     */
    public static class WindowViewList extends ArrayList {
        @Override
        public boolean add(Object object) {
            return addView((View) object);
        }

        public boolean addView(View view) {

            LogUtils.d("WindowManagerGlobal", "add");

            // Listeners receive the view with a null second argument, before the view is appended
            // to the list.
            if(listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onAdd(view, null);
                }
            }

            // Returning the superclass result keeps normal list behaviour, so the view is still
            // stored and the caller sees the usual return value.
            return super.add(view);
        }
    }
}
