/*
 * Base class for the app's popups. It inflates the layout chosen by the subclass, binds views to
 * it, measures it ahead of time, and wraps the show and dismiss calls. Every show variant does
 * nothing when the root or anchor is null or when the owning Activity is missing or finishing;
 * otherwise it binds the views again before showing. dismiss has the same Activity check, so a
 * popup on a finishing Activity is left as it is. Subclasses provide getLayoutId and may override
 * optionAfterInit; both are called from this constructor.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.LogUtils;

public abstract class BasePopupWindow extends PopupWindow {
    protected Context mContext;
    protected View mRootView;
    /**
     * Replaced on each show by a new binding, and released by unBind.
     */
    protected Unbinder unbinder;

    private static final String TAG = "BasePopupWindow";

    //初始化
    public BasePopupWindow(Context context) {
        // getLayoutId and optionAfterInit are called below, before any subclass field initializers
        // run, so overrides must not rely on subclass fields.
        super(context);
        mContext = context;
        // The view is inflated without a parent, so the layout's own root layout params are not
        // applied; WRAP_CONTENT params are set explicitly below.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null, false);
        if (null != mRootView) {
            //initView
            unbinder = ButterKnife.bind(this, mRootView);
            setContentView(mRootView);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRootView.setLayoutParams(layoutParams);
            // A 0 MeasureSpec is UNSPECIFIED, so the view measures at its natural wrap-content
            // size. That gives subclasses a measured width and height to position with before the
            // first show.
            mRootView.measure(0, 0);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is non-focusable, touchable and not closed by outside touches, so the screen
        // behind it keeps input focus. INPUT_METHOD_NEEDED lets it sit over the keyboard instead
        // of covering it.
        setFocusable(false);
        setBackgroundDrawable(null);
        setOutsideTouchable(false);
        setTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        optionAfterInit();
    }

    protected void optionAfterInit() {

    }


    protected abstract int getLayoutId();


    //设置背景透明度
    protected void bgAlpha(float bgAlpha) {
        Activity activity = ActivityManager.getActivity(mContext);
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = bgAlpha;
            window.setAttributes(params);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mRootView == null || anchor == null) return;
        Activity activity = ActivityManager.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Binding again on each show means the fields refer to mRootView, even after unBind has
        // cleared them.
        unbinder = ButterKnife.bind(this, mRootView);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LogUtils.d(TAG, getClass().getSimpleName() + "showAsDropDown");
        if (mRootView == null || anchor == null) return;
        Activity activity = ActivityManager.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        unbinder = ButterKnife.bind(this, mRootView);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        LogUtils.d(TAG, getClass().getSimpleName() + "showAsDropDown");
        if (mRootView == null || anchor == null) return;
        Activity activity = ActivityManager.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        unbinder = ButterKnife.bind(this, mRootView);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        LogUtils.d(TAG, getClass().getSimpleName() + "showAtLocation");
        if (mRootView == null || parent == null) return;
        Activity activity = ActivityManager.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        unbinder = ButterKnife.bind(this, mRootView);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        LogUtils.d(TAG, getClass().getSimpleName() + "dismiss");
        // super.dismiss is called only when the popup is visible and its Activity is still alive,
        // so calling this twice, or from a delayed callback, does nothing.
        if (isShowing() && !checkContextNull()) {
            super.dismiss();
        }
    }

    /**
     * Despite the name, this returns true when no Activity is found or the Activity is finishing.
     */
    public boolean checkContextNull() {
        Activity activity = ActivityManager.getActivity(mContext);
        return activity == null || activity.isFinishing();
    }

    /**
     * Safe to call repeatedly because unbinder is set to null after the first call. A later show
     * will bind again.
     */
    public void unBind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
