// Stand-in for hjq ShapeView (com.hjq.shape): a plain LinearLayout whose background is the shape its
// ShapeDrawableBuilder holds (from the layout's shape_* attrs, or set in code then intoBackground()).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        if (shapeDrawableBuilder.readAttributes(context, attrs)) shapeDrawableBuilder.intoBackground();
    }

    @NonNull
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
