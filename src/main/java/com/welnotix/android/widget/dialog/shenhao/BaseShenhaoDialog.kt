/*
 * Shared base for the 神豪推荐 dialogs: it binds a loading overlay, close and help buttons, and a gift
 * count and value summary. fillContent draws that summary from the current ShenHaoMessageResult,
 * once when the dialog is created and again after each non-null refresh. startRecommend does not
 * send anything itself; it posts a request event on DataChangeNotification and shows a loading
 * state that hides the close and help buttons. Refresh, kick-out, result and pay-dialog events
 * either redraw the dialog, replace a StartRecommendDialog with a ShenhaoFightDialog, or dismiss
 * it. Observers are removed only in the dismiss listener.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.settings.HelpWebActivity
import com.welnotix.android.cloudapi.data.ShenHaoCongfig
import com.welnotix.android.cloudapi.data.ShenhaoRequestInfo
import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BitmapUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R

/**
 * 神豪推荐ShenHao弹窗基类
 */
abstract class BaseShenhaoDialog(
        context: Context?,
        layoutResID: Int,
        data: ShenHaoMessageResult? = null): BaseDialog(context, layoutResID, -1, -1), OnDataChangeObserver {

    var mShenHaoCongfig: ShenHaoCongfig? = PropertiesUtils.getShenHaoConfig()

    /**
     * Starts null and is replaced by each non-null refresh result; while it is null, fillContent
     * shows a count and value of 0.
     */
    var data: ShenHaoMessageResult? = null
    var lemonIcon: Bitmap? = null
    private var centerVerticalImageSpan: CenterVerticalImageSpan? = null
    /**
     * Sent as a click-tracking id when the help icon is tapped; tracking is skipped while it stays
     * empty.
     */
    var questId: String = ""
    /**
     * These views are looked up during construction and are null when the layout has no view with
     * that id, so every use goes through a safe call.
     */
    var loadingView: View? = findViewById<View>(R.id.loading_layout)
    var loadingImg: ImageView? = findViewById<ImageView>(R.id.loading_img)
    var loadingTv: TextView? = findViewById<TextView>(R.id.loading_tv)
    var closeImg: ImageView? = findViewById<ImageView>(R.id.close_img)
    var questionImg: ImageView? = findViewById<ImageView>(R.id.question_img)
    /**
     * Set by startRecommend and never reset here; it stops a refresh from turning a
     * StartRecommendDialog into a fight dialog once a request has been made.
     */
    var isStartRecommend = false

    var gift_count_tv: TextView? = findViewById(R.id.gift_count_tv)
    var gift_icon_img: ImageView? = findViewById(R.id.gift_icon_img)
    var gift_icon_img2: ImageView? = findViewById(R.id.gift_icon_img2)
    var gift_value_tv: TextView? = findViewById(R.id.gift_value_tv)
    var bottomLine: View? = findViewById(R.id.bottom_line)

    /**
     * These equal the second ShenhaoRequestInfo argument that startRecommend passes: 1 on the
     * privilege path, 2 on the gift path.
     */
    companion object {
        const val PRIVILEGE_RECOMMEND : Int = 1
        const val GIFT_RECOMMEND : Int = 2
    }

    init {
        closeImg?.setOnClickListener { dismiss() }
        questionImg?.setOnClickListener {
            val intent = Intent(context, HelpWebActivity::class.java)
            intent.putExtra("intent_url", "https://www.notice-site.example/mobile/notice/10151")
            intent.putExtra("intent_title", "神豪推荐")
            context?.startActivity(intent)
            if (questId.isNotEmpty()) SensorsAutoTrackUtils.getInstance().trackElementClick(questId)
        }
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_RECOMMED_KICK_OUT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_RECOMMED_RESULT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        // Unregistering here is the only removal of the four observers, so a dismissed dialog
        // stops reacting to events and its spinner stops.
        setOnDismissListener {
            loadingImg?.animate()?.cancel()
            DataChangeNotification.getInstance().unregisterObserver(this)
        }
        bottomLine?.setOnClickListener {
            startRecommend()
        }
    }

    /**
     * Each call first removes the pending auto-hide and cancels the old animation, so repeated
     * refreshes restart a full 3 s overlay instead of hiding early.
     */
    open fun showLoading(loadingStr: String = "正在刷新"){
        loadingView?.removeCallbacks(hideRunnable)
        loadingImg?.animate()?.cancel()
        loadingView?.visibility = View.VISIBLE
        loadingTv?.text = loadingStr
        // Only the text used by startRecommend hides close and help, and they stay hidden until
        // hideLoading restores them.
        if(loadingStr == "正在抢位"){
            questionImg?.visibility = View.GONE
            closeImg?.visibility = View.GONE
        }
        // 360000 degrees over 1000000 ms at linear speed gives 1000 turns in 1000 s, one turn per
        // second; the cancel and end callbacks reset the rotation to 0.
        loadingImg?.animate()
                ?.rotation(360000f)
                ?.setDuration(1000000)
                ?.setInterpolator(LinearInterpolator())
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?){

                    }
                    override fun onAnimationCancel(animation: Animator?) {
                        loadingImg?.rotation = 0f
                    }
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        loadingImg?.rotation = 0f
                    }
                })
                ?.start()
        loadingView?.postDelayed(hideRunnable, 3000)
    }

    /**
     * Property initializers run in declaration order, so this is set before any subclass code can
     * call showLoading.
     */
    var hideRunnable: Runnable? = Runnable { hideLoading() }

    /**
     * Runs from the 3 s timer or directly, and restores close and help even when showLoading did
     * not hide them.
     */
    open fun hideLoading() {
        loadingView?.visibility = View.GONE
        loadingImg?.animate()?.cancel()
        questionImg?.visibility = View.VISIBLE
        closeImg?.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        loadingImg?.animate()?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillContent()
    }

    open fun fillContent(){
        gift_count_tv?.text = context.resources.getString(
                R.string.shenhao_gift_count,
                StringUtils.formatNumber(data?.recomGiftCount ?: 0L))
        gift_icon_img?.apply {
            ImageUtils.displayImage(gift_icon_img, GiftUtils.getGiftPicUrl(data?.giftId ?: 0L), R.drawable.shenhao_default_avatar)
        }
        gift_icon_img2?.apply {
            ImageUtils.displayImage(gift_icon_img2, GiftUtils.getGiftPicUrl(data?.giftId ?: 0L), R.drawable.shenhao_default_avatar)
        }
        lemonIcon = BitmapUtils.decodeResource(context, R.drawable.icon_pay_money_small)
        centerVerticalImageSpan = CenterVerticalImageSpan(context, lemonIcon)
        // The value is the count times the gift's coinPrice, e.g. 10 gifts at 50 coins gives 500;
        // an unknown gift id gives 0.
        val valueTxt = context.resources.getString(
                R.string.shenhao_gift_value,
                StringUtils.formatNumber((GiftUtils.getGiftById(data?.giftId ?: 0L)?.let { gift ->
                    (data?.recomGiftCount ?: 0L) * gift.coinPrice
                }) ?: 0L))
        val valueSpan = SpannableString(valueTxt)
        // The icon span covers the second-to-last character, e.g. index 6 to 7 of an 8-character
        // text; text shorter than 2 characters makes setSpan throw.
        valueSpan.setSpan(centerVerticalImageSpan, valueTxt.length - 2, valueTxt.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gift_value_tv?.text = valueSpan
    }

    fun startRecommend(isPrivilege: Boolean = false){
        // While the owner is streaming, only a toast is shown: no request is posted, no loading
        // appears and isStartRecommend stays false.
        if(LiveCommonData.isOwnerStreaming()){
            PromptUtils.showToast("不可推荐自己")
            return
        }
        // The request goes to whichever observer handles ISSUE_SHENHAO_RECOMMED_REQUEST; the gift
        // path passes the current recommend count, which is null when data is null.
        if(isPrivilege){
            DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_SHENHAO_RECOMMED_REQUEST, ShenhaoRequestInfo(0, 1, LiveCommonData.getStarId()))
        }else{
            DataChangeNotification.getInstance().notifyObservers(
                    IssueKey.ISSUE_SHENHAO_RECOMMED_REQUEST,
                    ShenhaoRequestInfo(data?.getRecomGiftCount(), 2, LiveCommonData.getStarId()))
        }
        isStartRecommend = true
        showLoading("正在抢位")
    }

    override
    /**
     * The data parameter shadows the property, so the refresh branch writes through this.data.
     */
    fun onDataChanged(issue: IssueKey?, data: Any?) {
        when(issue){
            IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_DIALOG -> {
                val result = data as? ShenHaoMessageResult
                // The swap needs three things: this is a StartRecommendDialog, the result is
                // non-null with getNone() false, and no request has been started. A null result
                // fails this check.
                if(this is StartRecommendDialog
                        && result?.getNone() == false
                        && !isStartRecommend) {
                    ShenhaoFightDialog(context, data = result).show()
                    dismiss()
                }else{
                    // Every other refresh shows the default loading text and redraws only when the
                    // result is non-null.
                    showLoading()
                    result?.let {
                        this.data = it
                        fillContent()
                    }
                }
            }
            IssueKey.ISSUE_SHENHAO_RECOMMED_KICK_OUT -> {
                // Kick-out closes every shenhao dialog except the kick-out dialog itself.
                if(this !is ShenhaoKickOutDialog){
                    dismiss()
                }
            }
            IssueKey.ISSUE_SHENHAO_RECOMMED_RESULT -> {
                dismiss()
            }
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * True when the logged-in user's id equals the current star id.
     */
    fun inLive(): Boolean = UserUtils.getUserId() == LiveCommonData.getStarId()
}
