/*
 * Adds private-chat features to the base conversation fragment: a shared love house, a savings
 * jar, a custom background, an image picker and topic prompts. Click handlers read the latest
 * values from conversationViewModel, such as target info, love house info, intimacy level and
 * savings jar config. Each handler then shows a dialog, opens a web page through CommonWebActivity
 * with targetId appended, or asks the view model to act. Opening certain pages sets the needUpdate
 * flags. Picked images and chosen topic texts are sent through messageProcess.
 */
package com.elvedor.android.im

import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.PPInviteOpenLoveHouseMessage
import com.welnotix.android.framework.support.im.message.PPPersonalCardMessage
import com.welnotix.android.framework.support.im.message.SavingsJarMessage
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.Sex
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.ConversationTopicsDialog
import com.elvedor.android.dialog.PPOpenLoveHouseDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.SavingsJarGetTipsDialog
import com.elvedor.android.dialog.SavingsJarOpenHouseDialog
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.model.UiMessage
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import org.json.JSONObject

class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    /**
     * Set to true only when the daily sign-in page is opened from handleInviteCallback.
     */
    private var needUpdateLoveHouseData = false
    /**
     * Set to true whenever the love house page itself is opened: from the invite message, from
     * clickLoveHouse, or from any invite message type other than INVITE and TIP.
     */
    private var needUpdateSavingsJarData = false
    /**
     * Keeps the last open-house dialog so it can be dismissed before a new one is shown, which
     * keeps copies from stacking.
     */
    private var savingsJarOpenHouseDialog: SavingsJarOpenHouseDialog? = null

    /**
     * 插入一条名片消息。
     */
    private fun insertCardMessage() {
        // May be null if target info has not loaded yet; it is passed to obtain unchanged.
        val targetInfo = conversationViewModel.getTargetInfo().value

        val cardMessage = PPPersonalCardMessage.obtain(targetId, targetInfo)
        // Stores the card locally as an outgoing, already-read message with a fixed sent time, so
        // its place in the list comes from that value rather than the current time.
        RongIMClient.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE,
            targetId,
            Message.SentStatus.READ,
            cardMessage,
            1617206400000L,
            object : RongIMClient.ResultCallback<Message?>() {
                override fun onSuccess(message: Message?) {
                    LogUtils.d("CARD_TAG","insertCardMessage success")
                    // Reloads the message list so the inserted card appears; on error only a log
                    // line is written.
                    mMessageViewModel.onRefresh()
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    LogUtils.d("CARD_TAG","insertCardMessage error:$p0")
                }
            }
        )
    }

    /**
     * 处理点击邀请开启小屋的消息
     */
    private fun handleClickLoveHouseInviteLook(uiMessage: UiMessage?) {
        val uiMessage = uiMessage ?: return
        val messageContent = uiMessage.message?.content
        // Only invite-house messages are handled; msg_type picks one of three branches.
        if (messageContent != null && messageContent is PPInviteOpenLoveHouseMessage) {
            if (messageContent.msg_type == "INVITE") {
                // If love house info has not loaded, the click does nothing.
                val openHourInfo = conversationViewModel.getLoveHouseInfo().value ?: return
                // State 0 means the house is not open yet. A boy gets the open dialog and anyone
                // else gets a waiting toast. Any other state opens the house page.
                if (openHourInfo.state == 0) {
                    if (UserUtils.getUserSex() == Sex.BOY.sex) {
                        context?.let { PPOpenLoveHouseDialog(it,uiMessage.targetId).show() }
                    } else {
                        PromptUtils.showToast("等待对方开启小屋")
                    }
                } else {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_URL + uiMessage.targetId, H5Type.PP_LOVE_HOUSE)
                    needUpdateSavingsJarData = true
                }
            } else if (messageContent.msg_type == "TIP") {
                // TIP messages go through the open-house check path instead of opening a page.
                openLoveHouseProcessCheck(uiMessage)
            } else {
                // Any msg_type other than INVITE and TIP opens the house page directly, with no
                // state check.
                CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_URL + uiMessage.targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * Picks the background in priority order: the target's used_background_image, then an
     * intimacy-level image, then the target's pic. The level comes from the intimacy info, or from
     * the target's intimacy_level when that is missing or negative. For example, with no level
     * info and intimacy_level 3, the method calls getBgIntimacyLevel(3).
     */
    private fun setTargetAvatarBg() {
        val targetInfo = conversationViewModel.getTargetInfo().value
        var url = targetInfo?.used_background_image
        var isCustomHeadUrl = false
        // 如果用户设置了头像背景，则以用户背景为准
        if (url.isNullOrEmpty()) {
            val intimacyLevelInfo = conversationViewModel.getIntimacyLevelInfo().value
            var intimate_level = intimacyLevelInfo?.level ?: -1
            if (intimate_level < 0) {
                val targetInfo = conversationViewModel.getTargetInfo().value
                intimate_level = targetInfo?.intimacy_level ?: -1
            }

            // With no usable level at all, the avatar is used directly.
            if (intimate_level < 0) {
                url = conversationViewModel.getTargetInfo().value?.pic
                isCustomHeadUrl = true
            } else {
                // 如果亲密度背景为空，则以默认头像为准
                url = getBgIntimacyLevel(intimate_level)
                if (url.isNullOrEmpty()) {
                    url = conversationViewModel.getTargetInfo().value?.pic
                    isCustomHeadUrl = true
                }
            }
        }

        // The mask is made visible even when no URL is found and the method returns early.
        binding?.viewMaskBg?.visibility = View.VISIBLE
        if (url.isNullOrEmpty()) {
            return
        }
        binding?.imageContentBg?.let {
            // Avatar URLs are drawn with displayAvatarBackground and the argument 4; background
            // images are displayed plainly.
            if (isCustomHeadUrl) {
                ImageUtils.displayAvatarBackground(it,url,4)
            } else {
                ImageUtils.displayImage(it, url)
            }
        }
    }

    /**
     * Maps a tag to its action. The sign-in, make-wish, task and exchange-gift pages open only
     * when checkUnlockLoveHouse passes. Unknown tags are ignored.
     */
    private fun handleInviteCallback(tag: String) {
        when (tag) {
            "sign_in_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_SIGN_IN_URL + targetId)
                    // 需要更新每日签到的相关信息
                    needUpdateLoveHouseData = true
                }
            }
            "make_wish_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_MAKE_WISH_URL + targetId)
                }
            }
            "love_house_tag" -> clickLoveHouse()

            "do_task_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_TASK_URL + targetId)
                }
            }
            "savings_jar_tag" -> handleClickSavingsJarView()
            "exchange_gift_tag" -> {
                if (checkUnlockLoveHouse()) {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_EXCHANGE_GIFT_URL + targetId)
                }
            }
        }
    }

    /**
     * Returns true only when the house state is non-zero, and a missing info value counts as state
     * 0. In the locked case a boy gets the open dialog and others get a tip dialog whose confirm
     * calls openLoveHouse; the method then returns false.
     */
    private fun checkUnlockLoveHouse(): Boolean {
        val openHourInfo = conversationViewModel.getLoveHouseInfo().value
        if ((openHourInfo?.state ?: 0) == 0) {
            if (UserUtils.getUserSex() == Sex.BOY.sex) {
                activity?.let { PPOpenLoveHouseDialog(it, targetId).show() }
            } else {
                PPTipDialog.DialogStepBuilder.newBuilder().context(context)
                    .title("开通真爱小屋可解锁此功能")
                    .content("成功邀请对方和自己入住小屋，女生可获得X元奖励")
                    .cancelable(true)
                    .confirmText("立即邀请")
                    .onConfirm { conversationViewModel.openLoveHouse() }
                    .build().show()
            }
            return false
        }
        return true
    }

    /**
     * 点击了扭蛋交互区域。
     */
    private fun handleClickSavingsJarView() {
        // Without loaded config nothing happens. If the house is not open, the open-house dialog
        // is shown. A first draw needs can_draw and a balance of at least 1.0. Later draws need
        // state 1 and can_draw. Any state other than 1 offers a reminder instead.
        val savingsJarConfig = conversationViewModel.getSavingsJarConfig().value ?: return
        if (savingsJarConfig.open_hovel) {
            if (savingsJarConfig.first_draw) {
                // 首次扭蛋
                if (savingsJarConfig.can_draw) {
                    // 可领取
                    if (savingsJarConfig.balance >= 1.0) {
                        conversationViewModel.drawSavingsJar()
                    } else {
                        PromptUtils.showToast("您的柠檬太少了，再等1分钟试试")
                    }
                } else {
                    // The type 2 tip dialog's confirm leads to toPPLive(false).
                    SavingsJarGetTipsDialog(requireContext(), 2, savingsJarConfig, 0).setConfirmListener {
                        toPPLive(false)
                    }.show()
                }
            } else {
                if (savingsJarConfig.state == 1) {
                    if (savingsJarConfig.can_draw) {
                        conversationViewModel.drawSavingsJar()
                    } else {
                        SavingsJarGetTipsDialog(requireContext(), 2, savingsJarConfig, 0).setConfirmListener {
                            toPPLive(false)
                        }.show()
                    }
                } else {
                    // The type 1 tip dialog's confirm asks for the floating-window permission.
                    SavingsJarGetTipsDialog(requireContext(), 1, savingsJarConfig, 0).setConfirmListener {
                        requestFloatPermission()
                    }.show()
                }
            }
        } else {
            // Dismisses any earlier instance before the reference is replaced.
            savingsJarOpenHouseDialog?.dismiss()
            savingsJarOpenHouseDialog = SavingsJarOpenHouseDialog(requireContext(), targetId).apply {
                bind(savingsJarConfig)
                show()
            }
        }
    }

    private fun requestFloatPermission() {
        // Nothing happens if the fragment has no activity.
        val context = activity ?: return
        if (PermissionUtils.checkPermission(context)) {
            PromptUtils.showToast("已设置提醒")
        } else {
            // The toast appears only if the permission is granted; a refusal is silent.
            PermissionUtils.requestPermission(context, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    if (isOpen) {
                        PromptUtils.showToast("已设置提醒")
                    }
                }
            })
        }
    }

    /**
     * 处理点击真爱小屋的交互
     */
    private fun clickLoveHouse() {
        val openHourInfo = conversationViewModel.getLoveHouseInfo().value ?: return
        // In state 0, when isPeiPei() is true the view model opens the house, unless target info
        // shows intimacy_value 0. If target info is null, it opens without that check. When
        // isPeiPei() is false, the open dialog is shown. State 1 opens the sign-in page, and other
        // states open the house page.
        when (openHourInfo.state) {
            0 -> {
                if (isPeiPei()) {
                    val targetInfo = conversationViewModel.getTargetInfo().value
                    // 判断当前是否已经认识
                    if (targetInfo != null && targetInfo.intimacy_value == 0) {
                        // 未认识状态不能发起开启真爱小屋
                        PromptUtils.showToast("你们还不认识，无法开启小屋")
                    } else {
                        conversationViewModel.openLoveHouse()
                    }
                } else {
                    activity?.let { PPOpenLoveHouseDialog(it,targetId).show() }
                }
            }
            1 -> {
                CommonWebActivity.start(activity, PPConstant.LOVE_HOUSE_SIGN_IN_URL + targetId, H5Type.PP_LOVE_HOUSE)
            }
            else -> {
                // 开启真爱小屋，打开小屋页面。
                CommonWebActivity.start(activity, PPConstant.LOVE_HOUSE_URL + targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * 处理点击扭蛋未开启小屋的消息交互
     */
    private fun clickSavingsJarMessageAction(uiMessage: UiMessage?) {
        uiMessage ?: return
        val message = uiMessage.message
        val msgContent = message?.content ?: return
        // A box_type of 0, or an already opened house, leads to toPPLive(false); otherwise the
        // view model is asked to open the savings jar house.
        if (msgContent is SavingsJarMessage) {
            if (msgContent.box_type == 0) {
                toPPLive(false)
            } else {
                if (msgContent.isOpen_hovel) {
                    toPPLive(false)
                } else {
                    conversationViewModel.openSavingsJarHouse()
                }
            }
        }
    }

    /**
     * Enables expansion on the message and sets reply_to_cupid to the string "true" or "false".
     * The value is true when intimate_val is positive, with a missing value counted as -1. It is
     * false when isPeiPei() is true and intimacy is not positive, and true otherwise.
     */
    private fun checkAddCupidReplyTag(message: Message) {
        // 添加一条扩展字段
        message.setCanIncludeExpansion(true)
        val expansion = message.expansion ?: hashMapOf()
        val intimacyValue = conversationViewModel.getIntimacyLevelInfo().value?.intimate_val ?: -1L

        if (intimacyValue > 0) {
            expansion["reply_to_cupid"] = true.toString()
        } else if (isPeiPei()) {
            expansion["reply_to_cupid"] = false.toString()
        } else {
            expansion["reply_to_cupid"] = true.toString()
        }

        // Existing expansion entries are kept, and the merged map is assigned as a new HashMap.
        message.expansion = HashMap(expansion)
    }

    /**
     * Reads the cached im_bg_level_new JSON, keyed by level strings. It walks down from the given
     * level to 1 and returns the first non-empty URL. For example, level 3 with only key "1" set
     * tries "3", then "2", then "1". Level 0 checks only "0". A missing entry or a parse error
     * gives null.
     */
    private fun getBgIntimacyLevel(intimacyLevel: Int): String? {
        try {
            val jsonString = Cache.getCacheMap().get("im_bg_level_new") as String?
            if (!jsonString.isNullOrEmpty()) {
                val jsonObject = JSONObject(jsonString)
                // 从当前等级逐级向下查找已配置的背景
                var i = intimacyLevel
                do {
                    val bgUrl: String = jsonObject.optString(i.toString())
                    if (bgUrl.isNotEmpty()) {
                        return bgUrl
                    }
                } while (--i > 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens a single-image picker with a camera entry, compression and no GIF or WebP. Picking
     * returns at once without a confirm step.
     */
    internal fun startAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//选择具体的资源类型
            .setImageEngine(ImageFileGlideEngine.getInstance())//图片加载器
            .setSelectionMode(SelectModeConfig.SINGLE)//设置为单选
            .isDirectReturnSingle(true)//单选 ，不需要点确定按钮
            .isEmptyResultReturn(true)//选择未选择文件时，确定按钮是否可点击
            .isDisplayCamera(true)//显示拍摄照片或视频的入口
            .isCameraForegroundService(true)//启动前台服务拍摄
            .isGif(false)
            .isWebp(false)
            .setCompressEngine(ImageFileCompressEngine())//设置图片压缩引擎
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // 结果回调
                    if (result != null && result.size > 0) {
                        messageProcess.sendImage(result[0]?.availablePath)
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    private fun showTopicsDialog(selectType: Int = 0) {
        // Does nothing unless the fragment is added, because the dialog is shown through
        // childFragmentManager.
        if (!isAdded) {
            return
        }
        val topicsDialog = ConversationTopicsDialog.createInstance(selectType)
        // The chosen topic's text is sent as a plain text message.
        topicsDialog.setListener {
            messageProcess.sendText(it.text)
        }
        topicsDialog.show(childFragmentManager, "conversationTopicsDialog")
    }
}
