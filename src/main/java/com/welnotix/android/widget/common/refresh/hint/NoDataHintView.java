/*
 * No-data hint panel that shows a default string until setHint replaces it, and can place an image
 * above the text.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvedor.android.R;

public class NoDataHintView extends AbsHintView {

    private static final int defaultHintResId = R.string.default_no_data_hint;

    private TextView hintText;

    public NoDataHintView(Context context) {
        super(context);
    }

    public NoDataHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        inflate(context, R.layout.hint_view_not_data, this);
        hintText = (TextView) findViewById(R.id.tv_hint_view_no_data);
        hintText.setText(defaultHintResId);
    }

    @Override
    public void setHintDrawable(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to
            // its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the top slot is used; a null drawable is ignored, leaving any earlier image in
            // place.
            hintText.setCompoundDrawables(null, drawable, null, null);
        }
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
