// Stand-in for hjq ShapeView (com.hjq.shape): builds a view's background shape (rectangle, oval,
// line or ring; corner radii; solid colour or gradient; stroke) and sets it on the view. The
// shape_* layout attrs are looked up by name in the app's resources (this jar has no res).
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class ShapeDrawableBuilder {
    /**
     * Only these eleven shape_* attributes are read. The library also reads pressed, disabled and
     * other state colours, shadow and dashed-stroke attributes; layouts that set those get no
     * effect from this stub.
     */
    private static final String[] ATTRS = {
            "shape_type", "shape_radius", "shape_solidColor", "shape_strokeColor", "shape_strokeWidth",
            "shape_startColor", "shape_endColor", "shape_topLeftRadius", "shape_topRightRadius",
            "shape_bottomLeftRadius", "shape_bottomRightRadius"};

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    private Integer solidColor;
    private int[] solidGradientColors;
    private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int strokeColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(@NonNull View view) {
        this.view = view;
    }

    /** Reads the shape_* attrs the layout sets; returns whether it set any. */
    public boolean readAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs == null) return false;
        int[] ids = new int[ATTRS.length];
        int count = 0;
        for (String name : ATTRS) {
            int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
            if (id != 0) ids[count++] = id;
        }
        if (count == 0) return false;
        int[] sorted = Arrays.copyOf(ids, count);
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        Integer start = null, end = null;
        try {
            for (int i = 0; i < sorted.length; i++) {
                if (!a.hasValue(i)) continue;
                any = true;
                String name = context.getResources().getResourceEntryName(sorted[i]);
                switch (name) {
                    case "shape_type": shape = a.getInt(i, shape); break;
                    case "shape_radius": setRadius(a.getDimension(i, 0)); break;
                    case "shape_solidColor": solidColor = a.getColor(i, 0); break;
                    case "shape_strokeColor": strokeColor = a.getColor(i, 0); break;
                    case "shape_strokeWidth": strokeWidth = a.getDimensionPixelSize(i, 0); break;
                    case "shape_startColor": start = a.getColor(i, 0); break;
                    case "shape_endColor": end = a.getColor(i, 0); break;
                    case "shape_topLeftRadius": topLeftRadius = a.getDimension(i, 0); break;
                    case "shape_topRightRadius": topRightRadius = a.getDimension(i, 0); break;
                    case "shape_bottomLeftRadius": bottomLeftRadius = a.getDimension(i, 0); break;
                    case "shape_bottomRightRadius": bottomRightRadius = a.getDimension(i, 0); break;
                    default: break;
                }
            }
        } finally {
            a.recycle();
        }
        if (start != null && end != null) solidGradientColors = new int[]{start, end};
        return any;
    }

    public ShapeDrawableBuilder setShape(int shape) { this.shape = shape; return this; }

    public int getShape() { return shape; }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public int getSolidColor() { return solidColor == null ? 0 : solidColor; }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int centerColor, int endColor) {
        solidGradientColors = new int[]{startColor, centerColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(@NonNull GradientDrawable.Orientation orientation) {
        gradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) { strokeColor = color; return this; }

    public ShapeDrawableBuilder setStrokeWidth(int width) { strokeWidth = width; return this; }

    @NonNull
    public GradientDrawable buildBackgroundDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        d.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        if (solidGradientColors != null) {
            d.setOrientation(gradientOrientation);
            d.setColors(solidGradientColors);
        } else if (solidColor != null) {
            d.setColor(solidColor);
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        return d;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
