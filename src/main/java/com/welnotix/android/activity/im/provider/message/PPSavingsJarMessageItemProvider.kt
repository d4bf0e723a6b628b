/*
 * Renders a savings-jar message as a centered card without a portrait, and builds its one-line
 * summary. The init block sets ProviderConfig's centerInHorizontal and showPortrait flags each
 * time a provider is built. isMessageViewType gates which content reaches the other methods.
 * bindMessageContentViewHolder casts and hands off to bindSavingsJarMessage, which picks one of three text layouts
 * from box_type and isOpen_hovel, paints a gradient on the title and wires the action button to
 * the listener. buildSummary uses the same box_type test, so the summary always matches the card's
 * title.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.message.SavingsJarMessage
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

@NBSInstrumented
class PPSavingsJarMessageItemProvider : BasePPMessageItemProvider<MessageContent>() {

    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Only SavingsJarMessage matches; the casts in getSummarySpannable, bindMessageContentViewHolder and
        // onItemClick rely on this check having passed, since any other content type would throw
        // ClassCastException there.
        return content is SavingsJarMessage
    }

    override fun getSummarySpannable(context: Context, content: MessageContent): Spannable {
        return buildSummary(context, content as SavingsJarMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_savings_jar_im_item, parent, false)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        bindSavingsJarMessage(holder, extraHolder, content as SavingsJarMessage?, uiMessage, position, payloads, listener)
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // canBindSavingsJar ignores its arguments and returns true, so this override always
        // answers true.
        return canBindSavingsJar(holder, content as SavingsJarMessage?, uiMessage, position, payloads, listener)
    }

    protected fun canBindSavingsJar(
        holder: ViewHolder?,
        message: SavingsJarMessage?,
        uiMessage: UiMessage,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return true
    }

    protected fun bindSavingsJarMessage(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        message: SavingsJarMessage?,
        uiMessage: UiMessage?,
        position: Int,
        payloads: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null message or holder leaves the views untouched.
        if (message == null || holder == null) {
            return
        }
        val textTitle = holder.getView<TextView>(R.id.text_title)
        // box_type 0 takes the withdraw layout; every other value takes the full-jar layouts.
        if (message.box_type == 0) {
            textTitle.text = "恭喜！您可以从储蓄罐中取款！"
            // "%.2f" uses the default locale, so 3.5 shows as "3.50", with a comma separator in
            // locales that use one.
            holder.setText(R.id.text_lemon_num, String.format("%.2f", message.balance))
            holder.setText(R.id.text_num_unit, "维C")
            // draw_time fills %d and balance fills %.2f, so draw_time 5 and balance 3.5 put 5 and
            // 3.50 into the sentence.
            holder.setText(R.id.text_desc, String.format("视频%d分钟可免费取出%.2f维C", message.draw_time, message.balance))
            // Every branch writes all five text fields, so no field keeps text from an earlier
            // bind of the same holder.
            holder.setText(R.id.text_desc_two, "")
            holder.setText(R.id.text_action, "立即视频")
        } else {
            textTitle.text = "恭喜！我们的储蓄罐已经装满了！"
            // A full jar with isOpen_hovel set asks the user to withdraw. Otherwise the user is
            // asked to open the house.
            if (message.isOpen_hovel) {
                holder.setText(R.id.text_lemon_num, String.format("%.2f", message.balance))
                holder.setText(R.id.text_num_unit, "柠檬")
                holder.setText(R.id.text_desc, String.format("视频%d分钟可免费取出全部柠檬", message.draw_time))
                holder.setText( R.id.text_desc_two, "装满的储蓄罐无法自动存钱，快去取款吧")
                holder.setText(R.id.text_action,  "立即视频")
            } else {
                holder.setText(R.id.text_lemon_num, String.format("%.2f", message.balance))
                holder.setText(R.id.text_num_unit, "柠檬")
                holder.setText(R.id.text_desc, "开启真爱小屋，每天免费得柠檬")
                holder.setText( R.id.text_desc_two, "小屋内的储蓄罐每天可免费获得大量柠檬")
                // The action label becomes two lines: a fixed prompt, then the price in 11dp text
                // because AbsoluteSizeSpan's second argument is true. A price of 520 puts 520 plus
                // the unit on the second line.
                val actionView = holder.getView<TextView>(R.id.text_action)
                val spb = SpannableStringBuilder()
                spb.append("立即开启小屋\n")
                val price = String.format("%d柠檬", getOpenLoveHousePrice())
                val price1 = SpannableString(price)
                price1.setSpan(AbsoluteSizeSpan(11, true), 0, price1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spb.append(price1)
                actionView.text = spb
            }
        }
        // The gradient runs from y 0 to one line height. With CLAMP, any wrapped lines below the
        // first keep the end color.
        val height = textTitle.lineHeight
        val linearGradient = LinearGradient(0f, 0f, 0f, height.toFloat(), Color.parseColor("#FCF3AF"), Color.parseColor("#FFAC4B"), Shader.TileMode.CLAMP)
        // A new shader is set on the title's paint on every bind, which replaces the previous
        // gradient.
        textTitle.paint.shader = linearGradient
        // The listener is replaced on each bind, so a click reports the uiMessage and listener
        // from the latest bind.
        holder.setOnClickListener(R.id.text_action, View.OnClickListener {
            notifyViewClick(listener, uiMessage, it)
        })
    }

    /**
     * The listener call sits between the instrumentation enter and exit calls and passes the fixed
     * code 4. With a null listener, only the instrumentation and click tracking run.
     */
    private fun notifyViewClick(listener: IViewProviderListener<UiMessage>?, message: UiMessage?, view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view)
        listener?.onViewClick(4, message)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Falls back to 9999 when the cached price is missing or cannot be parsed
    private fun getOpenLoveHousePrice(): Int {
        try {
            // A config value that is not a String fails the cast, and text such as "abc" fails
            // toInt; both are caught. "1314" returns 1314.
            val price = Cache.getPropertiesList().get("open_love_house_price") as String?
            if (!price.isNullOrEmpty()) {
                return price.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 9999
    }

    /**
     * A null message gives an empty summary. Otherwise the summary is the same title text the card
     * shows for its box_type.
     */
    fun buildSummary(context: Context?, message: SavingsJarMessage?): Spannable {
        if (message == null) {
            return SpannableString("")
        }
        var summary = "恭喜！我们的储蓄罐已经装满了！"
        if (message.box_type == 0) {
            summary = "恭喜！您可以从储蓄罐中取款！"
        }
        return SpannableString(summary)
    }
}
