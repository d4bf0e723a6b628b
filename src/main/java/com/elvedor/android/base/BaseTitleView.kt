/*
 * Title bar view that inflates its own layout into this FrameLayout and fills the title, optional
 * right-hand text and navigation icon from XML attributes. The attributes are read once in init
 * and applied to the child views right there. Changing the properties afterwards does not update
 * the views. Only the navigation click listener is meant to be attached later.
 */
package com.elvedor.android.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import com.welnotix.android.framework.R

/**
 *
 * 头部Title view
 * 返回图标、中间标题、右侧文字
 */
class BaseTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    var mTitle: String? = null
    var navigationIcon: Int? = null
    var rightText: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_base_title, this, true)
        // Must follow the inflation, because the values are applied to views found in the inflated
        // layout.
        loadAttributes(attrs)

        if (!TextUtils.isEmpty(mTitle)) {
            val textView = findViewById<TextView>(R.id.tev_title)
            textView.text = mTitle
        }
        // The right text view keeps the layout's default visibility unless a non-empty text is
        // given.
        if (!TextUtils.isEmpty(rightText)) {
            val tevSave = findViewById<TextView>(R.id.tev_save)
            tevSave.visibility = View.VISIBLE
            tevSave.text = rightText
        }
        navigationIcon?.let {
            val imgBackOther = findViewById<ImageView>(R.id.img_back_other)
            imgBackOther.setImageResource(it)
        }
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.BaseTitleView)
        mTitle = typedArray?.getString(R.styleable.BaseTitleView_base_title)
        // Falls back to the gray back icon, so an icon is set whenever the attributes were
        // obtained.
        navigationIcon = typedArray?.getResourceId(
                R.styleable.BaseTitleView_base_navigation_button,
                R.drawable.icon_pp_back_gray
        )
        rightText = typedArray?.getString(R.styleable.BaseTitleView_base_right_text)
        typedArray?.recycle()
    }

    fun setNavigationListener(listener: OnClickListener) {
        val imgBackOther = findViewById<ImageView>(R.id.img_back_other)
        imgBackOther.setOnClickListener(listener)
    }
}
