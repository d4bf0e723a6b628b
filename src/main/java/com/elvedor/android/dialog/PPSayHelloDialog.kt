/*
 * Shows a greeting prompt with a title and either a text message or a playable audio clip, plus
 * cancel and confirm buttons. Each button dismisses the dialog and then calls its optional
 * callback. A Lottie view acts as the playback indicator: it plays while the shared
 * AudioPlayManager reports the clip has started, and returns to its final frame on stop or
 * completion. Playback is stopped when the dialog stops. It also implements
 * DialogQueueManager.DialogController, so a queue can show it, dismiss it, and ask whether it is
 * showing.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.R

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener

/**
 * Width is 78.66% of the screen width, truncated to an int. For example, a 1080px screen gives
 * 849px.
 */
class PPSayHelloDialog(context: Context?, title: String?, content: String?, uri: Uri? = null, audioLength: Int? = null, var assetName: String, cancelBtnListener: (() -> Unit)? = null, confirmBtnListener: (() -> Unit)? = null) : BaseDialog(context, R.layout.dialog_pp_say_hello, (0.7866 * DisplayUtils.getScreenWidth()).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT), DialogQueueManager.DialogController {
    val cancelListener: (() -> Unit)? = cancelBtnListener
    val confirmListener: (() -> Unit)? = confirmBtnListener

    init {
        // With null or empty content, the audio row is shown and labelled with the length, so a
        // length of 12 reads "12 ''".
        if (content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tev_audio)?.apply {
                text = "$audioLength ''"
            }
            findViewById<LinearLayout>(R.id.ll_audio)?.apply {
                visibility = View.VISIBLE
            }
            

        } else {
            findViewById<TextView>(R.id.tev_tip_content)?.apply {
                text = content
                visibility = View.VISIBLE
            }
        }
        
        
        findViewById<TextView>(R.id.tev_title)?.apply {
            text = title
        }
        // Empty content hides the tip text view. Otherwise the same text is set on it again.
        if (TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tev_tip_content)?.apply {
                visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tev_tip_content)?.apply {
                text = content
            }
        }
        findViewById<TextView>(R.id.tev_cancel)?.let { cancel ->
            cancel.setOnClickListener {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                cancelListener?.invoke()
            }
        }
        findViewById<TextView>(R.id.tev_confirm)?.let { confirm ->
            confirm.setOnClickListener {
                dismiss()
                confirmListener?.invoke()
            }
        }

        findViewById<LottieAnimationView>(R.id.img_anim).setAnimation(assetName)
        // Progress 1 shows the animation's last frame as the resting state. resetAnimation returns
        // the view to this frame.
        findViewById<LottieAnimationView>(R.id.img_anim)?.progress = 1f
        
        
        findViewById<LinearLayout>(R.id.ll_audio)?.apply {
            this.setOnClickListener { 
                // isPlaying is read from the shared singleton, so a tap stops whatever is playing
                // through it, not only this clip.
                if (AudioPlayManager.getInstance().isPlaying){
                    AudioPlayManager.getInstance().stopPlay()
                    resetAnimation()
                }else{
                    // Animation state follows the player's callbacks: it plays on start and resets
                    // on either stop or completion.
                    AudioPlayManager.getInstance().startPlay(context, uri, object : IAudioPlayListener {
                        override fun onStart(uri: Uri?) {
                            playAnimation()
                        }

                        override fun onStop(uri: Uri?) {
                            resetAnimation()
                        }

                        override fun onComplete(uri: Uri?) {
                            resetAnimation()
                        }
                    })
                }

            }

        }
    }

    override fun onStop() {
        // Stopping playback here keeps the clip from continuing after the dialog stops.
        super.onStop()
        AudioPlayManager.getInstance().stopPlay();
    }

    override fun doShowAction(config: DialogLevelConfig) {
        // The level config is not used; showing the dialog is all this does.
        this.show()
    }

    override fun doDismissAction() {
        this.dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return this.isShowing
    }

    private fun resetAnimation() {
        findViewById<LottieAnimationView>(R.id.img_anim)?.apply {
            cancelAnimation()
            progress = 1f
        }
    }

    private fun playAnimation() {
        findViewById<LottieAnimationView>(R.id.img_anim).apply {
            playAnimation()
        }
    }
}
