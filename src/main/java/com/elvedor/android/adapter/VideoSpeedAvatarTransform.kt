/*
 * Lays out ViewPager pages as an overlapping stack. translationX pulls each page back toward the
 * centre by 75% of a page width, scale shrinks to no less than 0.85, and alpha drops to 0.6 for
 * side pages. translationZ is negative away from the centre, so the current page draws on top.
 * Pages at positions below -1, or at 2 and beyond, are hidden with alpha 0.
 */
package com.elvedor.android.adapter

import android.util.Log
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.max

class VideoSpeedAvatarTransform : ViewPager.PageTransformer {

    companion object {
        private const val TAG = "VideoSpeedAvatarTransform"
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.6f
    }

    override fun transformPage(view: View, position: Float) {
        //page-width
        val pageWidth = view.width
        //page-height
        val pageHeight = view.height
        Log.i(TAG, "page width:$pageWidth, height:$pageHeight, position:$position")
        //当前页面的透明度和缩放
        val scale = max(MIN_SCALE, 1 - abs(position))
        when {
            //position < -1 屏外的左侧
            position < -1 ->
                view.alpha = 0F
            //position == -1或者这 -1 < position < 0 左侧当前页
            position >= -1 && position < 0 -> {
                view.alpha = MIN_ALPHA
                view.scaleX = scale
                view.scaleY = scale
                view.translationZ = position
                //水平位移
                view.translationX = 0.75F * pageWidth * position * -1
            }
            //position == 0 当前页
            //position > 0 && position < 1 右侧当前页
            position < 1 -> {
                if (position == 0F) view.alpha = 1.0F
                else view.alpha =
                    MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1.0F - MIN_ALPHA)
                if (position != 0F) {
                    view.translationX = 0.75F * pageWidth * position * -1
                    view.scaleX = scale
                    view.scaleY = scale
                }
                if (position > 0) {
                    view.translationZ = -position
                } else {
                    view.translationZ = position
                }
            }
            //position == 1或者这1 < position < 2右侧两页
            position >= 1 && position < 2 -> {
                view.alpha = MIN_ALPHA
                view.scaleX = scale
                view.scaleY = scale
                view.translationZ = -position
                //水平位移
                view.translationX = 0.75F * pageWidth * position * -1
            }
            //position >= 2 屏外的右侧
            else ->
                view.alpha = 0F
        }
    }
}
