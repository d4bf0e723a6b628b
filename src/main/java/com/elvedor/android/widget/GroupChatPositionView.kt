/*
 * Renders one voice-chat seat, either the host seat or a numbered guest seat, from a SeatItem, and
 * turns taps on it into seat requests or listener callbacks. The constructor inflates the layout,
 * reads the mode and seat index from XML attributes, and applies the mode's fixed styling once.
 * setUserData then stores the item and picks a render path from its seat_status and the mode. The
 * stored item is the shared state that later taps read through isPending and isUsing. A
 * GroupVoiceChatExpandListener, set by setListener, supplies the caller's role and receives user
 * taps; with none set, guest requests and user taps do nothing.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.cloudapi.data.GroupChatHomeResult.SeatItem
import com.welnotix.android.cloudapi.data.GroupChatHomeResult.SeatUserInfo
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R
import com.elvedor.android.manager.GroupVoiceChatManager
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.GroupVoiceChatSoundAnimView

/**
 * 群聊麦位View（主持麦位和嘉宾麦位通用）
 *
 * 麦位状态：
 * 1、PENDING 空麦位
 * 2、USING 使用中
 * 3、TEMPORARY 临时麦位
 * 4、FORBIDDEN 锁定麦位
 *
 *
 * 主持麦位样式：
 * 1、空麦位 显示空头像，名字：等待上座
 * 2、有人上麦（USING/TEMPORARY） 显示头像和昵称（用户信息）
 * 3、锁定麦位 显示锁定图，名字：已被锁席
 *
 *
 * 嘉宾麦位样式：
 * 1、空麦位 显示麦位序号，名字：等待上座
 * 2、有人上麦（USING/TEMPORARY） 显示头像、昵称和bill
 * 3、锁定麦位 显示麦位序号，名字：已被锁席
 *
 *
 * 头像ImageView为RoundedImageView
 * 头像边框颜色和音量波动颜色：sex为0时粉色，否则蓝色
 * 有人上麦且audio_status不为AUDIO时显示静音图标
 */

class GroupChatPositionView : ConstraintLayout {


    /**
     * Inflated layout root; every child view below is looked up from it once in the constructor.
     */
    private lateinit var rootView: View

    /**
     * Optional and read only when a tap arrives, so setListener may be called at any time after
     * construction.
     */
    private var listener: GroupVoiceChatExpandListener? = null

    /**
     * Fixed at construction from the XML attribute; every branch here tests only for MODE_HOST, so
     * any other value behaves as guest.
     */
    private var mode = MODE_GUEST

    /**
     * Last item passed to setUserData, null included; tap handling decides from this field, not
     * from what is drawn.
     */
    private var mSeatItem: SeatItem? = null

    private var mVoiceWaveView: GroupVoiceChatSoundAnimView
    private var mAvatarImage: RoundedImageView
    private var mAvatarFrameImage: ImageView
    private var mNicknameText: TextView
    private var mHostTag: TextView

    /**
     * Seat number from XML; it is shown as the guest label when the seat is empty or locked, and
     * it is sent with applySeat.
     */
    private var mSeatIndex: Int = 0

