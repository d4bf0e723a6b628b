/*
 * Reads shape settings for a view from its XML styled attributes, keeps them in fields, and turns
 * them into a SharpDrawable that is rebuilt from scratch on every change. The constructor reads
 * corner radii, stroke, fill, arrow and gradient values, then calls updateDrawable once. Each
 * public setter except setCornerRadii stores one value and calls updateDrawable again. The
 * finished drawable becomes the view's background, except for a SharpImageView, which is only
 * invalidated. The getters for gradient colors and corner radii return the very arrays the proxy
 * holds.
 */
package com.welnotix.android.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.elvedor.android.R;

public class SharpViewRenderProxy {

    /**
     * Package-visible, and replaced by a new instance on each updateDrawable call, so a reference
     * kept from before a change goes stale.
     */
    SharpDrawable drawable;

    private View view;

    private float strokeWidth;
    private int strokeColor;
    private int solidColor;
    /**
     * When non-null, this takes precedence over solidColor in updateDrawable; setSolidColor sets
     * it back to null.
     */
    private int[] gradientColors;
    private float shadowRatio;

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * A non-zero value is used on its own; the per-corner cornerRadii are applied only while this
     * is 0.
     */
    private  float cornerRadius;

    public int getSolidColor() {
        return solidColor;
    }

    public float getShadowRatio() {
        return shadowRatio;
    }

    public float getArrowOffset() {
        return arrowOffset;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public float[] getCornerRadii() {
        return cornerRadii;
    }

    public SharpView.ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        updateDrawable();
    }

    /**
     * Writes each corner value into two adjacent slots of cornerRadii but does not rebuild the
     * drawable. The new radii show only after another setter calls updateDrawable, and only while
     * cornerRadius is 0.
     */
    public void setCornerRadii(float cornerRadiusTop,float cornerRadiusRight,float cornerRadiusBottom,float cornerRadiusLeft){
        this.cornerRadii[0]=cornerRadiusTop;
        this.cornerRadii[1]=cornerRadiusTop;
        this.cornerRadii[2]=cornerRadiusRight;
        this.cornerRadii[3]=cornerRadiusRight;
        this.cornerRadii[4]=cornerRadiusBottom;
        this.cornerRadii[5]=cornerRadiusBottom;
        this.cornerRadii[6]=cornerRadiusLeft;
        this.cornerRadii[7]=cornerRadiusLeft;
    }

    /**
     * Holds eight values, two per corner, filled in pairs in the order top, right, bottom, left by
     * both the constructor and setCornerRadii.
     */
    private float[] cornerRadii = new float[8];

    private SharpView.ArrowDirection arrowDirection = SharpView.ArrowDirection.LEFT;


    /**
     * 箭头的偏移量
     */
    private float arrowOffset;

    /**
     * Reads every attribute from the SharpTextView styleable by index; unset dimensions default to
     * 0, colors to fully transparent, and the fraction to 0.5.
     */
    SharpViewRenderProxy(View view, Context context, AttributeSet attrs, int defStyle) {
        this.view = view;
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SharpTextView, defStyle, 0);
        cornerRadius = a.getDimension(8, 0);
        cornerRadii[0] = cornerRadii[1] = a.getDimension(6, 0);
        cornerRadii[2] = cornerRadii[3] = a.getDimension(11, 0);
        cornerRadii[4] = cornerRadii[5] = a.getDimension(10, 0);
        cornerRadii[6] = cornerRadii[7] = a.getDimension(5, 0);
        strokeWidth = a.getDimension(2, 0);
        solidColor = a.getColor(1,
                0x00000000);
        strokeColor = a.getColor(3,
                0x00000000);
        // The default 3 maps to RIGHT below; a value outside 1 to 4 leaves the field at its LEFT
        // initializer.
        int arrowDirection = a.getInt(0, 3);
        shadowRatio = a.getFraction(9,
                1, 1, 0.5f);
        arrowOffset = a.getDimension(12, 0);
        switch (arrowDirection) {
            case 1:
                this.arrowDirection = SharpView.ArrowDirection.LEFT;
                break;
            case 2:
                this.arrowDirection = SharpView.ArrowDirection.TOP;
                break;
            case 3:
                this.arrowDirection = SharpView.ArrowDirection.RIGHT;
                break;
            case 4:
                this.arrowDirection = SharpView.ArrowDirection.BOTTOM;
                break;
        }
        // Opaque white serves as the unset marker, so a gradient is built only when both start and
        // end differ from it. For example, start red, end blue and center unset give a two-color
        // gradient, while a white start or end leaves gradientColors null and the solid fill is
        // used.
        int colorStart = a.getColor(13, 0xffffffff);
        int colorCenter = a.getColor(7, 0xffffffff);
        int colorEnd = a.getColor(4, 0xffffffff);
        if (colorStart != 0xffffffff && colorEnd != 0xffffffff) {
            if (colorCenter != 0xffffffff) {
                gradientColors = new int[]{colorStart, colorCenter, colorEnd};
            } else {
                gradientColors = new int[]{colorStart, colorEnd};
            }
        }
        // The TypedArray is not read after this point, so it is recycled before the drawable is
        // built.
        a.recycle();
        updateDrawable();
    }


    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.updateDrawable();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.updateDrawable();
    }

    private void updateDrawable() {
        // The orientation is fixed left to right, so any gradient runs horizontally; the null
        // colors argument leaves the fill to the branch below.
        drawable = new SharpDrawable(GradientDrawable.Orientation.LEFT_RIGHT, null);
        if (gradientColors != null) {
            drawable.setColors(this.gradientColors);
        } else {
            drawable.setFillColor(solidColor);
        }
        // arrowOffset is passed as the arrow size, and shadowRatio below as the arrow position.
        drawable.setArrowSize(arrowOffset);
        drawable.setArrowDirection(arrowDirection);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStrokeWidth(strokeWidth);
        drawable.setStrokeColor(strokeColor);
        drawable.setArrowPosition(shadowRatio);
        if (cornerRadius == 0) {
            drawable.setCornerRadii(cornerRadii);
        }

        // A SharpImageView gets no background here and is only asked to redraw; any other view has
        // the new drawable installed as its background.
        if(view instanceof SharpImageView) {
            view.invalidate();
        }else {
            view.setBackground(drawable);
        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.updateDrawable();
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        // Cleared so that updateDrawable falls back to the solid fill; otherwise a gradient set
        // earlier would keep hiding the new color.
        gradientColors = null;
        this.updateDrawable();
    }

    public void setShadowRatio(float shadowRatio) {
        this.shadowRatio = shadowRatio;
        this.updateDrawable();
    }

    public void setArrowOffset(float arrowOffset) {
        this.arrowOffset = arrowOffset;
        this.updateDrawable();
    }

    public void setArrowDirection(SharpView.ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        this.updateDrawable();
    }

}
