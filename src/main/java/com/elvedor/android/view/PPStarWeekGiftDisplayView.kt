/*
 * Shows a star-week gift card with an image, a title and a name, and attaches itself at a fixed
 * size to the right edge of a FrameLayout the caller supplies. bindGift fills the views and
 * attaches only when detached; removeFromParent detaches it, so a later bindGift can attach it
 * again.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.result.PPGiftItemExtra
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R

/**
 * 明星周礼物展示视图。
 */
class PPStarWeekGiftDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * With attachToRoot true, inflate returns this view itself, so rootView is this and the
     * lookups below search the inflated children.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(
        R.layout.pp_layout_star_week_gift_display,
        this,
        true
    )

    private val avatarView: RoundedImageView = rootView.findViewById(R.id.image_avatar)
    private val titleText: TextView = rootView.findViewById(R.id.text_star_week_title)
    private val nickText: TextView = rootView.findViewById(R.id.text_star_week_nick)

    /**
     * 绑定礼物数据并挂载到目标容器。
     */
    fun bindGift(layout: FrameLayout?, data: PPGiftItemExtra) {
        // A null container skips binding entirely, so the old image and texts remain.
        val targetLayout = layout ?: return
        ImageUtils.loadImage(avatarView, data.special_img, R.drawable.default_room_gift)
        titleText.text = data.special_desc ?: ""
        nickText.text = data.special_name ?: ""
        // Attaches only while detached, since addView throws for a view that already has a parent;
        // a view already placed elsewhere stays there and targetLayout is ignored.
        if (parent == null) {
            val params = FrameLayout.LayoutParams(
                DisplayUtils.autoSizeInt(240),
                DisplayUtils.autoSizeInt(52)
            )
            params.gravity = Gravity.RIGHT
            targetLayout.addView(this, params)
        }
    }

    /**
     * 从父容器中移除当前视图。
     */
    fun removeFromParent() {
        // Does nothing when already detached.
        val parentView = parent ?: return
        (parentView as ViewGroup).removeView(this)
    }
}
