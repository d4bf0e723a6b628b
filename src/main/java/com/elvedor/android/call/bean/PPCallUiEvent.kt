/*
 * Defines the UI commands a call screen receives, such as page switches, dialogs to show or
 * dismiss, and gift or engagement views. A command with no data is an object and one with a
 * payload is a class holding it. Show commands for engagement views have matching Dismiss objects.
 * Because the interface is not sealed, a when over these subtypes needs an else branch.
 */
package com.elvedor.android.call.bean

import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPBalanceNotEnoughKeep
import com.welnotix.android.cloudapi.data.PPRejectData
import com.elvedor.android.bean.InteractEvent
import com.elvedor.android.bean.PlaceInfo
import com.elvedor.android.bean.SpecialEvent

interface PPCallUiEvent {

    object DestroyUiEvent : PPCallUiEvent

    /**
     * 进入呼叫等待页
     */
    class EnterCallWaitingPage(val canFinish: Boolean) : PPCallUiEvent

    /**
     * 进入呼叫中页
     */
    object EnterCallingPage : PPCallUiEvent

    /**
     * 目标用户拒绝呼叫
     */
    class ShowTargetUserRejectDialog(val data: PPRejectData?) : PPCallUiEvent

    /**
     * 展示余额不足充值提示
     */
    class ShowBalanceNotEnoughTips(val data: PPBalanceNotEnough) : PPCallUiEvent

    /**
     * 多次余额不足相关逻辑
     */
    class ShowBalanceNotEnoughKeepTips(val data: PPBalanceNotEnoughKeep) : PPCallUiEvent

    /**
     * 显示用户充值页
     */
    object ShowRechargeDialog : PPCallUiEvent

    /**
     * Carries the gift message model for the received-gift view.
     */
    class ShowReceiveGiftView(val data: Message.SendGiftModel) : PPCallUiEvent

    /**
     * 显示恋爱空间邀请函
     */
    class ShowEngagementInvitingWindow(val placeInfo: PlaceInfo) : PPCallUiEvent

    /**
     * Counterpart of ShowEngagementInvitingWindow; it carries no data.
     */
    object DismissEngagementInvitingWindow : PPCallUiEvent

    /**
     * 显示收到恋爱空间场景邀请
     */
    class ShowReceiveEngagementScenesDialog(val pickId: String?, val placeInfo: PlaceInfo?) : PPCallUiEvent

    /**
     * Counterpart of ShowReceiveEngagementScenesDialog; it carries no data.
     */
    object DismissEngagementReceiveDialog : PPCallUiEvent

    /**
     * 进入指定的场景页面
     */
    class EnterEngagementScenesPage(val placeInfo: PlaceInfo?) : PPCallUiEvent

    /**
     * The interact payload may be null, so receivers must handle a missing value.
     */
    class ShowEngagementInteractDialog(val interact: InteractEvent?) : PPCallUiEvent

    class ShowEngagementSpecialEventDialog(val specialEvent: SpecialEvent?) : PPCallUiEvent

    /**
     * Counterpart of ShowEngagementSpecialEventDialog.
     */
    object DismissEngagementSpecialEventDialog : PPCallUiEvent
}
