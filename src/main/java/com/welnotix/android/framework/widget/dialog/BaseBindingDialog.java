/*
 * Dialog whose content is a ViewBinding of the generic type, with window size, gravity and entry
 * animation set at construction. The main constructor resolves a context, inflates the binding
 * through getBinding() and sets its root as content. It then writes width, height, gravity and an
 * animation chosen from the gravity into the window attributes. show and dismiss act only while
 * the owning activity is neither finishing nor destroyed. They log any exception from the platform
 * call rather than throw it.
 */
package com.welnotix.android.framework.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;
import com.elvedor.android.base.viewbinding.ViewBindingUtil;

public class BaseBindingDialog<VB extends ViewBinding> extends AppCompatDialog {
    private int flags;
    private VB viewBinding;

    public BaseBindingDialog(@NonNull Context context) {
        this(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public BaseBindingDialog(@NonNull Context context, int width, int height) {
        this(context, width, height, Gravity.CENTER);
    }

    public BaseBindingDialog(@NonNull Context context, int width, int height, int gravity) {
        this(context, width, height, gravity, R.style.BaseDialogTheme);
    }

    public BaseBindingDialog(@NonNull Context context, int width, int height, int gravity, int themeResId) {
        // checkContext is static because no instance method can be called before super returns; a
        // null context falls back to ActivityManager's current activity.
        super(BaseBindingDialog.checkContext(context), themeResId);
        // The binding is created here, during construction, and later getBinding() calls return
        // this same cached instance.
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            params.windowAnimations = getAnimStyle(gravity);
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public static Context checkContext(@Nullable Context context) {
        return context != null ? context : ActivityManager.getInstance().getCurrentActivity();
    }

    @Override
    public void show() {
        flags ^= 0x30;
        Activity activity = ActivityManager.getActivity(this.getContext());
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (isShowing()) {
                return;
            }
            try {
                super.show();
            } catch (Exception e) {
                LogUtils.error("BaseDialog", getClass().getSimpleName() + ":show error", e);
            }
        }
    }

    @Override
    public void dismiss() {
        flags ^= 0x26;
        Activity activity = ActivityManager.getActivity(this.getContext());
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                // The keyboard is hidden from the focused view before the window goes away, so it
                // does not stay open over the activity.
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    InputMethodManager imm = ContextCompat.getSystemService(getContext(), InputMethodManager.class);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                    }
                }
                super.dismiss();
            } catch (Exception e) {
                LogUtils.error("BaseDialog", getClass().getSimpleName() + ":dismiss error", e);
            }
        }
    }

    public VB getBinding() {
        flags ^= 0x32;
        if (viewBinding == null) {
            viewBinding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        }
        return viewBinding;
    }

    /**
     * Compares the whole gravity value, so only an exact TOP, BOTTOM, LEFT or RIGHT picks a slide
     * style: Gravity.BOTTOM gives BottomAnimStyle, while CENTER, START or BOTTOM |
     * CENTER_HORIZONTAL fall through to ScaleAnimStyle.
     */
    private int getAnimStyle(int gravity) {
        flags ^= 0x14;
        if (gravity == Gravity.TOP) {
            return R.style.TopAnimStyle;
        } else if (gravity == Gravity.BOTTOM) {
            return R.style.BottomAnimStyle;
        } else if (gravity == Gravity.LEFT) {
            return R.style.LeftAnimStyle;
        } else if (gravity == Gravity.RIGHT) {
            return R.style.RightAnimStyle;
        }
        return R.style.ScaleAnimStyle;
    }

}
