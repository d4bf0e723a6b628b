/*
 * Shows a two-player card with a video preview surface, a topic header, two bottom avatars and two
 * number labels, filled from one room record. Construction inflates the layout, gathers the
 * avatars and labels into two parallel lists indexed by player, and sets fixed margins on the
 * inner rounded container. setRoomData first resets both lists, then fills them by the same index
 * from the room's user list, so avatar i and label i always belong to the same user.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.DinProTextView
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.PreViewVideoPlayer
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

import java.util.HashMap

class PkDoubleCardScreen4_3View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), RoomViewAction {

    init {
        LayoutInflater.from(context).inflate(R.layout.pk_double_card_screen_4_3_view, this)
    }

    private var viewCache: HashMap<Int, View>? = null

    val imageViewList = mutableListOf<ImageView>()
    val textViewList = mutableListOf<TextView>()

    // Looks up a child view by id, caching the result
    fun findCachedView(index: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        return viewCache!![index] ?: findViewById<View>(index).also { viewCache!![index] = it }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Must come after both list declarations, since init blocks and property initialisers run in
     * source order and the lists would not exist yet.
     */
    init {

        val ivLeftBottom = findCachedView(R.id.ivLeftBottom) as NiceImageView
        imageViewList.add(ivLeftBottom)

        val ivRightBottom = findCachedView(R.id.ivRightBottom) as NiceImageView
        imageViewList.add(ivRightBottom)

        val tvPkNumlt = findCachedView(R.id.tvPkNumlt) as DinProTextView
        textViewList.add(tvPkNumlt)
        val tvPkNumrb = findCachedView(R.id.tvPkNumrb) as DinProTextView
        textViewList.add(tvPkNumrb)

        // Margins of 4 left, 0 top, 4 right and 8 bottom, each passed through
        // DisplayUtils.autoSizeInt before use.
        setRootMargins(DisplayUtils.autoSizeInt(4), 0, DisplayUtils.autoSizeInt(4), DisplayUtils.autoSizeInt(8))
    }

    /**
     * Changes the inner child with id rootLayout, not the rootLayout property, which returns this
     * whole view. The child's params must be this FrameLayout's LayoutParams type or the cast
     * throws, and assigning them back makes the new margins take effect.
     */
    fun setRootMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = (findCachedView(R.id.rootLayout) as RoundRelativeLayout).layoutParams as LayoutParams
        params.setMargins(left, top, right, bottom)
        (findCachedView(R.id.rootLayout) as RoundRelativeLayout).layoutParams = params
    }

    override val playerView: TextureView
        get() = findCachedView(R.id.id_player) as PreViewVideoPlayer

    override fun reset() {

    }

    override fun setLBSHint(city: String?) {

    }

    override val rootLayout: View
        get() = this

    override fun setRoomData(roomData: RoomListResult.Data) {
        (findCachedView(R.id.cardTopic) as CardTopicView).setTopicText(roomData.getNickName())
        (findCachedView(R.id.cardTopic) as CardTopicView).setTopicDrawable((findCachedView(R.id.cardTopic) as CardTopicView).selectIconData(roomData))
        imageViewList.forEach {
            ImageUtils.loadCachedResource(it, R.drawable.default_room_user)
        }

        // Counts fall back to "0" so a player slot without a user never shows a value left from an
        // earlier call.
        textViewList.forEach {
            it.text = "0"
        }

        // Users past the second are ignored; with one user, the first avatar and first label show
        // that user's picture and formatted pk_value, while the second keep the default image and
        // "0".
        roomData.multiRoomStarDataList?.forEachIndexed { index, user ->
            if (index < imageViewList.size) {
                val imageView = imageViewList[index]
                ImageUtils.loadImage(imageView, user.pic, R.drawable.default_room_user)
            }
            if (index < textViewList.size) {
                val textView = textViewList[index]
                textView.text = StringUtils.formatNumber(user.pk_value)
            }
        }
    }

    override fun setAspectRatio(ratio: Float) {

    }

    override fun setMargin(isAdd: Boolean) {

    }
}
