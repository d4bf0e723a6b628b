/*
 * Shows a centered card that announces entry into a dating place: a vertical layout holds an 80dp
 * rounded preview image above a 12sp hint text. The constructor only builds the views, and show()
 * then attaches the card to a FrameLayout, fills it from the PlaceInfo, records a tracking event
 * and, after 2000 ms, removes the card and calls dismissCallback. Call show() at most once per
 * instance, because addView needs a view without a parent.
 */
package com.elvedor.android.call.ui.vm

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PlaceInfo

class EnterEngagementScenesPageAnim @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val previewImage = RoundedImageView(context)
    private val hintText = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_enter_engagement_scenes_dialog)
        gravity = Gravity.CENTER

        // The 8dp corner radius is converted to pixels so the rounding looks the same on every
        // screen density.
        previewImage.setCornerRadius(DisplayUtils.dpToPx(8F).toFloat())
        previewImage.scaleType = ImageView.ScaleType.CENTER_CROP
        previewImage.layoutParams = LayoutParams(DisplayUtils.dpToPx(80), DisplayUtils.dpToPx(80))
        addView(previewImage)

        hintText.setTextColor(Color.parseColor("#FF347F"))
        hintText.textSize = 12F
        hintText.gravity = Gravity.CENTER
        hintText.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.topMargin = DisplayUtils.dpToPx(10)
        }
        addView(hintText)
    }

    fun show(parent: FrameLayout, placeInfo: PlaceInfo, dismissCallback: () -> Unit) {
        // The 150dp square, centered in the parent, holds the 80dp image, the 10dp gap and the
        // text, which the layout's own CENTER gravity keeps in the middle.
        val params = FrameLayout.LayoutParams(DisplayUtils.dpToPx(150), DisplayUtils.dpToPx(150)).also {
            it.gravity = Gravity.CENTER
        }
        parent.addView(this, params)

        ImageUtils.loadImage(previewImage, placeInfo.preview)
        hintText.text = "正在前往约会场景...\n【${placeInfo.name}】"
        SensorsAutoTrackUtils.getInstance().trackViewElementClick(null, "Aftc019")

        // The view is removed before dismissCallback runs, so the callback already sees the parent
        // without this card.
        postDelayed({
            parent.removeView(this)
            dismissCallback()
        }, 2000)
    }

}
