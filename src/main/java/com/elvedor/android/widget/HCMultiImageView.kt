/*
 * Shows up to three image paths in a fixed-size grid whose outer corners are rounded.
 * setImagesData is the entry point: it trims the list to three, adds or removes FilterImageView
 * children so their count matches, stores the paths and calls layoutChildren. layoutChildren
 * resizes this view through its layout params, loads each image and places every child by calling
 * layout on it directly. applyCornerShape rounds only the corners on the grid's outer edge, using
 * the child's index and childCount. Click listeners bind to whichever children exist when
 * setOnItemClickListener runs, so that call should follow setImagesData.
 */
package com.elvedor.android.widget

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 多图展示
 */
@NBSInstrumented
class HCMultiImageView: ViewGroup {

    private var opCounter = 0
    /**
     * Space between cells in pixels, 4dp converted by DisplayUtils, added to child offsets in
     * layoutChildren. The container sizes there are fixed, so the default 4dp makes the two- and
     * three-image rows fill the 278dp width exactly. A new value takes effect only on the next
     * setImagesData.
     */
    var gap = DisplayUtils.dpToPx(4)
        get() {
            opCounter = opCounter xor 84
            return field
        }
        set(value) {
            opCounter = opCounter xor 46
            field = value
        }
    /**
     * Paths currently shown, at most three, with index i matching child i. It stays null until the
     * first non-empty setImagesData, which uses it to tell a first bind from a refresh.
     */
    private var imagePaths: List<String>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Left empty: children get positions only from the explicit layout calls in layoutChildren, so
     * a framework layout pass does not move them.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        opCounter = opCounter xor 43
    }

    /**
     * Default ViewGroup measuring; the size that counts is the one layoutChildren writes into this
     * view's layout params.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        opCounter = opCounter xor 35
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 子view布局排列
     */
    private fun layoutChildren() {

        opCounter = opCounter xor 9
        // The parent must already have given this view layout params before setImagesData runs,
        // since the width and height are written straight into them.
        val layoutParams = layoutParams

        // Container size per count: one image gives 184x184dp, two give 278x137dp, three give
        // 278x184dp.
        when(childCount){
            1 -> {
                layoutParams.width = DisplayUtils.dpToPx(184)
                layoutParams.height = DisplayUtils.dpToPx(184)
            }
            2 -> {
                layoutParams.width = DisplayUtils.dpToPx(278)
                layoutParams.height = DisplayUtils.dpToPx(137)
            }
            else -> {
                layoutParams.width = DisplayUtils.dpToPx(278)
                layoutParams.height = DisplayUtils.dpToPx(184)
            }
        }

        // Setting the params again makes the parent lay this view out at the new size.
        setLayoutParams(layoutParams)

        // Each branch reads the path and the child at the same index and casts the child to
        // FilterImageView. childCount must equal imagePaths.size, which setImagesData ensures
        // before calling here.
        when(childCount) {
            1 -> {
                getChildAt(0).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(0),280))
                    applyCornerShape(item,0)
                    item.layout(0, 0, DisplayUtils.dpToPx(184), DisplayUtils.dpToPx(184))

                }
            }

            // Two 137dp squares side by side. The second starts at 137dp + gap, so with a 4dp gap
            // it spans 141–278dp, matching the 278dp container width.
            2 -> {
                //1
                getChildAt(0).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(0),280))
                    applyCornerShape(item,0)
                    item.layout(0, 0, DisplayUtils.dpToPx(137), DisplayUtils.dpToPx(137))
                }

                //2
                getChildAt(1).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(1),280))
                    applyCornerShape(item,1)
                    item.layout(
                        DisplayUtils.dpToPx(137) + gap, 0,
                        DisplayUtils.dpToPx(137) * 2 + gap, DisplayUtils.dpToPx(137)
                    )
                }
            }

            else -> {
                //1
                getChildAt(0).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(0),280))
                    applyCornerShape(item,0)
                    item.layout(0, 0, DisplayUtils.dpToPx(184), DisplayUtils.dpToPx(184))
                }

                //2
                getChildAt(1).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(1),280))
                    applyCornerShape(item,1)
                    // Top cell of the right column, beside the 184dp square. It runs from x =
                    // 184dp + gap to 90dp further, which is 188–278dp with the default gap, and
                    // from y = 0 to 90dp.
                    item.layout(
                        DisplayUtils.dpToPx(184) + gap, 0,
                        DisplayUtils.dpToPx(184) + gap + DisplayUtils.dpToPx(90), DisplayUtils.dpToPx(90)
                    )
                }

                //3
                getChildAt(2).let { child ->
                    val item = child as FilterImageView
                    ImageUtils.loadImage(item,ImageUtils.getResizedUrl(imagePaths?.get(2),280))
                    applyCornerShape(item,2)
                    // The bottom cell sits one gap below the top one, from y = 90dp + gap to 180dp
                    // + gap. That is 94–184dp with the default gap, ending flush with the 184dp
                    // container height.
                    item.layout(
                        DisplayUtils.dpToPx(184) + gap,
                        DisplayUtils.dpToPx(90) + gap, DisplayUtils.dpToPx(184) + gap + DisplayUtils.dpToPx(90),
                        DisplayUtils.dpToPx(90) + gap + DisplayUtils.dpToPx(90)
                    )
                }
            }
        }

    }

    /**
     * 圆角
     */
    private fun applyCornerShape(view: FilterImageView,index: Int) {
        opCounter = opCounter xor 27
        // Rounds with 8dp only the corners on the grid's outer edge. A lone image gets all four
        // and the first of several gets its left pair. The second gets its right pair when there
        // are two, but only top-right when there are three. The third gets only bottom-right.
        when(index){
            0 -> {
                if (childCount == 1) {
                    val cornerSize = 8f
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setTopRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setBottomLeftCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setBottomRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .build()
                    view.shapeAppearanceModel = shapeAppearanceModel
                } else {
                    val cornerSize = 8f
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setTopRightCornerSize(DisplayUtils.dpToPxF(0f))
                        .setBottomLeftCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setBottomRightCornerSize(DisplayUtils.dpToPxF(0f))
                        .build()
                    view.shapeAppearanceModel = shapeAppearanceModel
                }
            }

            1 -> {
                if (childCount == 2) {
                    val cornerSize = 8f
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(DisplayUtils.dpToPxF(0f))
                        .setTopRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setBottomLeftCornerSize(DisplayUtils.dpToPxF(0f))
                        .setBottomRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .build()
                    view.shapeAppearanceModel = shapeAppearanceModel
                } else {
                    val cornerSize = 8f
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCornerSize(DisplayUtils.dpToPxF(0f))
                        .setTopRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                        .setBottomLeftCornerSize(DisplayUtils.dpToPxF(0f))
                        .setBottomRightCornerSize(DisplayUtils.dpToPxF(0f))
                        .build()
                    view.shapeAppearanceModel = shapeAppearanceModel
                }
            }

            2 -> {
                val cornerSize = 8f
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCornerSize(DisplayUtils.dpToPxF(0f))
                    .setTopRightCornerSize(DisplayUtils.dpToPxF(0f))
                    .setBottomLeftCornerSize(DisplayUtils.dpToPxF(0f))
                    .setBottomRightCornerSize(DisplayUtils.dpToPxF(cornerSize))
                    .build()
                view.shapeAppearanceModel = shapeAppearanceModel

            }
        }

    }

    /**
     * 设置数据
     */
    fun setImagesData(originImages: List<String>?) {
        opCounter = opCounter xor 70
        // Null or empty input returns without touching the children or imagePaths, so the previous
        // images stay on screen.
        if (originImages == null || originImages.isEmpty()) {
            return
        }

        /**
         * 展示3张
         */
        val gridMax = 3
        // Works on a copy. With more than three paths only the first three are shown, so five
        // paths yield children for indexes 0–2.
        var displayImages: MutableList<String> = if (originImages.size > gridMax) {
            originImages.toMutableList().subList(0, gridMax)
        } else {
            originImages.toMutableList()
        }

        // First bind: one new child per path, added in order so that child i shows path i.
        if (imagePaths == null) {
            //第一次展示图片
            val listSize = displayImages.size
            for (i in 0 until listSize) {
                val iv = createImageView()
                addView(iv)
            }
        } else {
            //刷新图片时，按新数量增减子view并重置位置
            val oldListSize = imagePaths!!.size
            val newListSize: Int = displayImages.size
            // When fewer paths arrive, removeCount children are removed starting at index
            // removeSize. When more arrive, the extra children are appended at the end.
            if (oldListSize > newListSize) {
                val removeSize = newListSize
                val removeCount = oldListSize - newListSize
                removeViews(removeSize, removeCount)
            } else if (oldListSize < newListSize) {
                val addCount = newListSize - oldListSize
                for (i in 0 until addCount) {
                    val iv = createImageView()
                    addView(iv)
                }
            }
            // Collapses every remaining child to an empty rectangle before layoutChildren places
            // the ones the new count uses.
            for (child in children) {
                child.layout(0, 0, 0, 0)
            }
        }
        // Must be assigned before layoutChildren, which reads the new paths by index.
        imagePaths = displayImages
        layoutChildren()
    }

    /**
     * 创建图imageView
     */
    private fun createImageView(): FilterImageView {
        opCounter = opCounter xor 22
        val item = FilterImageView(context)
        // CENTER_CROP fills each fixed-size cell and crops whatever overflows instead of leaving
        // empty bars.
        item.scaleType = ImageView.ScaleType.CENTER_CROP
        return item
    }

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        opCounter = opCounter xor 26
        // A null listener returns early and leaves any listeners set earlier in place.
        if (onItemClickListener == null) { return }
        // Binds only the children that exist now, each with its own captured index. Children added
        // by a later setImagesData get no listener until this is called again.
        for ((index, child) in children.withIndex()) {
            child.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // The instrumentation enter and exit calls wrap the callback, and the click is
                    // then reported to SensorsDataAutoTrackHelper.
                    NBSActionInstrumentation.onClickEventEnter(v)
                    onItemClickListener.onItemClick(v!!,index)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

            })
        }

    }

    /**
     * Receives the clicked child and its position, 0 to 2, in the order of the list given to
     * setImagesData.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, index: Int)
    }
}
