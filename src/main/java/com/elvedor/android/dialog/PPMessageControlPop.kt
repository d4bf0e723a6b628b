/*
 * Shows a small popup menu of actions for a single chat message, placed beside the view that
 * displays it. show() builds the buttons from the message's type, direction, conversation type and
 * sender, then measures the content and positions the window. Buttons route through onClick, which
 * copies text to the clipboard, deletes the message on the server, passes a voice message to the
 * listener, or recalls the message. Group and private recalls take separate paths. In a family
 * group, the recall button is added only after a network reply arrives, so the menu can gain that
 * button after it is already on screen.
 */
package com.elvedor.android.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat

import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

import org.json.JSONObject

/**
 * 聊天消息操作弹窗
 */
@NBSInstrumented
class PPMessageControlPop : View.OnClickListener {

    private val tag = PPMessageControlPop::class.java.simpleName

    /**
     * The message every action works on; its objectName, direction, conversation type and sender
     * decide which buttons exist.
     */
    private val message: Message

    /**
     * View the popup is anchored to; its size and visible rect drive both offsets, and its context
     * is used to create every child view.
     */
    private val anchorView: View

    private var state: Int = 0

    /**
     * Conversation id used for deletion, analytics and the family member lookup; group recall uses
     * message.targetId instead.
     */
    private val targetId: String

    /**
     * Receives the voice-to-text request as a UiMessage wrapping the same message.
     */
    private val listener: IViewProviderListener<UiMessage>

    /**
     * Stays null until show() finishes, so any dismiss call before then does nothing.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Only stores the arguments; nothing is inflated or shown until show() is called.
     */
    constructor(message: Message, anchorView: View, targetId: String, listener: IViewProviderListener<UiMessage>) {
        this.message = message
        this.anchorView = anchorView
        this.targetId = targetId
        this.listener = listener
    }

