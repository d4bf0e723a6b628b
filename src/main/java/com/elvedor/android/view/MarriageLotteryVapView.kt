/*
 * Plays the bundled VAP animation from the app assets when the button image is tapped, and hides a
 * mask image once playback starts. The view registers itself as the animation listener. startPlay
 * runs on a ThreadManager worker, and onVideoStart posts back to the view's UI thread to remove
 * the mask. Only the start callback changes the UI; the other callbacks just log.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.Application
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.databinding.LayoutMarrigageLotteryBinding
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType

class MarriageLotteryVapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), IAnimListener {

    private val binding = LayoutMarrigageLotteryBinding.inflate(
        LayoutInflater.from(context), this
    )

    var btClick: OnClickListener? = null


    init {
        binding.animView.setScaleType(ScaleType.FIT_CENTER);
        binding.animView.setAnimListener(this);
        binding.animView.setMute(true);
        // Mute and the loop count are set once here before any play call, so every later start
        // uses these settings.
        binding.animView.setLoop(1024);
        binding.imageBt.setOnClickListener {
            // Playback is queued off the click handler, and btClick is then notified without
            // waiting for playback to begin.
            ThreadManager.getInstance().execute { playVapVideo() }
            btClick?.onClick(it)
        }
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogUtils.d("MarriageLotteryVapView","onFaild->$errorType , $errorMsg")
    }

    override fun onVideoComplete() {
        LogUtils.d("MarriageLotteryVapView","onVideoComplete")
    }

    override fun onVideoDestroy() {
        LogUtils.d("MarriageLotteryVapView","onVideoDestroy")
    }

    override fun onVideoStart() {
        LogUtils.d("MarriageLotteryVapView","onVideoStart")
        post {
            binding.imageMask.visibility = GONE
        }
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }


    private fun playVapVideo() {
        binding.animView.startPlay(
            Application.getApplication().assets,
            "svga/marriage_lottery_vap.mp4"
        )
    }


}
