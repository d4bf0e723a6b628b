/*
 * Settings row with an icon and a label. Both come from XML attributes when the view is inflated,
 * and bindItem can replace them later from a PPMineSettingItemShowBean.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvedor.android.R
import com.elvedor.android.bean.PPMineSettingItemShowBean

class PPMineSettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {


    private var icon: ImageView? = null
    private var label: TextView? = null

    init {
        val mView = LayoutInflater.from(context).inflate(R.layout.layout_mine_setting_item, this, true)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.PPMineSettingItem)

        // Index 1 of the PPMineSettingItem styleable array is the icon, falling back to a default
        // drawable when unset. Index 0 is the label, falling back to empty text.
        val imgIconId = obtainStyledAttributes.getDrawable(1)
            ?: ContextCompat.getDrawable(context, R.drawable.icon_mine_setting_item_home)

        val labelText = obtainStyledAttributes.getText(0) ?: ""

        // Both values are read out before recycling, so the TypedArray is not touched afterwards.
        obtainStyledAttributes.recycle()

        icon = mView.findViewById(R.id.image_setting_item)
        label = mView.findViewById(R.id.text_setting_item)

        icon?.setImageDrawable(imgIconId)
        label?.text = labelText

    }

    /**
     * Overwrites whatever the XML attributes set. topIcon is resolved as a drawable resource id
     * through ContextCompat.
     */
    fun bindItem(ppMineSettingItemShowBean: PPMineSettingItemShowBean) {
        val drawable = ContextCompat.getDrawable(context, ppMineSettingItemShowBean.topIcon)
        icon?.setImageDrawable(drawable)
        label?.text = ppMineSettingItemShowBean.bottomText
    }

}
