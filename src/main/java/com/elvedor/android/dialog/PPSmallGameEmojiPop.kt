/*
 * Shows a small popup near an anchor view that previews the picture carried by a received
 * SmallGameEmojiMsg.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.dialog.BasePopupWindow
import com.elvedor.android.R

class PPSmallGameEmojiPop(context: Context) : BasePopupWindow(context) {
    fun showPreview(view: View, msg: Message.SmallGameEmojiMsg) {
        val emojiImg = mRootView.findViewById<ImageView>(R.id.emojiImg)
        mRootView?.run {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        // The root view is measured first so the window has a size, then it is shown as a
        // drop-down shifted upward by twice DisplayUtils.dpToPx(56). The image loads afterwards, with
        // R.drawable.transparent passed alongside.
        showAsDropDown(view, 0, -(DisplayUtils.dpToPx(56) * 2))
        ImageUtils.displayImage(emojiImg, msg.data.pic, DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40), R.drawable.transparent)
    }

    override fun getLayoutId(): Int {
        return R.layout.small_game_emoji_pop
    }

}
