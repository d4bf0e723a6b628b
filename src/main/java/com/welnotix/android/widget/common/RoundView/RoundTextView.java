/*
 * An AppCompatTextView that owns a RoundViewDelegate. Callers reach the delegate through
 * getDelegate; each of its setters rebuilds the background and, once a press text colour is set,
 * the text colours too. The constructor only creates the delegate.
 */
package com.welnotix.android.widget.common.RoundView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView whose background (fill, stroke, corners, press colours) is kept by a {@link RoundViewDelegate}.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
