/*
 * Binds each recommended-user row with an avatar, an online tag, a nickname shortened to six
 * characters, a verification icon, and up to three tag texts whose last two get different random
 * backgrounds. Tapping the avatar opens personal info with every row's user id and this row's
 * position. Tapping chat records a tracking event and goes through startCall, which fetches the
 * person's info and then either launches a call or shows a dialog that leads to private chat.
 * Every bind also requests the current user's prop info, and the chat icon is swapped when that
 * reply arrives.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.RecommendUserBean
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * 其他人都在想之列表 Adapter
 * 对应 pp_item_other_thinking_list.xml
 * 展示推荐用户列表
 */
@NBSInstrumented
class PPOtherThinkingAdapter : BaseQuickAdapter<RecommendUserBean.RecommendChildBean, BaseViewHolder>(
    R.layout.pp_item_other_thinking_list
) {
    /**
     * bindItem draws two different entries from this pool, one for the second tag and one for the
     * third, so the pool must hold at least two backgrounds.
     */
    val tagBackgrounds = intArrayOf(
        R.drawable.other_thingking_tag_two_bg,
        R.drawable.other_thingking_tag_three_bg,
        R.drawable.other_thingking_tag_four_bg,
        R.drawable.other_thingking_tag_five_bg
    )

    override fun convert(holder: BaseViewHolder, item: RecommendUserBean.RecommendChildBean) {
        bindItem(holder, item)
    }

    /**
     * Everything here runs on every bind, including the random backgrounds and the network
     * request, so a recycled row is fully re-set each time it scrolls back in.
     */
    protected fun bindItem(holder: BaseViewHolder, recommendUser: RecommendUserBean.RecommendChildBean) {
        // 推荐用户头像
        val avatarImageView = holder.getView<ImageView>(R.id.image_avatar)
        ImageUtils.displayImage(avatarImageView, ImageUtils.getResizedUrl(recommendUser.pic, 136), R.drawable.pp_recommend_list_pic_placeholder)
        // 推荐用户状态
        val onLineTagImg = holder.getView<ImageView>(R.id.image_online_tag)
        // The online tag is shown for every row and does not depend on any field of the item.
        onLineTagImg.visibility = View.VISIBLE
        // 推荐用户昵称(最多6个)
        val tv_name = holder.getView<TextView>(R.id.text_name)
        tv_name.text = truncateNickname(recommendUser.nickname)
        // 推荐用户是否认证
        val authIconImageView = holder.getView<ImageView>(R.id.authIcon)
        if (recommendUser.isReal_people_auth) {
            authIconImageView.visibility = View.VISIBLE
        } else {
            authIconImageView.visibility = View.GONE
        }
        // chat 按钮
        val chatImageView = holder.getView<ImageView>(R.id.image_chat_strike_01)
        chatImageView.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            // 埋点事件 发起通话 1
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af004b010", recommendUser.user_id)
            startCall(recommendUser)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 随机显示2、3、4、5的背景图片
        val availableBackgrounds = tagBackgrounds.toList()
        // The pick is random per bind, so the same user can show different tag colours each time
        // the row is rebound.
        val randomBackground = availableBackgrounds.random()
        holder.getView<TextView>(R.id.tv_tag_two).setBackgroundResource(randomBackground)
        // 确保第三个标签使用不同的背景
        val remainingBackgrounds = availableBackgrounds.filter { it != randomBackground }
        val secondRandomBackground = remainingBackgrounds.random()
        holder.getView<TextView>(R.id.tv_tag_three).setBackgroundResource(secondRandomBackground)
        // 设置标签文字 根据 后台返回的字段 对应去设置
        val tv_tag_one = holder.getView<TextView>(R.id.tv_tag_one)
        val tv_tag_two = holder.getView<TextView>(R.id.tv_tag_two)
        val tv_tag_three = holder.getView<TextView>(R.id.tv_tag_three)
        val tags = recommendUser.tag_text_list
        // Only the first three tags are used; when the list is shorter, the later tag views are
        // left empty.
        tv_tag_one.text = ""
        tv_tag_two.text = ""
        tv_tag_three.text = ""
        if (tags.isNotEmpty()) {
            tv_tag_one.text = tags[0]
            if (tags.size > 1) {
                tv_tag_two.text = tags[1]
            }
            if (tags.size > 2) {
                tv_tag_three.text = tags[2]
            }
        }
        // 设置 头像点击事件
        holder.getView<ImageView>(R.id.image_avatar).setOnClickListener {
            // The details page receives the ids of all rows in data order plus this user's index,
            // so it can start at this user within the whole list.
            NBSActionInstrumentation.onClickEventEnter(it)
            // 跳转个人信息详情页面
            PPUIManager.openPersonInfo(
                data.map { user -> user.user_id.toString() } as ArrayList<String>,
                context,
                position = getItemPosition(recommendUser)
            )
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 请求用户免费通话次数
        RetrofitRepo.PPApiService.getUserPropInfo(UserUtils.getAccessToken()).enqueue(object : RequestCallback<DataResult<UserPropInfo>> {
            // The callback updates the chatImageView captured at bind time, which may already show
            // another row if the view was recycled before the reply arrived.
            override fun onRequestSuccess(result: DataResult<UserPropInfo>?) {
                // 更新图标
                updateCallIcon(chatImageView, result)
            }

            override fun onRequestFailure(result: DataResult<UserPropInfo>?) {
                // 网络请求失败，使用默认图标
                setDefaultCallIcon(chatImageView, result)
            }
        })
    }

    // 更新聊图标（根据免费通话次数）
    private fun updateCallIcon(chatIcon: ImageView, userPropInfoDataResult: DataResult<UserPropInfo>?){
        // The free-call icon appears only when freePickTimes is above zero; for example, 1 gives
        // icon_free_call and 0 gives icon_liji_call.
        if ((userPropInfoDataResult?.data?.freePickTimes ?: 0) > 0) {
            // 还有免费次数
            chatIcon.setImageResource(R.drawable.icon_free_call)
        } else {
            // 没有免费次数，使用默认图标
            chatIcon.setImageResource(R.drawable.icon_liji_call)
        }
    }

    // 设置默认聊图标
    private fun setDefaultCallIcon(chatIcon: ImageView, userPropInfoDataResult: DataResult<UserPropInfo>?){
        // The result is not inspected, so any failure falls back to the regular call icon.
        chatIcon.setImageResource(R.drawable.icon_liji_call)
    }

    /**
     * 昵称最多显示6个字符，超过显示"..."
     */
    private fun truncateNickname(nickname: String): String {
        if (nickname.isEmpty()) return ""
        // Length counts UTF-16 units; an eight-character name such as "abcdefgh" becomes
        // "abcdef..." and a six-character name is returned unchanged.
        return if (nickname.length > 6) {
            nickname.substring(0, 6) + "..."
        } else {
            nickname
        }
    }

    /**
     * The first in-call check skips the person-info request entirely when a call is already
     * running.
     */
    private fun startCall(data: RecommendUserBean.RecommendChildBean) {
        // 正在通话中则不再发起
        if (UserTaskManager.isChatBlockedInLiveRoom()) {
            return
        }
        // 获取用户信息并检查 launch_pick
        PPUserGroupData.instance.requestPersonInfo(
            data.user_id.toString(),
            object : PPUserGroupData.OnPersonInfoListener {
                override fun onResult(info: PersonInfoData?) {
                    // A null info or a missing flag counts as false, which leads to the
                    // private-chat dialog instead of a call.
                    val launchPick = info?.launch_pick ?: false
                    // 检查是否存在控制 默认为不可发起
                    if (launchPick) {
                        // This check is repeated because the info arrives asynchronously, and a
                        // call may have started in the meantime.
                        if (UserTaskManager.isChatBlockedInLiveRoom()) {
                            return
                        }
                        LogUtils.d("PPLive", "PPPersonalInfoFragment start")
                        // User action-通话 1
                        UserUtils.setCallSource("CALL_FLOAT")
                        PPCallManager.getInstance().launchCall(data.user_id, false, "INFO")
                    } else {
                        // The right button first sends OTHER_THINKING_DIALOG_CLOSE so that
                        // listeners close the surrounding popup, and then opens a private
                        // conversation by user id and nickname.
                        PPTipDialog.DialogStepBuilder.createSteps()
                            .createStepsForContext(context)
                            .createStepsForTitle("请先私聊再发起通话")
                            .createStepsFromText("向从未视频过的用户主动发起通话，对方需至少向你发送三条消息")
                            .cancelable(true)
                            .setConfirmText("去私聊")
                            .setConfirmListener {
                                // 关闭首页的 其他人都在想 的弹窗、然后直接跳转到私聊页面
                                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.OTHER_THINKING_DIALOG_CLOSE)
                                // 跳转到私聊页面
                                RongIM.getInstance().startConversation(
                                    context,
                                    Conversation.ConversationType.PRIVATE,
                                    data.user_id.toString(),
                                    data.nickname
                                )
                            }
                            .build().show()
                    }
                }
            }
        )
    }
}
