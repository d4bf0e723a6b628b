/*
 * Gives the dialog subclasses one shared setup through a chain of constructors that fill in
 * default size, gravity and style. The last constructor inflates the layout and configures the
 * window. The defaults are wrap-content size, centred, with the style read from the dialogStyle
 * attribute of the context theme. A null context is swapped for the top activity before the
 * platform Dialog sees it. Because the content view already exists when super returns, subclasses
 * can find their views right after calling a constructor here. show and dismiss are guarded so
 * that a dead activity or a window error does not reach the caller.
 */
package com.welnotix.android.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;

/**
 * dialog基类
 * 
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutResId) {
        // Wrap-content in both directions, centred, with the style taken from the context theme.
        this(context, layoutResId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 构造函数
     * @param layoutId - 绑定xml布局
     */
    public BaseDialog(Context context, int layoutId, boolean bottom) {
        // Full width, wrap-content height, pinned to the bottom edge; the style still comes from
        // the context theme.
        this(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    /**
     * 构造函数
     * @param layoutId - 绑定xml布局
     * @param style 指定style
     */
    public BaseDialog(Context context, int layoutId, int style) {
        // The caller's style is used both as the dialog theme and as the window animation style,
        // with wrap-content size and centred gravity.
        this(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,style);
    }

    /**
     * 构造函数
     */
    public BaseDialog(Context context, int layoutResId, int width, int height) {
        this(context, layoutResId, width, height, Gravity.CENTER);

    }

    /**
     * Static so it can run inside the super(...) argument list before the instance exists; a null
     * context becomes the activity ActivityManager reports as top, and any other context passes
     * through unchanged.
     */
    public static Context checkContext(Context context) {
        if (context == null) {
            return ActivityManager.getInstance().getTopActivity();
        }
        return context;
    }

    /**
     * 构造函数
     */
    public BaseDialog(Context context, int layoutResId, int width, int height, int gravity) {
    	// getTheme sees the original context, so a null context yields Dialog_Standard even though
    	// the dialog itself is built on the top activity.
    	this(context, layoutResId, width, height, gravity, getTheme(context));
    }
    
    private static int getTheme(Context context) {
    	int theme = R.style.Dialog_Standard;
        if (context == null) {
        	return theme;
        }
        Resources.Theme resourceTheme = context.getTheme();
        if (resourceTheme == null) {
        	return theme;
        }
        // If the theme does not set dialogStyle, getResourceId returns 0 rather than
        // Dialog_Standard; the Dialog_Standard fallback applies only when the context or its theme
        // is null.
        TypedArray array = resourceTheme.obtainStyledAttributes(R.attr.dialogStyle, R.styleable.AppTheme);
        if (array != null) {
        	theme = array.getResourceId(R.styleable.AppTheme_dialogStyle, 0);
        	array.recycle();
        }
        return theme;
    }
    
    /**
     * 构造函数
     */
    public BaseDialog(Context context, int layoutResId, int width, int height, int gravity, int style) {
        // checkContext runs before the platform constructor, so Dialog never receives a null
        // context from this chain.
        super(checkContext(context), style);
        // The content is set before the window is configured, so findViewById works in subclass
        // constructors straight after super.
        setContentView(layoutResId);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(style);
        // A transparent window background removes the platform frame, leaving the layout's own
        // background to define the dialog's shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        params.width = width;
        params.height = height;
        params.gravity = gravity;

        // Changes to params take effect on the window only after they are written back with
        // setAttributes.
        window.setAttributes(params);
        // These are only defaults; subclasses turn either one off after calling super.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    @Override
    public void show() {
        // A show requested after the context's activity has stopped being alive, as judged by
        // CheckUtils, is dropped silently.
        if (!CheckUtils.isActivityAlive(getContext())) {
            return;
        }
        try {
            super.show();
        } catch (Exception e) {
            // The subclass name is logged so the failing dialog can be told apart; the exception
            // is not rethrown.
            LogUtils.error("BaseDialog", getClass().getSimpleName() + ":show:" + Log.getStackTraceString(e));
        }
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the platform dismiss is printed and swallowed.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
