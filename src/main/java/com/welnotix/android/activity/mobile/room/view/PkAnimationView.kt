/*
 * Plays a short versus intro for a PK. The self player's panel slides in from the left, the other
 * player's panel slides in from the right, and the middle VS panel grows from nothing, each over
 * animationDuration. setPlayerInfo fills the avatars and names, and playAnimation makes the view
 * visible and starts the three animations. The end of the red slide schedules hiding the view
 * after one more animationDuration. stopAnimation removes any pending hide, hides the view at once
 * and cancels all three animations, which are kept in fields so it can reach them.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.result.LianMaiInviteResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R
import kotlin.jvm.JvmOverloads

class PkAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var redAnimation: TranslateAnimation? = null
    var blueAnimation: TranslateAnimation? = null
    var vsAnimation: ScaleAnimation? = null
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; it is used only for the delayed hide.
     */
    var mHandler: Handler

    init {
        LayoutInflater.from(context).inflate(R.layout.pk_animation_view, this)
        mHandler = Handler()
    }

    fun setPlayerInfo(selfInfo: LianMaiInviteResult.Data, otherInfo: LianMaiInviteResult.Data) {
        ImageUtils.loadImage(
            findViewById<RoundImageView>(R.id.rivRed),
            selfInfo.pic_url,
            R.drawable.default_room_user
        )
        ImageUtils.loadImage(
            findViewById<RoundImageView>(R.id.rivBlue),
            otherInfo.pic_url,
            R.drawable.default_room_user
        )
        findViewById<TextView>(R.id.tvSelfName).text = selfInfo.nick_name
        findViewById<TextView>(R.id.tvOtherName).text = otherInfo.nick_name
    }

    fun playAnimation() {
        visibility = VISIBLE
        // When the red panel's window x reads 0, a fixed offset of autoSizeInt(180) is used
        // instead of the measured position.
        val getLocatinoxi = IntArray(2)
        findViewById<ConstraintLayout>(R.id.LayoutRed).getLocationInWindow(getLocatinoxi)
        val getX1 = getLocatinoxi [0]
        val getRightPadding = findViewById<ConstraintLayout>(R.id.LayoutRed).getWidth()
        // Starts to the left of its resting place by its own x plus its width, so its right edge
        // begins at the window's left edge; an x of 40 and a width of 300 start it at -340 and
        // slide it to 0.
        redAnimation = TranslateAnimation(
            if (getLocatinoxi [0] == 0) -DisplayUtils.autoSizeInt(180)
                .toFloat() else -(getX1 + getRightPadding).toFloat(), 0f, 0f, 0f
        )

        redAnimation?.duration = animationDuration
        findViewById<ConstraintLayout>(R.id.LayoutRed).startAnimation(redAnimation)


        val getLocationXi = IntArray(2)
        findViewById<ConstraintLayout>(R.id.LayoutBlue).getLocationInWindow(getLocationXi)
        val getY1 = getLocationXi[0]
        // Starts to the right of its resting place by the screen width minus its x, so its left
        // edge begins at the screen's right edge; a screen of 1080 and an x of 600 give 480, and
        // an x of 0 falls back to autoSizeInt(180).
        blueAnimation = TranslateAnimation(
            if (getY1 == 0) DisplayUtils.autoSizeInt(180)
                .toFloat() else (DisplayUtils.getScreenWidth() - getY1).toFloat(), 0f, 0f, 0f
        )

        blueAnimation?.duration = animationDuration
        findViewById<ConstraintLayout>(R.id.LayoutBlue).startAnimation(blueAnimation)

        // Scales from 0 to full size on both axes around its own centre.
        vsAnimation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        vsAnimation?.duration = animationDuration
        findViewById<ConstraintLayout>(R.id.LayoutVs).startAnimation(vsAnimation)


        // The listener is attached only to the red slide; the other two animations have no end
        // handling.
        redAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Keeps the finished intro on screen for another animationDuration, so the view
                // hides about twice that long after playAnimation, which is 1000 ms with the
                // shared 500.
                mHandler.postDelayed(object : Runnable {
                    override fun run() {
                        visibility = GONE
                    }
                }, animationDuration)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    fun stopAnimation() {
        // Drops any pending hide first, so a delayed callback from an earlier play cannot hide the
        // view later; this clears every message on the handler.
        mHandler.removeCallbacksAndMessages(null)
        visibility = GONE
        redAnimation?.cancel()
        redAnimation?.setAnimationListener(null)

        blueAnimation?.cancel()
        blueAnimation?.setAnimationListener(null)

        vsAnimation?.cancel()
        vsAnimation?.setAnimationListener(null)
    }

}
