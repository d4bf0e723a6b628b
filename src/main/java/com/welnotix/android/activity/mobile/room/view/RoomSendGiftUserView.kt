/*
 * Lets the user pick who receives a gift, either as a horizontal RecyclerView of seat users with
 * an all-mic toggle or as a single recipient card, depending on modeType. senderList holds the
 * users, and each user's isChecked flag is the selection state. setAllMicSelected, row clicks and
 * setSenderUsers change that state and report getCheckedUsers through onGiftuserChangedListener.
 * Tapping a row chains animations: the list fades out, then the single card slides in and the star
 * placeholder fades in, while tapping the placeholder runs the reverse chain. updateForGift should
 * be called when the gift changes, since choosenGift.isSelf decides whether the current user can
 * be a recipient.
 */
package com.welnotix.android.activity.mobile.room.view

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.data.GiftUserInterface
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.getSendTypeA
import com.welnotix.android.utils.getSendTypeB
import com.welnotix.android.utils.getSendTypeC
import com.welnotix.android.utils.getSendTypeD
import com.welnotix.android.utils.guide.SendGiftGuideManager
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_send_gift_user_view.view.*
import kotlinx.android.synthetic.main.send_user_adapter_item.view.*

class RoomSendGiftUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Starts as getSendTypeA() and is replaced by every setSenderUsers call; it picks the layout
    // setSenderUsers shows and how the adapter labels seats.
    var modeType: Int

    // Receives the filtered checked list from getCheckedUsers each time a selection change is
    // reported.
    interface OnMultipleGiftUserChecked {
        fun onUserChanged(users: List<GiftUserInterface>)
    }

    var choosenGift: GiftListResult.Gift? = null//当前选中的礼物
    // Set by updateForGift and read by the next setSenderUsers, where it forces the multi-select
    // layout back with selections cleared even when the user list is unchanged.
    var needResetSelectUser: Boolean = false//是否需要强切
    // User currently shown in the single card; toggleSingleCard assigns it and it can be null.
    var singleStar: GiftUserInterface? = null
    // Read once at the end of init; the adapter compares it with LiveCommonData.audioRoomMode to
    // choose seat labels.
    val roomtype: Int
    var hasMultiChoose: Boolean = false//是否点开了群送
    private var pendingUser: GiftUserInterface? = null
    var onGiftuserChangedListener: OnMultipleGiftUserChecked? = null
    // Assigned as giftSeat to the user picked automatically in getSendTypeA mode.
    val SINGLE_SEAT: Int = -1
    // Duration in milliseconds shared by every fade and slide in this view.
    var animatorDuration: Long = 200
    // Replaced only when isUserListChanged reports a difference, so the same objects, and their
    // isChecked flags, survive calls that pass an equal id list.
    private var senderList: List<GiftUserInterface> = ArrayList()
    private lateinit var mAdapter: SendUserAdapter
    // Price threshold that updateForGift compares against the total cost of the current batch.
    var marqueuePrice: Long = PropertiesUtils.getGiftBoardMarqueeVisiblePrice()

    // The layout must be inflated before any synthetic view reference is used, so inflation comes
    // first and the adapter is attached before listeners are set.
    init {
        modeType = getSendTypeA()
        LayoutInflater.from(context).inflate(R.layout.room_send_gift_user_view, this, true)
        mSenderRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = SendUserAdapter()
        mSenderRecyclerView.adapter = mAdapter

        // The all-mic toggle flips only when at least one selectable recipient exists, so a list
        // holding just the current user with a non-self gift leaves it unchanged.
        tvAllMic.setOnClickListener {
            if (SendGiftGuideManager.guideActive && SendGiftGuideManager.currentStep == 3) {
                SendGiftGuideManager.threeStepGuide?.dismiss(false)
            }
            if (isOtherUserIncluded(senderList)) {
                setAllMicSelected(!tvAllMic.isSelected)
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b015")
        }
        layoutStarPlaceHolder.setOnClickListener {
            updateSingleSelection(false, null)
        }
        // Restores the marquee checkbox from the per-user preference, defaulting to selected;
        // isManual is false so no click is tracked.
        updateMarquee(Preferences.getBoolean("send_gift_marquee${LiveCommonData.getCurrentUserId()}", true), false)
        layoutMarqueue.setOnClickListener {
            updateMarquee(!layoutMarqueue.isSelected, true)
        }
        roomtype = LiveCommonData.getRoomOption()
    }

    // Writes the same flag to every user, the current user included; getCheckedUsers filters that
    // user out later when the gift does not allow it.
    fun setAllMicSelected(isSelected: Boolean, isNotify: Boolean = true) {
        tvAllMic.isSelected = isSelected
        for (o in senderList) {
            o.isChecked = tvAllMic.isSelected
        }
        if (isNotify)
            onGiftuserChangedListener?.onUserChanged(getCheckedUsers(choosenGift))
        mAdapter.notifyDataSetChanged()
    }

    // Here shown=true means the single card is about to appear: the list fades to 0, and only at
    // the end of the fade is it hidden and the card and placeholder animations started. With
    // shown=false the list becomes visible at the start and fades back to 1.
    fun toggleMultipleLayout(shown: Boolean, gui: GiftUserInterface?) {
        layoutMultiple.animate()
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (shown) {
                            layoutMultiple.visibility = View.GONE
                            //右侧显示单人框
                            toggleSingleCard(shown, gui)
                            //星星头像框
                            toggleStarPlaceHolder(shown, gui)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        if (!shown) {
                            layoutMultiple.visibility = View.VISIBLE
                        }
                    }

                })
        if (shown) {
            layoutMultiple.animate().alpha(0f).setDuration(animatorDuration).start()
        } else {
            layoutMultiple.animate().alpha(1f).setDuration(animatorDuration).start()
        }
    }

    // When showing, fills the card first and slides it in from one card width to the left. When
    // hiding, it slides the card out to the left, and at the end it refills the card with gui,
    // hides layoutSingle and calls toggleMultipleLayout(false) so the list fades back in.
    fun toggleSingleCard(shown: Boolean, gui: GiftUserInterface?) {
        singleStar = gui
        if (shown) {
            showSingleUser(gui)
        }
        var distance: Float
        layoutSingleCard.animate()
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (shown) {
                            layoutSingle.visibility = View.VISIBLE
                        } else {
                            showSingleUser(gui)
                            layoutSingle.visibility = View.GONE
                            //选人框
                            toggleMultipleLayout(shown, gui)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })

        // Before the first layout pass measuredWidth is 0, so measure(0, 0) gives the content
        // width; for example, a 240 px card starts at translationX -240 and slides to 0.
        distance = layoutSingleCard.measuredWidth.toFloat()
        if (distance <= 0) {
            layoutSingleCard.measure(0, 0)
            distance = layoutSingleCard.measuredWidth.toFloat()
        }
        if (shown) {
            layoutSingleCard.translationX = -distance
            layoutSingle.visibility = View.VISIBLE
            layoutSingleCard.animate().translationX(0f).setDuration(animatorDuration).start()
        } else {
            layoutSingleCard.translationX = 0f
            layoutSingleCard.animate().translationX(-distance).setDuration(animatorDuration).start()
        }
    }

    // Resets the three avatars to their default stars, then loads the first three senderList users
    // other than gui in order. For example, [A, B, C, D] with gui B fills A, C and D; with fewer
    // than three others, the remaining slots keep their defaults.
    fun toggleStarPlaceHolder(shown: Boolean, gui: GiftUserInterface?) {
        if (shown) {
            ImageUtils.loadImage(rivStar1, "", R.drawable.icon_default_star_red)
            ImageUtils.loadImage(rivStar2, "", R.drawable.icon_default_star_yellow)
            ImageUtils.loadImage(rivStar3, "", R.drawable.icon_default_star_blue)
            val list = ArrayList<GiftUserInterface>()
            list.addAll(senderList)
            if (gui != null) {
                list.remove(gui)
            }
            for ((index, item) in list.withIndex()) {
                if (index == 0) {
                    ImageUtils.loadImage(rivStar1, item!!.giftUserPicUrl, R.drawable.icon_default_star_red)
                } else if (index == 1) {
                    ImageUtils.loadImage(rivStar2, item!!.giftUserPicUrl, R.drawable.icon_default_star_yellow)
                } else if (index == 2) {
                    ImageUtils.loadImage(rivStar3, item!!.giftUserPicUrl, R.drawable.icon_default_star_blue)
                }
            }
        }

        layoutStarPlaceHolder.animate().setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (shown) {
                    layoutStarPlaceHolder.visibility = View.VISIBLE
                } else {
                    layoutStarPlaceHolder.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        // When showing, the placeholder is made visible at alpha 0 so the fade is seen. When
        // hiding, it stays visible until the end listener sets it GONE.
        if (shown) {
            layoutStarPlaceHolder.visibility = View.VISIBLE
            layoutStarPlaceHolder.alpha = 0f
            layoutStarPlaceHolder.animate().alpha(1f).setDuration(animatorDuration).start()
        } else {
            layoutStarPlaceHolder.animate().alpha(0f).setDuration(animatorDuration).start()
        }
    }

    // On select, only the list fade is started, and its end callback drives the card and the
    // placeholder. On deselect, all selections are cleared and reported, then the card slide-out
    // and the placeholder fade run together, and the card's end callback brings the list back.
    fun updateSingleSelection(isSelected: Boolean, gui: GiftUserInterface?) {
        if (isSelected) {
            //选人框
            toggleMultipleLayout(isSelected, gui)
        } else {
            setAllMicSelected(false)
            //右侧显示单人框
            toggleSingleCard(isSelected, gui)
            //星星头像框
            toggleStarPlaceHolder(isSelected, gui)
        }
    }

    // Saves the choice under both the plain key and the per-user key; this view reads back only
    // the per-user key.
    private fun updateMarquee(isSelect: Boolean, isManual: Boolean) {
        layoutMarqueue.isSelected = isSelect
        if (isSelect) {
            tvMarqueue.setTextColor(Color.parseColor("#ffffffff"))
            ivCheckCircle.setImageResource(R.drawable.check_circle_icon)
        } else {
            tvMarqueue.setTextColor(Color.parseColor("#80ffffff"))
            ivCheckCircle.setImageResource(R.drawable.uncheck_circle_icon)
        }
        Preferences.getEditor().putBoolean("send_gift_marquee", isSelect).apply()
        Preferences.getEditor().putBoolean("send_gift_marquee${LiveCommonData.getCurrentUserId()}", isSelect).apply()

        if (isManual) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b006")
        }
    }

    //切换礼物时 默认处理
    fun updateForGift(choosenGift: GiftListResult.Gift?, batchCount: Long, selectedNum: Int) {
        // The total is batchCount × selectedNum × coinPrice; for example, 10 × 3 × 100 = 3000
        // shows the marquee option when marqueuePrice is 3000 or less. A null gift hides the
        // option and leaves choosenGift unchanged.
        if (choosenGift != null) {
            val price = batchCount * selectedNum * choosenGift.coinPrice
            if (price >= marqueuePrice) {
                layoutMarqueue.visibility = View.VISIBLE
                updateMarquee(Preferences.getBoolean("send_gift_marquee${LiveCommonData.getCurrentUserId()}", true), false)
            } else {
                layoutMarqueue.visibility = View.GONE
            }
            //需要重置用户判断就是只有聊天室礼物切换到个人礼物需要重置
            needResetSelectUser = !((this.choosenGift != null && this.choosenGift!!.isSelf == choosenGift.isSelf) || choosenGift.isSelf)
            // The first expression is true only when the new gift is not isSelf and the previous
            // gift was null or differed in isSelf. The reset is then kept only if the single card
            // is showing the current user. For example, a previous isSelf gift, a new non-self
            // gift and self shown in the card give true.
            needResetSelectUser = if (needResetSelectUser && this.layoutSingle.visibility == View.VISIBLE) {
                singleStar != null && singleStar!!.giftUserId == UserUtils.getUserId()
            } else {
                false
            }
            this.choosenGift = choosenGift
        } else {
            layoutMarqueue.visibility = View.GONE
        }

        // Reapplies the current list and mode without notifying, so a pending needResetSelectUser
        // takes effect; rows are redrawn outside getSendTypeA mode because the look of the current
        // user's row depends on choosenGift.isSelf.
        setSenderUsers(senderList, modeType, false)
        if (modeType != getSendTypeA())
            mAdapter.notifyDataSetChanged()


    }

    // Returns true at the first user who is not the current user, or at any user when the chosen
    // gift is isSelf. An empty list returns false.
    private fun isOtherUserIncluded(list: List<GiftUserInterface>): Boolean {
        var isOtherUserIncluded = false
        //判断是否包含自己且不含其他人
        for (gui in list) {
            if (gui.giftUserId != UserUtils.getUserId()) {
                isOtherUserIncluded = true
                break
            } else {
                if (choosenGift != null && choosenGift!!.isSelf) {
                    isOtherUserIncluded = true
                    break
                }
            }
        }
        return isOtherUserIncluded
    }

    fun setSenderUsers(users: List<GiftUserInterface>, mode: Int, isNotify: Boolean = true) {
        //决定显示模式
        var modeType: Int = mode
        this.modeType = modeType
        //当前数据跟传进来的不一样才清空全选
        val listChanged: Boolean = isUserListChanged(senderList, users)
        if (listChanged) {
            senderList = users
        }
        // In these modes the layout is reset only when the list changed or a reset is forced;
        // otherwise any single-card state and existing selections stay. getSendTypeD hides the
        // all-mic toggle.
        if (modeType == getSendTypeB() || modeType == getSendTypeD() || modeType == getSendTypeC()) {
            if (listChanged || needResetSelectUser) {
                layoutMultiple.alpha = 1.0f
                layoutMultiple.visibility = View.VISIBLE
                layoutSingle.visibility = View.GONE
                layoutStarPlaceHolder.visibility = View.GONE
                this.setAllMicSelected(false, isNotify)
                if (modeType == getSendTypeD()) {
                    tvAllMic.visibility = View.GONE
                } else {
                    tvAllMic.visibility = View.VISIBLE
                }
            }
        } else if (modeType == getSendTypeA()) {
            // getSendTypeA always shows the single card without animation, checks the first entry
            // of users and gives it SINGLE_SEAT, then notifies whether or not the list changed.
            layoutMultiple.visibility = View.GONE
            layoutSingle.visibility = View.VISIBLE
            layoutStarPlaceHolder.visibility = View.GONE
            layoutSingleCard.translationX = 0f
            if (senderList.size > 0) {
                val gui: GiftUserInterface = users[0]
                gui.isChecked = (true)
                gui.giftSeat = (SINGLE_SEAT)
                showSingleUser(gui)
            }
            if (isNotify)
                onGiftuserChangedListener?.onUserChanged(getCheckedUsers(choosenGift))
        }
    }

    // Reports a change on a size difference or on any position whose ids differ, so the same users
    // in a new order count as changed, while two empty lists do not.
    fun isUserListChanged(oldList: List<GiftUserInterface>, newList: List<GiftUserInterface>): Boolean {
        var isChange = false
        if (oldList.size != newList.size) {
            isChange = true
        } else {
            oldList.forEachIndexed { index, giftUserInterface ->
                if (giftUserInterface!!.giftUserId != newList[index].giftUserId) {
                    isChange = true
                }
            }
        }
        return isChange
    }

    // A null user shows the default avatar and label and removes the info click. The current user
    // with a non-self gift hides the card and dims the avatar. Anyone else gets a name truncated
    // to 8 by StringUtils.truncate and an info click that opens the user panel.
    fun showSingleUser(gui: GiftUserInterface?) {
        if (gui == null) {
            ImageUtils.loadImage(rivSingle, "", R.drawable.default_room_user)
            tvSingleName.text = "送给 主播"
            tvSingleUserInfo.setOnClickListener(null)
            return
        }
        ImageUtils.loadImage(rivSingle, gui.giftUserPicUrl, R.drawable.default_room_user)
        //显示的是自己 并且 [自己并不送到自己]
        if (gui.giftUserId == UserUtils.getUserId() && (choosenGift == null || !choosenGift!!.isSelf)) {
            layoutSingleCard.visibility = View.GONE
            rivSingle.setBorderColor(ColorStateList.valueOf(Color.parseColor("#333333")))
            rivSingle.alpha = 0.36f
        } else {
            layoutSingleCard.visibility = View.VISIBLE
            rivSingle.setBorderColor(ColorStateList.valueOf(Color.parseColor("#F93A70")))
            rivSingle.alpha = 1f
            tvSingleName.text = "送给 ${StringUtils.truncate(gui.giftUserNickName, 8)}"
            tvSingleUserInfo.setOnClickListener {
                UserInfoDialogNew(context).showOperatePanelWithUid(gui.giftUserId)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b018")
            }
        }
    }

    // Uses its parameter, not the field, so calling it without arguments always excludes the
    // current user. For example, checked [me, A] with a non-self gift returns [A].
    fun getCheckedUsers(choosenGift: GiftListResult.Gift? = null): List<GiftUserInterface> {
        val list: ArrayList<GiftUserInterface> = ArrayList<GiftUserInterface>()
        for (o in senderList) {
            if (o.isChecked) {
                if (o.giftUserId != UserUtils.getUserId()) {
                    list.add(o!!)
                } else {
                    if (choosenGift != null && choosenGift.isSelf)
                        list.add(o!!)
                }
            }
        }
        return list
    }

    // Renders senderList rows and reads the outer modeType, roomtype and choosenGift at bind time,
    // so callers call notifyDataSetChanged after changing them.
    inner class SendUserAdapter : BaseRecyclerViewAdapter() {
        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(this@RoomSendGiftUserView.context).inflate(R.layout.send_user_adapter_item, parent, false)
            return SendUserViewHolder(view)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, c: Int) {
            val userViewHolder: SendUserViewHolder = viewHolder as SendUserViewHolder
            val treeNode: GiftUserInterface = senderList!![c]
            val view: View = userViewHolder.itemView
            if (modeType == getSendTypeC()) {
                view.layoutSeat.visibility = View.GONE
            } else {
                view.layoutSeat.visibility = View.VISIBLE
            }

            // Host rows get a fixed label. In audio rooms the seat number is shown as is;
            // otherwise seat 1 is labeled "C", except in getSendTypeD mode, where it stays "1".
            if (treeNode.isHost) {
                view.tvUserSeat.text = "主"
            } else {
                if (roomtype == LiveCommonData.audioRoomMode) {
                    view.tvUserSeat.text = treeNode.giftSeat.toString()
                } else {
                    view.tvUserSeat.text = if (treeNode.giftSeat == 1) {
                        if (modeType == getSendTypeD()) treeNode.giftSeat.toString()
                        else "C"
                    } else {
                        treeNode.giftSeat.toString()
                    }
                }
            }
            ImageUtils.loadImage(view.rivHead, treeNode.giftUserPicUrl, R.drawable.default_room_user)
            // The current user's row is dimmed and unclickable when the gift is not isSelf, and
            // the bind returns early. Because recycled views can come through here, the code below
            // resets alpha to 1 for every other row.
            if (UserUtils.getUserId() == treeNode.giftUserId) {
                //显示的是自己 并且 [自己并不送到自己]
                if (choosenGift == null || !choosenGift!!.isSelf) {
                    view.alpha = 0.36f
                    view.bgView.visibility = View.INVISIBLE
                    view.setOnClickListener(null)
                    return
                }
            }
            view.alpha = 1f
            if (treeNode.isChecked()) {
                view.bgView.visibility = View.VISIBLE
                view.layoutSeat.setBackgroundResource(R.drawable.bg_gift_mic_check)
            } else {
                view.bgView.visibility = View.INVISIBLE
                view.layoutSeat.setBackgroundResource(R.drawable.bg_gift_mic_uncheck)
            }
            // A tap acts only when no user is checked yet: it checks this row, reports the
            // selection and starts the switch to the single card. Once any row is checked, further
            // taps are ignored until the placeholder click clears the selection.
            view.setOnClickListener {

                var selectCount = 0;
                for (o in senderList) {
                    if (o.isChecked) {
                        selectCount++
                    }
                }
                if (selectCount == 0) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b002")
                    treeNode.isChecked = (!treeNode.isChecked())
                    onGiftuserChangedListener?.onUserChanged(getCheckedUsers(choosenGift))
                    notifyItemChanged(c)
                    updateSingleSelection(true, treeNode)
                    if (SendGiftGuideManager.guideActive && SendGiftGuideManager.currentStep == 3) {
                        SendGiftGuideManager.threeStepGuide?.dismiss(false)
                    }
                }

            }
        }

        /**
         * Item count follows senderList directly, so replacing the list needs a notify call to
         * keep the RecyclerView consistent.
         */
        override fun getAdapterItemCount(): Int {
            return senderList!!.size
        }

        override fun isFullItem(type: Int): Boolean {
            return false
        }

        inner class SendUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
