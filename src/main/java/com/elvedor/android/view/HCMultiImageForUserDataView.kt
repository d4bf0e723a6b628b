/*
 * Shows up to three image thumbnails in a single row of equal squares. setImagesData trims the
 * list to three entries and adds or removes child image views to match the previous count. It then
 * positions the children itself and loads each URL into one of them. onLayout and onMeasure do no
 * child placement, so positions come only from that direct layout pass. setOnItemClickListener
 * binds taps on the children that exist when it is called, and each tap reports that child's
 * index.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.google.android.material.shape.ShapeAppearanceModel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.widget.FilterImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class HCMultiImageForUserDataView : ViewGroup {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    /**
     * The list currently shown, holding at most three entries. It stays null until the first
     * non-empty setImagesData call. Whether it is null decides if children are created from
     * scratch or adjusted.
     */
    private var imageUrls: List<String>? = null
    /**
     * Both values pass through DisplayUtils.dpToPx before layoutChildren uses them as layout
     * coordinates.
     */
    var mGap = 7 // dp
    var imgHeight = 92 // dp

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun layoutChildren() {
        // Reuses the existing params object, so the view needs layout params before setImagesData
        // is called.
        layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = DisplayUtils.dpToPx(imgHeight)
            setLayoutParams(this)
        }
        // The branch depends on child count. One child fills only the first square, and two add a
        // second square shifted right by one height plus one gap. Any other count places three
        // squares.
        if (childCount == 1) {
            (getChildAt(0) as FilterImageView).apply {
                // Each slot loads its URL through ImageUtils.a with 280 as the second argument,
                // and the same pattern repeats for every slot.
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(0), 280))
                applyCornerShape(this, 0)
                layout(0, 0, 0 + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
        } else if (childCount == 2) {
            (getChildAt(0) as FilterImageView).apply {
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(0), 280))
                applyCornerShape(this, 0)
                layout(0, 0, 0 + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
            val offset = DisplayUtils.dpToPx(imgHeight) + DisplayUtils.dpToPx(mGap)
            (getChildAt(1) as FilterImageView).apply {
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(1), 280))
                applyCornerShape(this, 1)
                layout(offset, 0, offset + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
        } else {
            (getChildAt(0) as FilterImageView).apply {
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(0), 280))
                applyCornerShape(this, 0)
                layout(0, 0, 0 + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
            val offset = DisplayUtils.dpToPx(imgHeight) + DisplayUtils.dpToPx(mGap)
            (getChildAt(1) as FilterImageView).apply {
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(1), 280))
                applyCornerShape(this, 1)
                layout(offset, 0, offset + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
            // Here imgHeight * 2 + mGap goes through DisplayUtils.dpToPx as one value, 191 with the
            // defaults, and then DisplayUtils.dpToPx(mGap) is added to it.
            val offset2 = DisplayUtils.dpToPx(imgHeight * 2 + mGap) + DisplayUtils.dpToPx(mGap)
            (getChildAt(2) as FilterImageView).apply {
                ImageUtils.displayImage(this, ImageUtils.getResizedUrl(imageUrls?.get(2), 280))
                applyCornerShape(this, 2)
                layout(offset2, 0, offset2 + DisplayUtils.dpToPx(imgHeight), 0 + DisplayUtils.dpToPx(imgHeight))
            }
        }
    }

    private fun applyCornerShape(filterImageView: FilterImageView, index: Int) {
        // All four corners get the same 8-unit size, passed through DisplayUtils.dpToPx.
        filterImageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(DisplayUtils.dpToPx(8f).toFloat())
            .setTopRightCornerSize(DisplayUtils.dpToPx(8f).toFloat())
            .setBottomLeftCornerSize(DisplayUtils.dpToPx(8f).toFloat())
            .setBottomRightCornerSize(DisplayUtils.dpToPx(8f).toFloat())
            .build()
    }

    fun setImagesData(imageUrls: List<String>?) {
        // Null or empty input returns early and leaves the current images and children as they
        // were.
        if (imageUrls.isNullOrEmpty()) {
            return
        }
        val targetList = arrayListOf<String>()
        // Only the first three URLs are kept, so a list of five shows its first three.
        val list: MutableList<String> = (if (imageUrls.size > 3) {
            imageUrls.toMutableList().subList(0, 3)
        } else {
            imageUrls.toMutableList()
        })
        // On the first call, one new child is created per URL, so a two-item list creates two
        // image views.
        if (this.imageUrls == null) {
            for (i in list.indices) {
                addView(createImageView())
            }
        } else {
            // Later calls adjust the child count against the old list size instead of rebuilding.
            // Existing image views are kept, along with any click listeners already set on them.
            if (this.imageUrls?.size!! > list.size) {
                val difference: Int = this.imageUrls?.size!! - list.size
                removeViews(list.size, difference)
            } else if (this.imageUrls?.size!! < list.size) {
                val difference: Int = list.size - this.imageUrls?.size!!
                // Views added here have no click listener until setOnItemClickListener is called
                // again.
                for (i in 0 until difference) {
                    addView(createImageView())
                }
            }
            // Collapses every child to an empty rectangle, so no child keeps its old position
            // before layoutChildren places them again.
            children.forEachIndexed { index, view ->
                view.layout(0, 0, 0, 0)
            }
        }

        // Stored before layoutChildren runs, because that method reads the URLs from this field.
        this.imageUrls = list
        layoutChildren()
    }

    private fun createImageView(): FilterImageView {
        val imageView: FilterImageView = FilterImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return imageView
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        if (listener == null) {
            return
        }
        // The index is captured per child, so taps report 0, 1 or 2 by position. Only children
        // present at this moment are bound.
        for (i in 0 until childCount) {
            getChildAt(i).setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                listener.onItemClick(it, i)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Implemented by the caller. position is the child index captured when the listener was set.
     */
    interface OnItemClickListener {
        fun onItemClick(ivImage: View, position: Int)
    }
}
