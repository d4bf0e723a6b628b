/*
 * Animates a banner that names the current program: it slides the view out to the right, swaps in
 * the new text, then slides it back in. Both entry points cancel pending runnables before posting
 * new ones, so quick repeated calls leave only the latest text and slide-in queued. The 210 ms
 * text swap runs before the 300 ms slide-in, so the new text is set before the view reappears.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.framework.utils.AnimationUtils
import com.elvedor.android.R

class ProgramAnimView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_program_anim_view, this, true)
    }

    var programs: String? = null

    /**
     * skipHide skips the slide-out, for example when nothing is on screen yet. The text still
     * changes after 210 ms and the slide-in starts at 300 ms.
     */
    fun showProgram(programName: String, skipHide: Boolean = false) {
        this.programs = programName
        if (!skipHide) {
            startHideAnimation()
        }
        removeCallbacks(setTextRunable)
        removeCallbacks(leftAnimRunable)
        postDelayed(setTextRunable, 210)
        postDelayed(leftAnimRunable, 300)
    }

    /**
     * Sets the list label immediately and posts no text runnable, so a pending program name can't
     * overwrite it.
     */
    fun showProgramList() {
        findViewById<TextView>(R.id.tvCurrentProgram).text = "节目单"
        startHideAnimation()
        removeCallbacks(setTextRunable)
        removeCallbacks(leftAnimRunable)
        postDelayed(leftAnimRunable, 300)
    }

    /**
     * Moves the view from its own position to one full width to the right over 200 ms; the text
     * swap at 210 ms comes after this ends.
     */
    private fun startHideAnimation() {
        startAnimation(
                AnimationUtils.createTranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        1f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        Animation.RELATIVE_TO_SELF,
                        0f,
                        200,
                        true
                )
        )
    }

    /**
     * The reverse of the hide: it starts one width to the right and returns to 0 over 1000 ms, and
     * can use the anticipate-overshoot interpolator.
     */
    private fun animateSlide(withInterpolator: Boolean = false) {
        val leftAnim = AnimationUtils.createTranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1F,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                1000,
                true
        )
        if (withInterpolator) {
            leftAnim.interpolator = interpolator
        }
        startAnimation(leftAnim)
    }

    /**
     * Runs while the view is slid out: it sets the text, keeps the banner hidden (GONE) and the
     * text INVISIBLE until leftAnimRunable shows them for the slide-in.
     */
    var setTextRunable: Runnable = Runnable {
        findViewById<TextView>(R.id.tvCurrentProgram).text = "正在进行：${programs}"
        visibility = View.GONE
        findViewById<RelativeLayout>(R.id.lay_program).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCurrentProgram).visibility = View.INVISIBLE

    }


    val interpolator = AnticipateOvershootInterpolator()
    /**
     * Makes the view and text visible just before sliding in, so the text set earlier shows during
     * the animation.
     */
    var leftAnimRunable: Runnable = Runnable {
        visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCurrentProgram).visibility = View.VISIBLE
        animateSlide(true)
    }
}