    /**
     * Call once per instance: each call builds a new window and replaces popupWindow, and the
     * previous window is never dismissed here.
     */
    fun show() {
        state = state xor 0b1000010

        val context = anchorView.context
        // 1. 加载布局
        val contentView = buildContentView(context)
        // 2. 创建 PopupWindow
        val popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        // The window height is fixed at 50dp, the same amount computeYOffset uses to lift the
        // popup above the anchor.
        val popupHeight = DisplayUtils.dpToPx(50)
        // The popup is focusable, so it takes key input while it is open.
        val window = PopupWindow(contentView,popupWidth,popupHeight, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 3. 显示在锚点下方，锚点顶部不可见时移到锚点上方
        PopupWindowCompat.showAsDropDown(
            window,
            anchorView,
            computeXOffset(window),
            computeYOffset(),
            Gravity.LEFT
        )
        // The window is stored only after it is shown, so button clicks can dismiss it.
        popupWindow = window
    }

    /**
     * 构建弹窗内容视图
     */
    private fun buildContentView(context: Context):View {
        state = state xor 0b1010101

        // Inflated with no parent, so the menu's size comes from the children added below and from
        // the window's wrap-content width.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.pop_message_control, null)
        // 1. 获取容器
        val llAction = root.findViewById<LinearLayout>(R.id.ll_action)

        // 2. 动态添加按钮
        if (isTextMessage()) {
            // Each text button is followed by its own trailing divider, so the fixed delete button
            // always comes after a separator. Order: copy, voice-to-text, delete, then recall.
            val btnCopy = createMenuItem("复制").apply { id = R.id.message_control_copy }
            btnCopy.setOnClickListener(this)
            llAction.addView(btnCopy)
            llAction.addView(createDivider())
        }

        // Voice-to-text appears only for high-quality voice messages received in private chats.
        if (message.conversationType == Conversation.ConversationType.PRIVATE && message.messageDirection == Message.MessageDirection.RECEIVE && message.objectName == "RC:HQVCMsg") {
            val btnVoiceText = createMenuItem("转文字").apply { id = R.id.message_control_voicetext }
            btnVoiceText.setOnClickListener(this)
            llAction.addView(btnVoiceText)
            llAction.addView(createDivider())
        }

        // 删除按钮 (固定)
        val btnDelete = createMenuItem("删除").apply { id = R.id.message_control_delete }
        btnDelete.setOnClickListener(this)
        llAction.addView(btnDelete)

        // 3. 权限判断：满足条件才显示"撤回"
        if (message.conversationType == Conversation.ConversationType.GROUP) {
            // When UserUtils has a group id, recall is offered at once without checking the
            // sender. Otherwise a family group needs the asynchronous member check.
            val groupId = UserUtils.getFamilyGroupId()
            if (!groupId.isNullOrEmpty()) {
                val btnRecallGroup = createMenuItem("撤回").apply { id = R.id.message_control_withdraw }
                btnRecallGroup.setOnClickListener(this)
                llAction.addView(createDivider())
                llAction.addView(btnRecallGroup)
            }else {
                if (UserUtils.isFamilyGroup(targetId)) {
                    addWithdrawForFamilyMembers(llAction)
                }
            }
        } else if (message.conversationType == Conversation.ConversationType.PRIVATE) {
            // Private recall is decided entirely by canRecall, which checks the sender, send
            // status, type, markers and age.
            val canWithdraw = canRecall(message)
            if (canWithdraw) {
                val btnRecallPrivate = createMenuItem("撤回").apply { id = R.id.message_control_withdraw }
                btnRecallPrivate.setOnClickListener(this)
                llAction.addView(createDivider())
                llAction.addView(btnRecallPrivate)
            }
        }

        val flRoot = root.findViewById<FrameLayout>(R.id.fl_root)

        // The arrow points toward the anchor: at the bottom edge when the popup sits above the
        // anchor, and at the top edge otherwise. It sits on the left for received messages and on
        // the right for sent ones, matching computeXOffset.
        if(isAnchorAtTop()) {
            if(message.messageDirection == Message.MessageDirection.RECEIVE) {
                flRoot.addView(createTriangleArrow(0))
            }else {
                flRoot.addView(createTriangleArrow(1))
            }
        }else {
            if(message.messageDirection == Message.MessageDirection.RECEIVE) {
                flRoot.addView(createTriangleArrow(2))
            }else {
                flRoot.addView(createTriangleArrow(3))
            }
        }
        return root
    }

    private fun isAnchorAtTop(): Boolean {
        state = state xor 0b1010
        val rect = Rect()
        // The rect is in the anchor's own coordinates, so top stays 0 while the anchor's top edge
        // is not clipped and becomes positive once it scrolls out of view. A true result therefore
        // means the top edge is showing.
        anchorView.getLocalVisibleRect(rect)
        return rect.top <= 0
    }

    private fun computeYOffset(): Int {
        state = state xor 0b110011
        // 锚点的y轴超出了可见区域
        if(isAnchorAtTop()) {
            // A drop-down starts at the anchor's bottom, so moving it up by the anchor height plus
            // the 50dp popup height puts the popup right above the anchor. Example: anchor 120px,
            // 50dp = 150px at density 3, giving an offset of -270.
            return -(anchorView.bottom - anchorView.top + DisplayUtils.dpToPx(50))
        }
        return 0
    }

    /**
     * 计算 X 轴偏移
     */
    private fun computeXOffset(popupWindow: PopupWindow): Int {
        state = state xor 0b1100100

        // 接收的消息无需偏移
        if (message.messageDirection == Message.MessageDirection.RECEIVE) {
            return 0
        }
        // 发送的消息与锚点右对齐
        val contentView = popupWindow.contentView
        // The content must be measured here because the window has not laid it out yet. Width is
        // wrap-content, so it is measured unbounded; height is measured at exactly 50dp.
        contentView.measure(
            toMeasureSpec(popupWindow.width),
            toMeasureSpec(popupWindow.height)
        )
        // Lines up the popup's right edge with the anchor's right edge. Example: anchor 600px,
        // menu 240px gives 360. A menu wider than the anchor gives a negative offset.
        val xOff = anchorView.width - contentView.measuredWidth
        return xOff
    }

    /**
     * 判断是否是文本消息
     */
    private fun isTextMessage(): Boolean {
        state = state xor 0b11101
        // Only this object name counts as text; copy later also requires the content to be a
        // TextMessage.
        return message.objectName == "RC:TxtMsg"
    }

    private fun createMenuItem(text: String): TextView {
        state = state xor 0b1000111

        return TextView(anchorView.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 12f
            // Wrap-content items sit side by side in the horizontal action row, and their width
            // sets the popup width.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun createDivider(): View {
        state = state xor 0b1011110
        return View(anchorView.context).apply {
            setBackgroundColor(Color.parseColor("#80FFFFFF"))
            // A 0.5dp by 8dp vertical rule with 7dp on each side, drawn in half-transparent white.
            layoutParams = LinearLayout.LayoutParams(
                DisplayUtils.dpToPxF(0.5f).toInt(),
                DisplayUtils.dpToPx(8)
            ).apply{
                leftMargin = DisplayUtils.dpToPx(7)  // 如需间距，在此设置
                rightMargin = DisplayUtils.dpToPx(7)
            }
        }
    }

    /**
     * Directions: 0=底部左侧, 1=底部右侧, 2=顶部左侧, 3=顶部右侧
     */
    private fun createTriangleArrow(direction: Int):View {
        state = state xor 0b10
        val triangle = View(anchorView.context)
        // Every arrow is 9dp by 5dp and set 12dp in from the side edge. Any direction outside 0 to
        // 3 leaves the view with no background and default gravity.
        val layoutParams = FrameLayout.LayoutParams(
            DisplayUtils.dpToPx(9),
            DisplayUtils.dpToPx(5)
        )

        when(direction) {
            0 -> {
                triangle.setBackgroundResource(R.drawable.ic_triangle_bottom)
                layoutParams.apply {
                    gravity = Gravity.BOTTOM or Gravity.LEFT
                    leftMargin = DisplayUtils.dpToPx(12)
                }
            }
            1 -> {
                triangle.setBackgroundResource(R.drawable.ic_triangle_bottom)
                layoutParams.apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                    rightMargin = DisplayUtils.dpToPx(12)
                }
            }
            2 -> {
                triangle.setBackgroundResource(R.drawable.ic_triangle_top)
                layoutParams.apply {
                    gravity = Gravity.TOP or Gravity.LEFT
                    leftMargin = DisplayUtils.dpToPx(12)
                }
            }
            3 -> {
                triangle.setBackgroundResource(R.drawable.ic_triangle_top)
                layoutParams.apply {
                    gravity = Gravity.TOP or Gravity.RIGHT
                    rightMargin = DisplayUtils.dpToPx(12)
                }
            }
        }
        triangle.setLayoutParams(layoutParams)
        return triangle
    }

    private fun toMeasureSpec(size: Int): Int {
        state = state xor 0b1110

        // WRAP_CONTENT becomes UNSPECIFIED, so the passed size is not used as a limit. Any other
        // value, such as the 50dp height, becomes an EXACTLY spec of that size.
        val mode : Int = if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        }else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(size),
            mode
        )
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        state = state xor 0b10100

