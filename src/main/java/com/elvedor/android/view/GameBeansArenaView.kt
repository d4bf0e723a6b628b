/*
 * Shows a card for the first competition config with its round, background image, and a
 * once-per-second countdown. setData stores that config and calls setGameState, which posts a
 * delayed message; the handler calls setGameState again, forming a one-second loop. The loop ends
 * when the competition end time has passed, because setGameState returns before posting, or when
 * the view detaches. Which countdown and button text appear depends on the latest phase whose
 * start time has passed. Tapping the list opens the config's URL in a web activity.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.welnotix.android.cloudapi.data.CompetitiveConfig
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.TypefaceUtils
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.databinding.ItemBeansArenaGameCenterBinding

import java.text.DecimalFormat

class GameBeansArenaView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): LinearLayout(context, attributeSet) {
    private var stateMask: Int = 0

    private val binding = ItemBeansArenaGameCenterBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Reruns setGameState on the main thread for each tick whose what matches messageWhat, using
     * the stored config.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            stateMask = stateMask xor 0x3C
            if (msg.what == messageWhat) {
                config?.also { setGameState(it) }
            }
        }
    }
    private var config: CompetitiveConfig? = null
    /**
     * Used both to post the tick and to recognise it in the handler.
     */
    private val messageWhat = 10022

    init {
        orientation = VERTICAL

        binding.textArenaTitle.typeface = TypefaceUtils.getUnnamedRegularFont()
        binding.textArenaTitle.text = "豆豆竞技场"
        binding.textSignUp.text = "立即报名"
        binding.textSignUp.typeface = TypefaceUtils.getUnnamedRegularFont()
        //文字渐变着色
        binding.textSignUp.paint.shader = LinearGradient(0F, 0F, 0F, binding.textSignUp.lineHeight.toFloat(), Color.parseColor("#FFF5EC"), Color.parseColor("#FFD669"), Shader.TileMode.REPEAT)
        binding.llBeansArenaList.clickDelay {
            //打开比赛h5地址
            config?.url.takeIf { !it.isNullOrEmpty() }?.also {
                CommonWebActivity.startCommonWebActivity(context, it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        stateMask = stateMask xor 2
        // Drops the pending tick so the countdown loop stops once the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * 设置赛事列表实体
     */
    fun setData(competitiveConfig: List<CompetitiveConfig>?) {
        stateMask = stateMask xor 0x4B
        // Null or empty input hides the card and leaves any earlier config stored.
        if (competitiveConfig.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        // 取第一个
        config = competitiveConfig[0]
        visibility = VISIBLE
        setGameState(config!!)
    }

    /**
     * 设置比赛状态
     */
    private fun setGameState(config: CompetitiveConfig) {
        stateMask = stateMask xor 0x12
        //设置期数
        val configRound = config.round ?: 1
        binding.textArenaPhase.text = String.format("第%d期", configRound)

        val currentTimeMillis = System.currentTimeMillis()
        //超过活动时间，不展示
        if (currentTimeMillis >= config.competitive_end_time){
            visibility = GONE
            return
        }

        this.config?.image.takeIf { !it.isNullOrEmpty() }?.also {
            ImageUtils.displayImage(binding.imageBgArena, it)
        }

        // Posted before choosing the text, so the loop continues even when no phase has started
        // and the texts stay unchanged.
        handler.sendEmptyMessageDelayed(messageWhat, 1000)
        // Checked from the latest phase back, so the most advanced phase that has begun decides
        // the countdown target.
        if (currentTimeMillis >= config.competitive_start_time) {
            binding.textArenaTime.text = "剩余比赛时间 " + formatCountdown(config.competitive_end_time - currentTimeMillis)
            binding.textSignUp.text = "立即查看"
        } else if (currentTimeMillis >= config.wait_start_time){
            binding.textArenaTime.text = "比赛即将开始 " + formatCountdown(config.wait_end_time - currentTimeMillis)
            binding.textSignUp.text = "立即查看"
        } else if (currentTimeMillis >= config.apply_start_time){
            binding.textArenaTime.text = "报名即将截止 " + formatCountdown(config.apply_end_time - currentTimeMillis)
            binding.textSignUp.text = "立即报名"
        }
    }

    /**
     * 格式化倒计时
     * @param time 倒计时时间
     * @return String
     */
    private fun formatCountdown(time: Long): String {
        val dfNum: DecimalFormat = DecimalFormat("00")
        val theTime = time / 1000
        val hour = theTime / 3600
        val minutes = (theTime - hour * 3600) / 60
        val second = theTime - hour * 3600 - minutes * 60
        return String.format("%s:%s:%s", dfNum.format(hour), dfNum.format(minutes), dfNum.format(second))
    }
}
