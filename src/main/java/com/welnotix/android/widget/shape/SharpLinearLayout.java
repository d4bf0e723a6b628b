/*
 * A LinearLayout whose every constructor creates one SharpViewRenderProxy from its context,
 * attributes and style, right after the superclass is built. getRenderProxy returns that proxy.
 */
package com.welnotix.android.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SharpLinearLayout extends LinearLayout implements SharpView {
    private SharpViewRenderProxy renderProxy;

    public SharpLinearLayout(Context context) {
        super(context);
        this.initRenderProxy(context, (AttributeSet)null, 0);
    }

    public SharpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initRenderProxy(context, attrs, 0);
    }

    public SharpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initRenderProxy(context, attrs, defStyleAttr);
    }

    /**
     * The one-argument constructor passes null attributes and style 0. The proxy also receives
     * this layout itself.
     */
    private void initRenderProxy(Context context, AttributeSet attrs, int defStyleAttr) {
        this.renderProxy = new SharpViewRenderProxy(this, context, attrs, defStyleAttr);
    }

    @Override
    public SharpViewRenderProxy getRenderProxy() {
        return this.renderProxy;
    }
}
