/*
 * Shows the preview for an incoming invite. If a video URL is given, it loops that video in
 * player_view through videoPlayer. Otherwise it loops a bundled raw sound through audioPlayer and
 * shows the inviting user's picture, blurred, in imgAvatar. Both ExoPlayer instances are built
 * once in init, and only videoPlayer reports to this view: a playback error falls back to the
 * blurred avatar, and the first rendered frame hides img_default. On detach, releasePlayers drops
 * the listeners and releases both players, and nothing here builds them again.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.MemeBlurTransformation
import com.elvedor.android.R
import kotlinx.android.synthetic.main.pp_live_prepare_show.view.*
import tv.danmaku.ijk.media.player.IMediaPlayer

class PPLivePrepareShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Player.EventListener, VideoListener {
    /**
     * Drives player_view in the video branch, and is the only player whose errors and first-frame
     * events reach this view.
     */
    var videoPlayer: SimpleExoPlayer? = null
    /**
     * Plays the looping fallback sound through ijkPlayerSound. No listener is registered on it, so
     * its errors trigger no avatar fallback.
     */
    var audioPlayer: SimpleExoPlayer? = null
    /**
     * Nothing in this class assigns it. setAudioVolume and releasePlayers touch it only if it was
     * set from outside.
     */
    var mMediaPlayer: IMediaPlayer? = null
    /**
     * Stored by setupPlayback so that onPlayerError still knows whose picture to show.
     */
    var inviteUserInfo: PPLiveUser? = null

    /**
     * Inflation must come before setAnimation, because the mLottieLoading child only exists once
     * the layout is inflated into this view.
     */
    init {
        videoPlayer = SimpleExoPlayer.Builder(context).build()
        videoPlayer?.addListener(this)
        videoPlayer?.addVideoListener(this)
        audioPlayer = SimpleExoPlayer.Builder(context).build()
        LayoutInflater.from(context)
            .inflate(R.layout.pp_live_prepare_show, this, true)
        mLottieLoading.setAnimation("pp_answer_phone_loading.json")
    }

    /**
     * Runs on any videoPlayer error. It shows the full pic URL blurred, not the 360 thumbnail used
     * in the no-video branch. It does nothing if no invite user has been stored yet.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        inviteUserInfo?.let {
            imgAvatar?.visibility = View.VISIBLE
            loadImageWithBlur(
                imgAvatar,
                inviteUserInfo?.pic,
                3,
                R.drawable.transparent, 720, 1280
            )
        }
    }

    /**
     * Returns early if the host activity is already destroyed. Otherwise the image is decoded as a
     * bitmap at a tenth of the target size (sizeMultiplier 0.1), center-cropped, blurred with the
     * given radius, and then put into imageView.
     */
    fun loadImageWithBlur(
        imageView: ImageView,
        url: String?,
        radius: Int,
        @DrawableRes resId: Int,
        width: Int,
        height: Int
    ) {
        val activity = ActivityManager.getActivity(imageView.context)
        if (activity.isDestroyed) return
        val multi = MultiTransformation(CenterCrop(), MemeBlurTransformation(radius, 2))
        GlideApp.with(imageView)
            .asBitmap()
            .load(url)
            .sizeMultiplier(0.1f)
            .listener(object : RequestListener<Bitmap?> {
                // Returning false from hideDefaultImage lets Glide still deliver the bitmap into
                // imageView.
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return hideDefaultImage(
                        resource,
                        model,
                        target,
                        dataSource,
                        isFirstResource
                    )
                }

                // Returning false leaves the failure to Glide's default handling, so imageView
                // keeps whatever it already showed and img_default stays visible.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e("imageUrlBlur", "onLoadFailed" + e?.printStackTrace())
                    return false
                }

                private fun hideDefaultImage(
                    resource: Bitmap?,
                    o: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Looked up on the enclosing view, so img_default is hidden as soon as any
                    // blurred bitmap is ready.
                    findViewById<ImageView>(R.id.img_default)?.visibility = View.GONE
                    return false
                }

            })
            .transform(multi)
            .into(imageView)
    }

    /**
     * Hides img_default once the first video frame is drawn, so the default image stays up until
     * real content appears.
     */
    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        findViewById<ImageView>(R.id.img_default)?.visibility = View.GONE
    }


    /**
     * Blank or null crbt picks the audio-and-avatar branch. For example, crbt = "" makes
     * isNullOrEmpty true, so the sound loops and the blurred avatar shows. Both branches loop
     * forever with REPEAT_MODE_ALL.
     */
    private fun setupPlayback(inviteUserInfo: PPLiveUser?, crbt: String?) {
        this.inviteUserInfo = inviteUserInfo
        if (crbt.isNullOrEmpty().not()) {
            imgAvatar?.visibility = View.GONE
            // crbt cannot be null here because of the check above.
            val mediaItem = MediaItem.fromUri(crbt!!)
            // Binds the video player to the view with its controller turned off and hidden, so no
            // playback controls appear over the preview.
            player_view?.player = videoPlayer
            player_view?.useController = false
            player_view?.hideController()
            videoPlayer?.setMediaItem(mediaItem)
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            // prepare must come before play for the media item to load.
            videoPlayer?.prepare()
            videoPlayer?.play()
        } else {
            // No video: loop the bundled sound and show the blurred avatar
            val mediaItem =
                MediaItem.fromUri(
                    Uri.parse(
                        "android.resource://package_name/${R.raw.login_phone}"
                    )
                )
            ijkPlayerSound?.player = audioPlayer
            ijkPlayerSound?.useController = false
            ijkPlayerSound?.hideController()
            audioPlayer?.setMediaItem(mediaItem)
            audioPlayer?.repeatMode = Player.REPEAT_MODE_ALL
            audioPlayer?.prepare()
            audioPlayer?.play()
            imgAvatar?.visibility = View.VISIBLE
            // This branch loads the 360 thumbnail of the user's picture, not the full pic.
            loadImageWithBlur(
                imgAvatar,
                ImageUtils.thumbnail360Url(inviteUserInfo?.pic),
                3,
                R.drawable.transparent, 720, 1280
            )
        }

    }

    /**
     * Applies the same fixed level to audioPlayer and, if it is set, to both channels of
     * mMediaPlayer. videoPlayer's volume is left unchanged.
     */
    fun setAudioVolume() {
        val soundVolume = 20.0f
        audioPlayer?.volume = soundVolume
        mMediaPlayer?.setVolume(soundVolume, soundVolume)
    }

    /**
     * Listeners are removed before release so this view gets no more player callbacks. The fields
     * stay non-null afterwards.
     */
    fun releasePlayers() {
        videoPlayer?.removeVideoListener(this)
        videoPlayer?.removeListener(this)
        videoPlayer?.release()
        audioPlayer?.release()
        mMediaPlayer = null
    }

    fun showLoading() {
        mLLLoading?.visibility = View.VISIBLE
        // Posted to the view's message queue so the animation starts after the work already queued
        // for this view.
        mLottieLoading?.post {
            mLottieLoading?.playAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayers()
    }

    /**
     * Clears the avatar bitmap and stops the loading animation, but leaves both players running.
     */
    fun resetView() {
        imgAvatar?.visibility = View.GONE
        imgAvatar?.setImageBitmap(null)
        mLottieLoading?.pauseAnimation()
        mLLLoading?.visibility = View.GONE
    }


    fun playInvite(inviteUserInfo: PPLiveUser?, streamUrl: String?) {
        setupPlayback(inviteUserInfo, streamUrl)
    }
}
