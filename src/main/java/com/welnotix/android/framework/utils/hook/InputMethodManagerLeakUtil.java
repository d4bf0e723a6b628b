/*
 * Clears InputMethodManager's references to views of a given Context so that Context can be
 * garbage collected. For each of three private fields, it reads the value through reflection and
 * nulls it when it is a View whose context is exactly destContext.
 */
package com.welnotix.android.framework.utils.hook;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 手动释放InputMethodManager中mCurRootView，mServedView，mNextServedView等变量对目标Context的引用，解除内存泄漏.
 *
 */
public class InputMethodManagerLeakUtil {

    public static void fixInputMethodLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] requestFields = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String fieldName : requestFields) {
            try {
                Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj_get = field.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View actionView = (View) obj_get;
                    if (actionView.getContext() == destContext) {
                        field.set(imm, null);
                    } else {
                        // A View owned by another Context ends the whole loop, so any remaining
                        // fields are left unchecked; a null or non-View value just moves on to the
                        // next field.
                        return;
                    }
                }
            } catch (Exception e) {
                // Reflection failures, such as a field that is not declared on this platform
                // version, are printed and the loop continues with the next name.
                e.printStackTrace();
            }
        }
    }
}
