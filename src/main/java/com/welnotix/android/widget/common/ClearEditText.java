/*
 * Keeps the end compound drawable in step with three conditions: the clear icon is switched on,
 * the field has focus, and the text is not empty. Every text change, focus change and
 * setShowClearIcon call reruns updateClearIcon, which puts the cached icon in the end slot or
 * removes it and leaves the other three slots as they are. onTouchEvent treats a finger lifted
 * over the end icon's width at the right edge as a tap on the icon and empties the text.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.elvedor.android.R;

/**
 * EditText that, once the clear icon is switched on, shows it at its end while it has focus and
 * text; a tap on the icon empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    /**
     * False by default, so the icon never shows until setShowClearIcon(true) is called.
     */
    private boolean showClearIcon;
    /**
     * Loaded once, when first needed, and reused afterwards.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing the platform edit-text style keeps the normal edit field look that a default
        // style of 0 would drop.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    public void setShowClearIcon(boolean showClearIcon) {
        this.showClearIcon = showClearIcon;
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = null;
        if (showClearIcon && hasFocus() && getText() != null && getText().length() > 0) {
            if (clearDrawable == null) {
                clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_search_history_clear);
            }
            end = clearDrawable;
        }
        // The relative setter keeps the start, top and bottom drawables set elsewhere; the end
        // slot is always replaced.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // updateClearIcon owns the end slot, so this is non-null only while the clear icon shows.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Emptying the text fires afterTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
