/*
 * Draws a horizontal row of treasure boxes with a progress bar under each, and fills and opens the
 * boxes up to a given index. The init block inflates the layout and sets childWidth. setBoxCount
 * then fills llContent through addBox. reachIndex walks from lastIndex to the target and either
 * sets each bar at once or chains one animator per box. markBoxOpened shows imgRound, which later
 * calls read as a sign that the box is done, and scrollToIndex keeps the reached box in view while
 * touch scrolling is blocked.
 */
package com.welnotix.android.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.welnotix.android.framework.utils.BaseAnimatorListener
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_box_bar.view.*
import kotlinx.android.synthetic.main.layout_treasure_box_progressbar.view.*

class TreasureBoxProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Width of each box in pixels, set in init to the screen width divided by 5.3, so a 1080 px
    // screen gives 203.
    var childWidth: Int = 0

    var inflater: LayoutInflater? = null

    var animators: AnimatorSet? = null

    // Index reached by the previous reachIndex call; the next call starts its walk here, so this
    // box is processed again.
    var lastIndex: Int = 0

    fun setBoxCount(boxCount: Int) {
        // At least five boxes are always built: a count of 3 yields 5, while 8 stays 8.
        val realBoxCount = Math.max(boxCount, 5)
        findViewById<LinearLayout>(R.id.llContent).removeAllViews()
        for (i in 0 until realBoxCount) {
            addBox()
        }
    }


    fun addBox() {
        val item = inflater?.inflate(R.layout.item_box_bar, llContent, false)
        // Every box gets the same fixed width, so box i starts at childWidth * i, which
        // scrollToIndex relies on.
        val params = LinearLayout.LayoutParams(childWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        item?.layoutParams = params
        llContent.addView(item)
    }

    fun reachIndex(index: Int, animation: Boolean) {
        val realIndex = if (index < 0) 0 else index
        // An index equal to childCount passes this check; getChildAt then returns null and the
        // loop stops there.
        if (realIndex < 0 || llContent.childCount < realIndex) return
        val seekBarWidth = childWidth - DisplayUtils.autoSizeInt(23)
        val animatorList = mutableListOf<Animator>()
        // When index is below lastIndex the range is empty, so no box is touched and only
        // lastIndex moves back.
        for (i in lastIndex..realIndex) {
            val child = llContent.getChildAt(i) ?: break
            // The last box is never left in the selected state
            val isSelected = i == realIndex && realIndex != llContent.childCount - 1
            // A visible imgRound means the box was already opened, so it is only re-marked, which
            // clears the selected look left on the old lastIndex box.
            if (child.imgRound.visibility == View.VISIBLE) {
                markBoxOpened(child, isSelected)
            } else if (animation) {
                // Grows the bar width to seekBarWidth over 1000 ms; the animators are played one
                // after another below, so the boxes fill in order.
                val progress = ValueAnimator.ofInt(seekBarWidth)
                    .setDuration(1000)
                progress.addUpdateListener {
                    val params = child.llProgressRate.layoutParams
                    params.width = it.animatedValue as Int
                    child.llProgressRate.requestLayout()
                }
                progress.addListener(object : BaseAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        scrollToIndex(i)
                        markBoxOpened(child, isSelected)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        scrollToIndex(i)
                        // On cancel the bar is set straight to full width so the box does not stay
                        // half filled.
                        child.llProgressRate.layoutParams.width = seekBarWidth
                        markBoxOpened(child, isSelected)
                    }
                })
                animatorList.add(progress)
            } else {
                val params = child.llProgressRate.layoutParams
                params.width = seekBarWidth
                child.llProgressRate.requestLayout()
                markBoxOpened(child, isSelected)
                scrollToIndex(i)
            }
        }
        if (animation) {
            // A still-running earlier sequence is ended first, and its end handlers finish
            // those boxes.
            if (animators?.isRunning == true) {
                animators?.end()
            }
            animators = AnimatorSet()
            animators?.playSequentially(animatorList)
            animators?.start()
        }
        lastIndex = realIndex
    }

    private fun scrollToIndex(index: Int) {
        // Scrolls so the reached box sits about two box widths from the left edge, e.g. index 4
        // scrolls to 2 * childWidth.
        scrollView.smoothScrollTo(childWidth * (index - 2), 0)
    }

    private fun markBoxOpened(item: View, selected: Boolean) {
        // The selected box keeps its fill hidden so it looks different from finished boxes.
        if (!selected) {
            item.viewRoundFill.visibility = View.VISIBLE
        }
        item.imgRound.visibility = View.VISIBLE
        item.imgGift.setImageResource(R.drawable.img_box_open)
    }

    init {
        // Must run before setBoxCount, since addBox relies on inflater and childWidth.
        inflater = LayoutInflater.from(context)
        childWidth = (DisplayUtils.getScreenWidth() / 5.3).toInt()
        LayoutInflater.from(context).inflate(R.layout.layout_treasure_box_progressbar, this, true)
        scrollView.setOnTouchListener(BlockTouchListener)
    }

    // Returning true consumes every touch, so the scroll view moves only through scrollToIndex.
    private object BlockTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }
}
