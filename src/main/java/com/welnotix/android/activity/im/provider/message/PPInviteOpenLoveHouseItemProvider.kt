/*
 * Renders the love-house chat message in one of three layouts, chosen by the message's msg_type:
 * "INVITE", "TIP", or any other value, which includes null. The framework-facing overrides cast
 * the content and hand it to bindMessage, isBindable and buildSummary. bindMessage first calls
 * applyStyleForType to switch visibility, background and button margin for the type, and only then
 * fills in avatars and texts, so a reused holder never keeps the previous type's layout. The lemon
 * price is read once per provider instance and reused by every TIP bind.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.PPInviteOpenLoveHouseMessage
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.coloredText
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 邀请进入真爱小屋
 */
@NBSInstrumented
class PPInviteOpenLoveHouseItemProvider : BasePPMessageItemProvider<MessageContent>() {

    /**
     * Runs at construction, before lemonPrice is initialised, and sets the ProviderConfig flags so
     * the item is centred horizontally and shown without a portrait.
     */
    init {
        //配置
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    /**获取开通真爱小屋柠檬价格*/
    private val lemonPrice: Int = loadLemonPrice()

    /**
     * The cast to PPInviteOpenLoveHouseMessage? lets a null content through to bindMessage, which
     * then binds nothing; content of any other type throws ClassCastException here.
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, content: MessageContent?,
                          uiMessage: UiMessage?,
                          position: Int, payloads: MutableList<UiMessage>?,
                          listener: IViewProviderListener<UiMessage>?) {
        bindMessage(holder, parentHolder, content as PPInviteOpenLoveHouseMessage?, uiMessage, position, payloads, listener)
    }

    override fun onItemClick(holder: ViewHolder?, content: MessageContent?, uiMessage: UiMessage?,
                             position: Int, payloads: MutableList<UiMessage>?,
                             listener: IViewProviderListener<UiMessage>?): Boolean {
        return isBindable(holder, content as PPInviteOpenLoveHouseMessage?, uiMessage, position, payloads, listener)
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable {
        return buildSummary(context, content as PPInviteOpenLoveHouseMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // One layout holds the views for all three variants; applyStyleForType hides the ones a
        // variant does not use.
        return ViewHolder.createViewHolder(parent.context, parent, R.layout.pp_item_message_invite_open_love_house)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is PPInviteOpenLoveHouseMessage
    }

    /**
     * Always reports true, whatever the holder or message, including null.
     */
    protected open fun isBindable(holder: ViewHolder?, message: PPInviteOpenLoveHouseMessage?, uiMessage: UiMessage?,
                                  position: Int,
                                  payloads: List<UiMessage>?,
                                  listener: IViewProviderListener<UiMessage>?): Boolean {
        return true
    }

    fun buildSummary(context: Context?, message: PPInviteOpenLoveHouseMessage?): Spannable {
        // Only msg_type "INVITE" gets the invitation summary; "TIP", any other value and a null
        // message all get the move-in congratulation line.
        return if (message?.msg_type == "INVITE") {
            SpannableString("[邀请你共同入住真爱小屋]")
        } else {
            SpannableString("乔迁之喜！恭喜有情人入住真爱小屋")
        }
    }


     protected fun bindMessage(holder: ViewHolder?, parentHolder: ViewHolder?, message: PPInviteOpenLoveHouseMessage?,
                         uiMessage: UiMessage?,
                         position: Int, payloads: List<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        // A null holder or message leaves the views untouched, including any click listener from
        // an earlier bind.
        if (holder == null || message == null) {
            return
        }

        //通用样式
        applyStyleForType(holder, message.msg_type)

        //具体数据
        when (message.msg_type) {
            "INVITE" -> {
                //头像
                ImageUtils.displayImage(holder.getView(R.id.iv_avatar) as ImageView?, message.woman_pic, R.drawable.default_user_bg)
                holder.setText(R.id.tv_look_love_house, "看看我们的真爱小屋")
                // The cast to Spannable holds because apply returns the SpannableStringBuilder
                // itself; the middle phrase goes through colorText with its highlight colour.
                holder.setText(R.id.tv_invite_content, SpannableStringBuilder().apply {
                    append("“亲爱的，我邀请你入住")
                            .append(coloredText("真爱小屋", "#E4FF79"))
                            .append("\n开启只属于我们两人的幸福之旅！”")
                } as Spannable)

            }
            "TIP" -> {
                ImageUtils.displayImage(holder.getView(R.id.iv_boy_avatar) as ImageView?, message.man_pic, R.drawable.default_user_bg)
                ImageUtils.displayImage(holder.getView(R.id.iv_girl_avatar) as ImageView?, message.woman_pic, R.drawable.default_user_bg)
                holder.setText(R.id.tv_title, "来真爱小屋，谈甜蜜恋爱")
                holder.setText(R.id.tv_look_love_house, "立即与ta开启真爱小屋")
                // getView may return null, so the slogan is only styled when the view exists; line
                // spacing is set on every bind because the other branch sets different values on
                // the same recycled view.
                holder.getView<TextView>(R.id.tv_open_love_house_slogan)?.let {
                    it.setLineSpacing(DisplayUtils.dpToPx(1).toFloat(), 1.1f)
                    it.text = buildTipText()
                }
            }
            else -> {
                ImageUtils.displayImage(holder.getView(R.id.iv_boy_avatar) as ImageView?, message.man_pic, R.drawable.default_user_bg)
                ImageUtils.displayImage(holder.getView(R.id.iv_girl_avatar) as ImageView?, message.woman_pic, R.drawable.default_user_bg)
                holder.setText(R.id.tv_title, "乔迁之喜！恭喜有情人入住真爱小屋")
                holder.setText(R.id.tv_look_love_house, "进入我们的真爱小屋")
                holder.getView<TextView>(R.id.tv_open_love_house_slogan)?.let {
                    it.setLineSpacing(DisplayUtils.dpToPx(0).toFloat(), 1.0f)
                    it.text = "唯愿君心似我心，定不负相思意\n我们的浪漫恋爱之旅才刚刚开始"
                }
            }
        }
        // Registered on every bind so the click reports the current uiMessage rather than one from
        // a recycled holder's earlier bind; action code 1 is passed to onViewClick, and a null
        // listener makes the click do nothing.
        holder.setOnClickListener(R.id.tv_look_love_house) {
            listener?.onViewClick(1, uiMessage)
        }
    }

    /**处理被邀请，被入住等的具体样式展示*/
    private fun applyStyleForType(holder: ViewHolder, type: String?) {
        // Only visibility, backgrounds and the button's top margin are set here; message-specific
        // texts and images come afterwards in bindMessage. INVITE shows the single avatar and the
        // invite text, while TIP and the default show the pair of avatars, the title and the
        // slogan. TIP alone uses the rectangle background and fills the lemon hint, e.g. a
        // lemonPrice of 520 gives "限时特惠520柠檬".
        when (type) {
            "INVITE" -> {
                holder.setVisible(R.id.iv_avatar, true)
                holder.setVisible(R.id.tv_invite_content, true)
                holder.setVisible(R.id.tv_open_house_lemon_hint, false)
                holder.setVisible(R.id.tv_title, false)
                holder.setVisible(R.id.ll_avatar_info, false)
                holder.setVisible(R.id.tv_open_love_house_slogan, false)
                holder.setBackgroundRes(R.id.ll_main_bg, R.drawable.pp_bg_im_message_love_house)
                holder.getView<TextView>(R.id.tv_look_love_house)?.let {
                    (it.layoutParams as LinearLayout.LayoutParams).setMargins(0, DisplayUtils.dpToPx(40), 0, 0)
                    // Assigning layoutParams back to the view makes it lay out again with the
                    // edited margin, since setMargins alone only changes the params object.
                    it.layoutParams = it.layoutParams
                }
            }
            "TIP" -> {
                holder.setVisible(R.id.iv_avatar, false)
                holder.setVisible(R.id.tv_invite_content, false)
                holder.setVisible(R.id.tv_title, true)
                holder.setVisible(R.id.tv_open_house_lemon_hint, true)
                holder.setText(R.id.tv_open_house_lemon_hint, String.format("限时特惠%d柠檬", lemonPrice))
                holder.setVisible(R.id.ll_avatar_info, true)
                holder.setVisible(R.id.tv_open_love_house_slogan, true)
                holder.setBackgroundRes(R.id.ll_main_bg, R.drawable.pp_bg_im_message_love_house_rectangle)
                holder.getView<TextView>(R.id.tv_look_love_house)?.let {
                    (it.layoutParams as LinearLayout.LayoutParams).setMargins(0, DisplayUtils.dpToPx(19), 0, 0)
                    it.layoutParams = it.layoutParams
                }
            }
            else -> {
                holder.setVisible(R.id.iv_avatar, false)
                holder.setVisible(R.id.tv_invite_content, false)
                holder.setVisible(R.id.tv_title, true)
                holder.setVisible(R.id.tv_open_house_lemon_hint, false)
                holder.setVisible(R.id.ll_avatar_info, true)
                holder.setVisible(R.id.tv_open_love_house_slogan, true)
                holder.setBackgroundRes(R.id.ll_main_bg, R.drawable.pp_bg_im_message_love_house)
                holder.getView<TextView>(R.id.tv_look_love_house)?.let {
                    (it.layoutParams as LinearLayout.LayoutParams).setMargins(0, DisplayUtils.dpToPx(19), 0, 0)
                    it.layoutParams = it.layoutParams
                }
            }
        }
    }

    /**真爱小屋功能介绍内容创建*/
    private fun buildTipText(): CharSequence {
        // Builds the TIP slogan: a heading followed by four newline-separated numbered lines, with
        // the unlock phrase and the red-packet phrase highlighted through colorText.
        return SpannableStringBuilder("真爱小屋可以：").apply {
            append("\n1.记录爱情点滴，完成真爱互动")
            append("\n2.完成情侣任务，兑换柠檬C、通话时长")
            append("\n3.连续打卡解锁").append(coloredText("私聊免费、视频免费", "#E4FF79"))
            append("\n4.连续打卡领").append(coloredText("5200元红包", "#E4FF79"))
        }
    }

    /**获取开通真爱小屋柠檬价格*/
    private fun loadLemonPrice(): Int {
        // Reads "open_love_house_price" from the cache once, at construction. The inner returns
        // leave the function directly. A non-empty string is parsed, e.g. "520" gives 520, while
        // an empty string or a missing or non-String value gives 9999. A non-numeric string such
        // as "abc" throws NumberFormatException, which is caught below and also yields 9999.
        return try {
            (Cache.getPropertiesList()?.get("open_love_house_price") as? String)?.let {
                if (it.isNotEmpty()) {
                    return it.toInt()
                }
                return 9999
            } ?: 9999
        } catch (e: Exception) {
            e.printStackTrace()
            return 9999
        }
    }
}
