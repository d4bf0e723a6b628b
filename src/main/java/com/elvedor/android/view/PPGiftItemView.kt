/*
 * Binds one PPGiftItem into an inflated gift card: Glide loads the image, then the name, price, an
 * optional coloured tag and, for one gift type, a count badge are filled in. setItemData sets
 * every child on each call, so the same view can be bound again with new data. createTagBackground
 * builds the tag's rounded backdrop.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class PPGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates into this layout itself and sets the card background once, so setItemData only has
     * to touch the children.
     */
    init {
        inflate(context, R.layout.layout_gift_pp_item, this)
        setBackgroundResource(R.drawable.bg_gift_item_pp)
    }

    fun setItemData(data: PPGiftItem) {
        GlideApp.with(this)
            .load(data.img_url)
            .into(findViewById<ImageView>(R.id.image_gift))

        // A null name falls back to a fixed label, and a null price shows as 0.
        findViewById<TextView>(R.id.text_gift_content).text = data.name ?: "礼物"
        findViewById<TextView>(R.id.text_gift_price).text = String.format("%d柠檬", data.price ?: 0)

        // 设置角标
        val tag = data.tag
        // Tag colours are applied only when they are non-empty. An empty colour keeps whatever the
        // layout or an earlier bind set, and Color.parseColor throws on text it cannot parse.
        if (tag.isNullOrEmpty()) {
            findViewById<TextView>(R.id.text_gift_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.text_gift_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_gift_tag).text = tag
            data.tag_font_color?.takeIf { it.isNotEmpty() }?.let {
                findViewById<TextView>(R.id.text_gift_tag).setTextColor(Color.parseColor(it))
            }
            data.tag_background_color?.takeIf { it.isNotEmpty() }?.let {
                findViewById<TextView>(R.id.text_gift_tag).background = createTagBackground(it)
            }
        }

        // 处理礼物数量显示
        val isStackableGift = data.localGiftType == 1
        // Only localGiftType 1 shows the badge; a null number leaves it blank.
        if (isStackableGift) {
            // 显示数量
            findViewById<TextView>(R.id.text_number)?.apply {
                this.visibility = View.VISIBLE
                text = data.number?.toString() ?: ""
                val shape = GradientDrawable()
                shape.setCornerRadius(DisplayUtils.autoSizeFloat(4f))
                shape.setColor(Color.parseColor("#FF5766"))
                background = shape
            }
        } else {
            // 隐藏数量显示
            findViewById<TextView>(R.id.text_number)?.visibility = View.GONE
        }
    }


    private fun createTagBackground(color: String): Drawable {
        return GradientDrawable().apply {
            cornerRadius = DisplayUtils.autoSizeFloat(8f)
            setColor(Color.parseColor(color))
        }
    }
}
