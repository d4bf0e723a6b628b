/*
 * Drives a new-user onboarding guide: every public entry point first fetches the guide state
 * through refreshGuideShowState, then branches on charm_level and boolean progress flags to show a
 * dialog, open an activity, or replace the guide float with the charm float. Per-user Preferences
 * keys, suffixed with UserUtils.getUserId(), record which one-time dialogs have already appeared so
 * later checks skip them. The in-memory flags mainGuideChecked and dialogShown limit the
 * main-screen check and the fill-info dialog to once each until resetCheckMainNewGuide clears
 * them. All branching happens inside the request callback, so nothing is shown when the request
 * fails or returns no data.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.framework.ReviewModeManager
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.MyRingtoneActivity
import com.elvedor.android.activity.PPAuthActivity
import com.elvedor.android.bean.NewPPGuideData
import com.elvedor.android.bean.NewPPGuideResult
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.repo.RetrofitRepo
import kotlin.jvm.JvmStatic

class NewPPGuideManager {

    companion object {
        /**
         * Lazily created shared instance, so the in-memory flags below are process-wide rather
         * than per activity.
         */
        private var instance: NewPPGuideManager? = null

        @JvmStatic
        fun getInstance(): NewPPGuideManager {
            // The first null check skips the lock on the common path, and the second one inside
            // synchronized makes sure that racing threads still create only one instance.
            return instance ?: synchronized(this) {
                instance ?: NewPPGuideManager().also { instance = it }
            }
        }
    }

    /**
     * Set by showFillInfoDialog and cleared only by resetCheckMainNewGuide or the isDialogShown
     * setter, so the fill-info dialog appears at most once per reset.
     */
    private var dialogShown: Boolean = false
    /**
     * Makes checkMainNewGuideDialog issue its request at most once until resetCheckMainNewGuide
     * runs.
     */
    private var mainGuideChecked: Boolean = false

    /**
     * Writing false here allows showFillInfoDialog to show again without clearing
     * mainGuideChecked.
     */
    var isDialogShown: Boolean
        get() = dialogShown
        set(value) { dialogShown = value }

    /**
     * Clears both flags so that the next checkMainNewGuideDialog call fetches again and the
     * fill-info dialog can reappear.
     */
    fun resetCheckMainNewGuide() {
        this.mainGuideChecked = false
        this.dialogShown = false
        LogUtils.d("PPGuide_M","resetCheckMainNewGuide:$mainGuideChecked")
    }

    fun checkMainNewGuideDialog(activity: MainActivity) {
        LogUtils.d("PPGuide_M","checkMainNewGuideDialog:$mainGuideChecked")
        // The flag is set before the request is enqueued, so calls made while the request is
        // pending also return early; the check is skipped entirely when ReviewModeManager limits
        // this feature key.
        if (!mainGuideChecked
            && !ReviewModeManager.getInstance().isLimitedFunc("check_main_new_guide_dialog")
        ) {
            mainGuideChecked = true
            // Any charm_level other than the two named values falls through to the charm float.
            refreshGuideShowState{ data ->
                when (data.charm_level) {
                    "FRESHMAN" -> {
                        // A freshman with incomplete info gets the fill-info dialog, which may
                        // still return early because of its own activity, dialogShown and gender
                        // guards.
                        if (!data.information_full) {
                            showFillInfoDialog(activity)
                        } else {
                            LogUtils.d("PPGuide_M","dismissNewPPGuideFloat,showCharmFloat")
                            PPFloatManager.dismissFloat()
                            PPFloatManager.showCharmFloat(activity)
                        }
                    }
                    "RISING_STAR" -> {
                        // Without a greet the user is sent to the rising-star page; with a greet
                        // but either hello flag false, no branch matches and nothing is shown.
                        if (!data.has_greet) {
                            launchRisingStarPage(activity)
                        } else if (data.has_manual_hello && data.has_system_hello){
                            // This key is written by showUploadCrbtTipsDialog, so the upload tips
                            // appear at most once per user here; for user id 42 the key is
                            // show_upload_crbt_tips_dialog_42.
                            val isShowUploadCRBTDialog = Preferences
                                .getBoolean("show_upload_crbt_tips_dialog_${UserUtils.getUserId()}", false)
                            LogUtils.d("PPGuide_SP","show_upload_crbt_tips_dialog:$isShowUploadCRBTDialog")
                            if (!isShowUploadCRBTDialog && !data.has_upload_crbt) {
                                showUploadCrbtTipsDialog(activity, data)
                            } else {
                                // Written by showNewPPGuideEndTipsDialog; once true, later checks
                                // go straight to the charm float.
                                val isEndNewGuide = Preferences
                                    .getBoolean("show_new_pp_guide_end_tips_dialog_${UserUtils.getUserId()}", false)
                                LogUtils.d("PPGuide_SP","show_new_pp_guide_end_tips_dialog")
                                if (!isEndNewGuide) {
                                    this.showNewPPGuideEndTipsDialog(activity)
                                } else {
                                    LogUtils.d("PPGuide_M","dismissNewPPGuideFloat,showCharmFloat")
                                    PPFloatManager.dismissFloat()
                                    PPFloatManager.showCharmFloat(activity)
                                }
                            }
                        }
                    }
                    else -> {
                        LogUtils.d("PPGuide_M","dismissNewPPGuideFloat,showCharmFloat")
                        PPFloatManager.dismissFloat()
                        PPFloatManager.showCharmFloat(activity)
                    }
                }
            }
        }
    }

    /**
     * Runs on every float click with no once-only flag, and in the rising-star branch it gates on
     * the unlock preference rather than on has_greet.
     */
    fun clickNewPPGuideFloat(activity: Activity){
        LogUtils.d("PPGuide_MP", "clickNewPPGuideFloat")
        refreshGuideShowState { data ->
            when (data.charm_level) {
                "FRESHMAN" -> {
                    if (!data.information_full) {
                        showFillInfoDialog(activity)
                    } else {
                        LogUtils.d("PPGuide_MP","dismissNewPPGuideFloat,showCharmFloat")
                        PPFloatManager.dismissFloat()
                        PPFloatManager.showCharmFloat(activity)
                    }
                }
                "RISING_STAR" -> {
                    // Stays false until launchRisingStarPage has run for this user, so the first
                    // rising-star click always opens that page.
                    val isShowUnLockRising = Preferences
                        .getBoolean("show_unlock_rising_dialog_${UserUtils.getUserId()}", false)
                    LogUtils.d("PPGuide_MP","show_unlock_rising_dialog:$isShowUnLockRising")
                    if (!isShowUnLockRising) {
                        launchRisingStarPage(activity)
                    } else {
                        if (data.has_greet && data.has_manual_hello && data.has_system_hello){
                            // This branch tests has_used_crbt and does not read the upload-tips
                            // preference, so the tips dialog can appear on every click until that
                            // flag is true.
                            if (!data.has_used_crbt) {
                                showUploadCrbtTipsDialog(activity, data)
                            } else {
                                val isEndNewGuide = Preferences
                                    .getBoolean("show_new_pp_guide_end_tips_dialog_${UserUtils.getUserId()}", false)
                                LogUtils.d("PPGuide_MP","show_new_pp_guide_end_tips_dialog:$isShowUnLockRising")
                                if (!isEndNewGuide) {
                                    this.showNewPPGuideEndTipsDialog(activity)
                                } else {
                                    LogUtils.d("PPGuide_MP","dismissNewPPGuideFloat,showCharmFloat")
                                    PPFloatManager.dismissFloat()
                                    PPFloatManager.showCharmFloat(activity)
                                }
                            }
                        } else {
                            // Reached when any of the greet or hello flags is false; it opens the
                            // guide web page with type=CHARM appended to the base URL.
                            val webUrl = PPConstant.GUIDE_WEB_URL + "?type=CHARM"
                            CommonWebActivity.startCommonWebActivity(activity,webUrl)
                        }
                    }
                }
                else -> {
                    LogUtils.d("PPGuide_MP","dismissNewPPGuideFloat,showCharmFloat")
                    PPFloatManager.dismissFloat()
                    PPFloatManager.showCharmFloat(activity)
                }
            }
        }
    }

    /**
     * Order matters: a non-empty miss_information list is shown before information_full is
     * checked; incomplete info without listed fields opens the auth screen with new_pp_guide set;
     * complete info goes to the rising-star page.
     */
    fun checkInfoFullState(activity: Activity){
        LogUtils.d("PPGuide_CC", "checkInfoFullState")
        refreshGuideShowState { data->
            if (!data.miss_information.isNullOrEmpty()){
                showFillInfoTipsDialog(activity,data.miss_information)
            } else if(!data.information_full) {
                val intent = Intent(activity, PPAuthActivity::class.java)
                intent.putExtra("new_pp_guide", true)
                activity.startActivity(intent)
            } else {
                this.launchRisingStarPage(activity)
            }
        }
    }

    /**
     * When info is incomplete it shows a toast and finishes the calling activity instead of
     * opening any screen.
     */
    fun checkAuthState(activity: Activity){
        refreshGuideShowState {
            if (it.information_full){
                this.launchRisingStarPage(activity)
            } else {
                PromptUtils.showToast("完成真人认证和实名认证，解锁更多功能")
                activity.finish()
            }
        }
    }

    /**
     * has_manual_hello takes priority and returns to MainActivity without a guide extra; has_greet
     * alone returns with the "2-4" extra; with neither, the activity stays open and only a toast
     * is shown.
     */
    fun checkCallSetting(activity: Activity){
        LogUtils.d("PPGuide_CC", "checkCallSetting")
        refreshGuideShowState { data->
            if (data.has_manual_hello){
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                if (data.has_greet) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("NEW_PP_GUIDE", "2-4")
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    PromptUtils.showToast("请至少设置一个可以使用的招呼")
                }
            }
        }
    }

    /**
     * Unlike checkCallSetting, this does not finish the calling activity after starting
     * MainActivity.
     */
    fun checkCrbtUpload(activity: Activity){
        LogUtils.d("PPGuide_CC", "checkCrbtUpload")
        refreshGuideShowState {
            if (it.has_upload_crbt) {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("NEW_PP_GUIDE", "3-3")
                activity.startActivity(intent)
            } else {
                showUploadCrbtConfirmDialog(activity)
            }
        }
    }

    /**
     * Always shows the upload tips with freshly fetched data, bypassing the once-per-user
     * preference check, although the dialog still writes that preference.
     */
    fun guideShowCrbtTipsDialog(activity: Activity){
        LogUtils.d("PPGuide_GG", "guideShowCrbtTipsDialog")
        refreshGuideShowState {
            showUploadCrbtTipsDialog(activity,it)
        }
    }

    /**
     * The dialog is built with cancelable(false) and canceledOnTouchOutside(false); the first
     * button's handler is empty and only the second one navigates, with the "4-1" extra.
     */
    private fun showUploadCrbtConfirmDialog(activity: Activity){
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsForTitle("是否放弃上传彩铃")
            .createStepsFromText("这可能会导致您难以主动发起「视频速配」")
            .cancelable(false)
            .setConfirmText("取消")
            .setConfirmListener{
            }
            .setCancelText("确定")
            .setCancelListener{
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("NEW_PP_GUIDE", "4-1")
                activity.startActivity(intent)
            }
            .canceledOnTouchOutside(false)
            .build().show()
    }

    /**
     * The single fetch point for every check. The callback runs only on success with a non-null
     * data object; a null result or null data is silently dropped, and a failure shows the server
     * message or an empty string as a toast.
     */
    private fun refreshGuideShowState(callback: (NewPPGuideData) -> Unit){
        val api = RetrofitRepo.PPApiService.getGuideShowState()
        api.enqueue(object : RequestCallback<NewPPGuideResult> {
            override fun onRequestSuccess(result: NewPPGuideResult?) {
                result?.data?.let {
                    LogUtils.d("PPGuide_DATA",it.toString())
                    callback(it)
                }
            }

            override fun onRequestFailure(result: NewPPGuideResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "")
            }
        })
    }

    private fun showFillInfoDialog(activity: Activity) {
        // The request callback arrives later, when the activity may already be closing, so a
        // dialog is never attached to a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Stays true after the dialog is dismissed; only resetCheckMainNewGuide or the
        // isDialogShown setter reopens the way.
        if (dialogShown) {
            return
        }
        val gender = UserUtils.getSex()
        // Continues only when UserUtils.getSex() returns 0, and returns before the flag is set,
        // so a later call for a different gender value still can show it.
        if (gender != 0) {
            return
        }
        // Set before the dialog is shown, so a second callback in the same session returns at the
        // earlier check.
        this.dialogShown = true
        val context: Context = activity
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_rising_star_content,null)
        // The shared content layout is sized to 105 by 91 dp here with a 10 dp top margin; the
        // end-tips dialog reuses it at 157 dp wide.
        val layoutParams = FrameLayout.LayoutParams(DisplayUtils.dpToPx(105), DisplayUtils.dpToPx(91))
        layoutParams.topMargin = DisplayUtils.dpToPx(10)
        contentView.layoutParams = layoutParams
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle("填写资料\n解锁「B级」特权")
            .contentView(contentView)
            .cancelable(true)
            .setConfirmText("去填写")
            .setConfirmListener{
                val intent = Intent(activity, EditUserInfoActivity::class.java)
                intent.putExtra("new_pp_guide", true)
                activity.startActivity(intent)
            }
            .canceledOnTouchOutside(false)
            .build()
        dialog.show()
    }

    /**
     * 跳转主页指定页面，并在本地记录已展示过解锁提示
     */
    private fun launchRisingStarPage(activity: Activity) {
        // The unlock preference is written only after this guard passes and the activity has been
        // started, so a finishing caller leaves it false.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("SWITCH_PAGE", 4)
        activity.startActivity(intent)
        // clickNewPPGuideFloat reads this key to decide between reopening this page and continuing
        // the guide.
        Preferences.getEditor()
            .putBoolean("show_unlock_rising_dialog_${UserUtils.getUserId()}", true)
            .apply()
    }

    /**
     * data is the snapshot from the request that triggered the dialog; both buttons test its
     * has_upload_crbt value and do not fetch again.
     */
    private fun showUploadCrbtTipsDialog(activity: Activity,data: NewPPGuideData) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsForTitle("上传一份彩铃")
            .createStepsFromText("除了打招呼，你还可以邀请别人发起视频聊天。视频聊天可以获得更多的奖励 首先，请上传一份彩铃视频")
            .cancelable(false)
            .setConfirmText("去上传")
            .setConfirmListener{
                if (data.has_upload_crbt) {
                    PromptUtils.showToast("检测到您已成功上传彩铃")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("NEW_PP_GUIDE", "3-3")
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, MyRingtoneActivity::class.java)
                    intent.putExtra("crbt_upload_guide", true)
                    activity.startActivity(intent)
                }
            }
            .setCancelText("跳过，不想视频")
            .setCancelListener{
                if (data.has_upload_crbt) {
                    PromptUtils.showToast("检测到您已成功上传彩铃")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("NEW_PP_GUIDE", "3-3")
                    activity.startActivity(intent)
                } else {
                    this.showNewPPGuideEndTipsDialog(activity)
                }
            }
            .canceledOnTouchOutside(false)
            .build()
        dialog.show()
        // Written right after show regardless of which button is pressed later, so
        // checkMainNewGuideDialog will not offer the upload tips to this user again.
        Preferences.getEditor()
            .putBoolean("show_upload_crbt_tips_dialog_${UserUtils.getUserId()}", true)
            .apply()
    }

    /**
     * Public so that other screens can end the guide directly; it also writes the end preference.
     */
    fun showNewPPGuideEndTipsDialog(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val context: Context = activity
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_rising_star_content,null)
        val layoutParams = FrameLayout.LayoutParams(DisplayUtils.dpToPx(157), DisplayUtils.dpToPx(91))
        layoutParams.topMargin = DisplayUtils.dpToPx(10)
        contentView.layoutParams = layoutParams
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle("您已完成基础引导\n更多进阶攻略可点此查看")
            .contentView(contentView)
            .cancelable(true)
            .setConfirmListener{
                // Replaces the guide float with the charm float, the same end state that the guide
                // checks reach once finished.
                PPFloatManager.dismissFloat()
                PPFloatManager.showCharmFloat(activity)
            }
            .canceledOnTouchOutside(false)
            .build()
        dialog.show()
        // Once written, checkMainNewGuideDialog and clickNewPPGuideFloat show the charm float
        // instead of this dialog.
        Preferences.getEditor()
            .putBoolean("show_new_pp_guide_end_tips_dialog_${UserUtils.getUserId()}", true)
            .apply()
    }

    private fun showFillInfoTipsDialog(activity: Activity, missInformation: String?) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The message is missInformation followed by a fixed suffix; checkInfoFullState only calls
        // this with a non-empty value.
        val message = "${missInformation}尚未填写"
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(activity)
            .createStepsForTitle("请完善全部个人资料")
            .createStepsFromText(message)
            .messageColor(Color.BLACK)
            .cancelable(true)
            .setConfirmListener{
            }
            .build()
        dialog.show()
    }
}
