/*
 * A RelativeLayout that owns a RoundViewDelegate for itself. Callers style the background through
 * getDelegate, whose setters rebuild and apply the background on each call. Creating the delegate
 * changes nothing until one of those setters runs.
 */
package com.welnotix.android.widget.common.RoundView;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background (fill, stroke, corners, press colours) is kept by a {@link RoundViewDelegate}.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
