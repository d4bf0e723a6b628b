/*
 * Renders image messages as thumbnails sized from the image's aspect ratio and opens a photo
 * preview on tap. bindMessageContentViewHolder shows an upload progress overlay and calls computeSize to
 * size the container from the JSON extra. It then picks the local thumbnail or the remote URI,
 * requesting a download when the thumbnail file is missing, and loads the image with Glide.
 * onItemClick builds the preview from the local or remote image; if that throws, it opens the
 * picture pager activity and reports the exception. thumbWidth and thumbHeight are fixed at
 * construction and serve as the default thumbnail size in computeSize.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.framework.support.im.MessageReplace
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import com.tencent.bugly.crashreport.CrashReport
import com.wgw.photo.preview.PhotoPreview
import io.rong.imkit.activity.PPPicturePagerActivity
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider
import io.rong.imkit.feature.resend.ResendManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.Size
import io.rong.message.ImageMessage

/**
 * Replaces the IM kit's image message provider; tapping an image opens a photo preview.
 */
@MessageReplace(ImageMessageItemProvider::class)
class PPImageMessageItemProvider : BasePPMessageItemProvider<ImageMessage?>() {

    init {
        // The base config's progress display is turned off; rows show progress through their own
        // overlay in bindMessageContentViewHolder.
        config.showProgress = false
        config.showSummaryWithName = true
        config.showReadState = true
    }

    /**
     * The default thumbnail size in pixels, 120 dp wide by 180 dp tall, converted once in the init
     * block below. Init blocks run in declaration order, so both values are set before any bind.
     */
    private val thumbWidth: Int
    private val thumbHeight: Int

    init {
        thumbWidth = DisplayUtils.dpToPx(120)
        thumbHeight = DisplayUtils.dpToPx(180)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rc_image_message_item_overide, parent, false)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        messageHolder: ViewHolder?,
        message: ImageMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloadViewHolders: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        // If any argument is null the row is left unbound.
        holder ?: return
        message ?: return
        uiMessage ?: return

        // The overlay with the percentage shows while the state is 1, or when the state is 2 and
        // ResendManager reports the message as needing a resend. Otherwise both overlay views are
        // hidden, so a reused row shows none.
        if (uiMessage.state == 1 || (ResendManager.getInstance().needResend(uiMessage.getMessageId()) && uiMessage.state == 2)) {
            holder.setVisible(R.id.rl_progress, true)
            holder.setVisible(R.id.main_bg, true)
            holder.setText(R.id.tv_progress, uiMessage.progress.toString() + "%")
        } else {
            holder.setVisible(R.id.rl_progress, false)
            holder.setVisible(R.id.main_bg, false)
        }

        // If the layout has no image view, only the progress state is set for the row.
        val imageView = holder.getView<ImageView>(R.id.rc_image) ?: return

        // computeSize also resizes the rl_content container as a side effect, before the image is
        // loaded into it.
        val imageSize = computeSize(holder, message)
        // The thumbnail URI must be a file URI because toFile requires one. When it is null or its
        // file is gone, the remote URI is used and a media download is requested for the message.
        var uri: Uri? = message.getThumUri()
        if (uri != null) {
            if (!uri.toFile().exists()) {
                uri = message.getRemoteUri()
                downloadMedia(uiMessage.getMessage())
            }
        } else {
            uri = message.getRemoteUri()
            downloadMedia(uiMessage.getMessage())
        }

