/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one edge, filled
 * with a single color. When arrowSize is 0, drawing falls back to GradientDrawable, so corner
 * radius, color and stroke are passed to the superclass as well as kept in fields for the custom
 * path. Otherwise draw computes the arrow triangle and a body rectangle shrunk by arrowSize on the
 * arrow's edge, then fills both as one Path with its Paint. Callers may replace that Paint through
 * setPaint.
 */
package com.welnotix.android.widget.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

class SharpDrawable extends GradientDrawable {
    private float cornerRadius;
    private SharpView.ArrowDirection arrowDirection;
    private float arrowPosition;
    private int fillColor;
    private Paint paint;
    private RectF bodyRect;
    private Path path;
    private PointF[] arrowPoints;
    private float strokeWidth;
    private int strokeColor;
    private float arrowSize;

    SharpDrawable(Orientation orientation, @ColorInt int[] colors) {
        super(orientation, colors);
        this.init();
    }

    /**
     * The arrow path fills with fillColor, and super.setColor covers the plain gradient branch.
     */
    void setFillColor(int color) {
        this.fillColor = color;
        super.setColor(color);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        super.setCornerRadius(radius);
    }

    void setArrowDirection(SharpView.ArrowDirection direction) {
        this.arrowDirection = direction;
    }

    void setArrowPosition(float position) {
        // Clamped to the range 0 to 1 as a fraction along the arrow's edge, so 1.5 becomes 1.
        this.arrowPosition = Math.min(Math.max(position, 0.0F), 1.0F);
    }

    /**
     * GradientDrawable.setStroke takes width and color together, so each stroke setter passes both
     * current values, with the width truncated to whole pixels. The arrow branch only fills and
     * does not draw this stroke.
     */
    void setStrokeWidth(float width) {
        this.strokeWidth = width;
        super.setStroke((int) this.strokeWidth, this.strokeColor);
    }

    void setStrokeColor(int color) {
        this.strokeColor = color;
        super.setStroke((int) this.strokeWidth, this.strokeColor);
    }

    void setArrowSize(float size) {
        this.arrowSize = size;
    }

    void setPaint(Paint paint) {
        // Replaces the drawing paint. draw sets the paint's color to fillColor on every call, so a
        // shared paint still fills with this drawable's color.
        this.paint = paint;
    }

    SharpDrawable() {
        this.init();
    }

    /**
     * Preallocates the paint, rectangle, path and three points, so draw reuses them instead of
     * allocating on every frame.
     */
    private void init() {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setAntiAlias(true);
        this.bodyRect = new RectF();
        this.arrowPoints = new PointF[3];
        this.path = new Path();
        this.arrowPoints[0] = new PointF();
        this.arrowPoints[1] = new PointF();
        this.arrowPoints[2] = new PointF();
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh drawable has arrowSize 0 and draws as a plain GradientDrawable until an arrow
        // size is set.
        if (this.arrowSize == 0.0F) {
            super.draw(canvas);
        } else {
            Rect bounds = this.getBounds();
            int l = bounds.left;
            int t = bounds.top;
            int r = bounds.right;
            int b = bounds.bottom;
            float around;
            int temp;
            // Place the arrow tip on the chosen edge and shrink the body rect by the arrow size.
            switch (this.arrowDirection) {
                // temp is the arrow's base line, arrowSize in from the edge. Point 0 is the tip on
                // the edge, and points 1 and 2 sit arrowSize either side of it on the base line.
                // The tip's offset is clamped to at least cornerRadius plus arrowSize and at most
                // the edge length minus both, which keeps the base off the rounded corners.
                // Example with top 0, height 100, position 0.5, radius 10 and arrow 8: the offset
                // is max(50, 18) = 50, then min(50, 82) = 50, so the tip is at y 50 and the base
                // runs from y 42 to 58 at left plus 8.
                case LEFT:
                    temp = (int) ((float) l + this.arrowSize);
                    around = Math.min(Math.max((float) bounds.height() * this.arrowPosition + (float) bounds.top, this.cornerRadius + this.arrowSize), (float) bounds.height() - this.cornerRadius - this.arrowSize);
                    this.arrowPoints[0].set((float) bounds.left, around + (float) bounds.top);
                    this.arrowPoints[1].set((float) temp, this.arrowPoints[0].y - this.arrowSize);
                    this.arrowPoints[2].set((float) temp, this.arrowPoints[0].y + this.arrowSize);
                    this.bodyRect.set((float) temp, (float) t, (float) r, (float) b);
                    break;
                // Same layout along the top edge, with the offset measured across the width.
                case TOP:
                    temp = (int) ((float) t + this.arrowSize);
                    around = Math.min(Math.max((float) bounds.width() * this.arrowPosition + (float) bounds.top, this.cornerRadius + this.arrowSize), (float) bounds.width() - this.cornerRadius - this.arrowSize);
                    this.arrowPoints[0].set((float) bounds.left + around, (float) bounds.top);
                    this.arrowPoints[1].set(this.arrowPoints[0].x - this.arrowSize, (float) temp);
                    this.arrowPoints[2].set(this.arrowPoints[0].x + this.arrowSize, (float) temp);
                    this.bodyRect.set((float) l, (float) temp, (float) r, (float) b);
                    break;
                // Mirrors LEFT: the base line sits arrowSize inside the right edge, and the body
                // ends there.
                case RIGHT:
                    temp = (int) ((float) r - this.arrowSize);
                    around = Math.min(Math.max((float) bounds.height() * this.arrowPosition + (float) bounds.top, this.cornerRadius + this.arrowSize), (float) bounds.height() - this.cornerRadius - this.arrowSize);
                    this.arrowPoints[0].set((float) bounds.right, around + (float) bounds.top);
                    this.arrowPoints[1].set((float) temp, this.arrowPoints[0].y - this.arrowSize);
                    this.arrowPoints[2].set((float) temp, this.arrowPoints[0].y + this.arrowSize);
                    this.bodyRect.set((float) l, (float) t, (float) temp, (float) b);
                    break;
                // Mirrors TOP on the bottom edge.
                case BOTTOM:
                    temp = (int) ((float) b - this.arrowSize);
                    around = Math.min(Math.max((float) bounds.width() * this.arrowPosition + (float) bounds.top, this.cornerRadius + this.arrowSize), (float) bounds.width() - this.cornerRadius - this.arrowSize);
                    this.arrowPoints[0].set((float) bounds.left + around, (float) bounds.bottom);
                    this.arrowPoints[1].set(this.arrowPoints[0].x - this.arrowSize, (float) temp);
                    this.arrowPoints[2].set(this.arrowPoints[0].x + this.arrowSize, (float) temp);
                    this.bodyRect.set((float) l, (float) t, (float) r, (float) temp);
                    break;
                default:
                    break;
            }
            // Resetting stops the previous frame's shapes from building up in the reused path.
            this.path.reset();
            // The rounded body and the triangle are separate contours in one path and are filled
            // together in a single drawPath.
            this.path.addRoundRect(this.bodyRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            this.path.moveTo(this.arrowPoints[0].x, this.arrowPoints[0].y);
            this.path.lineTo(this.arrowPoints[1].x, this.arrowPoints[1].y);
            this.path.lineTo(this.arrowPoints[2].x, this.arrowPoints[2].y);
            this.path.lineTo(this.arrowPoints[0].x, this.arrowPoints[0].y);
            this.paint.setColor(this.fillColor);
            canvas.drawPath(this.path, this.paint);
        }
    }
}
