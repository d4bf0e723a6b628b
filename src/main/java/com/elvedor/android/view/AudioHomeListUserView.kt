/*
 * Shows a voice clip's play icon, duration text and Lottie animation for one audio url, and drives
 * playback through the shared AudioHomeManager. bind sets the url and duration, then syncs the
 * icon with whether the manager is on that url. A tap toggles playback. A listener, registered
 * only while the view is attached, switches back to the stopped look when this url ends. configure
 * applies icons, color, text size, icon size and animation before calling bind.
 */
package com.elvedor.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.manager.AudioHomeManager
import java.util.Objects

class AudioHomeListUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val AUDIO_HOME_ANIMATION = "pp_audio_home.json"
        const val PERSONAL_VOICE_ANIMATION = "pp_personal_voice.json"
    }

    /**
     * Inflating with this view as root attaches the layout to it, so the lookups below search its
     * own children.
     */
    private val root: View =
        inflate(context, R.layout.layout_audio_home_list_user, this)
    private val audioPlayImage: ImageView = root.findViewById(R.id.image_audio_play)
    private val audioTimeText: TextView = root.findViewById(R.id.text_audio_time)
    private val audioLottie: LottieAnimationView = root.findViewById(R.id.lottie_audio)
    private var audioUrl: String? = null
    /**
     * This duration is passed to the manager when playback starts; 10 is used only until bind
     * supplies a value.
     */
    private var duration = 10
    private var playIconRes: Int = R.drawable.icon_play_home_list_audio
    private var stopIconRes: Int = R.drawable.icon_stop_home_list_audio
    private var colorRes: Int = R.color.color_BE7DFF
    private var animationFile: String = AUDIO_HOME_ANIMATION
    private val audioHomeManager = AudioHomeManager.getInstance()
    private var playClickListener: OnPlayClickListener? = null
    private val audioListener = object : AudioHomeManager.AudioHomePlayListener {
        // Several views share the manager, so only the view whose url just ended resets its state.
        override fun onPlayEnd(url: String) {
            if (Objects.equals(audioUrl, url)) {
                showStoppedState()
            }
        }
    }

    init {

        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // The outside listener is told about every tap, even when there is no url to play.
                playClickListener?.onPlayClick()

                if (audioUrl.isNullOrEmpty()) {
                    return
                }
                togglePlayback()
            }
        })

    }

    fun togglePlayback() {
        // The manager is asked whether this url is current instead of the view keeping its own
        // playing flag, so a second tap stops the clip and a rebind reads the same state.
        if (audioHomeManager.isCurrentUrl(audioUrl)) {
            audioHomeManager.stopPlay2()
            showStoppedState()
        } else {
            audioUrl?.let {
                audioHomeManager.startPlay2(it, duration)
            }
            showPlayingState()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is paired with removal in onDetachedFromWindow, so the manager does not keep
        // calling a detached view.
        audioHomeManager.addPlayListener(audioListener)
    }

    override fun onDetachedFromWindow() {
        audioHomeManager.removePlayListener(audioListener)
        super.onDetachedFromWindow()
    }


    fun bind(url: String, duration: Int) {
        this.audioUrl = url
        this.duration = duration
        // For example, a duration of 15 is shown as 15''.
        audioTimeText.text = String.format("%d''", duration)

        if (audioHomeManager.isCurrentUrl(audioUrl)) {
            showPlayingState()
        } else {
            showStoppedState()
        }

    }

    /**
     * The icon and color arguments are resource ids, and size is in pixels, written into the
     * icon's existing layout params. bind runs last so the state icon it picks uses the new
     * resources.
     */
    fun configure(
        url: String,
        duration: Int,
        playIcon: Int = R.drawable.icon_play_home_list_audio,
        stopIcon: Int = R.drawable.icon_stop_home_list_audio,
        color: Int = R.color.color_BE7DFF,
        animationFile: String = AUDIO_HOME_ANIMATION,
        textSize: Float = 9f,
        size: Int = DisplayUtils.dpToPx(12),
    ) {

        this.playIconRes = playIcon
        this.stopIconRes = stopIcon
        this.colorRes = color
        this.animationFile = animationFile

        audioTimeText.setTextColor(ContextCompat.getColor(context, colorRes))
        findViewById<TextView>(R.id.text_audio_time).setTextSize(textSize);
        findViewById<ImageView>(R.id.image_audio_play).layoutParams.width = size;
        findViewById<ImageView>(R.id.image_audio_play).layoutParams.height = size;
        audioLottie.setAnimation(animationFile)

        bind(url, duration)
    }

    /**
     * 展示正在播放的状态
     */
    fun showPlayingState() {
        audioPlayImage.setImageResource(stopIconRes)
        audioLottie.repeatMode = ValueAnimator.RESTART
        audioLottie.setRepeatCount(-1) //-1 表示无限循环
        audioLottie.playAnimation()
    }

    /**
     * 展示已经停止播放的状态
     */
    fun showStoppedState() {
        // cancelAnimation leaves the Lottie animation at its current frame rather than rewinding
        // it.
        audioPlayImage.setImageResource(playIconRes)
        audioLottie.cancelAnimation()
    }

    fun setOnPlayClickListener(onPlayClickListener: OnPlayClickListener) {
        this.playClickListener = onPlayClickListener
    }

    interface OnPlayClickListener {
        fun onPlayClick()
    }
}
