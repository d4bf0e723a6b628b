/*
 * Draws a gift's corner badge: text, text color and a background image sized to the text width.
 * bindGift picks the server corner fields or the local ones, and falls back to white when the
 * color does not parse. It then loads a local drawable at a fixed height in the local case and a
 * remote image otherwise.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.getCornerDrawableRes
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_room_corner.view.*

class RoomCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.item_room_corner, this, true)
    }

    /**
     * @param checked 为 true 时使用本地角标配置
     */
    fun bindGift(checked: Boolean, data: GiftListResult.Gift) {
        var cornerStr = data.corner_text;
        var cornerLoc = data.corner_color;
        var cornerImg = data.corner_bg_img;
        if(checked){
            cornerStr = data.local_corner_text;
            cornerLoc = data.local_corner_color;
            cornerImg = data.local_corner_bg_img;
        }
        // The old background is cleared first, so a reused view does not show the previous gift's
        // image while the new one loads.
        ImageUtils.clearImage(ivCornerBg);

        tvCorner.text = cornerStr;
        try {
            // parseColor throws on a null or malformed color string, and the catch turns that into
            // white text.
            tvCorner.setTextColor(Color.parseColor(cornerLoc))
        } catch (e: Exception) {
            tvCorner.setTextColor(Color.WHITE)
        }
        // Width is the measured text plus both paddings, with 0.5 added before truncation.
        // Example: 40.3 px of text and 8 px padding on each side give 56.8, which becomes 56.
        val textWidth = tvCorner.paint.measureText(cornerStr) + 0.5f + tvCorner.paddingLeft + tvCorner.paddingRight
        if (checked) {
            ImageUtils.loadResourceSized(ivCornerBg, getCornerDrawableRes(data),
                textWidth.toInt(), DisplayUtils.autoSizeInt(12))
        } else {
            ImageUtils.loadImageSized(ivCornerBg, cornerImg, textWidth.toInt(),
                Integer.MAX_VALUE, 0)
        }
    }


}
