// Stand-in for ShadowLayout (com.lihang): a FrameLayout drawing a rounded background with a soft
// shadow around its child. Its hl_* layout attrs are looked up by name in the app's resources
// (this jar has no res): hl_cornerRadius, hl_shadowLimit, hl_shadowColor, hl_shadowOffsetX,
// hl_shadowOffsetY, hl_layoutBackground.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reads only the six hl_* attributes listed above and draws just a rounded fill with a shadow
 * layer; other attributes such as hl_shadowHidden or the stroke attributes of the real
 * ShadowLayout have no effect here.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private int shadowColor = 0x2A000000;
    private float offsetX, offsetY;
    private int background = Color.WHITE;

    public ShadowLayout(@NonNull Context context) { this(context, null); }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        cornerRadius = 5 * d;
        shadowLimit = 5 * d;
        if (attrs != null) {
            cornerRadius = dimen(context, attrs, "hl_cornerRadius", cornerRadius);
            shadowLimit = dimen(context, attrs, "hl_shadowLimit", shadowLimit);
            offsetX = dimen(context, attrs, "hl_shadowOffsetX", 0);
            offsetY = dimen(context, attrs, "hl_shadowOffsetY", 0);
            shadowColor = color(context, attrs, "hl_shadowColor", shadowColor);
            background = color(context, attrs, "hl_layoutBackground", background);
        }
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    private static int attr(Context c, String name) {
        return c.getResources().getIdentifier(name, "attr", c.getPackageName());
    }

    private static float dimen(Context c, AttributeSet attrs, String name, float def) {
        int id = attr(c, name);
        if (id == 0) return def;
        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.getDimension(0, def); } finally { a.recycle(); }
    }

    private static int color(Context c, AttributeSet attrs, String name, int def) {
        int id = attr(c, name);
        if (id == 0) return def;
        TypedArray a = c.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.getColor(0, def); } finally { a.recycle(); }
    }

    private void applyPadding() {
        int p = (int) shadowLimit;
        setPadding(p + (int) Math.max(0, -offsetX), p + (int) Math.max(0, -offsetY),
                p + (int) Math.max(0, offsetX), p + (int) Math.max(0, offsetY));
    }

    public void setCornerRadius(float radius) { cornerRadius = radius; invalidate(); }

    public void setShadowLimit(float limit) { shadowLimit = limit; applyPadding(); invalidate(); }

    public void setShadowColor(int color) { shadowColor = color; invalidate(); }

    public void setShadowOffsetX(float x) { offsetX = x; applyPadding(); invalidate(); }

    public void setShadowOffsetY(float y) { offsetY = y; applyPadding(); invalidate(); }

    public void setLayoutBackground(int color) { background = color; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(background);
        paint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
