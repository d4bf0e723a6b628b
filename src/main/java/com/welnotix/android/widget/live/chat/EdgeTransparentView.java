/*
 * Fades chosen edges of this frame layout's children to transparent. Each child is drawn into its
 * own offscreen layer. A strip whose gradient runs from opaque to fully transparent over
 * fadeLength is then painted over it in DST_OUT mode, which erases child pixels in proportion to
 * the gradient's alpha. The same top strip is rotated about the view's centre to reach the other
 * edges. The edge bitmask and fade length come from styled attributes, and onSizeChanged caches
 * the size that drawChild uses.
 */
package com.welnotix.android.widget.live.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

/**
 * <p>
 * 透明渐变 边界
 * <p>
 */
public class EdgeTransparentView extends FrameLayout {

    private Paint paint;

    private int viewWidth;
    private int viewHeight;
    private float fadeLength;

    private int edges;

    /**
     * Edge bits 1, 2, 4 and 8 are tested against the edges attribute; for example edges = 3 fades
     * top and bottom, and 0 fades all four.
     */
    private int topFlag = 0x1;
    private int bottomFlag = topFlag << 1;
    private int leftFlag = topFlag << 2;
    private int rightFlag = topFlag << 3;

    /**
     * With DST_OUT only alpha matters: alpha 0xFF at y = 0 erases the child fully at the edge, and
     * alpha 0 at fadeLength leaves it untouched.
     */
    private int[] gradientColors = new int[]{0xFFFFFFFF, 0x00000000};
    private float[] gradientPositions = new float[]{0, 1};

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.EdgeTransparentView);
        // Attributes are read by index, so 0 and 1 must match the order of the attributes in the
        // EdgeTransparentView styleable; the fade length defaults to autoSizeInt(20) pixels.
        edges = a.getInt(0, 0);
        fadeLength = a.getDimension(1, DisplayUtils.autoSizeInt(20));
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The shader depends only on fadeLength, not on the size, so its order relative to the
        // cached width and height does not matter.
        updateShader();
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    private void updateShader() {
        paint.setShader(new LinearGradient(
                0,
                0,
                0,
                fadeLength,
                gradientColors,
                gradientPositions,
                Shader.TileMode.CLAMP
        ));
    }

    /**
     * @param canvas draw gradient edge to this canvas
     * @return the result of the default child drawing
     * @see android.view.ViewGroup#drawChild(Canvas, View, long)
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The layer confines DST_OUT to this child's pixels; drawn straight onto the canvas it
        // would also erase whatever lies beneath the view.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (edges == 0 || (edges & topFlag) != 0) {
            canvas.drawRect(0, 0, viewWidth, fadeLength, paint);
        }

        if (edges == 0 || (edges & bottomFlag) != 0) {
            int sc1 = canvas.save();
            // Half a turn about the centre moves the strip to the bottom edge with the gradient
            // reversed, so it is opaque at the bottom.
            canvas.rotate(180, viewWidth / 2, viewHeight / 2);
            canvas.drawRect(0, 0, viewWidth, fadeLength, paint);
            canvas.restoreToCount(sc1);
        }

        // The 90 and 270 degree turns put the strip on a vertical edge. Translating by half the
        // height-width difference and widening the rect by offset on each side makes it cover the
        // full height; e.g. width 100 and height 300 give offset 100 and a rect from -100 to 200,
        // 300 long.
        int offset = (viewHeight - viewWidth) / 2;
        if (edges == 0 || (edges & leftFlag) != 0) {
            int sc1 = canvas.save();
            canvas.rotate(90, viewWidth / 2, viewHeight / 2);
            canvas.translate(0, offset);
            canvas.drawRect(-offset, 0, viewWidth + offset, fadeLength, paint);
            canvas.restoreToCount(sc1);
        }

        if (edges == 0 || (edges & rightFlag) != 0) {
            int sc1 = canvas.save();
            canvas.rotate(270, viewWidth / 2, viewHeight / 2);
            canvas.translate(0, offset);
            canvas.drawRect(-offset, 0, viewWidth + offset, fadeLength, paint);

            canvas.restoreToCount(sc1);
        }
        // Restores the layer so the erased child is composited onto the view.
        canvas.restoreToCount(sc);
        return more;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


}
