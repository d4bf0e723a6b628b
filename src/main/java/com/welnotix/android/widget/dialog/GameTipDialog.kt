/*
 * Reusable confirmation dialog for three equipment actions: buying (show), equipping
 * (showWeaponry) and breaking down (showWeaponDecomposition). Each mode fills the layout and
 * stores an OnClickListener in tvEnter's tag. The confirm button runs that stored listener, which
 * sends the matching PlayGameAPI request with the shared callback. On success the callback updates
 * local equipment through GameUtil and dismisses. On failure it dismisses, requests the user
 * profile again and shows the server message. data and isWeaponDecomposition are state that the
 * mode methods set and that the callback reads.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.cloudapi.data.EquipsEntity
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.GameUtil
import com.elvedor.android.R
import kotlinx.android.synthetic.main.dialog_weapon_exchange.*

/**
 * 弹出窗口类型
 *
 */
class GameTipDialog @JvmOverloads constructor(context: Context, layoutResID: Int? = R.layout.dialog_weapon_exchange) : BaseDialog(context, layoutResID!!) {
    // The item that the pending request acts on, read by the success toast and by close().
    var data: EquipsEntity? = null
    // When true, the success toast is skipped and GameUtil.updateEquip is told the item was broken
    // down.
    var isWeaponDecomposition: Boolean = false
    var listener: RequestCallback<BaseResult>? = null
    init {
        imgClose.setOnClickListener { dismiss() }
        tvEnter.setOnClickListener { v ->
            if (tvEnter.tag != null) {
                val doClick = tvEnter.tag as View.OnClickListener
                doClick.onClick(v)
            }
        }
        listener = object: RequestCallback<BaseResult>{
            override fun onRequestSuccess(result: BaseResult?) {
                if (!isWeaponDecomposition) {
                    // For a price of 30 the toast reads "-30碎片".
                    PromptUtils.showToast("-${data?.price}碎片")
                }
                close(true)
            }
            override fun onRequestFailure(result: BaseResult?) {
                close(false)
                // After a failed request, the user profile is requested again through the command
                // center.
                CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_PROFILE))
                result?.serverMsg?.let {
                    PromptUtils.showToast(it)
                }
            }
        }

    }

    private fun close(operation:Boolean) {
        if (operation) {
            // Requires data to be set, because of the non-null assertion; local equipment is
            // updated only when the request succeeded.
            GameUtil.updateEquip(data!!, isWeaponDecomposition)
        }
        dismiss()
    }

    /**
     * 显示商店
     * @param data
     */
    fun show(data: EquipsEntity) {
        super.show()
        this.data = data
        // Clears the break-down flag that an earlier showWeaponDecomposition may have left set.
        this.isWeaponDecomposition = false
        ImageUtils.loadImageSized(imgIcon, data.icon, DisplayUtils.autoSizeInt(80), DisplayUtils.autoSizeInt(80), R.drawable.icon_error)
        tvName.text = data.getName()

        // Each stat above zero appends one line; for example, atp 10 with luck 2 and 5 shows
        // "攻击力：12-15".
        if (data.atp > 0) {
            creatShowView().text = "攻击力：${data.atp + data.atp_luck_min}-${data.atp + data.atp_luck_max}"
        }
        if (data.getAim() > 0) {
            creatShowView().text = "命中：${data.getAim()}"
        }
        if (data.getSpeed() > 0) {
            creatShowView().text = "攻击速度：${data.getSpeed()}"
        }
        if (data.getSdr() > 0) {
            creatShowView().text = "暴击伤害：${data.getSdr()}"
        }
        //价格
        tvMoney.text = "${data.price}"
        // The listener captures this call's item, so the request uses its id even if data is later
        // replaced.
        tvEnter.tag = View.OnClickListener {
                PlayGameAPI.buyEquip(data.id.toString()).enqueue(UserUtils.getAccessToken(), listener)
        }
    }

    /**
     * 显示武器装备
     * @param data
     */
    fun showWeaponry(data: EquipsEntity) {
        super.show()
        tvTitle.text = "武器装备"
        tvSubTitle.visibility = View.VISIBLE
        tvEnter.text = "立即装备"
        tvName.text = data.name
        hideProperty()
        ImageUtils.loadImageSized(imgIcon, data.icon, DisplayUtils.autoSizeInt(80), DisplayUtils.autoSizeInt(80), R.drawable.icon_error)
        tvEnter.tag = View.OnClickListener {
            PlayGameAPI.wearEquip(data.id.toString()).enqueue(UserUtils.getAccessToken(), listener)
        }
    }

    /**
     * 显示武器分解页面
     * @param data
     */
    fun showWeaponDecomposition(data: EquipsEntity) {
        super.show()
        this.data = data
        this.isWeaponDecomposition = true
        tvTitle.text = "武器分解"
        tvName.text = data.name
        tvSubTitle.visibility = View.VISIBLE
        (tvSubTitle.layoutParams as LinearLayout.LayoutParams).bottomMargin = DisplayUtils.autoSizeInt(16)
        tvSubTitle.text = "您确定要回收碎片吗（回收率50%）"
        tvEnter.text = "确定回收"
        // Shows half the price as the refund; a price of 60 displays 30.
        tvNumber.text = "${data.price / 2}"
        ImageUtils.loadImageSized(imgIcon, data.icon, DisplayUtils.autoSizeInt(90), DisplayUtils.autoSizeInt(90), R.drawable.default_user_bg)
        imgRight.visibility = View.VISIBLE
        tvNumber.visibility = View.VISIBLE
        hideProperty()
        tvEnter.tag = View.OnClickListener {
            PlayGameAPI.deleteEquip(data.id.toString()).enqueue(UserUtils.getAccessToken(), listener)
        }
    }

    //隐藏数量区域
    private fun hideProperty() {
        // The amount row is hidden in the equip and break-down modes.
        llAmount.visibility = View.GONE
    }


    override fun onStop() {
        super.onStop()
    }

    // Creates a gray 12sp line, adds it to llProperty and returns it so the caller can set its
    // text.
    private fun creatShowView(): TextView {
        val textview = TextView(context)
        val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.topMargin = DisplayUtils.autoSizeInt(4)
        textview.layoutParams = layout
        textview.setTextColor(Color.parseColor("#ff999999"))
        textview.textSize = 12f
        llProperty.addView(textview)
        return textview
    }
}
