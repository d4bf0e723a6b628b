/*
 * Stores the fill, stroke, corner and press settings of one view, and every setter calls
 * setBgSelector, which builds a StateListDrawable from them and sets it as the view's background.
 * The pressed and selected states get their own GradientDrawable only once their colours differ
 * from UNSET, while the default state always gets one. Single-corner radii, when any of them is
 * above zero, replace the overall radius. For a TextView with a press text colour, the text
 * colours are replaced by a pressed/default pair.
 */
package com.welnotix.android.widget.common.RoundView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the fill, stroke and corner settings of a round view and rebuilds its background after
 * each change. Press and selected colours are used only once set. The overall corner radius and
 * the stroke width are in dp; the single-corner radii are in px.
 */
public class RoundViewDelegate {
    /**
     * Marks a colour as not set; passing Integer.MAX_VALUE as a colour therefore reads as not set.
     */
    private static final int UNSET = Integer.MAX_VALUE;

    private final View view;
    private final Context context;
    /**
     * 0 by default, so an unconfigured background is transparent.
     */
    private int backgroundColor;
    private int backgroundPressColor = UNSET;
    private int backgroundSelectedColor = UNSET;
    /**
     * Held in px after the conversion in setCornerRadius.
     */
    private int cornerRadius;
    private int cornerRadiusTopLeft;
    private int cornerRadiusTopRight;
    private int cornerRadiusBottomLeft;
    private int cornerRadiusBottomRight;
    private float strokeWidth;
    private int strokeColor;
    private int strokePressColor = UNSET;
    private int textPressColor = UNSET;

    public RoundViewDelegate(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public void setSelectedBackgroundColor(int backgroundSelectedColor) {
        this.backgroundSelectedColor = backgroundSelectedColor;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        // Converted here, so callers pass dp: 8 dp on a density-2 screen stores 16 px.
        this.cornerRadius = dp2px(cornerRadius);
        setBgSelector();
    }

    public void setCornerRadiusTopLeft(int cornerRadiusTopLeft) {
        // Stored as given, in px, unlike the overall radius.
        this.cornerRadiusTopLeft = cornerRadiusTopLeft;
        setBgSelector();
    }

    public void setCornerRadiusTopRight(int cornerRadiusTopRight) {
        this.cornerRadiusTopRight = cornerRadiusTopRight;
        setBgSelector();
    }

    public void setCornerRadiusBottomLeft(int cornerRadiusBottomLeft) {
        this.cornerRadiusBottomLeft = cornerRadiusBottomLeft;
        setBgSelector();
    }

    public void setCornerRadiusBottomRight(int cornerRadiusBottomRight) {
        this.cornerRadiusBottomRight = cornerRadiusBottomRight;
        setBgSelector();
    }

    public void setStrokeWidth(float strokeWidth) {
        // Kept in dp; makeDrawable converts it each time the background is built.
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        setBgSelector();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        setBgSelector();
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.75 gives 4.125, plus 0.5 makes 4.625,
        // which truncates to 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private GradientDrawable makeDrawable(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Any single corner above zero switches to per-corner radii, and corners left at 0 are
        // then square instead of taking cornerRadius.
        if (cornerRadiusTopLeft > 0 || cornerRadiusTopRight > 0
                || cornerRadiusBottomRight > 0 || cornerRadiusBottomLeft > 0) {
            drawable.setCornerRadii(new float[]{
                    cornerRadiusTopLeft, cornerRadiusTopLeft,
                    cornerRadiusTopRight, cornerRadiusTopRight,
                    cornerRadiusBottomRight, cornerRadiusBottomRight,
                    cornerRadiusBottomLeft, cornerRadiusBottomLeft});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(dp2px(strokeWidth), stroke);
        return drawable;
    }

    /** Puts the background built from the current settings on the view. */
    public void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        // The pressed state is added when either press colour is set; the colour that is not set
        // falls back to the normal one.
        if (backgroundPressColor != UNSET || strokePressColor != UNSET) {
            bg.addState(new int[]{android.R.attr.state_pressed}, makeDrawable(
                    backgroundPressColor == UNSET ? backgroundColor : backgroundPressColor,
                    strokePressColor == UNSET ? strokeColor : strokePressColor));
        }
        // The selected state keeps the normal stroke colour; press colours do not apply to it.
        if (backgroundSelectedColor != UNSET) {
            bg.addState(new int[]{android.R.attr.state_selected},
                    makeDrawable(backgroundSelectedColor, strokeColor));
        }
        // StateListDrawable uses the first state set that matches, so the empty catch-all must
        // come last; placed earlier, it would hide the pressed and selected drawables.
        bg.addState(new int[]{}, makeDrawable(backgroundColor, strokeColor));
        view.setBackground(bg);

        if (view instanceof TextView && textPressColor != UNSET) {
            TextView textView = (TextView) view;
            // The default colour of the pair set on an earlier rebuild is the normal colour, so
            // repeated rebuilds keep the original text colour rather than the press colour.
            int textColor = textView.getTextColors().getDefaultColor();
            textView.setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{textPressColor, textColor}));
        }
    }
}
