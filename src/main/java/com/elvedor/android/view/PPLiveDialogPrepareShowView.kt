/*
 * Shows a preview before a live call: a non-empty video URL is played into a TextureView and
 * cropped to fill it, while an empty URL plays a fixed android.resource item through the
 * ijkPlayerSound view and shows the user's avatar, blurred by default. setUser is the public entry
 * point and passes everything to bindUser, which stores the user and small-avatar choice that
 * onPlayerError later reuses to fall back to the avatar. The default image stays until a video
 * frame renders or the blurred avatar finishes loading. A single player is built per view, and
 * releasePlayer runs when the view is detached.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.elvedor.android.databinding.PpLiveDialogPrepareShowBinding

class PPLiveDialogPrepareShowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Player.EventListener, VideoListener {
    /**
     * Set by bindUser; onPlayerError only redraws the avatar when this is non-null.
     */
    private var user: PPLiveUser? = null

    private val player = SimpleExoPlayer.Builder(context).build()

    private val binding = PpLiveDialogPrepareShowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Remembered from the last bind so onPlayerError shows the small avatar the same way bindUser
     * did.
     */
    private var useSmallAvatar: Boolean = false

    init {
        binding.mLottieLoading.setAnimation("pp_answer_phone_loading.json")
    }

    /**
     * On a playback error, falls back to the avatar display that bindUser uses for an empty URL,
     * but always blurred with radius 3.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        user?.let {
            binding.imgAvatar.visibility = View.VISIBLE
            if (useSmallAvatar) {
                binding.imgAvatarSmall?.visibility = View.VISIBLE
                ImageUtils.loadImage(binding.imgAvatarSmall, it.pic)
            }
            loadAvatar(binding.imgAvatar, ImageUtils.getImageUrl(it.pic), 3, R.drawable.transparent, 720, 1280)
        }
    }

    fun loadAvatar(
            view: ImageView,
            url: String?,
            radius: Int,
            placeholderRes: Int,
            width: Int,
            height: Int
    ) {
        // Returns early when the hosting activity is already destroyed, because Glide refuses to
        // start a load for a destroyed activity.
        if (ActivityManager.getActivity(view.context).isDestroyed) {
            return
        }
        // Center-crops first and then blurs, so the blur runs on the already cropped bitmap.
        val multi = MultiTransformation<Bitmap>(
                CenterCrop(),
                MemeBlurTransformation(radius, 2)
        )
        GlideApp.with(view).asBitmap()
                .load(url)
                .sizeMultiplier(0.1f)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                    ): Boolean {
                        Log.e("imageUrlBlur", "onLoadFailed" + e?.run { e.printStackTrace() })
                        // Returning false leaves Glide's normal failure handling for the target in
                        // place.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                            // The default image is hidden only once the blurred avatar is ready;
                            // returning false still lets Glide put the bitmap into the view.
                            binding.imgDefault.visibility = GONE
                        return false
                    }
                })
                .transform(multi)
                .into(view)
    }

    /**
     * Whichever comes first, the first video frame or the blurred avatar, hides the default image.
     */
    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        binding.imgDefault.visibility = GONE
    }

    override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
    ) {
        super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
        // Refits the texture every time a new video size is reported.
        applyVideoScaling(binding.textureView, width.toFloat(), height.toFloat())
    }

    private fun bindUser(user: PPLiveUser?, url: String?, useSmallAvatar: Boolean, blurAvatar : Boolean? = true) {
        this.user = user
        this.useSmallAvatar = useSmallAvatar
        // A null or empty URL selects avatar mode; any other URL is played as video.
        if (url.isNullOrEmpty()) {
            val item = MediaItem.fromUri(Uri.parse("android.resource://package_name/2131820553"))
            binding.ijkPlayerSound.visibility = VISIBLE
            binding.ijkPlayerSound.player = player
            binding.ijkPlayerSound.useController = false
            binding.ijkPlayerSound.hideController()
            player.setMediaItem(item)
            player.setPlayWhenReady(true)
            player.setRepeatMode(2)
            player.prepare()
            binding.imgAvatar.visibility = View.VISIBLE
            if (useSmallAvatar) {
                binding.imgAvatarSmall.visibility = View.VISIBLE
                ImageUtils.loadImage(binding.imgAvatarSmall, user?.pic)
            }
            // blurAvatar is nullable and null counts as not blurred, so the plain avatar is loaded
            // and the default image is hidden right away instead of waiting for a blur load.
            if (blurAvatar == true) {
                loadAvatar(binding.imgAvatar, ImageUtils.getImageUrl(user?.pic), 3, R.drawable.transparent, 720, 1280)
            } else {
                binding.imgDefault.visibility = View.GONE
                ImageUtils.loadImage(binding.imgAvatar, user?.pic)
            }
        } else {
            // Hides both avatars so only the texture shows; the default image stays until
            // onRenderedFirstFrame.
            binding.imgAvatar.visibility = View.GONE
            binding.imgAvatarSmall.visibility = View.GONE
            binding.textureView.visibility = View.VISIBLE
            val mediaItem = MediaItem.fromUri(url)
            player.addVideoListener(this as VideoListener)
            player.addListener(this as Player.EventListener)
            player.setPlayWhenReady(true)
            player.setRepeatMode(1)
            player.setVideoTextureView(binding.textureView)
            player.setMediaItem(mediaItem)
            player.prepare()
        }
    }

    /**
     * 等比例缩放
     */
    private fun applyVideoScaling(textureView: TextureView, videoWidth: Float, videoHeight: Float) {
        // Sizes exclude padding; a view that is not yet laid out has zero size, and the method
        // then leaves the transform untouched.
        val viewHeight = (textureView.height - textureView.paddingTop - textureView.paddingBottom).toFloat()
        val viewWidth = (textureView.width - textureView.paddingLeft - textureView.paddingRight).toFloat()

        if (viewWidth <= 0f || viewHeight <= 0f) {
            return
        }

        var pivotX = 0f
        val pivotY: Float

        val matrix = Matrix()
        // A TextureView stretches its content to the view, so this first scale maps it back to the
        // video's own pixel size before the uniform scale is applied.
        matrix.setScale(videoWidth / viewWidth, videoHeight / viewHeight)
        // Fits by height first; if the width then covers the view, the sides are cropped,
        // otherwise it fits by width and crops top and bottom. For example, a 1280x720 video in a
        // 1080x1920 view gets scale 1920/720≈2.67, a scaled width of about 3413 and pivotX≈700, so
        // the frame spans about −1167 to 2247 and stays centered on x=540.
        var scale = viewHeight / videoHeight
        val scaledWidth = videoWidth * scale
        if (scaledWidth >= viewWidth) {
            pivotX = if (scale == 1f) 0f else -(scaledWidth - viewWidth) * 0.5f / (1 - scale)
            pivotY = 0f
        } else {
            scale = viewWidth / videoWidth
            pivotY = if (scale == 1f) 0f else -(videoHeight * scale - viewHeight) * 0.5f / (1 - scale)
        }
        matrix.postScale(scale, scale, pivotX, pivotY)
        // At scale 1 no pivot can move the frame, so it is centred by a translation instead.
        if (scale == 1f) matrix.postTranslate((viewWidth - videoWidth) * 0.5f, (viewHeight - videoHeight) * 0.5f)

        textureView.setTransform(matrix)
    }

    fun stopPlayback() {
        player.release()
    }

    fun releasePlayer() {
        player.removeVideoListener(this as VideoListener)
        player.removeListener(this as Player.EventListener)
        player.release()
    }

    fun showLoading() {
        binding.mLLLoading?.visibility = VISIBLE
        // Queued with post so the animation starts after the container's visibility change has
        // been handled on the UI thread.
        binding.mLottieLoading?.post { playLoadingAnimation() }
    }

    private fun playLoadingAnimation() {
        binding.mLottieLoading?.playAnimation()
    }

    /**
     * Every detach from the window runs releasePlayer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    /**
     * Clears the avatars and the loading state, but leaves the player, the texture and the default
     * image as they are.
     */
    fun reset() {
        binding.imgAvatar.visibility = View.GONE
        binding.imgAvatarSmall.visibility = View.GONE
        binding.imgAvatar.setImageBitmap(null)
        binding.mLottieLoading.pauseAnimation()
        binding.mLLLoading.visibility = View.GONE
    }

    fun setUser(user: PPLiveUser?, url: String?, useSmallAvatar: Boolean, blurAvatar : Boolean? = true) {
        bindUser(user, url, useSmallAvatar, blurAvatar)
    }
}
