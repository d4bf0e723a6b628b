/*
 * Releases image memory held by views. recycleSvga clears an SVGA player when a properties switch
 * allows it, and clearBackgrounds strips backgrounds and ImageView drawables from a whole view
 * tree.
 */
package com.welnotix.android.framework.utils

import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.opensource.svgaplayer.SVGAImageView

import kotlin.jvm.JvmStatic

object ClearUtils {

    /**
     * Counts every child visited by clearBackgrounds across all calls; nothing here resets it.
     */
    var visitCount = 0

    /**
     * 动态回收 svga 的 bitmap
     */
    @JvmStatic
    fun recycleSvga(mSVGAPlayView: SVGAImageView) {
        val b = PropertiesUtils.isSvgaRecycleEnabled()
        LogUtils.debug("RoomGiftPlayManager", "svga 回收开关 = $b")
        if (!b) {
            return
        }
        try {
            mSVGAPlayView.clear()
        } catch (e: Exception) {
            LogUtils.error("error", Log.getStackTraceString(e))
        }
    }

    /**
     * 递归遍历清除布局背景图及图片
     */
    @JvmStatic
    fun clearBackgrounds(root: ViewGroup) {
        try {
            // Depth-first walk: every descendant loses its background and ImageViews also lose
            // their drawable, but root's own background is kept; an exception ends the walk where
            // it occurred.
            val childCount: Int = root.childCount
            for (i in 0 until childCount) {
                visitCount++
                val childAt: View? = root.getChildAt(i)
                if (childAt is ViewGroup) {
                    // Setting background maps to setBackground, which needs API 16 (JELLY_BEAN).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        childAt.background = null
                    }
                    // 递归
                    clearBackgrounds(childAt)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && childAt != null) {
                        childAt.background = null
                    }
                    (childAt as? ImageView)?.setImageDrawable(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
