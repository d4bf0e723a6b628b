/*
 * Supplies a toast style that keeps the BlackToastStyle base and overrides four values: two pixel
 * sizes, a rounded translucent drawable and a color. Every dp conversion uses the constructor's
 * Context, never the context argument.
 */
package com.welnotix.android.framework.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import com.hjq.toast.style.BlackToastStyle

/**
 * Toast样式配置
 */
class AppToastStyle(private val app: Context) : BlackToastStyle() {

    /**
     * toInt truncates rather than rounds, so on a 3.0-density screen 20dp gives 60 pixels.
     */
    override fun getHorizontalPadding(context: Context?): Int {
        // 左右内边距 20dp
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, app.resources.displayMetrics
        ).toInt()
    }

    override fun getVerticalPadding(context: Context?): Int {
        // 上下内边距 12dp
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, app.resources.displayMetrics
        ).toInt()
    }

    override fun getBackgroundDrawable(context: Context?): Drawable {
        // 半透明黑色圆角背景，圆角 8dp
        return GradientDrawable().apply {
            setColor(Color.parseColor("#cc000000"))
            // The radius stays a float pixel value, for example 16f at density 2.0.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, app.resources.displayMetrics
            )
        }
    }

    override fun getTextColor(context: Context?): Int {
        // 白色文字
        return Color.WHITE
    }
}
