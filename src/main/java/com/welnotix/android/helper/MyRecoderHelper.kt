/*
 * Serves a personal assets screen. It fills three count views from the logged-in user's finance
 * data and cached profile, asks for fresh user data by dispatching commands, and opens the pages
 * for paying, withdrawing, exchanging and several records. Most navigation methods record a click
 * event first. A few of them send logged-out users to the login page instead, while the others
 * open without that check. Three of them load the same web host page and differ only in the tab
 * value in its URL.
 */
package com.welnotix.android.helper

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.ChooseBankCardActivity
import com.welnotix.android.activity.GameEquipWebActivity
import com.welnotix.android.activity.ReceiveGiftRecordActivity
import com.welnotix.android.activity.SendGiftRecordActivity
import com.welnotix.android.activity.mobile.show.ApplyStarWhoActivity
import com.welnotix.android.activity.user.my.LiveRecordActivity
import com.welnotix.android.activity.user.wealth.ExchangeActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.activity.PPPayActivity

class MyRecoderHelper {
    /**
     * 展示钻石个数Count和柠檬Count
     */
    fun showAssetCounts(vcText: TextView, lemonText: TextView, equipText: TextView) {
        // Nothing is written when logged out, so the views keep whatever they showed before.
        if (UserUtils.isLoggedIn()) {
            val userInfo: UserInfo = UserUtils.getUserInfoResult().data
            val finance = userInfo.finance
            // A missing finance object counts as zero for both figures.
            val lemoneCount = finance?.coinCount ?: 0L
            vcText.text = StringUtils.formatNumber(finance?.beanCount ?: 0L)

            lemonText.text = StringBuilder().also {
                // Counts above 9999999 are shown capped with a plus sign, so 12000000 displays as
                // the formatted 9999999 followed by +, while 9999999 itself shows as is.
                if (lemoneCount > 9999999) {
                    it.append(StringUtils.formatNumber(9999999)).append("+")
                } else {
                    it.append(
                        StringUtils.formatNumber(lemoneCount)
                    )
                }
            }.toString()
            // The equipment figure comes from the cached profile, not from the user info read
            // above.
            showEquipCount(equipText)
        }
    }

    fun requestUserProfile() {
        // Only dispatches the command; nothing here waits for the answer or refreshes the views.
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_PROFILE))
    }

    fun requestUserInfo() {
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
    }

    fun showEquipCount(equipTextView: TextView) {
        val userProfile = Cache.getUserProfile()
        // With no cached profile the view keeps its old text.
        if (userProfile != null) {
            equipTextView.text = StringUtils.formatNumber(userProfile.fragment)
        }
    }

    fun openChooseBankCard(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b018")
        if (UserUtils.isLoggedIn()) {
            val intent = Intent(context, ChooseBankCardActivity::class.java)
            context?.startActivity(intent)
        } else {
            AppUtils.startLoginActivity(context)
        }
    }
    /**
     * 跳转钻石提现页面
     */
    fun openWithdraw(context: Context?) {
        val userInfoResult:UserInfoResult? = UserUtils.getUserInfoResult()
        var userInfo: UserInfo? = null
        var bank_info_verify = 0
        // Missing user info leaves the status at 0, so it takes the same branch as that status
        // value.
        if(userInfoResult != null && userInfoResult.data != null){
            userInfo = userInfoResult.data
            bank_info_verify = userInfo.bank_info_verify
        }
        // 0 opens the application page, and 1 goes on to the bank card page, which checks login
        // and records its own click. Any other value shows a review-pending toast. The 0 branch
        // has no login check.
        when (bank_info_verify) {
            0 -> {
                context?.startActivity(Intent(context, ApplyStarWhoActivity::class.java))
            }
            1 -> {
                openChooseBankCard(context)
            }
            else -> {
                PromptUtils.showToast("提现信息审核中，请稍后，如有问题请联系客服")
            }
        }
    }
    /**
     * 跳转充值页面
     */
    fun openPersonalPay(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b011")
        // The pay channel is recorded before the login check, so it is set even when the user is
        // sent to login instead.
        SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.PERSONAL.getValue()
        if (UserUtils.isLoggedIn()) {
            val intent = Intent()
            intent.setClass(context!!, PPPayActivity::class.java)
            context.startActivity(intent)
        } else {
            AppUtils.startLoginActivity(context)
        }
    }
    /**
     * 钻石兑换柠檬
     */
    fun openExchange(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b015")
        if (UserUtils.isLoggedIn()) {
            val exchangeIntent = Intent(context, ExchangeActivity::class.java)
            context?.startActivity(exchangeIntent)
        } else {
            AppUtils.startLoginActivity(context)
        }
    }
    /**
     * 开播记录
     */
    fun openLiveRecord(context: Context?) {
        if (UserUtils.isLoggedIn()) {
            context?.startActivity(Intent(context, LiveRecordActivity::class.java))
        } else {
            AppUtils.startLoginActivity(context)
        }
    }
    /**
     * 打开数据详情
     */
    fun openDataDetail(context: Context?) {
        // Stars and other users are recorded under different click IDs and, below, land on
        // different tabs.
        if(UserUtils.isStar()){
            SensorsAutoTrackUtils.getInstance().trackElementClick("A056b018")
        }else{
            SensorsAutoTrackUtils.getInstance().trackElementClick("A056b016")
        }
        // A null context ends the method here, after the click has already been recorded.
        val intent = Intent(context ?: return, BannerActivity::class.java)
        intent.putExtra("show_action_bar", false)
        // For example a star opens getH5Url() + "app/star/data-detail?tab=withdrawal"; everyone else
        // gets tab=exchange.
        val initUrl = if (UserUtils.isStar()) "withdrawal" else "exchange"
        intent.putExtra("click_url", APIConfig.getH5Url() + "app/star/data-detail?tab=$initUrl")
        context?.startActivity(intent)
    }
    /**
     * 打开充值记录
     */
    fun openPayRecord(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b012")
        val intent = Intent(context, BannerActivity::class.java)
        intent.putExtra("show_action_bar", false)
        // Uses the same host page as openDataDetail, fixed to the pay tab and without the action
        // bar.
        intent.putExtra("click_url", APIConfig.getH5Url() + "app/star/data-detail?tab=pay")
        context?.startActivity(intent)
    }
    /**
     * 跳转送礼记录
     */
    fun openSendGiftRecord(context: Context?) {
        // The gift record pages open without a login check or click tracking.
        val intent = Intent(context, SendGiftRecordActivity::class.java)
        context?.startActivity(intent)
    }
    /**
     * 跳转收礼记录
     */
    fun openReceiveGiftRecord(context: Context?) {
        val intent = Intent(context, ReceiveGiftRecordActivity::class.java)
        context?.startActivity(intent)
    }
    /**
     * 碎片记录
     */
    fun openFragmentRecord(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b014")
        val intent = Intent(context, BannerActivity::class.java)
        intent.putExtra("show_action_bar", false)
        // Uses the same host page again, fixed to the fragment tab.
        intent.putExtra("click_url", APIConfig.getH5Url() + "app/star/data-detail?tab=fragment")
        context?.startActivity(intent)
    }
    /**
     * 我的道具
     */
    fun openGameEquip(context: Context?) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("A056b013")
        val intent = Intent(context, GameEquipWebActivity::class.java)
        // Passes the fixed value hands under the key cat.
        intent.putExtra("cat", "hands")
        context?.startActivity(intent)
    }

}
