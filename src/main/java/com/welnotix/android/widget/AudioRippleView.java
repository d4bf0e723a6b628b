/*
 * Draws expanding concentric circles centred in the view, styled from XML attributes read in the
 * constructor. startRipple seeds one circle at initRadius when none is active. Each onDraw pass
 * then draws every circle, grows its radius by speed, optionally fades it, and drops it once its
 * radius passes half the view width. The draw pass ends by calling invalidate, so the view keeps
 * redrawing frame after frame; the animation is driven entirely by the draw loop, with the circle
 * list as the shared state.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class AudioRippleView extends View {
    private List<Circle> circles;
    private Paint paint;
    private float width;
    private float height;
    private int maxRadius;
    private int color;
    private boolean fadeOut;
    private boolean fill;
    private float speed;
    private int initRadius;
    private int spacing;
    private Context context;


    public AudioRippleView(@NonNull Context context) {
        this(context, null);
    }

    public AudioRippleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index from the mRippleView styleable: colour defaults to blue, speed
     * to 0.6 per frame, spacing to 10, fill and fade-out to false, and the initial radius to 30
     * px.
     */
    public AudioRippleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circles = new ArrayList<>();
        // 获取自定义属性值
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.mRippleView);
        // 获取各项属性的值
        color = array.getColor(0,
                Color.BLUE);
        speed = array.getFloat(5, 0.6f);
        spacing = array.getInt(1, 10);
        fill = array.getBoolean(4, false);
        fadeOut = array.getBoolean(3,false);
        initRadius = array.getDimensionPixelOffset(2, 30);
        array.recycle();
        // init has to run after the attributes are read, because it builds the paint from color
        // and fill and rescales spacing.
        init();
    }

    private void init() {
        this.context = getContext();
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DisplayUtils.autoSizeInt(2));
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        // spacing is converted through DisplayUtils.autoSizeInt once here, so the attribute value
        // is treated as an unscaled size.
        spacing = DisplayUtils.autoSizeInt(spacing);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * override onMeasure to set width & height of this ripple
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only an exact measure spec is honoured; for wrap_content or unspecified specs each side
        // falls back to 120 scaled by DisplayUtils.autoSizeInt.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = DisplayUtils.autoSizeInt(120);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = DisplayUtils.autoSizeInt(120);
        }
        setMeasuredDimension((int) width, (int) height);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircles(canvas);
    }

    private void drawCircles(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < circles.size(); i++) {
            Circle circle = circles.get(i);
            // Per-circle alpha is reapplied on each iteration because one paint is shared by all
            // circles.
            paint.setAlpha(circle.alpha);
            float stroke = paint.getStrokeWidth();
            // Subtracting the stroke width keeps the outline inside the circle's nominal radius;
            // for example, radius 30 with stroke 2 draws at 28.
            float radius = circle.radius - stroke;
            canvas.drawCircle(width / 2, height / 2, radius, paint);

            // when radius > MAX, it disappear
            if (circle.radius > width/2) {
                circles.remove(i);
            } else {
                // according to radius  to change alpha
                if (fadeOut) {
                    // For example, with width 240, initRadius 30 and radius 120 (the removal
                    // radius): 0 / 90 * 235 + 20 gives an alpha of 20.
                    double a = (width / 2 - circle.radius) / (width / 2 - initRadius)*(255-20)+20;
                    // Alpha falls linearly from 255 at initRadius to 20 at the removal radius;
                    // with width 240 and initRadius 30, a radius of 30 gives 90 / 90 * 235 + 20 =
                    // 255.
                    circle.alpha = (int) a;
                }
                // With speed 0.6, a circle starting at 30 in a 240-wide view takes 150 frames to
                // pass the removal radius of 120.
                circle.radius += speed;
            }
        }
        // invalidate is called even when the list is empty, so redraws continue after the last
        // circle is removed.
        invalidate();
        canvas.restore();
    }

    private void drawRipples(Canvas canvas) {
        canvas.save();
        maxRadius = (int) (Math.sqrt(width * width + height * height) / 2);

        for (int i = 0; i < circles.size(); i++) {
            Circle circle = circles.get(i);
            paint.setAlpha(circle.alpha);
            float stroke = paint.getStrokeWidth();
            float radius2 = circle.radius - stroke;
            canvas.drawCircle(width / 2, height / 2, radius2, paint);

            // when radius > MAX, it disappear
            if (circle.radius > maxRadius) {
                circles.remove(i);
            } else {
                // according to radius  to change alpha
                int alpha = (int) (255.0 - circle.radius * (255.0 / maxRadius));
                circle.alpha = alpha;
                circle.radius += 1;
            }
        }
        if (circles.size() > 0 && circles.get(circles.size() - 1).radius == 50) {
            // add new Circle when to interval
            Circle circle = new Circle(0, 255);
            circles.add(circle);
        }
        invalidate();
        canvas.restore();
    }

    /**
     * Only affects circles seeded by later startRipple calls and the fade formula; circles already
     * on screen keep their radius.
     */
    public void setInitRadius(int initRadius) {
        this.initRadius = initRadius;
    }

    /**
     * call this method to start ripple
     */
    public void startRipple() {
        // A call while a circle is still expanding is ignored, so ripples do not stack; once the
        // last one is removed, a new call starts again.
        if (circles != null && !circles.isEmpty()) {
            return;
        }
        if (circles == null) {
            circles = new ArrayList<Circle>();
        }
        circles.clear();
        Circle circle = new Circle(initRadius, 255);
        circles.add(circle);
    }

    /**
     * set color of ripple, default is blue
     *
     * @param color
     */
    public void setColor(int color) {
        // setColor also resets the paint's alpha, but each drawn circle sets its own alpha again,
        // so fading is unaffected.
        this.color = color;
        paint.setColor(this.color);
    }

    /**
     * One ring of the ripple: radius is a float so fractional speeds accumulate across frames, and
     * alpha is the 0 to 255 value applied to the paint when the ring is drawn.
     */
    class Circle {
        float radius;
        int alpha;

        Circle(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
