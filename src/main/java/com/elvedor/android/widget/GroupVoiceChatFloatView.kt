/*
 * Shows a small draggable floating card for an active group voice chat, laid over its parent
 * frame. A ViewDragHelper captures touches on the inflated card and clamps it within the parent.
 * The last dragged position is kept in companion fields shared by every instance, so a new card
 * can start there through applyPosition. setGroupId must run before the card is tapped, because a
 * tap opens that group's conversation; the close icon closes the voice room.
 */
package com.elvedor.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.customview.widget.ViewDragHelper
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.manager.GroupVoiceChatManager
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation

class GroupVoiceChatFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated with no parent so that the init block can attach it with its own fixed size and
     * margins.
     */
    private val root = LayoutInflater.from(context).inflate(R.layout.layout_group_voice_chat_float, null)
    private lateinit var groupId: String

    private val closeView: ImageView = root.findViewById(R.id.image_close)
    private val groupNameView: TextView = root.findViewById(R.id.text_group_name)
    private val avatarView: ImageView = root.findViewById(R.id.image_avatar)

    /**
     * Lazy because viewDragCallback is declared after the init block and is not yet assigned
     * during construction; the first touch event creates the helper once all fields are set.
     */
    private val dragHelper: ViewDragHelper by lazy {
        ViewDragHelper.create(this, 1.0f, viewDragCallback)
    }

    init {
        // Worked example with the default margins on a full-screen parent: the 128dp-wide card
        // starts at screen width minus 130dp, which leaves 2dp on the right, and the 44dp-tall
        // card starts at screen height minus 80dp, which leaves 36dp below it.
        val params = LayoutParams(DisplayUtils.dpToPx(128), DisplayUtils.dpToPx(44))
        params.run {
            topMargin = initialTop
            leftMargin = initialLeft
        }
        addView(root, params)

        root.setOnClickListener {
            context.openConversation()
        }

        closeView.setOnClickListener {
            GroupVoiceChatManager.getInstance().closeRoom()
        }
    }

    private val viewDragCallback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == root
        }

        // Non-zero drag ranges let the helper start a drag even though the card itself consumes
        // clicks.
        override fun getViewHorizontalDragRange(child: View): Int {
            return width - child.measuredWidth
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return height - child.measuredHeight
        }

        // Keeps the left edge between 0 and the parent width minus the card width, so the card
        // never leaves the parent; for example, a parent 1080 wide and a card 384 wide give a
        // range of 0 to 696.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (left > width - child.measuredWidth) {
                width - child.measuredWidth
            } else if (left < 0) {
                0
            } else {
                left
            }
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return if (top > height - child.measuredHeight) {
                height - child.measuredHeight
            } else if (top < 0) {
                0
            } else {
                top
            }
        }

        // Stores the dragged position in the shared companion fields but leaves the card's layout
        // margins unchanged, so applyPosition must be called for a later layout to keep this spot.
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            initialTop = top
            initialLeft = left
        }
    }

    private fun Context.openConversation() {
        RongIM.getInstance().startConversation(
                this, Conversation.ConversationType.GROUP, this@GroupVoiceChatFloatView.groupId,
                bundleOf("from_float" to true)
        )
    }

    /**
     * Both values start near the bottom-right corner of the screen and outlive any single float
     * view.
     */
    companion object {

        private var initialTop = DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(80)

        private var initialLeft = DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(130)

    }
    fun setGroupId(groupId: String) {
        this.groupId = groupId

        // Group info comes from the IM user-info cache; when it is absent the id is still stored,
        // but the name and avatar stay as they were.
        val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(groupId) ?: return
        groupNameView.text = groupInfo.name
        ImageUtils.loadImage(avatarView, groupInfo.portraitUri.toString())
    }

    /**
     * Copies the shared position into the card's margins and reassigns the params so the card is
     * laid out there.
     */
    fun applyPosition() {
        val params = root.layoutParams as FrameLayout.LayoutParams
        params.run {
            topMargin = initialTop
            leftMargin = initialLeft
        }
        root.layoutParams = params
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    /**
     * The helper sees every touch first, and the default FrameLayout handling then decides the
     * return value.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
