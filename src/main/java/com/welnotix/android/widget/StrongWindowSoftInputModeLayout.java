/*
 * Keeps the activity window's bottom inset equal to the soft keyboard or navigation bar height,
 * and clears the left, top and right insets. A global layout listener records the visible frame
 * bottom from the first layout as screenHeight. On each later layout it sets keyboardHeight to
 * screenHeight minus the current bottom. When that value changes it calls fitSystemWindows again,
 * which picks the bottom inset from keyboardHeight and the navigation-bar checks. The context must
 * be an Activity, because both paths cast it to get the window.
 */
package com.welnotix.android.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.welnotix.android.sdk.lib.util.LogUtils;

public class StrongWindowSoftInputModeLayout extends RelativeLayout {

    /**
     * Left, top and right system insets recorded before they are cleared; the fourth slot is never
     * written.
     */
    private int[] systemInsets = new int[4];
    private static String logTag = StrongWindowSoftInputModeLayout.class.getName();
    /**
     * Value from the previous layout pass; −1 until the first pass, so that pass never counts as a
     * change.
     */
    private int lastKeyboardHeight = -1;

    private int keyboardHeight = -1;
    /**
     * Navigation-bar state from the first layout; it decides whether the bar's height is added to
     * a keyboard height.
     */
    private boolean navigationBarPresent;
    protected int screenHeight = 0;

    public StrongWindowSoftInputModeLayout(Context context) {
        super(context);
        registerLayoutListener();
    }

    public StrongWindowSoftInputModeLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        registerLayoutListener();
    }

    private void registerLayoutListener() {
        // Every constructor registers the layout listener that updates keyboardHeight.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// 应用可以显示的区域。此处包括应用占用的区域，
				// 以及ActionBar和状态栏，但不含设备底部的虚拟按键。
				Rect r = new Rect();
				((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
				// Only the first layout sets the baseline. Later changes to the visible frame are
				// measured against it, not against the real display size.
				if (screenHeight == 0) {
					screenHeight = r.bottom;
					navigationBarPresent = isNavigationBarVisible(getContext(),((Activity) getContext()).getWindow());
				}
				LogUtils.debug(logTag, navigationBarPresent + "屏幕高度" + screenHeight);
				// For example, a baseline of 1920 and a current bottom of 1100 give a
				// keyboardHeight of 820.
				keyboardHeight = screenHeight - r.bottom;

				if (lastKeyboardHeight != -1&&keyboardHeight!=lastKeyboardHeight){

					// An empty rect means the left, top and right values are zero. Only the
					// bottom, computed from keyboardHeight, affects layout.
					fitSystemWindows(new Rect());

					if (keyboardHeight > 0){
						LogUtils.debug(logTag, "导航出现" + keyboardHeight);
					}else{
						LogUtils.debug(logTag, "导航消失" + keyboardHeight);
					}
				}
				lastKeyboardHeight = keyboardHeight;
			}
		});
    }

    public StrongWindowSoftInputModeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerLayoutListener();
    }

    @TargetApi(21)
    public StrongWindowSoftInputModeLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerLayoutListener();
    }

    /**
     * 清除左、上、右的系统窗口边距，底部按导航栏和软键盘高度重新计算
     */
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Below KitKat, the insets pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
            final boolean hasNav = isNavigationBarVisible(getContext(),((Activity) getContext()).getWindow());
            // Looks up the system navigation bar height resource, used whenever the bar is visible
            // and no keyboard height applies.
            int identifier = ((Activity) getContext()).getResources().getIdentifier(
                    "navigation_bar_height", "dimen", "android");
            int height = ((Activity) getContext()).getResources().getDimensionPixelSize(identifier);
            if (hasNav) {
                LogUtils.debug(logTag, "1导航"+ keyboardHeight);
                // 0 and −1 mean the visible frame matches the baseline or no layout has run yet,
                // so only the navigation bar height is reserved.
                if (keyboardHeight == 0 || keyboardHeight == -1){
                    LogUtils.debug(logTag, "导航还原");
                    insets.bottom = height;
                }else if (keyboardHeight > 0 && keyboardHeight <=150){
                    LogUtils.debug(logTag, "导航无到有");
                    insets.bottom = keyboardHeight;
                }else if (keyboardHeight > 150){
                    LogUtils.debug(logTag, "导航输入法");
                    // With the 820 px example and a bar seen at first layout, a 126 px bar height
                    // gives an inset of 946.
                    insets.bottom = navigationBarPresent ? keyboardHeight + height : keyboardHeight;
                }else{
                    LogUtils.debug(logTag, "导航有到无");
                    insets.bottom = keyboardHeight ;
                }
            } else {
                LogUtils.debug(logTag, "导航无的时候还原");
                // Without a visible bar, heights of 150 or less give no bottom inset.
                insets.bottom = keyboardHeight  <= 150 ? 0 : keyboardHeight;
            }
        }
        return super.fitSystemWindows(insets);
    }

    /**
     * 法一:根据WindowManager获得是否有底部按钮存在
     */
    private boolean hasNavBarFromManager(WindowManager wm) {
        Display d = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 法二：根据屏幕实际尺寸与可见区域判断导航栏是否显示
     */
    public static boolean isNavigationBarVisible(@NonNull final Context context,
                                                 @NonNull final Window window) {
        final Display display = window.getWindowManager().getDefaultDisplay();
        final Point realDisplayPoint = new Point();
        display.getRealSize(realDisplayPoint);
        final View decorView = window.getDecorView();
        final int orientation = context.getResources().getConfiguration().orientation;

        if (Configuration.ORIENTATION_LANDSCAPE == orientation) { // 横屏
            final View contentView = decorView.findViewById(android.R.id.content);
            if (realDisplayPoint.x == contentView.getWidth()) {
                return false;
            } else {
                return true;
            }
        } else {
            final Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != realDisplayPoint.y;
        }
    }

    /**
     * 法三：根据DisplayMetrics获得是否有底部按钮存在
     */
    @TargetApi(14)
    private static boolean hasNavBarFromActivity(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 记录左、上、右的系统窗口边距，只向下传递底部边距
     */
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            systemInsets[0] = insets.getSystemWindowInsetLeft();
            Log.e("mInsets[0]", systemInsets[0] + "");
            systemInsets[1] = insets.getSystemWindowInsetTop();
            Log.e("mInsets[1]", systemInsets[1] + "");
            systemInsets[2] = insets.getSystemWindowInsetRight();
            Log.e("mInsets[2]", systemInsets[2] + "");
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        }
        return insets;
    }
}
