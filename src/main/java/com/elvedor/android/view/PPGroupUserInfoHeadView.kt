/*
 * Shows a group member's profile header and routes taps on it to profile, private-message,
 * @-mention and moderation flows. setUserInfo stores the member and fills the avatar, frame,
 * location, sex/age, level and a colored nickname with an optional nobility badge; every click
 * handler reads that stored member later. setTargetFamilyId and setResultListener must be called
 * before the more-menu is used: the family id decides which moderation actions appear, and the
 * listener carries out @-mention, mute, unmute and kick.
 */
package com.elvedor.android.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.dialog.PPFamilyOperateConfirmDialog
import com.elvedor.android.dialog.PPMoreActionDialog
import com.elvedor.android.manager.PPUIManager
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

class PPGroupUserInfoHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val rootView =
        LayoutInflater.from(context).inflate(R.layout.pp_layout_group_user_info_head, this, true)
    private val avatarImage: ImageView = rootView.findViewById(R.id.image_avatar)
    private val avatarFrameImage: ImageView = rootView.findViewById(R.id.image_avatar_frame)
    private val moreImage: ImageView = rootView.findViewById(R.id.image_more)
    private val userInfoText: TextView = rootView.findViewById(R.id.text_user_info)
    private val userAtText: TextView = rootView.findViewById(R.id.text_user_at)
    private val messageText: TextView = rootView.findViewById(R.id.text_user_message)
    private val locationText: TextView = rootView.findViewById(R.id.tev_location)
    private val sexAgeText: SexAgeTextView = rootView.findViewById(R.id.tev_sex_age)
    private val levelText: TextView = rootView.findViewById(R.id.tev_level)
    private val nameText: TextView = rootView.findViewById(R.id.text_name)

    private var userInfo: PersonInfoData? = null

    /**
     * The handlers only capture lambdas, so fields declared below (resultListener, targetFamilyId,
     * roleRanks) are already set by the time any click runs.
     */
    init {
        // Does nothing until setUserInfo has given a member with a non-null id.
        avatarImage.setOnClickListener { v ->
            userInfo?.let {
                it.id?.let { id ->
                    PPUIManager.openPersonInfo(arrayListOf(id.toString()), v.context)
                }
            }
        }
        moreImage.setOnClickListener { showMoreActionDialog() }
        userInfoText.setOnClickListener { v ->
            userInfo?.let {
                it.id?.let { id ->
                    PPUIManager.openPersonInfo(arrayListOf(id.toString()), v.context)
                }
            }
        }
        userAtText.setOnClickListener {
            userInfo?.let {
                resultListener?.clickUserAt(it)
            }
        }//@ta
        // A missing member or role counts as role 0 in the check below, so a null member with
        // myRole 0 still gets the toast.
        messageText.setOnClickListener { v ->
            //私信
            val targetRole = userInfo?.role ?: 0
            val myRole = UserUtils.getPickStar()
            LogUtils.info(
                "GroupUserInfoHead",
                "checkRole:targetRole->${targetRole},myRole->${myRole}"
            )
            // Some role combinations do not allow a private message
            if ((targetRole == 0 && myRole == 0) || (targetRole == 2 && myRole == 1)) {
                PromptUtils.showToast("该用户设置了仅密友可以私信")
                return@setOnClickListener
            }
            // The conversation is opened only when the member and its id are present, with an
            // empty title.
            userInfo?.let {
                it.id?.let { id ->
                    RongIM.getInstance().startConversation(
                        v.context,
                        Conversation.ConversationType.PRIVATE,
                        id.toString(), ""
                    )
                }
            }
        }

    }

    /**
     * Compared in getRoleRank against each member's family id; left empty, no real id matches, so
     * every rank falls to 3.
     */
    private var targetFamilyId: String = ""
    /**
     * Lower number means higher rank; the map lookup needs an exact uppercase role string.
     */
    private val roleRanks = arrayMapOf(
        "PATRIARCH" to 0,
        "DEPUTY" to 1,
        "ELDERS" to 2,
        "DEFAULT" to 3
    )
    private var resultListener: PPGroupUserInfoHeadResultListener? = null


    public fun setResultListener(listener: PPGroupUserInfoHeadResultListener) {
        this.resultListener = listener
    }

    fun setTargetFamilyId(targetFamilyId: String) {
        this.targetFamilyId = targetFamilyId
    }

    /**
     * Passing null clears the stored member, so clicks stop acting, but leaves the views showing
     * the previous member.
     */
    fun setUserInfo(userInfo: PersonInfoData?) {
        this.userInfo = userInfo
        userInfo?.let {
            ImageUtils.loadImage(avatarImage, it.pic, R.drawable.default_room_user)
            // The frame is cleared explicitly, so a view reused for another member does not keep
            // the old frame.
            if (!it.avatar_frame.isNullOrEmpty()) {
                ImageUtils.loadImage(avatarFrameImage, it.avatar_frame, -1)
            } else {
                avatarFrameImage.setImageDrawable(null)
            }
            locationText.text = it.location
            sexAgeText.setSex(it.sex)
            sexAgeText.setAge(it.age)
            levelText.text = (it.level).toString()
            val builder = SpannableStringBuilder()
            // The nickname goes through StringUtils.truncate with 8 before being colored.
            val str = StringUtils.truncate(it.nickname, 8)
            // A null level or one equal to NobilityLevel.LEVEL_1.level keeps the name white; any
            // other value uses the red color.
            val colorId = if (it.no_bility == null || it.no_bility == NobilityLevel.LEVEL_1.level) {
                R.color.colorWhite
            } else {
                R.color.color_E9383C
            }
            val skyText = SpannableString(str)
            // The color span covers the whole truncated name, and the badge is appended after it
            // as a separate span.
            skyText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                0,
                skyText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(skyText)
            createNobilitySpan(context, it.no_bility)?.let { span ->
                builder.append(span)
            }
            nameText.text = builder
        }
    }

    /**
     * Kick and mute items appear only when my rank number is strictly lower than the target's.
     * Example: me DEPUTY in the target family gives 1; a target ELDERS there gives 2; since 1 < 2
     * the actions are shown. Two DEFAULT members give 3 < 3, so only report is offered.
     */
    private fun showMoreActionDialog() {
        val actionList = mutableListOf<String>()
        val role = userInfo?.family_role ?: "DEFAULT"
        // A missing family id becomes 0L, which is compared as the string "0".
        val familyId = userInfo?.family_id ?: 0L
        val myRole = UserUtils.getFamilyRole() ?: "DEFAULT"
        val myFamilyId = UserUtils.getRoomIdText()
        val targetRank = getRoleRank(familyId.toString(), role)
        if (getRoleRank(myFamilyId, myRole) < targetRank) {
            actionList.add("踢出")
            // The listener decides which mute label is offered; with no listener set, the plain
            // mute item is shown.
            if (resultListener?.checkMuteState() == true) {
                actionList.add("取消禁言")
            } else {
                actionList.add("禁言")
            }
        }
        actionList.add("举报")
        PPMoreActionDialog(context, actionList) {
            handleAction(it)
        }.apply { show() }
    }

    /**
     * Any member outside targetFamilyId, or with an unknown role, ranks 3. So a PATRIARCH (0) also
     * gets moderation actions on members from other families.
     */
    private fun getRoleRank(familyId: String, role: String): Int {
        if (familyId != targetFamilyId) {
            return 3
        }
        return roleRanks[role] ?: 3
    }

    /**
     * Matches the exact labels built in showMoreActionDialog, so a label changed in one place must
     * change in the other; an unmatched string does nothing.
     */
    private fun handleAction(action: String) {
        val avatar = userInfo?.pic ?: ""
        val nickname = userInfo?.nickname ?: ""
        when (action) {
            "取消禁言" -> {
                // The listener is called only after the user confirms the dialog, never on
                // dismissal.
                PPFamilyOperateConfirmDialog(context, "确认将Ta取消禁言吗", avatar, nickname,
                    object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                        override fun onConfirm() {
                            resultListener?.mute(false)
                        }
                    }).apply { show() }
            }

            "踢出" -> {
                PPFamilyOperateConfirmDialog(
                    context,
                    "确认将Ta踢出家族吗",
                    avatar,
                    nickname,
                    object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                        override fun onConfirm() {
                            resultListener?.kickUser()
                        }
                    }).apply {
                    show()
                }

            }

            "禁言" -> {
                PPFamilyOperateConfirmDialog(context, "确认将Ta禁言1小时吗", avatar, nickname,
                    object : PPFamilyOperateConfirmDialog.OnOperateConfirmClickListener {
                        override fun onConfirm() {
                            resultListener?.mute(true)
                        }
                    }).apply { show() }
            }

            "举报" -> {
                // The id and nickname may be null here if the member has not been set.
                UserReportActivity.start(
                    context,
                    userInfo?.id?.toString(),
                    userInfo?.nickname
                )
            }
        }
    }

    /**
     * Returns a badge only for "LEVEL_1" to "LEVEL_3", or null for anything else, including null,
     * so setUserInfo appends nothing in that case.
     */
    private fun createNobilitySpan(context: Context, level: String?): SpannableString? {
        val drawable = when (level) {
            "LEVEL_1" -> ContextCompat.getDrawable(
                context,
                R.drawable.pp_icon_nobility1
            )

            "LEVEL_2" -> ContextCompat.getDrawable(
                context,
                R.drawable.pp_icon_nobility2
            )

            "LEVEL_3" -> ContextCompat.getDrawable(
                context,
                R.drawable.pp_icon_nobility3
            )

            else -> null
        }

        if (drawable == null) {
            return null
        }


        // The placeholder text is only a carrier: the image span covers all of its characters, so
        // the icon shows in its place.
        val skyText = SpannableString("徽章")
        val rightSize = DisplayUtils.autoSizeInt(24)
        // The drawable gets explicit square bounds of DisplayUtils.autoSizeInt(24) before it is
        // wrapped in the span.
        drawable.setBounds(0, 0, rightSize, rightSize)
        skyText.setSpan(
            CenterVerticalImageSpan(drawable),
            0,
            skyText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return skyText
    }
}
