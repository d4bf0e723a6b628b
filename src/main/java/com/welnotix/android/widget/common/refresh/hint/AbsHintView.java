/*
 * Base for hint panels whose subclasses build their content in initView and expose its text view
 * through setHint and getHintTextView.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbsHintView extends RelativeLayout {

    public AbsHintView(Context context) {
        this(context, null);
    }

    public AbsHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs inside construction, before subclass field initializers, so subclass fields
        // assigned here must not have initializers.
        initView(context);
    }

    public abstract void initView(Context context);

    public void setHintDrawable(Drawable drawable) {

    }

    public abstract void setHint(String hint);

    public abstract TextView getHintTextView();
}
