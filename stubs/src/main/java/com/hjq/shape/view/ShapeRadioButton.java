// Stand-in for hjq ShapeView (com.hjq.shape): a plain AppCompatRadioButton whose background is the shape its
// ShapeDrawableBuilder holds (from the layout's shape_* attrs, or set in code then intoBackground()).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioButton extends AppCompatRadioButton {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeRadioButton(@NonNull Context context) {
        this(context, null);
    }

    public ShapeRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public ShapeRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        if (shapeDrawableBuilder.readAttributes(context, attrs)) shapeDrawableBuilder.intoBackground();
    }

    @NonNull
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
