/*
 * Drives a microphone wave animation on an ImageView from sound-level callbacks. attachImageView
 * must run first: it builds the WaveDrawable, puts it on the view and keeps both, and it gives the
 * drawable the animator that handleSoundLevel later retargets. onSoundLevels passes on only the
 * entries for one stream, and each of them moves the drawable's progress toward a value scaled
 * from its level. Before attach, the other methods do nothing.
 */
package com.welnotix.android.helper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.WaveDrawable
import com.elvedor.android.R
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo

class MicWaveHelper(var context: Context) {
    private var waveDrawable: WaveDrawable? = null
    private var imageView: ImageView? = null

    fun attachImageView(iv: ImageView){
        imageView = iv
        waveDrawable = WaveDrawable(context, R.drawable.wave_mic_white).apply {
            iv.setImageDrawable(this)
            startOffset = 0
            waveSpacing = 160
            isAutoReset = true
            isLoop = true
            // When an auto reset finishes, the view is hidden; handleSoundLevel shows it again on
            // the next level loud enough to count.
            resetEndListener = WaveDrawable.ResetEndListener {
                iv.visibility = View.GONE
            }
            maskBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.wave_mic_grey)
            // The first swell goes from 0 to 0.5 over 250 ms; this same animator object is
            // cancelled and reused for every later level change.
            val valueAnimator = ValueAnimator.ofFloat(0f, 0.5f)
            valueAnimator.interpolator = DecelerateInterpolator()
            valueAnimator.duration = 250
            animator= valueAnimator
            valueAnimator.start()
        }

    }

    fun onSoundLevels(zegoSoundLevelInfos: Array<out ZegoSoundLevelInfo>?, currentStreamId: String) {
        // A null array does nothing; each matching entry is handled in array order.
        zegoSoundLevelInfos?.forEach {
            if (it.streamID == currentStreamId) {
                handleSoundLevel(it)
            }
        }
    }
    /**
     * 处理声音大小回调
     */
    fun handleSoundLevel(soundLevelInfo: ZegoSoundLevelInfo?) {
        soundLevelInfo ?: return
        if (soundLevelInfo.soundLevel > 4) {
            waveDrawable ?: return
            val startValue: Float = waveDrawable!!.progress
            // Levels of 4 or less never reach this point. The level is scaled into progress and
            // capped: 25 gives 0.5, while 80 gives 1.6 and is cut to 1.
            var endValue = soundLevelInfo.soundLevel / 50
            if (endValue <= 0) {
                return
            } else if (endValue > 1) {
                endValue = 1f
            }

            LogUtils.error("soundLevel", "endValue：$endValue")
            imageView?.visibility = View.VISIBLE
            // Cancelling first stops any running animation, so the new one starts from the
            // progress read above instead of jumping.
            waveDrawable?.animator?.apply {
                cancel()
            }
            waveDrawable?.animator?.setFloatValues(startValue, endValue)
            waveDrawable?.animator?.start()
        }
    }
    fun startWave() {
        waveDrawable?.start()
    }
    fun stopWave() {
        waveDrawable?.stop()
    }
    fun release(){
        // The drawable is taken off the view before it is recycled.
        imageView?.setImageDrawable(null)
        waveDrawable?.recycle()
    }
}
