/*
 * Password field that starts in visible-text mode and shows a toggle icon at its right edge only
 * while it holds text. The TextWatcher callback adds or removes that right drawable as text
 * changes. A touch released over the drawable flips the input type between visible and hidden
 * password and swaps the icon. currentIcon holds the drawable for the current mode and is rebuilt
 * by updateIcon before it is attached.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

/**
 * 密码输入框
 */
public class PasswordEditText extends EditText implements TextWatcher {

    private static final int SHOW_ICON = R.drawable.icon_show_password; // 显示密码图标

    private static final int HIDE_ICON = R.drawable.icon_hide_password; // 隐藏密码图标

    /**
     * setBounds uses this offset to shift the icon left.
     */
    private static final int ICON_OFFSET_X = DisplayUtils.autoSizeInt(6);
    private static final int ICON_OFFSET_Y = DisplayUtils.autoSizeInt(0);

    /**
     * A new drawable is created on every mode change, so this reference must be reattached to take
     * effect.
     */
    private Drawable currentIcon;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);// 初始显示明文密码
        updateIcon(false);// 初始图标为隐藏密码图标
        setRightIconVisible(false); // 设置初始时不显示图标
        addTextChangedListener(this);
    }

    private void updateIcon(boolean showPassword) {
        currentIcon = getResources().getDrawable(
                showPassword ? SHOW_ICON : HIDE_ICON);
        // Bounds keep the intrinsic size but start at -ICON_OFFSET_X. Example: a 40 px wide icon
        // with an offset of 6 gives a horizontal range of -6 to 34.
        currentIcon.setBounds(-ICON_OFFSET_X,
                ICON_OFFSET_Y,
                currentIcon.getIntrinsicWidth() - ICON_OFFSET_X,
                currentIcon.getIntrinsicHeight() + ICON_OFFSET_Y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) { // 获取设置的图片，检测是否被点击
                // The touch counts only between the start of the drawable area and the inner right
                // padding edge. Example: width 300, total right padding 60 and right padding 10
                // accept x between 240 and 290.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    togglePasswordVisibility();
                }
            }
        }
        // The event is still passed on, so normal text-field touch handling runs as well.
        return super.onTouchEvent(event);
    }

    /**
     * 切换显示密码
     */
    private void togglePasswordVisibility() {
        // Hidden mode is detected by exact equality with these flags. Any other input type,
        // including the initial visible one, toggles to hidden.
        boolean isHiding = getInputType() == (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setInputType(isHiding ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Switching to visible shows HIDE_ICON, and switching to hidden shows SHOW_ICON.
        updateIcon(!isHiding);
        // Reattaching is required because updateIcon created a new drawable object.
        setRightIconVisible(true);
    }

    private void setRightIconVisible(boolean isVisible) {
        Drawable right = isVisible ? currentIcon : null;
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field removes the icon. This also disables the toggle, because onTouchEvent
        // checks the right slot for null.
        setRightIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
