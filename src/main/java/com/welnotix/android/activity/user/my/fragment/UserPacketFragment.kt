/*
 * Shows the user's asset counts, coupon count and a first-charge badge, and routes taps on them to
 * exchange, record, recharge, award and coupon screens. onViewCreated builds the MyRecoderHelper
 * and Handler, fills the counts and reads the coupon number from the arguments. onResume asks for
 * the user profile at once and for user info two seconds later. The results come back through the
 * methods registered in onLoadCommandMap and redraw the counts. The shared Handler's pending
 * callbacks are cleared on every resume and when the view is destroyed.
 */
package com.welnotix.android.activity.user.my.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.helper.MyRecoderHelper
import com.welnotix.android.helper.PayManager
import com.welnotix.android.pay_platform.CouponManageActivity
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_user_packet.*
import java.lang.reflect.Method

class UserPacketFragment : BaseFragment(), View.OnClickListener {
    lateinit var mMyRecoderHelper: MyRecoderHelper

    lateinit var mHandler: Handler

    companion object {
        @JvmStatic
        fun newInstance(couponNum: Int): UserPacketFragment {
            val fragment = UserPacketFragment()
            val args = Bundle()
            // The count is stored as a Serializable boxed Int. It is read back at onViewCreated
            // with a safe cast, so a missing or non-Int value leaves the ticket text as the layout
            // set it.
            args.putSerializable("CouponNum", couponNum)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_packet, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit fields are set here, so onResume and onDestroyView depend on onViewCreated
        // having run first; otherwise they throw UninitializedPropertyAccessException.
        mHandler = Handler()
        //我的记录辅助类
        mMyRecoderHelper = MyRecoderHelper()
        mMyRecoderHelper.showAssetCounts(tvVcNum, tvlemonNum, tvEquipNum)
        bindClickListener()
        // Star users get the layVc row hidden.
        layVc.visibility = if (UserUtils.isStar()) View.GONE else View.VISIBLE

        arguments?.let {
            val couponNum: Int? = it.get("CouponNum") as? Int
            couponNum?.let { num ->
                    tvTicketNum.text = "$num" + "张"
            }

        }
    }

    private fun bindClickListener() {
        //维C兑换
        tvVcBut.setOnClickListener(this)
        vcClickView.setOnClickListener(this)
        //游戏装备
        tvEquipBut.setOnClickListener(this)
        equipClickView.setOnClickListener(this)
        //个人充值
        tvLemonBut.setOnClickListener(this)
        lemonClickView.setOnClickListener(this)
        //我的乐豆
        rlAward.setOnClickListener(this)
        //优惠券
        rlCoupon.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()
        mMyRecoderHelper.requestUserProfile()
        // Drops any request still waiting from an earlier resume, so resuming twice within two
        // seconds leaves only one delayed requestUserInfo.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            mMyRecoderHelper.requestUserInfo()
        }, 2000)
        // The badge is only touched when the pay count is 0. With no pay detail it is shown. With
        // isShowFirstPay true it is shown, and with false it is hidden. A non-zero count leaves
        // whatever visibility it already had.
        val payCount = Cache.getPayCount()
        if (payCount.count == 0) {
            if (PayManager.getInstance().loadPayDetail() != null) {
                if (PayManager.getInstance().loadPayDetail().isShowFirstPay) {
                    tvFirstCharge.visibility = View.VISIBLE
                    return
                } else {
                    tvFirstCharge.visibility = View.GONE
                }
            } else  {
                tvFirstCharge.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the two-second user-info request from firing after the views are gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        super.onLoadCommandMap(commandMap)
        // Commands are bound to methods by name string, so renaming the handler methods below
        // breaks the binding without any compile error. Success and failure of user info both go
        // to getUserInfo, so the counts redraw in either case.
        CommandMapBuilder.newBuilder(this, commandMap)
            .register(CommandID.REQUEST_USER_PROFILE_SUCCESS, "getUserProfileSuccess")
            .register(CommandID.REQUEST_USER_PROFILE_FAIL, "getUserProfileFailed")
            .register(CommandID.REQUEST_USER_INFO_SUCCESS, "getUserInfo")
            .register(CommandID.REQUEST_USER_INFO_FAIL, "getUserInfo")
    }

     fun getUserProfileSuccess() {
        // The synthetic view is null once the view is destroyed; the elvis return then skips the
        // update.
        mMyRecoderHelper.showEquipCount(tvEquipNum ?: return)
    }

     fun getUserProfileFailed() {
        mMyRecoderHelper.showEquipCount(tvEquipNum ?: return)
    }

     fun getUserInfo() {
        if (tvVcNum != null
            && tvlemonNum != null
            && tvEquipNum != null
        ) {
            // Non-empty text means the counts were already drawn, so the redraw waits 500 ms. The
            // views are checked again inside the delay because they may be destroyed by then.
            // Empty text is drawn at once.
            if (tvVcNum.text.isNotEmpty()) {
                tvVcNum.postDelayed({
                    if (tvVcNum != null
                        && tvlemonNum != null
                        && tvEquipNum != null
                    ) {
                        mMyRecoderHelper.showAssetCounts(tvVcNum, tvlemonNum, tvEquipNum)
                    }
                }, 500)

            } else {
                mMyRecoderHelper.showAssetCounts(tvVcNum, tvlemonNum, tvEquipNum)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v) {
            // A null finance block returns at once. A beanCount of 0 shows a one-button notice and
            // returns. Any other value, for example 3, falls through to openExchange.
            tvVcBut -> {
                //兑换柠檬币
                val coinCount = UserUtils.getUserInfoResult().data.finance
                coinCount?.coinCount
                // A missing finance block returns without opening the exchange.
                coinCount?.let {
                    if (coinCount.beanCount == 0L) {
                        val uiAlertDialog = UiAlertDialog(context)
                        uiAlertDialog.setMessage("你的维C数量不足1，不可兑换柠檬币 （1维C可兑换1柠檬币）")
                        uiAlertDialog.hideNegativeButtonWithLine()
                        uiAlertDialog.setPositiveButton(
                            "我知道了", DialogInterface.OnClickListener { _, _ ->
                                uiAlertDialog.dismiss()
                            }
                        )
                        uiAlertDialog.show()
                        return
                    }
                } ?: run {
                    return
                }
                mMyRecoderHelper.openExchange(activity)
            }
            //维C消费记录
            vcClickView -> mMyRecoderHelper.openDataDetail(activity)
            //我的装备
            tvEquipBut -> mMyRecoderHelper.openGameEquip(activity)
            //打开装备记录
            equipClickView -> mMyRecoderHelper.openFragmentRecord(activity)
            //个人充值
            tvLemonBut -> mMyRecoderHelper.openPersonalPay(activity)
            //个人充值记录
            lemonClickView -> mMyRecoderHelper.openPayRecord(activity)
            //我的乐豆
            rlAward -> {
                // The award page opens only for a non-empty URL, but the tracking event below is
                // sent either way.
                val h5_2339 = PropertiesUtils.getH5_2339Config()
                val awardUrl = h5_2339.award_logs
                if (!TextUtils.isEmpty(awardUrl)) {
                    startBannerActivity(
                        requireContext().getString(R.string.my_info_award),
                        awardUrl
                    )
                }
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"A056b020")
            }

            rlCoupon -> {
                // Posts the account red-point key with 0 to observers before the coupon screen
                // opens.
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.IM_NOTIFY_ACCOUNT_RED_POINT, 0)
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(null,"A056b019")
                val intent = Intent(activity, CouponManageActivity::class.java)
                startActivity(intent)
            }
            else -> {

            }
        }
    }


    /**
     * With the defaults, the action bar is shown, the share button is not hidden and the page's
     * own H5 title is used. Each flag travels as an Intent extra under a plain string key, so the
     * receiving activity must read the same spellings.
     */
    private fun startBannerActivity(
        title: String,
        clickUrl: String?,
        showActionBar: Boolean = true,
        hideShareBtn: Boolean = false,
        useH5Title: Boolean = true
    ) {
        val intent = Intent(activity, BannerActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("click_url", clickUrl)
        intent.putExtra("show_action_bar", showActionBar)
        intent.putExtra("hide_share", hideShareBtn)
        intent.putExtra("user_h5_title", useH5Title)
        startActivity(intent)
    }
}
