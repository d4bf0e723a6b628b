/*
 * Shows a title and content pair read from the PPPersonalItemView styleable attributes. The
 * attributes are read before the layout is inflated and are then applied through setTitle and
 * setContent. contentText and content read the content TextView back.
 */
package com.elvedor.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.elvedor.android.R

/**
 * @description: 个人资料项
 */
class PersonalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds only the XML attribute values; later setTitle or setContent calls do not update these
     * fields.
     */
    var mContent: String? = null

    var mTitle: String? = null

    init {
        loadAttributes(attrs)
        LayoutInflater.from(context).inflate(R.layout.pp_view_personal_item, this, true)
        setTitle(mTitle)
        setContent(mContent)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val mTypedArray = context?.obtainStyledAttributes(attrs, R.styleable.PPPersonalItemView)
        // 索引 1 为标题，索引 0 为内容
        mTitle = mTypedArray?.getString(1)
        mContent = mTypedArray?.getString(0)
        mTypedArray?.recycle()
    }

    fun setTitle(title: String?) {
        // Null or empty input is ignored, so "" cannot clear a title already shown and the
        // layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView?>(R.id.mTVTitle)?.text = title
        }
    }

    fun setContent(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView?>(R.id.mTVContent)?.text = content
        }
    }

    val contentText: TextView
        get() {
            return findViewById<TextView>(R.id.mTVContent)
        }

    val content: String
        get() {
            // Returns "" when the TextView or its text is missing.
            return findViewById<TextView>(R.id.mTVContent)?.text?.toString() ?: ""
        }
}
