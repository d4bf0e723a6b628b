/*
 * Shows a row of four clickable frames whose clicks all pass through this view's onClick and out
 * to a single callback. setData stores the latest PPLoveHouseInfo and restyles the sign-in label
 * according to its state. onClick reads that stored info, so clicks are dropped until setData has
 * run at least once. The callback receives either the clicked frame's view id or 0, depending on
 * the stored state.
 */
package com.elvedor.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.elvedor.android.R

class PrivateLoveHouseBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    private val root: View
    private val signInText: TextView
    private val wishListLayout: FrameLayout
    private val coupleTaskLayout: FrameLayout
    private val signInLayout: FrameLayout
    private val loveShopLayout: FrameLayout

    private var clickCallback: ((id: Int) -> Unit)? = null

    private var info: PPLoveHouseInfoResult.PPLoveHouseInfo? = null

    var visibilityForce: Boolean = false

    init {
        // Inflated with attachToRoot true, so root is this view itself and the lookups below
        // search its new children.
        root = LayoutInflater.from(context).inflate(R.layout.layout_private_love_house_bottom_item, this, true)
        signInText = root.findViewById(R.id.text_sign_in)
        wishListLayout = root.findViewById(R.id.fl_wish_list)
        coupleTaskLayout = root.findViewById(R.id.fl_couple_task)
        signInLayout = root.findViewById(R.id.fl_sign_in)
        loveShopLayout = root.findViewById(R.id.fl_love_shop)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        wishListLayout.setOnClickListener(this)
        coupleTaskLayout.setOnClickListener(this)
        signInLayout.setOnClickListener(this)
        loveShopLayout.setOnClickListener(this)
    }

    fun setData(info: PPLoveHouseInfoResult.PPLoveHouseInfo) {
        this.info = info
        // States 0 and 3 use the plain item background, while states 1 and 2 tint it with a fixed
        // color. Any other state leaves the label and background from the previous call unchanged.
        if (info.state == 0) {
            signInText.text = "情侣打卡"
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_love_house_item)
            signInText.background = drawable
        } else if (info.state == 1) {
            signInText.text = "领5200"
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_love_house_item)?.mutate()
            // The color is applied only when the drawable is a GradientDrawable; any other
            // drawable is used without the tint.
            if (drawable != null && drawable is GradientDrawable) {
                drawable.setColor(ColorStateList.valueOf(Color.parseColor("#FF1414")))
            }
            signInText.background = drawable
        } else if (info.state == 2) {
            signInText.text = "今日未打卡"
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_love_house_item)?.mutate()
            if (drawable != null && drawable is GradientDrawable) {
                drawable.setColor(ColorStateList.valueOf(Color.parseColor("#FF1414")))
            }
            signInText.background = drawable
        } else if (info.state == 3) {
            signInText.text = "情侣打卡"
            val drawable = ContextCompat.getDrawable(context, R.drawable.bg_love_house_item)
            signInText.background = drawable
        }
    }

    fun setInviteCallback(callback: (id: Int) -> Unit) {
        clickCallback = callback
    }

    override fun onClick(v: View?) {
        v ?: return
        // Without stored info the state cannot be checked, so the click is dropped.
        info ?: return
        // In state 0 every frame reports 0, so the callback cannot tell which frame was tapped. In
        // all other states the frame's own view id, such as R.id.fl_sign_in, is passed.
        if (info!!.state == 0) {
            clickCallback?.invoke(0)
        } else {
            clickCallback?.invoke(v.id)
        }

    }
}
