/*
 * A guide card that shows a title, a confirm button, a description and a number. Their starting
 * values come from the BaseGuideItemView styleable attributes and go through the same setters that
 * callers use later. Each setter stores its value in the matching field first. For null or empty
 * input, the title, confirm and number setters keep the previous text, while setDescribeText hides
 * the description. The confirm button is enabled according to mConfirmSelect, and its clicks go to
 * the listener passed to setConfirmClickListener.
 */
package com.elvedor.android.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elvedor.android.R
import kotlinx.android.synthetic.main.pp_view_base_guide_item.view.*

class BaseGuideItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    var mTitle: String? = null

    var mConfirmText: String? = null

    var mConfirmSelect = false

    var mDescribeText: String? = null

    var mNumberText: String? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_base_guide_item, this, true)
        // This must come before the setters below, so the fields hold the XML values when they are
        // applied.
        loadAttributes(attrs)

        setTitle(mTitle)
        setConfirmText(mConfirmText)
        setDescribeText(mDescribeText)
        setNumber(mNumberText)
        mTVConfirm.isEnabled = mConfirmSelect
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val ta =
            context?.obtainStyledAttributes(
                attrs,
                R.styleable.BaseGuideItemView
            )
        // The indices are positions in the R.styleable.BaseGuideItemView array; an attribute that
        // is absent yields null.
        mTitle = ta?.getString(4)
        mConfirmText = ta?.getString(1)
        mDescribeText = ta?.getString(2)
        mNumberText = ta?.getString(3)
        // If the attribute is absent, or no TypedArray was obtained, the value falls back to
        // false.
        mConfirmSelect = ta?.getBoolean(0, false) ?: false
        ta?.recycle()
    }

    fun setTitle(title: String?) {
        mTitle = title
        if (!TextUtils.isEmpty(mTitle)) {
            mTVTitle.text = mTitle
        }
    }

    fun setConfirmText(confirmText: String?) {
        mConfirmText = confirmText
        if (!TextUtils.isEmpty(mConfirmText)) {
            mTVConfirm.text = mConfirmText
        }
    }

    fun setConfirmSelect(confirmSelect: Boolean) {
        mConfirmSelect = confirmSelect
        mTVConfirm.isEnabled = mConfirmSelect
    }

    fun setDescribeText(describe: String?) {
        mDescribeText = describe
        // Both null and "" hide the description rather than showing empty text.
        if (TextUtils.isEmpty(mDescribeText)) {
            mTVDescribe.visibility = View.GONE
        } else {
            mTVDescribe.visibility = View.VISIBLE
            mTVDescribe.text = mDescribeText
        }
    }

    fun setNumber(number: String?) {
        mNumberText = number
        // Both null and "" leave the number view's current text unchanged.
        number?.let {
            if (!TextUtils.isEmpty(number)) {
                mTVNumber.text = number
            }
        }
    }

    fun setConfirmClickListener(listener: OnClickListener) {
        mTVConfirm.setOnClickListener(listener)
    }
}