        // The message direction picks the broken-image drawable shown when there is no URI or
        // Glide fails.
        val placeHolder = if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND)
            R.drawable.rc_send_thumb_image_broken
        else
            R.drawable.rc_received_thumb_image_broken

        if (uri != null) {
            // The URL is rewritten by ImageUtils.getResizedImageUrl, and Glide decodes to exactly
            // the computed size, which matches the container set by computeSize.
            Glide.with(imageView)
                .load(ImageUtils.getResizedUrl(uri.toString(), 360))
                .override(imageSize.width, imageSize.height)
                .error(placeHolder)
                .into(imageView)
        } else {
            imageView.setImageResource(placeHolder)
        }
    }

    override fun onItemClick(
        holder: ViewHolder?,
        message: ImageMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloadViewHolders: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Null arguments still consume the click by returning true, as every path in this method
        // does.
        holder ?: return true
        uiMessage ?: return true
        message ?: return true
        try {
            // A downloaded local copy is preferred; otherwise the remote URI is shown.
            val imageUri = if (message.getLocalUri() == null) message.getRemoteUri() else message.getLocalUri()
            // The chained call receives the single URI, a lambda that loads each model through
            // loadImage, and a lambda that maps an index to this row's view through convertViewOf.
            // Any exception, including one from a context that is not a FragmentActivity, falls
            // through to the picture pager.
            PhotoPreview.with(holder.getContext() as FragmentActivity)
                .sources(arrayOf<Any>(imageUri)).imageLoader { index, model, imageView ->
                    loadImage(index, model, imageView)
                }.fullScreen(true).build()
                .show { index -> convertViewOf(holder, index) }
        } catch (e: Exception) {
            // Fall back to the IM kit's picture pager
            val intent = Intent(holder.getContext(), PPPicturePagerActivity::class.java)
            // The pager receives the whole Message under the key message. The exception is then
            // reported through CrashReport instead of crashing.
            intent.putExtra("message", uiMessage.getMessage())
            holder.getContext().startActivity(intent)
            CrashReport.postCatchedException(e)
        }

        return true
    }

    private fun loadImage(position: Int, model: Any?, imageView: ImageView) {
        // Loads whatever model the preview passes in, here the URI, at full size and without the
        // thumbnail resizing.
        Glide.with(imageView.getContext()).load(model).into(imageView)
    }

    private fun convertViewOf(holder: ViewHolder, position: Int): View {
        // Returns this row's view for every index, since the preview is given only one image.
        return holder.getConvertView()
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Destruct image messages are not taken by this provider.
        return content is ImageMessage && !content.isDestruct()
    }

    override fun getSummarySpannable(context: Context, message: ImageMessage?): Spannable {
        // The summary ignores the message and is the same localized image label for every image.
        return SpannableString(context.getString(R.string.rc_conversation_summary_content_image))
    }

    private fun downloadMedia(message: Message?) {
        // A null message is ignored; the download is started with no callback, so its result is
        // not observed here.
        if (message == null) {
            return
        }
        RongIMClient.getInstance().downloadMediaMessage(message, null)
    }

    private fun computeSize(holder: ViewHolder, message: ImageMessage): Size {
        // Starts from the default thumbnail size, which is returned if the container is missing,
        // the extra is empty, parsing fails or a dimension is not positive. Otherwise height /
        // width picks the box: below 0.32 gives a strip 38 dp tall at full thumb width, and above
        // 4.7 gives a strip 38 dp wide at full thumb height.
        var size = Size(thumbWidth, thumbHeight)
        val frameLayout = holder.getView<FrameLayout>(R.id.rl_content) ?: return size

        try {
            val extra = message.getExtra()
            if (extra != null && !extra.isEmpty()) {
                val imgExtra = JSONUtils.fromJsonString<PPImgExtra>(extra, PPImgExtra::class.java)
                val width = imgExtra.imageSize.getWidth().toFloat()
                val height = imgExtra.imageSize.getHeight().toFloat()
                if (width > 0 && height > 0) {
                    val ratio = height / width
                    if (ratio < 0.32f) {
                        // 超宽宽度
                        size.width = thumbWidth
                        size.height = DisplayUtils.dpToPx(38)
                    } else if (ratio > 4.7f) {
                        // 超长高度
                        size.width = DisplayUtils.dpToPx(38)
                        size.height = thumbHeight
                    } else if (ratio < 1.5f) {
                        // Ratios under 1.5 keep the thumb width and scale the height: a 400x300
                        // image has ratio 0.75, which gives 120 dp by 90 dp.
                        size.width = thumbWidth
                        size.height = (thumbWidth * ratio).toInt()
                    } else if (ratio > 1.5f && ratio < 2f) {
                        // Between 1.5 and 2 the thumb height is kept: ratio 1.8 gives 180 / 1.8 =
                        // 100 dp by 180 dp. A ratio of exactly 1.5 matches no branch and keeps the
                        // default size.
                        size.width = (thumbHeight / ratio).toInt()
                        size.height = thumbHeight
                    } else if (ratio > 2f) {
                        // Above 2, the width is the image's own pixel width if that is smaller
                        // than the thumb width, otherwise the thumb width, and the height is twice
                        // the width. A ratio of exactly 2 gives 90 dp by 180 dp.
                        size.width = if (width < thumbWidth) width.toInt() else thumbWidth
                        size.height = size.width * 2
                    } else if (ratio == 2f) {
                        size.width = (thumbHeight / ratio).toInt()
                        size.height = thumbHeight
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed extra is logged and the default size is kept.
            e.printStackTrace()
        }

        // The container is given the returned size, so it matches the size Glide is told to decode
        // to.
        val layoutParams = frameLayout.getLayoutParams()

        layoutParams.width = size.width
        layoutParams.height = size.height
        frameLayout.layoutParams = layoutParams

        return size
    }
}
