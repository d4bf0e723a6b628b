package com.elvedor.android.adapter

import android.graphics.Matrix
import android.view.TextureView
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.video.VideoListener
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

/**
 * Holds one home-grid card and everything its player needs: the online label, the TextureView, a
 * single VideoListener and the pending MediaItem. setMediaUrl turns a URL into a MediaItem, or
 * null for a null or empty URL, and the adapter reads that item on attach. The listener's a
 * override passes the video width and height it receives to applyTextureTransform, which fits the
 * picture to the view.
 */
class PrettyHomeViewHolder(view: View) : BaseViewHolder(view) {

    private val onlineText: TextView = view.findViewById(R.id.text_online)
    private val textureView: TextureView = view.findViewById(R.id.texture_view)
    /**
     * Created once per holder, so the adapter adds and removes the same object across attach and
     * detach.
     */
    private val videoListener: VideoListener = object : VideoListener {
        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            super.onVideoSizeChanged(videoWidth, videoHeight, unappliedRotationDegrees, pixelWidthHeightRatio)
            applyTextureTransform(videoWidth.toFloat(), videoHeight.toFloat())
        }
    }
    private var mediaItem: MediaItem? = null
    init {
        // 在线状态icon
        ContextCompat.getDrawable(onlineText.context, R.drawable.icon_pp_user_online)
            ?.apply {
                // The bounds are a 4 dp square. setCompoundDrawables uses the drawable's own
                // bounds, so they must be set before the call.
                val size = DisplayUtils.dpToPx(4)
                setBounds(0, 0, size, size)
                onlineText.setCompoundDrawables(this, null, null, null)
                onlineText.compoundDrawablePadding = DisplayUtils.dpToPx(5)
            }
    }

    fun getOnlineText() = onlineText

    fun setMediaItem(mediaItem: MediaItem?) {
        this.mediaItem = mediaItem
    }

    fun getMediaItem() = mediaItem

    fun getTextureView() = textureView

    fun getVideoListener() = videoListener

    fun setMediaUrl(url: String?) {
        this.mediaItem = if (url.isNullOrEmpty()) null else MediaItem.fromUri(url)
    }

    // 缩放 TextureView 填充父容器并居中裁剪
    private fun applyTextureTransform(videoWidth: Float, videoHeight: Float) {
        val tv = textureView
        val vh = (tv.height - tv.paddingTop - tv.paddingBottom).toFloat()
        val vw = (tv.width - tv.paddingLeft - tv.paddingRight).toFloat()
        // Before layout the view's size is 0, so no transform is applied.
        if (vw <= 0 || vh <= 0) return

        val matrix = Matrix()
        // This scale reverses the stretch of the frame to vw by vh and brings the video back to
        // its own pixel size. postScale then applies a single uniform factor.
        matrix.setScale(videoWidth / vw, videoHeight / vh)
        var scale = vh / videoHeight
        var pivotX = 0f
        val pivotY: Float
        // When the width at the height-matching scale covers the view, the extra width is cropped
        // evenly; otherwise the width is matched and the extra height is cropped. Example: a
        // 1280x720 video in a 1080x1920 view gives scale ≈ 2.667 and width ≈ 3413, so pivotX =
        // -(3413-1080)*0.5/(1-2.667) ≈ 700. Scaling about that point shifts the picture left by
        // about 1166, half the overflow.
        if (videoWidth * scale >= vw) {
            pivotX = -(videoWidth * scale - vw) * 0.5f / (1 - scale)
            pivotY = 0f
        } else {
            scale = vw / videoWidth
            pivotY = -(videoHeight * scale - vh) * 0.5f / (1 - scale)
        }
        matrix.postScale(scale, scale, pivotX, pivotY)
        tv.setTransform(matrix)
    }

}
