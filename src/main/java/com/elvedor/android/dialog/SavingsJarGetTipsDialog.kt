/*
 * Builds one of three savings jar tip dialogs, chosen by the type passed at construction: a
 * countdown until withdrawal is allowed, a full-jar prompt, or a withdrawal success notice. The
 * init block fills the shared layout once, hiding or relabelling its title, lemon count and two
 * action buttons to suit the chosen type. The confirm callback is read only when a button is
 * clicked. It can therefore be attached with setConfirmListener after construction, and that
 * method returns the dialog for chaining.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.security.common.utils.UIUtils
import com.welnotix.android.cloudapi.data.SavingsJarConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.DialogSavingsJarGetTipsBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Values for the type argument; any other value leaves the layout as inflated.
 */
const val TYPE_COUNTDOWN=1  //倒计时弹窗
const val TYPE_WITHDRAWN =2  //存满弹窗
const val TYPE_SUCCESS =3  //成功弹窗

/**
 * Width is the screen width minus 80 dp, and height wraps its content.
 */
@NBSInstrumented
class SavingsJarGetTipsDialog(
    context: Context,
    type: Int,
    private val config:SavingsJarConfig?,private val withdrawNum:Int)
    : BaseBindingDialog<DialogSavingsJarGetTipsBinding>(
    context,
    DisplayUtils.getScreenWidth() - UIUtils.dip2px(context, 80f),
    WindowManager.LayoutParams.WRAP_CONTENT
) {

    /**
     * Stays null until setConfirmListener is called; while it is null, the confirm buttons only
     * dismiss.
     */
    private var confirmListener:(()->Unit)?=null

    fun setConfirmListener(listener:()->Unit)=apply {
        confirmListener=listener
    }
    init {
        when(type){
            //未到时间
            TYPE_COUNTDOWN->{
                setupCountdownView()
            }
            //存满弹窗
            TYPE_WITHDRAWN->{
                setupWithdrawnView()
            }
            //成功弹窗
            TYPE_SUCCESS->{
                setupSuccessView()
            }
        }
    }

    private fun setupSuccessView() {
        binding.textTitle.text="恭喜！成功从储蓄罐中取出"
        // With withdrawNum 50 the line reads 50 followed by the lemon unit. The cancel button and
        // spacer are hidden, so only the OK button remains, and it only dismisses.
        binding.textLemonNum.text= String.format("%d柠檬",withdrawNum)
        binding.textActionCancel.visibility= View.GONE
        binding.viewActionSpace.visibility=View.GONE
        binding.textActionOk.text="确定"
        binding.textActionOk.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    private fun setupWithdrawnView() {
        // Back press and outside taps cannot close this variant, so it ends only through one of
        // its two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)//点击空白处不消失
        binding.imageLemon.visibility=View.GONE
        //TextView内容处理
        val spannableStringBuilder=SpannableStringBuilder("和")
        val spUnbind = SpannableString(config?.target_name?:"")
        spUnbind.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")), 0, spUnbind.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(spUnbind)
        spannableStringBuilder.append(SpannableString("视频${config?.now_draw_time?:0}分钟可立即取\n出储蓄罐中"))
        // The balance is converted with toInt before display, and the same value labels the cancel
        // button.
        val spUnbindMoney = SpannableString((config?.balance?.toInt()?:0).toString())
        spUnbindMoney.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")), 0, spUnbindMoney.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(spUnbindMoney)
        spannableStringBuilder.append(SpannableString("柠檬"))
        binding.textTitle.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        binding.textLemonNum.text="当前储蓄罐已满，取出柠檬后可\n继续获得免费柠檬~"
        //取消按钮
        binding.textActionCancel.text= String.format("放弃%d柠檬",config?.balance?.toInt()?:0)
        binding.textActionCancel.setTextColor(Color.parseColor("#F1A49D"))
        binding.textActionCancel.background = PaintDrawable(Color.parseColor("#FFE0DD")).apply {
            setCornerRadius(DisplayUtils.dpToPx(20f).toFloat())
        }
        binding.textActionCancel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //确定按钮
        binding.textActionOk.text="立即通话"
        binding.textActionOk.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss()
            // Runs after the dialog has already been dismissed.
            confirmListener?.invoke()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setupCountdownView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)//点击空白处不消失
        binding.imageLemon.visibility=View.GONE
        binding.textLemonNum.visibility=View.GONE
        // end_time_diff is split as milliseconds: 3,723,000 gives 1 hour, 2 minutes and 3 seconds,
        // shown as 01:02:03. A null config gives 00:00:00.
        val diff = config?.end_time_diff?:0L
        val hours= diff / 1000 /60/ 60
        val minute=(diff-hours*60*1000*60)/60000
        val second=(diff-hours*60*1000*60-minute*1000*60)/1000
        val tip="${String.format("%02d:%02d:%02d",hours,minute,second)}后可取钱"
        //TextView内容处理
        val spUnbind = SpannableString(tip)
        // The fixed range 0 to 8 colours the HH:MM:SS part. With 100 or more hours the time is
        // longer, and only its first eight characters are coloured.
        spUnbind.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")), 0, 8,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textTitle.text=spUnbind

        //取消按钮
        binding.textActionCancel.text="确定"
        binding.textActionCancel.setTextColor(Color.parseColor("#F1A49D"))
        binding.textActionCancel.background = PaintDrawable(Color.parseColor("#FFE0DD")).apply {
            setCornerRadius(DisplayUtils.dpToPx(20f).toFloat())
        }
        binding.textActionCancel.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //确定按钮
        binding.textActionOk.text="到时提醒我"
        binding.textActionOk.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it);
            dismiss()
            confirmListener?.invoke()
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
