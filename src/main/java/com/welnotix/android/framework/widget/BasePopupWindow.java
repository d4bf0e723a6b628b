/*
 * Base popup that builds its content from a subclass layout and only shows or hides while its host
 * activity is alive. The one-argument constructor inflates getLayoutId() when it is non-zero and
 * measures it. It then applies wrap-content size with non-focusable, touchable defaults and calls
 * the onInitView hook. Every show path needs a content view, a non-null anchor and an activity,
 * resolved from the stored context, that is not finishing. Dismiss likewise needs the popup
 * showing and that activity available. Subclasses using the three-argument constructor must call
 * setContentView themselves, or every show request is skipped without notice.
 */
package com.welnotix.android.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.LogUtils;

public abstract class BasePopupWindow extends PopupWindow {
    private static final String TAG = "BasePopupWindow";
    protected View contentView;
    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // getLayoutId() and onInitView() are called here, before a subclass's own field
        // initializers run, so their overrides must not rely on those fields.
        contentView = getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), null, false);
        if (contentView != null) {
            setContentView(contentView);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.setLayoutParams(params);
            // Measuring with an unspecified spec fills in the content's measured width and height
            // before the popup is shown, so callers can read them to position it.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //默认设置不可获取焦点
        setFocusable(false);
        setBackgroundDrawable(null);
        //设置点击菜单外部，则菜单消失，若不设置或者为false，则不会消失
        setOutsideTouchable(false);
        //设置可触摸
        setTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        onInitView();
    }

    /**
     * For subclasses that build and set their own content view; the layout of getLayoutId is not
     * inflated here.
     */
    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Keeping the field in sync is what lets the show guards pass for content set after
        // construction.
        this.contentView = view;
    }

    /** Shows the popup below the anchor, moved by the offsets, at the given size in pixels. */
    public void showAsPercent(View anchor, int xoff, int yoff, int width, int height) {
        setWidth(width);
        setHeight(height);
        // Goes through the guarded override, so the new size is applied even when showing is
        // skipped.
        showAsDropDown(anchor, xoff, yoff);
    }

    protected void onInitView() {

    }

    /** The content layout the one-argument constructor inflates; 0 for subclasses that set their own. */
    protected int getLayoutId() {
        return 0;
    }

    protected void setBackgroundAlpha(float alpha) {
        // Changes the host activity window's alpha, not the popup's: 0.5f makes that window half
        // transparent, and it stays so until set back to 1f.
        Activity activity = ActivityManager.getActivity(this.context);
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    @Override
    public void showAsDropDown(View anchorView) {
        if (contentView != null && anchorView != null) {
            Activity activity = ActivityManager.getActivity(this.context);
            if (activity != null && !activity.isFinishing()) {
                super.showAsDropDown(anchorView);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LogUtils.debug(TAG, getClass().getSimpleName() + "showAsDropDown");
        if (contentView != null && anchor != null) {
            Activity activity = ActivityManager.getActivity(this.context);
            if (activity != null && !activity.isFinishing()) {
                super.showAsDropDown(anchor, xoff, yoff);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        LogUtils.debug(TAG, getClass().getSimpleName() + "showAsDropDown");
        if (contentView != null && anchor != null) {
            Activity activity = ActivityManager.getActivity(this.context);
            if (activity != null && !activity.isFinishing()) {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            }
        }
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        LogUtils.debug(TAG, getClass().getSimpleName() + "showAtLocation");
        if (contentView != null && anchor != null) {
            Activity activity = ActivityManager.getActivity(this.context);
            if (activity != null && !activity.isFinishing()) {
                super.showAtLocation(anchor, gravity, x, y);
            }
        }
    }

    //消失
    @Override
    public void dismiss() {
        LogUtils.debug(TAG, getClass().getSimpleName() + "dismiss");
        // When the host activity is gone or finishing, the call is ignored and the popup stays
        // attached.
        if (isShowing() && !isActivityUnavailable()) {
            super.dismiss();
        }
    }

    public boolean isActivityUnavailable() {
        Activity activity = ActivityManager.getActivity(this.context);
        // True when the context resolves to no activity or to one already finishing.
        return activity == null || activity.isFinishing();
    }
}
