/*
 * Shows a centered prompt offering to open the love house from a savings jar. The constructor
 * wires the buttons and shows a price read from the cached config. bind() fills in the balance,
 * level, speed and level image from a SavingsJarConfig. Tapping open sends openLoveHouse for
 * targetId. Success broadcasts PP_OPEN_LOVE_HOUSE_SUCCESS and closes the dialog, a non-success
 * response shows the server message and closes, and a failed request only shows the message and
 * leaves the dialog open.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.welnotix.android.cloudapi.data.SavingsJarConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.DialogSavingJarOpenHouseBinding
import com.elvedor.android.repo.RetrofitRepo

/**
 * 储蓄罐开通爱的小屋提示对话框
 */
@NBSInstrumented
class SavingsJarOpenHouseDialog(
    context: Context,
    private val targetId: String
) : BaseBindingDialog<DialogSavingJarOpenHouseBinding>(
    context,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    Gravity.CENTER
) {

    init {
        // Back presses and outside taps do nothing, so the dialog closes only through its buttons,
        // the request result, or an explicit dismiss().
        setCancelable(false)

        binding.textCancel.setOnClickListener {
            dismiss()
        }

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        // 点击开通爱的小屋
        binding.imageOpen.setOnClickListener {
            // The dialog stays open while the request is in flight and closes from the callback.
            requestOpenHouse()
        }

        // 默认价格
        binding.textPrice.text = String.format("%d柠檬", getOpenHousePrice())
    }

    /**
     * 根据后端返回的 config 绑定数据
     */
    fun bind(config: SavingsJarConfig) {
        // 柠檬余额
        binding.textLemonNum.text = String.format("%.2f", config.balance)

        // 等级显示
        binding.textSavingJarLevel.text = String.format("%d级储蓄罐", config.now_level)

        // 每秒获得速度
        binding.textLemonSecond.text = String.format("每秒自动获得\n%s柠檬", config.now_get_coin_speed.toString())

        // 根据等级设置图片
        val imageRes = getLevelImageRes(config.now_level)
        // A level outside 1 to 5 gives null, so the image keeps whatever the layout or an earlier
        // bind() set.
        if (imageRes != null) {
            binding.imageSavingJarLevel.setImageResource(imageRes)
        }
    }

    /**
     * 根据等级获取对应的图片资源
     */
    private fun getLevelImageRes(level: Int): Int? {
        // Maps each level to its drawable: level 3 gives img_saving_jar_level_3, and level 0 or 6
        // gives null.
        return when (level) {
            1 -> R.drawable.img_saving_jar_level_1
            2 -> R.drawable.img_saving_jar_level_2
            3 -> R.drawable.img_saving_jar_level_3
            4 -> R.drawable.img_saving_jar_level_4
            5 -> R.drawable.img_saving_jar_level_5
            else -> null
        }
    }

    /**
     * 获取开通价格，缓存中没有或解析失败时返回 9999
     */
    private fun getOpenHousePrice(): Int {
        // Any parse failure, such as "abc" or a number past Int range, is caught and yields 9999.
        return try {
            val priceStr = Cache.getPropertiesList().get("open_love_house_price") as? String
            if (priceStr.isNullOrEmpty()) 9999 else priceStr.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            9999
        }
    }

    /**
     * 请求开通爱的小屋
     */
    private fun requestOpenHouse() {
        RetrofitRepo.PPApiService.openLoveHouse(targetId).enqueue(object : NetCallBack<BaseResult>() {
            override fun onRequestSuccess(result: BaseResult?) {
                // A null result or one with isSuccess false takes the else branch, which passes
                // result?.serverMsg (null when result is null) and still closes.
                if (result != null && result.isSuccess) {
                    // 发送开通成功通知
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS, "OPEN_HOUSE_HOME")
                    // Listeners keyed on PP_OPEN_LOVE_HOUSE_SUCCESS are notified before the dialog
                    // goes away.
                    dismiss()
                } else {
                    PromptUtils.showToast(result?.serverMsg)
                    dismiss()
                }
            }

            // On failure the dialog stays open so the user can tap again, and a toast appears only
            // when serverMsg is non-null.
            override fun onRequestFailure(result: BaseResult?) {
                result?.serverMsg?.let { PromptUtils.showToast(it) }
            }
        })
    }
}
