/*
 * Exposes the three protected scroll measurements of HorizontalScrollView as public methods that
 * return the parent's values unchanged. The range is the content width, the offset is the current
 * scroll x, and the extent is the visible width, all in pixels.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView whose scroll range, offset and extent can be read from outside.
 */
public class ComputableHorizontalScrollView extends HorizontalScrollView {

    public ComputableHorizontalScrollView(Context context) {
        super(context);
    }

    public ComputableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComputableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    /**
     * The offset runs from 0 up to the range minus the extent.
     */
    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }
}
