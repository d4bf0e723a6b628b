/*
 * Not-logged-in hint panel showing a default message from initView that setHint can replace and
 * getHintTextView exposes.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvedor.android.R;

public class UnLoginHintView extends AbsHintView {

    private static final int defaultHintResId = R.string.default_unlogin_hint;

    /**
     * Assigned in initView while the superclass constructor runs; adding an initializer would
     * reset it to null afterward.
     */
    private TextView hintText;

    public UnLoginHintView(Context context) {
        super(context);
    }

    public UnLoginHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        inflate(context, R.layout.hint_view_unlogin, this);
        hintText = (TextView) findViewById(R.id.txt_hint_view_unlogin);
        // The default text is set here, so the panel shows it before any setHint call.
        hintText.setText(defaultHintResId);
    }

    @Override
    public void setHint(String hint) {
        hintText.setText(hint);
    }

    @Override
    public TextView getHintTextView() {
        return hintText;
    }
}