    private var mGuestIndexText: TextView
    private var mMuteIcon: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_group_chat_position, this, true)
        mVoiceWaveView = rootView.findViewById(R.id.view_voice_wave)
        mAvatarImage = rootView.findViewById(R.id.image_avatar)
        mAvatarFrameImage = rootView.findViewById(R.id.image_avatar_frame)
        mNicknameText = rootView.findViewById(R.id.text_nickname)
        mHostTag = rootView.findViewById(R.id.text_host_tag)
        mGuestIndexText = rootView.findViewById(R.id.text_guest_index)
        mMuteIcon = rootView.findViewById(R.id.image_mute)
        // Attribute index 1 is read as the mode and index 0 as the seat index; the TypedArray is
        // recycled right after these reads.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GroupChatPositionView)
        mode = a.getInt(1, MODE_GUEST)
        mSeatIndex = a.getInt(0, 0)
        a.recycle()

        // Runs before any data arrives, so a guest seat starts in the waiting look showing its
        // index, while a host seat gets only its sizing and host tag.
        applyMode()
        // A tap anywhere on the whole view, not just on the avatar, goes through onSeatTapped.
        setOnClickListener {
            onSeatTapped()
        }
    }

    fun setListener(listener: GroupVoiceChatExpandListener) {
        this.listener = listener
    }

    /**
     * Applies only the styling that depends on the mode; content that depends on the seat state is
     * redrawn by setUserData.
     */
    private fun applyMode() {
        if (mode == MODE_HOST) {
            mHostTag.visibility = View.VISIBLE
            mGuestIndexText.visibility = View.GONE
            mNicknameText.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
            // Host styling sizes the mute icon to 18dp and insets the avatar by 6dp on every side;
            // the wave's start size is 36dp here against 44dp for guests.
            var layoutParams = mMuteIcon.layoutParams
            if (layoutParams != null) {
                layoutParams.width = DisplayUtils.dpToPx(18)
                layoutParams.height = DisplayUtils.dpToPx(18)
                mMuteIcon.layoutParams = layoutParams
            }
            layoutParams = mAvatarImage.layoutParams
            if (layoutParams != null) {
                // The smart cast needs the avatar's params to be ConstraintLayout.LayoutParams;
                // params of any other type throw ClassCastException.
                layoutParams as LayoutParams
                layoutParams.setMargins(
                    DisplayUtils.dpToPx(6),
                    DisplayUtils.dpToPx(6),
                    DisplayUtils.dpToPx(6),
                    DisplayUtils.dpToPx(6)
                )
                mAvatarImage.layoutParams = layoutParams
            }
            mVoiceWaveView.setStartSize(DisplayUtils.dpToPx(36))
        } else {
            mHostTag.visibility = View.GONE
            mGuestIndexText.visibility = View.VISIBLE
            mVoiceWaveView.setStartSize(DisplayUtils.dpToPx(44))
            showWaiting()
        }
    }

    /**
     * Stores the item, then renders it. The mute icon is hidden first and shown again only for an
     * occupied seat, so a seat that leaves USING drops the icon. Example: a guest seat with status
     * TEMPORARY and audio_status other than AUDIO is drawn by setGuestDataView and also shows the
     * mute icon.
     */
    fun setUserData(seatItem: SeatItem?) {
        mSeatItem = seatItem
        mMuteIcon.visibility = View.GONE
        // A null item draws the empty look of the current mode.
        if (seatItem == null) {
            if (mode == MODE_HOST) {
                showEmptyHost()
            } else {
                showWaiting()
            }
        } else {
            if (seatItem.seat_status == "PENDING") {
                if (mode == MODE_HOST) {
                    showEmptyHost()
                } else {
                    showWaiting()
                }
            } else if (seatItem.seat_status == "FORBIDDEN") {
                if (mode == MODE_HOST) {
                    showLocked()
                } else {
                    showLockedGuest()
                }
            } else if (seatItem.seat_status == "USING" ||
                seatItem.seat_status == "TEMPORARY"
            ) {
                if (mode == MODE_HOST) {
                    setHostDataView(seatItem.user_info)
                } else {
                    setGuestDataView(seatItem)
                }
                // This compares against the literal AUDIO, so a null audio_status also shows the
                // mute icon.
                if (seatItem.audio_status != "AUDIO") {
                    mMuteIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    fun getSeatItem(): SeatItem? = mSeatItem

    fun stopVoiceWave() {
        mVoiceWaveView.start()
    }

    /**
     * A null user returns early and leaves the previous drawing in place. With no picture, the
     * avatar falls back to the empty background with a zero border; otherwise the border and the
     * voice wave share a color chosen by sex.
     */
    private fun setHostDataView(user: SeatUserInfo?) {
        if (user == null) return
        if (user.pic.isNullOrEmpty()) {
            mAvatarImage.setImageDrawable(null)
            mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
            mAvatarImage.setBorderWidth(0f)
        } else {
            ImageUtils.loadImage(mAvatarImage, user.pic)
            mAvatarImage.background = null
            mAvatarImage.setBorderWidth(DisplayUtils.dpToPx(1.5f))
            if (user.sex == 0) {
                val color = Color.parseColor("#FF75AE")
                mAvatarImage.setBorderColor(color)
                mVoiceWaveView.color = color
            } else {
                val color = Color.parseColor("#44B0FF")
                mAvatarImage.setBorderColor(color)
                mVoiceWaveView.color = color
            }
        }
        if (user.avatar_frame.isNullOrEmpty()) {
            mAvatarFrameImage.setImageDrawable(null)
        } else {
            ImageUtils.loadImage(mAvatarFrameImage, user.avatar_frame)
        }
        // The nickname is cut by StringUtils.truncate with a limit of 4, and VIP or nobility users
        // get the highlighted color.
        mNicknameText.text = StringUtils.truncate(user.nickname, 4)
        mNicknameText.setTextColor(
            if (user.isVip || CommonUtils.isNobility(user.getNo_bility())) {
                ContextCompat.getColor(context, R.color.color_E9383C)
            } else {
                ContextCompat.getColor(context, R.color.color_333333)
            }
        )
    }

    /**
     * Avatar, frame and nickname are handled as on the host path, but the index label turns into a
     * pill that shows the seat's bill, filled with the same color as the border.
     */
    private fun setGuestDataView(seat: SeatItem) {
        val user = seat.user_info ?: return
        if (user.pic.isNullOrEmpty()) {
            mAvatarImage.setImageDrawable(null)
            mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
            mAvatarImage.setBorderWidth(0f)
        } else {
            ImageUtils.loadImage(mAvatarImage, user.pic)
            mAvatarImage.background = null
            mAvatarImage.setBorderWidth(DisplayUtils.dpToPx(1.5f))
            if (user.sex == 0) {
                val color = Color.parseColor("#FF75AE")
                mAvatarImage.setBorderColor(color)
                mVoiceWaveView.color = color
            } else {
                val color = Color.parseColor("#44B0FF")
                mAvatarImage.setBorderColor(color)
                mVoiceWaveView.color = color
            }
        }
        if (user.avatar_frame.isNullOrEmpty()) {
            mAvatarFrameImage.setImageDrawable(null)
        } else {
            ImageUtils.loadImage(mAvatarFrameImage, user.avatar_frame)
        }

        // A null or empty bill becomes "0" before truncating with a limit of 7, so the label is
        // never blank.
        mGuestIndexText.text = StringUtils.truncate(
            if (seat.bill.isNullOrEmpty()) {
                "0"
            } else {
                seat.bill
            }, 7
        )
        mGuestIndexText.setTextColor(Color.WHITE)
        val bgColor = if (user.sex == 0) {
            Color.parseColor("#FF75AE")
        } else {
            Color.parseColor("#44B0FF")
        }
        val paintDrawable = PaintDrawable(bgColor)
        paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(10f))
        mGuestIndexText.background = paintDrawable

        mNicknameText.text = StringUtils.truncate(user.nickname, 4)
        mNicknameText.setTextColor(
            if (user.isVip || CommonUtils.isNobility(user.getNo_bility())) {
                ContextCompat.getColor(context, R.color.color_E9383C)
            } else {
                ContextCompat.getColor(context, R.color.color_333333)
            }
        )
    }

    /**
     * Clears the avatar, border and frame, then turns the index label back into the seat number on
     * its neutral pill, undoing the bill, colors and background set by setGuestDataView.
     */
    private fun showWaiting() {
        mAvatarImage.setImageDrawable(null)
        mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
        mAvatarImage.setBorderWidth(0f)
        mAvatarFrameImage.setImageDrawable(null)

        mGuestIndexText.text = mSeatIndex.toString()
        val paintDrawable = PaintDrawable(Color.parseColor("#F2DCFF"))
        paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(10f))
        mGuestIndexText.background = paintDrawable
        mGuestIndexText.setTextColor(Color.parseColor("#AC74FF"))
        mNicknameText.text = "等待上座"
        mNicknameText.setTextColor(Color.parseColor("#BABABD"))
    }

    /**
     * Host locked look: only the avatar and the name change, because the index label is hidden in
     * host mode.
     */
    private fun showLocked() {
        mAvatarImage.setImageDrawable(null)
        mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_lock)
        mAvatarImage.setBorderWidth(0f)
        mAvatarFrameImage.setImageDrawable(null)

        mNicknameText.text = "已被锁席"
        mNicknameText.setTextColor(Color.parseColor("#BABABD"))
    }

    /**
     * Identical to showWaiting except for the lock background and the name text.
     */
    private fun showLockedGuest() {
        mAvatarImage.setImageDrawable(null)
        mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_lock)
        mAvatarImage.setBorderWidth(0f)
        mAvatarFrameImage.setImageDrawable(null)

        mGuestIndexText.text = mSeatIndex.toString()
        val paintDrawable = PaintDrawable(Color.parseColor("#F2DCFF"))
        paintDrawable.setCornerRadius(DisplayUtils.dpToPxF(10f))
        mGuestIndexText.background = paintDrawable
        mGuestIndexText.setTextColor(Color.parseColor("#AC74FF"))
        mNicknameText.text = "已被锁席"
        mNicknameText.setTextColor(Color.parseColor("#BABABD"))
    }

    /**
     * Used for a PENDING host seat and for a null item in host mode.
     */
    private fun showEmptyHost() {
        mAvatarImage.setImageDrawable(null)
        mAvatarImage.background = ContextCompat.getDrawable(context, R.drawable.bg_group_chat_guest_empty)
        mAvatarImage.setBorderWidth(0f)
        mAvatarFrameImage.setImageDrawable(null)

        mNicknameText.text = "等待上座"
        mNicknameText.setTextColor(Color.parseColor("#BABABD"))
    }

    /**
     * Decides from the stored mSeatItem: null or PENDING requests the seat, USING or TEMPORARY
     * reports the user, and every other status shows the locked toast.
     */
    private fun onSeatTapped() {
        if (isPending()) {
            requestSeat()
        } else if (isUsing()) {
            notifyUserClick()
        } else {
            PromptUtils.showToast("麦位已锁定")
        }
    }

    /**
     * A host seat needs a non-empty group id and UserUtils.isQualifiedHost, otherwise a toast is
     * shown. A guest seat is applied for only when the listener reports type 2; any other type, or
     * no listener at all, does nothing.
     */
    private fun requestSeat() {
        if (mode == MODE_HOST) {
            val groupId = GroupVoiceChatManager.getInstance().groupId
            if (!groupId.isNullOrEmpty() && UserUtils.isQualifiedHost(groupId)) {
                GroupVoiceChatManager.getInstance().applySeat(mSeatIndex)
            } else {
                PromptUtils.showToast("您不符合申请主持的条件")
            }
        } else {
            val myType: Int? = listener?.getCurrentUserVoiceType()
            if (myType != null && myType == 2) {
                GroupVoiceChatManager.getInstance().applySeat(mSeatIndex)
            }
        }
    }

    private fun notifyUserClick() {
        // With no user_id there is nothing to report. The id is compared with the current user's
        // id as a string: a tap on one's own seat goes to onUserClickWithAudio with whether
        // audio_status is AUDIO, and any other seat goes to onUserClick.
        val userId = mSeatItem?.user_id ?: return
        if (userId == (UserUtils.getUserId().toString())) {
            val isAudio = mSeatItem?.audio_status == "AUDIO"
            listener?.onUserClickWithAudio(userId, isAudio)
        } else {
            listener?.onUserClick(userId)
        }
    }

    private fun isForbidden(): Boolean {
        return mSeatItem?.seat_status == "FORBIDDEN"
    }

    // A TEMPORARY seat is drawn occupied like USING, so a tap on it reports the user too.
    private fun isUsing(): Boolean {
        return mSeatItem?.seat_status == "USING" || mSeatItem?.seat_status == "TEMPORARY"
    }

    /**
     * A null item counts as pending, in line with the empty look that setUserData draws for null.
     */
    private fun isPending(): Boolean {
        return mSeatItem == null || mSeatItem?.seat_status == "PENDING"
    }

    /**
     * Values compared with the mode read from attribute index 1.
     */
    companion object {
        const val MODE_HOST = 1
        const val MODE_GUEST = 2
    }
}
