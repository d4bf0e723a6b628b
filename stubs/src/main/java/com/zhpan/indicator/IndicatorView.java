// Stand-in for zhpan viewpagerindicator: draws one slider per page (circles, dashes or round
// rects by the style), the current one in the checked colour and width.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(@NonNull Context context) { this(context, null); }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = options.getPageSize();
        if (n <= 1) return;
        float top = getPaddingTop();
        for (int i = 0; i < n; i++) {
            // Slide mode is never read here: the checked slider is always drawn whole in its own
            // slot. The library's drawers shift or stretch it by the scroll progress in the
            // non-NORMAL slide modes.
            boolean checked = i == options.getCurrentPosition();
            float w = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
            float left = sliderLeft(i);
            paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            if (options.getIndicatorStyle() == 0) {
                canvas.drawCircle(left + w / 2f, top + w / 2f, w / 2f, paint);
            } else {
                float h = options.getSliderHeight();
                rect.set(left, top, left + w, top + h);
                float r = options.getIndicatorStyle() == 4 ? h / 2f : 0f;
                canvas.drawRoundRect(rect, r, r, paint);
            }
        }
    }
}
