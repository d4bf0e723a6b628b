// Stand-in for HappyBubble (com.xujiaji.happybubble): a layout drawn as a rounded bubble with an
// arrow (look) on one side pointing at a position along that side.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BubbleLayout extends FrameLayout {
    public enum Look { LEFT, TOP, RIGHT, BOTTOM }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Look look = Look.BOTTOM;
    private int lookPosition = -1;
    private int lookWidth, lookLength, bubbleRadius, bubblePadding;

    public BubbleLayout(@NonNull Context context) { this(context, null); }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public BubbleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        lookWidth = (int) (13 * d);
        lookLength = (int) (12 * d);
        bubbleRadius = (int) (8 * d);
        bubblePadding = (int) (8 * d);
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        applyPadding();
    }

    private void applyPadding() {
        int p = bubblePadding;
        setPadding(p + (look == Look.LEFT ? lookLength : 0), p + (look == Look.TOP ? lookLength : 0),
                p + (look == Look.RIGHT ? lookLength : 0), p + (look == Look.BOTTOM ? lookLength : 0));
    }

    public Look getLook() { return look; }

    public void setLook(@NonNull Look look) { this.look = look; applyPadding(); invalidate(); }

    public int getLookLength() { return lookLength; }

    /** Where the arrow points, in px along its side; -1 centres it. */
    public void setLookPosition(int position) { lookPosition = position; invalidate(); }

    public void setBubbleColor(int color) { paint.setColor(color); invalidate(); }

    public void setBubbleRadius(int radius) { bubbleRadius = radius; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                w - (look == Look.RIGHT ? lookLength : 0), h - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(body, bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean vertical = look == Look.TOP || look == Look.BOTTOM;
        float along = lookPosition >= 0 ? lookPosition : (vertical ? w : h) / 2f;
        along = Math.max(bubbleRadius + lookWidth / 2f, Math.min(along, (vertical ? w : h) - bubbleRadius - lookWidth / 2f));
        Path arrow = new Path();
        switch (look) {
            case TOP: arrow.moveTo(along - lookWidth / 2f, body.top); arrow.lineTo(along, 0); arrow.lineTo(along + lookWidth / 2f, body.top); break;
            case BOTTOM: arrow.moveTo(along - lookWidth / 2f, body.bottom); arrow.lineTo(along, h); arrow.lineTo(along + lookWidth / 2f, body.bottom); break;
            case LEFT: arrow.moveTo(body.left, along - lookWidth / 2f); arrow.lineTo(0, along); arrow.lineTo(body.left, along + lookWidth / 2f); break;
            default: arrow.moveTo(body.right, along - lookWidth / 2f); arrow.lineTo(w, along); arrow.lineTo(body.right, along + lookWidth / 2f); break;
        }
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
