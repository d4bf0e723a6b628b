/*
 * Renders one settings row with a title, a description and an optional control that shows whether
 * a system setting is on. The init block inflates the layout into the row and reads four styled
 * attributes into the fields. It then pushes those values through the public setters, which
 * callers may also use later. The control's label and its enabled state follow the open flag.
 */
package com.elvedor.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import com.elvedor.android.R

class SystemSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mTitle: String? = null
    var mContent: String? = null
    var mOpenSetting: Boolean = false
    var mShowOpen: Boolean = true

    /**
     * Inflation must come first, because every setter finds its child views with findViewById on
     * this row.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.pp_item_system_setting_view, this, true)
        loadAttributes(attrs)
        setShowSystemOpen(mShowOpen)
        setSystemOpen(mOpenSetting)
        setContent(mContent)
        setTitle(mTitle)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val attr = context?.obtainStyledAttributes(attrs, R.styleable.SystemSettingItemView)
        // indices into R.styleable.SystemSettingItemView
        mTitle = attr?.getString(3)
        mContent = attr?.getString(0)
        // Attributes that are absent fall back to closed and to showing the control.
        mOpenSetting = attr?.getBoolean(1, false) ?: false
        mShowOpen = attr?.getBoolean(2, true) ?: true
        attr?.recycle()
    }

    fun setSystemOpen(open: Boolean) {
        mOpenSetting = open
        if (mOpenSetting) {
            findViewById<TextView>(R.id.mTVControl).text = "已开启"
        } else {
            findViewById<TextView>(R.id.mTVControl).text = "快速设置"
        }
        // Once open, both the control and the row are disabled, so the quick-set action cannot be
        // triggered again. Setting it closed enables them again.
        findViewById<TextView>(R.id.mTVControl).isEnabled = !open
        this.isEnabled = !open
    }

    fun setShowSystemOpen(showSystemSetting: Boolean) {
        mShowOpen = showSystemSetting
        if (mShowOpen) {
            findViewById<Space>(R.id.mSpace).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTVControl).visibility = View.VISIBLE
        } else {
            // GONE is used rather than INVISIBLE, so the spacer and the control take no room when
            // hidden.
            findViewById<Space>(R.id.mSpace).visibility = View.GONE
            findViewById<TextView>(R.id.mTVControl).visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        // A null or empty value leaves whatever text the layout already holds, and setContent
        // follows the same rule.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.mTVTitle)?.text = title
        }
    }

    fun setSystemListener(systemListener: OnClickListener) {
        findViewById<TextView>(R.id.mTVControl).setOnClickListener(systemListener)
    }

    fun setContent(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.mTVDescribe)?.text = content
        }
    }

}
