package com.elvedor.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.activity.im.vm.InputProgressPageEvent
import com.welnotix.android.cloudapi.data.IntimacyLevelInfo
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.clickDelay
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.databinding.LayoutConversationTitleBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imlib.model.Conversation

@NBSInstrumented
class ConversationTitleView : ConstraintLayout {

    private val binding : LayoutConversationTitleBinding
    private var conversationType : Conversation.ConversationType? = null
    private var targetId : String? = null

    private var expanded : Boolean = false

    private lateinit var listener : ConversationTitleListener

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutConversationTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
        bindClickListeners()
        binding.lottieIntimacyUpdate.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.lottieIntimacyUpdate.visibility = View.GONE
            }
        })

    }


    fun bindConversation(
        type: Conversation.ConversationType,
        targetId : String,
        expanded : Boolean,
        listener : ConversationTitleListener,

    ) {
        this.conversationType = type
        this.targetId = targetId
        this.listener = listener
        this.expanded = expanded
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_im_full_bg))
        when {
            type == Conversation.ConversationType.GROUP && !PPUserGroupData.isGroupConversation(type, targetId) -> {
                binding.layoutTitleContent.visibility = View.GONE
                binding.rlTextTitle.visibility = View.VISIBLE
                binding.textTitleSub.visibility = View.VISIBLE
                binding.imgFollow.visibility = View.GONE
                if (this.expanded) {
                    binding.flGroupRank.visibility = View.VISIBLE
                    binding.flGroupRank.setBackgroundResource(R.drawable.pp_bg_group_rank_enter)
                    binding.imageGroupAnnouncment.visibility = View.VISIBLE
                    binding.tvMore.visibility = View.VISIBLE
                } else {
                    binding.tvMore.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                    binding.tvUnReadNum.visibility = View.GONE
                    binding.flGroupRank.visibility = View.GONE
                    binding.imageGroupAnnouncment.visibility = View.GONE
                }
            }
            type == Conversation.ConversationType.PRIVATE && targetId != PPSystemUser.SYSTEM_2339.id && targetId != PPSystemUser.SYSTEM_23391.id -> {
                binding.layoutTitleContent.visibility = View.VISIBLE
                binding.rlTextTitle.visibility = View.GONE
                if (expanded) {
                    binding.tvMore.visibility = View.VISIBLE
                    binding.tvMore.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    binding.imgFollow.visibility = View.VISIBLE

                    val followDrawable = ContextCompat.getDrawable(context, R.drawable.sel_im_follow_white)
                    binding.imgFollow.setImageDrawable(followDrawable)

                    setBackgroundColor(Color.TRANSPARENT)
                    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        topMargin = DisplayUtils.getStatusBarHeight()
                        layoutParams = this
                    }
                } else {
                    binding.tvMore.visibility = View.GONE
                    binding.ivBack.visibility = View.GONE
                    binding.tvUnReadNum.visibility = View.GONE
                    binding.flGroupRank.visibility = View.GONE
                    binding.imageGroupAnnouncment.visibility = View.GONE
                    binding.imgFollow.visibility = View.GONE
                }

            }
            else -> {
                binding.imgFollow.visibility = View.INVISIBLE
                binding.tvMore.visibility = View.INVISIBLE
                binding.layoutTitleContent.visibility = View.GONE
                binding.rlTextTitle.visibility = View.VISIBLE
                if (expanded) {
                    binding.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    binding.textTitle.setTextColor(Color.WHITE)
                    setBackgroundColor(Color.TRANSPARENT)
                    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                        topMargin = DisplayUtils.getStatusBarHeight()
                        layoutParams = this
                    }
                } else {
                    binding.ivBack.visibility = View.GONE
                    binding.tvUnReadNum.visibility = View.GONE
                }

                PPSystemUser.fromId(targetId)?.let {
                    binding.textTitle.text = it.title
                } ?: if (PPUserGroupData.isGroupConversation(type, targetId)) {
                    binding.textTitle.text = PPUserGroupData.exclusiveCSInfo?.groupName ?: "专属管家小安"
                } else {
                    binding.textTitle.text = targetId
                }
            }
        }
        UnReadMessageManager.getInstance().refresh()
    }

    fun setTargetPersonInfo(data : PersonInfoData) {
        ImageUtils.loadImage(binding.imageTargetAvatar, ImageUtils.getResizedUrl(data.pic, 40), R.drawable.shenhao_default_avatar)
        setFollowState(data.follow ?: false)
    }

    fun setMyPersonInfo(data: PersonInfoData) {
        ImageUtils.loadImage(binding.imageUserAvatar, ImageUtils.getResizedUrl(data.pic, 40), R.drawable.shenhao_default_avatar)
    }

    fun setIntimacyLevelInfo(data: IntimacyLevelInfo) {
        binding.textIntimacyValue.text = data.intimate_val.toString()
        val levels = data.levels ?: return
        val levelNext = levels[(data.level + 1).toString()] ?: 0L
        binding.viewIntimacyHeart.setIntimacyProgress(data.intimate_val, data.intimate_val + levelNext)
    }

    /**
     * Plays the intimacy-up animation over the title; it hides itself when it ends.
     */
    fun playIntimacyUpdateAnim() {
        binding.lottieIntimacyUpdate.visibility = View.VISIBLE
        binding.lottieIntimacyUpdate.playAnimation()
    }

    fun setFollowState(isFollow : Boolean) {
        binding.imgFollow.isSelected = isFollow
    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            listener.activityFinish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.llIntimacyLevel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            listener.clickIntimacyLevel()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imgFollow.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            listener.onFollowClick()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvMore.clickDelay {
            listener.clickMoreAction()
        }
        binding.flGroupRank.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            listener.clickGroupRank()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imageGroupAnnouncment.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            listener.clickGroupAnnouncement()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imageTargetAvatar.clickDelay {
            listener.clickAvatar(true)
        }
        binding.imageUserAvatar.clickDelay {
            listener.clickAvatar(false)
        }
    }

    fun setGroupInfo(data: PPFamilyInfoResult) {
        val pageInfo = data.data?.page ?: return
        binding.textTitle.text = pageInfo.name
        binding.textTitleSub.text = String.format("%d人", pageInfo.memeber_num)
        ImageUtils.loadImage(binding.imageGroupRank, pageInfo.first_one_avatar, R.drawable.default_room_user)
    }

    fun setUnreadCount(count : Int) {
        if (!expanded) return
        if (count > 0) {
            binding.tvUnReadNum.visibility = View.VISIBLE
            if (count > 99) {
                binding.tvUnReadNum.text = "99+"
            } else {
                binding.tvUnReadNum.text = count.toString()
            }
        } else {
            binding.tvUnReadNum.visibility = View.GONE
        }
    }

    fun setInputProgressEvent(event: InputProgressPageEvent) {
        binding.inputLoadingView.setEvent(event)
    }

    fun resetState() {
    }
}
