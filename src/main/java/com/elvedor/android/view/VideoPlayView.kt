/*
 * Shows a video in an ExoPlayer view, with a Lottie loading overlay on top while the video starts.
 * Construction inflates the layout, creates the player and registers this view as both its video
 * listener and its event listener. playPhoto loads a photo's URL, shows the overlay and starts
 * playback. The overlay is hidden once the first frame renders, or when playback fails, which also
 * shows a toast. play and pause are forwarded to the player, and releasePlayer unregisters both
 * listeners and releases it; init is the only place a player is created.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.pp_view_video.view.*

/**
 * 视频播放
 */
class VideoPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), Player.EventListener, VideoListener {

    var videoPlayer: SimpleExoPlayer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_video, this, true)

        // This only loads the animation asset; it starts playing when showLoading posts
        // playAnimation.
        mLottieLoading.setAnimation("pp_answer_phone_loading.json")

        videoPlayer = SimpleExoPlayer.Builder(context).build()
        player_view?.player = videoPlayer
        // The casts say which listener role this view is added in; releasePlayer uses the same
        // casts to remove it.
        videoPlayer?.addVideoListener(this as VideoListener)
        videoPlayer?.addListener(this as Player.EventListener)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // The first rendered frame means the video is now visible, so the loading overlay can go.
        hideLoading()
    }

    fun playPhoto(photo: Photo?) {
        val url = photo?.url
        // A null photo, a null URL and an empty URL all return here, without touching the player
        // or the overlay.
        if (url.isNullOrEmpty()) {
            return
        }
        showLoading()
        val mediaItem: MediaItem = MediaItem.fromUri(url)
        videoPlayer?.setMediaItem(mediaItem)
        videoPlayer?.setRepeatMode(2)
        // prepare comes after setMediaItem, so the player loads the item that was just set.
        videoPlayer?.prepare()
        videoPlayer?.play()
    }

    fun releasePlayer() {
        videoPlayer?.removeVideoListener(this as VideoListener)
        videoPlayer?.removeListener(this as Player.EventListener)
        videoPlayer?.release()
    }
    fun play() {
        videoPlayer?.play()
    }
    fun pause() {
        videoPlayer?.pause()
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Without this, the overlay would stay visible after a failure, because no frame will be
        // rendered.
        hideLoading()
        PromptUtils.showToast("视频播放失败")
    }

    /**
     * 显示loading
     */
    fun showLoading() {
        // The early return keeps playAnimation() from being posted again while loading is already visible.
        if (mLLLoading.visibility == View.VISIBLE) {
            return
        }
        mLLLoading.visibility = View.VISIBLE
        // post runs playAnimation() later on the UI thread's message queue, not during this call.
        mLottieLoading?.post { mLottieLoading.playAnimation() }
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        // This only hides the container with GONE; the Lottie animation is not stopped.
        mLLLoading?.visibility = View.GONE
    }

}