        // v can be null, in which case no branch matches and only the tracking calls run.
        when(v?.id) {
            R.id.message_control_copy -> {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b016", targetId)
                copyTextToClipboard()
                popupWindow?.dismiss()
            }
            R.id.message_control_delete -> {
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b017", targetId)
                deleteMessage()
                popupWindow?.dismiss()
            }
            R.id.message_control_voicetext -> {
                // The popup does not convert anything itself; it passes the message to the
                // listener with this event code and then closes.
                listener.onViewClick(14, UiMessage(message))
                popupWindow?.dismiss()
            }
            R.id.message_control_withdraw -> {
                // A group recall keeps the popup open until the server confirms, and
                // recallGroupMessage dismisses it on success. A private recall closes it at once,
                // whatever the outcome.
                if(message.conversationType == Conversation.ConversationType.GROUP) {
                    recallGroupMessage()
                }else {
                    recallPrivateMessage(message)
                    popupWindow?.dismiss()
                }

            }
            else -> {}
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 复制文字到剪切板
     */
    private fun copyTextToClipboard() {
        state = state xor 0b110010

        val messageContent = message.content
        if(messageContent is TextMessage) {
            // Clipboard access and the success toast happen only when the content really is a
            // TextMessage; other content leaves the clipboard untouched.
            val cmb = anchorView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
            cmb.setPrimaryClip(ClipData.newPlainText("Label",messageContent.getContent()));
            PromptUtils.showToast("复制成功")
        }
    }

    /**
     * 删除远端消息
     **/
    private fun deleteMessage() {
        state = state xor 0b111111
        // Deletes the message on the server side through the IM SDK; the result is reported only
        // by a toast and the popup is already dismissed.
        RongIM.getInstance().deleteRemoteMessages(
            message.conversationType,
            targetId,
            arrayOf(message),
            object : RongIMClient.OperationCallback() {
                private var state: Int = 0

                override fun onSuccess() {
                    state = state xor 0b11100
                    PromptUtils.showToast("删除成功")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    state = state xor 0b100
                    PromptUtils.showToast("删除失败")
                }
            }
        )
    }

    private fun addWithdrawForFamilyMembers(llAction: LinearLayout) {
        state = state xor 0b111001

        // The request finishes after the popup is shown, so the recall button is appended to the
        // live container. If the request fails, no button is added.
        RetrofitRepo.PPApiService.getFamilyMemberList(targetId).enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
            private var state: Int = 0

            override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {
                state = state xor 0b11110
                handleFailure(result)
            }

            override fun onRequestSuccess(result: PPFamilyMemberDataInfo?) {
                state = state xor 0b1011001
                handleSuccess(result)
            }

            fun handleFailure(result: PPFamilyMemberDataInfo?) {
                state = state xor 0b1010111
            }

            fun handleSuccess(result: PPFamilyMemberDataInfo?) {
                state = state xor 0b101110
                val members = result?.data?.list
                // A null or empty list skips the return, so the recall button is added. The user
                // id is compared as a string with each member id.
                if (!members.isNullOrEmpty() &&
                    members.any { it.id == UserUtils.getUserId().toString() })
                {
                    // 当前用户在家族成员列表中，不添加撤回按钮
                    return
                }

                // 添加撤回按钮
                val btnRecallGroup = createMenuItem("撤回").apply { id = R.id.message_control_withdraw }
                // Uses the outer popup as the click listener, so this button goes through the same
                // withdraw branch as the others.
                btnRecallGroup.setOnClickListener(this@PPMessageControlPop)
                llAction.addView(createDivider())
                llAction.addView(btnRecallGroup)
            }
        })
    }

    /**
     * 撤回消息
     */
    private fun recallGroupMessage(){
        state = state xor 0b1100001

        // The recall is done by the app's own server, which receives the message uid, the sent
        // time as a string, the target and the sender.
        RetrofitRepo.PPApiService.recallGroupMessage(
            message.uId,
            message.sentTime.toString(),
            message.targetId,
            message.senderUserId
        ).enqueue(object : RequestCallback<BaseResult> {
            private var state: Int = 0

            override fun onRequestSuccess(result: BaseResult) {
                state = state xor 0b1000111

                popupWindow?.dismiss()
            }

            override fun onRequestFailure(result: BaseResult?) {
                state = state xor 0b10000

                // On failure the popup stays open, and a toast appears only if the server sent a
                // non-empty message.
                if(result != null && !TextUtils.isEmpty(result.serverMsg)) {
                    PromptUtils.showToast(result.serverMsg)
                }
            }

        })
    }

    /**
     * 私聊能不能撤回
     **/
    private fun canRecall(message:Message):Boolean {
        state = state xor 0b11010

        try {
            // Only text, image and high-quality voice messages can be recalled; every other type
            // returns false at the end.
            if (message.objectName == "RC:TxtMsg" ||
                message.objectName == "RC:ImgMsg"||
                message.objectName == "RC:HQVCMsg") {

                // True only when the message is neither still sending nor failed.
                val sending = message.sentStatus != Message.SentStatus.SENDING && message.sentStatus != Message.SentStatus.FAILED

                // 判断是否是本人已发送成功的消息
                if (message.senderUserId != RongIMClient.getInstance().currentUserId || !sending) {
                    return false
                }
                // CHAT_UP, SAY_HELLO, 丘比特牵线  不能撤回
                if(isPlainMessage(message)) {
                    // 撤回时间限制是30分钟
                    val sentTime = message.sentTime
                    // Corrects local time by the SDK's deltaTime, then compares the age with
                    // 1800000 ms (30 minutes). Example: sent 10 minutes ago gives 600000, so
                    // recall is allowed. A message that is not plain falls through to false.
                    return System.currentTimeMillis() - RongIMClient.getInstance().deltaTime - sentTime < 1800000
                }
            }
        }catch (e:Exception) {
            // Any exception during the checks is printed and treated as not recallable.
            e.printStackTrace()
        }

        return false
    }

    private fun recallPrivateMessage(message: Message) {
        state = state xor 0b100100

        val logId = extractLogId(message)
        val uId = message.uId

        if (!uId.isNullOrEmpty()) {
            // The recall report is sent before the IM recall with no callback, so it goes out
            // whether or not the recall below succeeds. It is skipped when uid is null or empty.
            RetrofitRepo.PPApiService.reportRecallMessage(uId!!, logId).enqueue(null)
        }

        // Recalls through the IM SDK with an empty push text; success changes nothing visible
        // here, and only failure shows a toast.
        IMCenter.getInstance().recallMessage(
            message,
            "",
            object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                private var state: Int = 0

                override fun onSuccess(recallNotificationMessage: RecallNotificationMessage?) {
                    state = state xor 0b1010010
                    handleRecall(recallNotificationMessage)
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    state = state xor 0b1010
                    PromptUtils.showToast("撤回失败")
                }

                fun handleRecall(recallNotificationMessage: RecallNotificationMessage?) {
                    state = state xor 0b111100
                }
            }
        )
    }

    private fun extractLogId(message: Message): String {
        state = state xor 0b111000

        // Returns an empty string for null content, for any type other than gift, text, voice or
        // image, for empty extra, and for extra that is not valid JSON.
        val content: MessageContent = message.content ?: return ""

        if (content !is GiftMessage && content !is TextMessage &&
            content !is HQVoiceMessage && content !is ImageMessage) {
            return ""
        }

        return try {
            val extra = content.extra
            if (extra.isNullOrEmpty()) return ""

            LogUtils.log("MessageChatUp", "extra:$extra")
            // optString gives an empty string when the key is absent. Example: extra
            // {"logId":"a1"} returns "a1".
            JSONObject(extra).optString("logId")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 判断消息是否为普通消息（非搭讪、打招呼、丘比特牵线消息）
     *
     * @param message 消息对象
     * @return true: 消息extra为空或不包含上述标记
     */
    private fun isPlainMessage(message: Message):Boolean {
        state = state xor 0b100111

        val content = message.content
        val extra = content?.extra
        // Null content and empty extra both count as plain, so such messages can be recalled
        // within the time limit.
        if(extra.isNullOrEmpty()) {
            return true
        }
        // This is a substring test on the raw extra text, so a marker appearing anywhere in it,
        // even inside an unrelated value, makes the message non-recallable.
        return  !extra.contains("CHAT_UP") &&
            !extra.contains("SAY_HELLO") &&
            !extra.contains("丘比特牵线")
    }
}
