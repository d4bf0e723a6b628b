// Stand-in for hjq Toast: the black rounded toast style; subclasses change its colours, sizes,
// paddings and background.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class BlackToastStyle implements IToastStyle<TextView> {
    @Override
    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(getTextGravity(context));
        view.setTextColor(getTextColor(context));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(context));
        view.setPadding(getHorizontalPadding(context), getVerticalPadding(context),
                getHorizontalPadding(context), getVerticalPadding(context));
        view.setBackground(getBackgroundDrawable(context));
        view.setZ(getTranslationZ(context));
        view.setMaxLines(getMaxLines(context));
        return view;
    }

    protected int getTextGravity(Context context) { return Gravity.CENTER; }

    protected int getTextColor(Context context) { return Color.WHITE; }

    /**
     * The size is converted from dp, so toast text does not follow the system font scale. The
     * library's style gives this size in sp.
     */
    protected float getTextSize(Context context) { return dp(context, 14); }

    protected int getHorizontalPadding(Context context) { return (int) dp(context, 24); }

    protected int getVerticalPadding(Context context) { return (int) dp(context, 16); }

    protected Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(dp(context, 10));
        return drawable;
    }

    protected float getTranslationZ(Context context) { return dp(context, 3); }

    protected int getMaxLines(Context context) { return 5; }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
