/*
 * Shows a payment dialog for the GIFT_BAG_4 package taken from a PPLimitTimeGiftModel.
 * Construction copies the bag's image, price and remaining seconds into a NewUserLimitPackageData,
 * then builds the views from it. The recharge button sends a PayBuilder to PayManager through
 * wechatPay or aliPay, depending on which checkbox is ticked. Completion arrives either through
 * the aliPay listener or through an ISSUE_CLOSE_RECHARGE notification that the dialog listens for
 * while shown. Both paths end in onPaySuccess, which broadcasts
 * ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS and closes the dialog.
 */
package com.elvedor.android.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.setThrottledClickListener
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.helper.PayManager
import com.welnotix.android.sdk.lib.request.PayBuilder
import com.elvedor.android.bean.NewUserLimitPackageData
import com.elvedor.android.databinding.NewUserGiftPackageDialogBinding
import com.elvedor.android.utils.HCTimeFormatUtil
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Implements OnDataChangeObserver so that a pay-result notification can close the dialog.
 */
class NewUserGiftPackageDialog(val mContext: Context, val model: PPLimitTimeGiftInfoResult.PPLimitTimeGiftModel, var needCancel:Boolean = false):BaseBindingDialog<NewUserGiftPackageDialogBinding>(mContext),
    OnDataChangeObserver{

    /**
     * Stays null when the model has no GIFT_BAG_4 entry; initViews then falls back to a zero
     * countdown and no background image.
     */
    private var giftPackageData: NewUserLimitPackageData? = null

    /**
     * The raw bag entry read from model.bags; only its show_img and price are copied out.
     */
    private var giftBagInfo: PPLimitTimeGiftInfoResult.PPLimitTimeGiftInfo? = null

    /**
     * Set once the recharge button has started a payment, whatever the outcome.
     */
    private var payCompleted = false

    /**
     * Public flag set only in onPaySuccess, so callers can tell after dismissal whether the
     * purchase finished.
     */
    var payCompleted2:Boolean = false

    /**
     * Holds the builder of the latest payment so onPaySuccess can hand the same object to
     * completePay; it is null until the first recharge tap.
     */
    private var payBuilder: PayBuilder?=null

    private var scaleAnim: ValueAnimator? = null


    /**
     * initGiftPackage must run first because initViews reads giftPackageData; a back press closes
     * the dialog but an outside tap does not.
     */
    init {
        initGiftPackage()
        setContentView(binding.root)
        configureWindow()
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initViews()


    }

    private fun initGiftPackage() {
        // 从活动信息中获取新人礼包数据
        giftBagInfo = model.bags?.get("GIFT_BAG_4") ?: null

        // 如果没有新人礼包数据，则不创建礼包数据
        if (giftBagInfo != null) {
            // 创建新人礼包数据
            giftPackageData = NewUserLimitPackageData().apply {
                this.show = true
                this.showSurplusTime = model.end_time_diff
                this.showImg = giftBagInfo?.show_img
                this.price = giftBagInfo?.price
            }
        }
    }
    /**
     * The transparent background lets the layout's own shape show; the window spans the full width
     * and sizes its height to the content.
     */
    private fun configureWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes = window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    /**
     * Registration happens here rather than in init, so the observer list only holds the dialog
     * while it is visible; dismiss undoes both steps.
     */
    override fun show() {
        super.show()
        scaleAnim?.takeIf { !it.isStarted }?.start()
        PayManager.getInstance().attachContext(mContext)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLOSE_RECHARGE, this)
    }

    /**
     * Unregisters the observer and releases PayManager after every close, including the close
     * triggered by onPaySuccess.
     */
    override fun dismiss() {
        super.dismiss()
        scaleAnim?.cancel()
        DataChangeNotification.getInstance().unregisterObserver(this)
        PayManager.getInstance().detachContext()
    }

    /**
     * Only ISSUE_CLOSE_RECHARGE matters here, and it is treated as a finished payment.
     */
    override fun onDataChanged(issue: IssueKey, o: Any?) {
        when (issue) {
            IssueKey.ISSUE_CLOSE_RECHARGE -> onPaySuccess()
            else -> {}
        }
    }

    /**
     * Reports the stored payBuilder to PayManager, sets payCompleted2 and broadcasts the success
     * key before closing, so other observers hear of the purchase even though this dialog stops
     * listening.
     */
    private fun onPaySuccess() {
        PayManager.getInstance().onPaySuccess(payBuilder)
        payCompleted2 = true

        DataChangeNotification.getInstance().notifyDataChanged(
            IssueKey.ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS
        )
        dismiss()
    }

    fun initViews(){
        // showSurplusTime is in seconds and the timer takes milliseconds, so 90 becomes 90000; a
        // missing package gives 0. When the countdown ends, only the timer row is hidden and the
        // dialog stays open.
        binding.downTimer.startCountDown((giftPackageData?.showSurplusTime ?: 0L) * 1000L, 257) {
            binding.downTimerLayout.visibility = View.GONE
        }
        // The image URL is resized to 360dp in pixels before loading; without a URL the background
        // is left as laid out.
        giftPackageData?.showImg?.let { imgUrl ->
            ImageUtils.displayImage(binding.giftPackageBg, ImageUtils.getResizedUrl(imgUrl, DisplayUtils
                .dpToPx(360)))
        }
        // A ticked weixinPay box picks wechatPay; every other state, including neither box ticked,
        // goes to aliPay.
        binding.rechargeBtn.setThrottledClickListener {
            val price = giftPackageData?.price ?: return@setThrottledClickListener
            if(binding.weixinPay.isChecked){
                startPayment(price.toString())
            }else{
                startPaymentWithCallback(price.toString())
            }
            payCompleted = true
        }
        binding.closeBtn.setOnClickListener { dismiss() }
        // Ticking one payment box clears the other, so at most one is ticked; unticking leaves
        // both boxes clear.
        binding.aliPay.setOnClickListener {
            if (binding.aliPay.isChecked){
                binding.weixinPay.isChecked = false;
            }
        }
        binding.weixinPay.setOnClickListener {
            if (binding.weixinPay.isChecked){
                binding.aliPay.isChecked = false;
            }
        }

        val animView = binding.animView
        playFingerAnimation(animView)
        startScaleAnimation() // 启动缩放抖动动画
        updateSaleCount()
    }

    /**
     * Builds a FLASH_GIFT_BAG order whose extra params are JSON holding the bag type and platform,
     * then hands it to wechatPay with no callback, leaving the result to arrive through
     * onDataChanged.
     */
    private fun startPayment(product: String) {
        PayManager.getInstance().attachContext(mContext)
        val bagInfo = getGiftBagPair()
        val jsonObject = JSONObject()
        jsonObject.put("bag_type", bagInfo.first) //礼包类型
        jsonObject.put("platform", "Android") //平台
        val dps1 = jsonObject.toString()
        payBuilder = PayBuilder()
        // The price string is parsed as a double and wrapped in a BigDecimal, so "6.0" gives 6.0.
        payBuilder!!.setBigDecimal(BigDecimal.valueOf(product.toDouble()))
        payBuilder!!.setPayBusinessType("FLASH_GIFT_BAG")
        payBuilder!!.setPayBusinessParams(dps1)
        payBuilder!!.setTitle("新人大礼包")
        PayManager.getInstance().startWechatPay(payBuilder)
    }

    /**
     * Builds the same order as startPayment but sends it through aliPay, whose listener reports
     * the result directly.
     */
    private fun startPaymentWithCallback(product: String) {
        PayManager.getInstance().attachContext(mContext)
        val bagInfo = getGiftBagPair()
        val jsonObject = JSONObject()
        jsonObject.put("bag_type", bagInfo.first) //礼包类型
        jsonObject.put("platform", "Android") //平台
        val dps1 = jsonObject.toString()
        payBuilder = PayBuilder()
        payBuilder!!.setBigDecimal(BigDecimal.valueOf(product.toDouble()))
        payBuilder!!.setPayBusinessType("FLASH_GIFT_BAG")
        payBuilder!!.setPayBusinessParams(dps1)
        payBuilder!!.setTitle("新人大礼包")

        PayManager.getInstance().startAlipayPay(payBuilder, object : PayManager.onPayStatusListener {
            override fun onSuccess() {
                onPaySuccess()
                dismiss()
            }

            // A failure leaves the dialog open so the user can try again.
            override fun onFailed() {
            }
        })
    }

    /**
     * Only the first element, the bag type key, is sent with the order.
     */
    private fun getGiftBagPair(): Pair<String, String> {
        return "GIFT_BAG_4" to "新版礼包"
    }

    private fun updateSaleCount() {
        // 计算：UserUtils.getUserId()后两位 + 当前小时 * 10 + 17
        val userIdLastTwoDigits = (UserUtils.getUserId() % 100).toInt()
        val currentHour = HCTimeFormatUtil.currentHour().toInt()
        val baseNumber = 17
        
        // For user id 12345 at hour 14 this gives 140 + 45 + 17 = 202; the figure changes only
        // with the user and the hour.
        val soldCount = currentHour * 10 + userIdLastTwoDigits + baseNumber
        binding.saleCount.text = "今日已售 $soldCount 件"
    }

    /**
     * Each one-second cycle grows the recharge button to 110% and back, repeating for as long as
     * the animator runs.
     */
    private fun startScaleAnimation() {
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f)
        scaleAnimator.duration = 1000 // 每次抖动持续1秒
        scaleAnimator.repeatCount = ValueAnimator.INFINITE // 无限循环
        scaleAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.rechargeBtn.scaleX = scale
            binding.rechargeBtn.scaleY = scale
        }
        scaleAnim = scaleAnimator
        scaleAnimator.start()
    }

    /**
     * Clears any running view animation, then loops the Lottie finger guide from assets
     * indefinitely.
     */
    private fun playFingerAnimation(animView: LottieAnimationView) {
        animView.clearAnimation()
        /**
         * 动画需要用到的图片资源路径, 使用Lottie在json中指定的相对路径.
         * 默认会在src/main/assets/中寻找图片资源, 需要在subFolder中指定子目录
         */
        animView.setImageAssetsFolder("new_user_finger/images")
        animView.setAnimation("new_user_finger/new_user_finger.json")
        animView.repeatCount = LottieDrawable.INFINITE
        animView.playAnimation()
    }
}
