/*
 * Request-failed hint panel: initView inflates its layout and shows a default message, which
 * setHint can replace and getHintTextView exposes.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvedor.android.R;

public class RequestFailHintView extends AbsHintView {

    private static final int defaultHintResId = R.string.default_request_failed_hint;

    /**
     * Set in initView during the superclass constructor, so it must keep having no initializer or
     * the value would be reset to null.
     */
    private TextView hintText;

    public RequestFailHintView(Context context) {
        super(context);
    }

    public RequestFailHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        inflate(context, R.layout.hint_view_request_fail, this);
        hintText = (TextView) findViewById(R.id.txt_hint_view_request_fail);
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
