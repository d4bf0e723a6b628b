/*
 * A PopupWindow subclass that adds no behaviour of its own: each constructor passes its arguments
 * straight to the matching PopupWindow constructor, so the popups share one common parent type.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow base of the popups that build and size their content themselves.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopupWindow(View contentView) {
        super(contentView);
    }
}
