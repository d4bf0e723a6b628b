/*
 * Throttles repeated taps on the same view. isInvalidClick builds a key for the view and compares
 * it, along with the current time, against the last accepted click held in this object; only an
 * accepted click replaces that stored state. The key is the view's resource entry name when it has
 * one; otherwise it is its ancestor path with lowercase letters removed. isValidClick is just the
 * negation.
 */
package com.elvedor.android.utils

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welnotix.android.sdk.lib.util.LogUtils

object ClickUtils {

    /**
     * The window is measured from the last accepted click, because rejected clicks do not update
     * the stored time.
     */
    private const val minClickInterval = 1000 //ms
    private var lastClickTime: Long = 0
    private var lastClickKey: String? = null

    fun isInvalidClick(view: View?): Boolean {

        val nowTime = System.currentTimeMillis()
        val key = getViewKey(view)

        // A click is rejected only if it repeats the same non-empty key inside the window. For
        // example, taps on one view at 0, 600 and 1100 ms are accepted, rejected and accepted,
        // since 600 < 1000 but 1100 is not. A null or empty key is never rejected.
        if (nowTime - lastClickTime < minClickInterval
            && !TextUtils.isEmpty(key)
            && key == lastClickKey
        ) {
            LogUtils.error("", "isInvalidClick")
            return true
        }
        lastClickTime = nowTime
        lastClickKey = key
        return false
    }

    fun isValidClick(view: View?): Boolean {

        return !isInvalidClick(view)

    }

    private fun getViewKey(view: View?): String? {

        var key: String? = null
        try {
            if (view != null) {
                if (view.id != View.NO_ID) {
                    key = try {
                        // This throws for ids that have no resource entry name, so those views
                        // fall back to the path key.
                        view.context.resources.getResourceEntryName(view.id)
                    } catch (e: Exception) {
                        stripLowercaseLetters(StringBuilder(), view)
                    }
                } else {
                    key = stripLowercaseLetters(StringBuilder(), view)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("", Unit.toString())
        }
        return key
    }

    /**
     * Walks up the parents, appending each class name followed by "#". It stops after
     * ContentFrameLayout or at a parent that is not a View. A ViewPager parent adds its current
     * page and a RecyclerView parent adds the adapter position, so rows at different positions get
     * different keys.
     */
    private fun buildViewPath(builder: StringBuilder?, view: View): String {
        val sb = builder ?: StringBuilder()
        try {
            val parentView = view.parent
            if (parentView is View) {
                var parentName = parentView.javaClass.simpleName
                if (parentView is ViewPager) {
                    parentName += parentView.currentItem
                }
                if (parentView is RecyclerView) {
                    parentName += parentView.getChildAdapterPosition(view)
                }

                if ("ContentFrameLayout" == parentName) {
                    sb.append(parentName)
                    return sb.toString()
                } else {
                    sb.append(parentName)
                    sb.append("#")
                    buildViewPath(sb, parentView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("", Unit.toString())
        }
        return sb.toString()
    }

    /**
     * The view's own class is not part of the path, so sibling views share a key. For example, a
     * button in a LinearLayout under ContentFrameLayout gives "LinearLayout#ContentFrameLayout",
     * which is stripped to "LL#CFL".
     */
    private fun stripLowercaseLetters(builder: StringBuilder?, view: View): String {
        val stripped = StringBuilder() // 用于存储除去小写字母后的结果
        try {
            for (c in buildViewPath(builder, view).toCharArray()) {
                // 判断字符是否不是小写字母
                if (c !in 'a'..'z') {
                    stripped.append(c) // 如果不是，添加到结果中
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("", Unit.toString())
        }
        return stripped.toString() // 返回去除小写字母后的字符串
    }


}
