/*
 * A RelativeLayout that plays an exit animation when a linked RecyclerView scrolls with positive
 * dy and an enter animation when dy turns negative, but only while openAnimation is true. Each
 * animation's listener keeps isRunning true from its start to its end, and the scroll listener
 * starts nothing while it is set. Visibility follows the animations: VISIBLE when the enter
 * starts, GONE when the exit ends. lastOritation holds the last scroll direction, so each change
 * of direction starts at most one animation.
 */
package com.welnotix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.elvedor.android.R

open class BottomRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var recyclerView: RecyclerView? = null

    /**
     * Last scroll direction: 1 after dy > 0, -1 after dy < 0. Starting at -1 lets the first
     * positive scroll play the exit animation.
     */
    var lastOritation = -1

    /**
     * While false, scrolling changes only nothing here; no animation starts and lastOritation is
     * not updated.
     */
    var openAnimation = false

    /**
     * The cast needs the resource's root to be a set, otherwise construction throws
     * ClassCastException.
     */
    var enterAnimation: AnimationSet = AnimationUtils.loadAnimation(context, R.anim.v5_dialog_enter) as AnimationSet

    var exitAnimation: AnimationSet

    private var isRunning = false

    init {
        enterAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                this@BottomRelativeLayout.isRunning = true
                // Shown at the start so the enter animation is visible; the exit listener hides
                // the view only after it finishes.
                visibility = VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                this@BottomRelativeLayout.isRunning = false
            }
        })
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.v5_dialog_exit) as AnimationSet
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                this@BottomRelativeLayout.isRunning = true
            }

            override fun onAnimationRepeat(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                this@BottomRelativeLayout.isRunning = false
                visibility = GONE
            }
        })
    }

    fun isRunning(): Boolean{
        return this.isRunning
    }

    /**
     * Setting this true from outside blocks scroll-triggered animations until some animation's end
     * clears it.
     */
    fun setRunning(running: Boolean) {
        this.isRunning = running
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    lateinit var rvScrollListener : RecyclerView.OnScrollListener
    fun setUpWithRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        rvScrollListener = object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: dy = 12 with lastOritation -1 plays exit and sets 1; more positive dy
                // plays nothing; dy = -5 then plays enter and sets -1. The direction is recorded
                // even when a running animation blocked the start, so that change is skipped.
                if(openAnimation) {
                    if(dy > 0) {
                        if(!isRunning && lastOritation == -1) {
                            startAnimation(exitAnimation)
                        }
                        lastOritation = 1
                    } else if(dy < 0){
                        if(!isRunning && lastOritation == 1) {
                            startAnimation(enterAnimation)
                        }
                        lastOritation = -1
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        recyclerView.addOnScrollListener(rvScrollListener)
    }

    /**
     * Reads the lateinit listener only when recyclerView is non-null.
     */
    fun detachScrollListener(){
        recyclerView?.removeOnScrollListener(rvScrollListener)
    }
}
