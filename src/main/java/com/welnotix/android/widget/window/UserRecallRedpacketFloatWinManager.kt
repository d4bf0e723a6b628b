/*
 * Shows a recall red-packet float window at the right edge of the screen, asking for overlay
 * permission first where the platform needs it, and fills the window from a UserRecallStateInfo.
 * showIfPermitted either opens the overlay settings screen or calls showSideWindow, which replaces
 * any window with the same tag and calls updateViews once the view is created. In state 2 a
 * countdown runs, and when it ends refreshUpdateData fetches the state again and either redraws
 * the same view or closes it. Every window call uses FLOAT_TAG, so only one such window exists at
 * a time.
 */
package com.welnotix.android.widget.window

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.UserRecallStateInfo
import com.elvedor.android.bean.UserRecallStateInfoResult
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.CountDownTextViewV2

@NBSInstrumented
object UserRecallRedpacketFloatWinManager : OnDataChangeObserver {
    /**
     * Shared key for every EasyFloat call here; showing, redrawing, checking and dismissing all
     * find the window by it.
     */
    private const val FLOAT_TAG = "USER_RECALL_REDPACKET_FLOAT"

    @JvmStatic
    fun showIfPermitted(
        context: Activity,
        info: UserRecallStateInfo?
    ) {
        // On O and later the settings intent carries no package URI, while on M to N-MR1 it names
        // this app's package. Below M no permission check runs and the window is shown at once.
        // The result goes to the calling activity with request code 1004, and nothing in this
        // object reacts to that result.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                if (!Settings.canDrawOverlays(context)) {
                    context.startActivityForResult(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                        1004
                    )
                } else {
                    showSideWindow(context, info)
                }
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (!Settings.canDrawOverlays(context)) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        data = Uri.parse("package:${context.packageName}")
                    }
                    context.startActivityForResult(
                        intent,
                        1004
                    )
                } else {
                    showSideWindow(context, info)
                }
            }

            else -> {
                showSideWindow(context, info)
            }
        }
    }

    private fun showSideWindow(activity: Activity, info: UserRecallStateInfo?) {
        // Dismissing first stops a second call from stacking windows under the same tag.
        EasyFloat.dismiss(FLOAT_TAG)

        // The window is kept out of CommonWebActivity, the page its click opens. Each created view
        // goes through updateViews with the info passed in here.
        EasyFloat.with(activity)
            .setLayout(R.layout.layout_user_recall_redpacket_float_window)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            .setFilter(CommonWebActivity::class.java)
            .registerCallback {
                it.createResult { isCreated, msg, view ->
                    // 初始化数据
                    updateViews(view, info)
                }
            }
            .setTag(FLOAT_TAG)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setDragEnable(true)
            .show()
    }

    /**
     * Every lookup is null-safe, so a null view changes nothing except in the branch that
     * dismisses. A click opens the recall page in every state.
     */
    private fun updateViews(view: View?, info: UserRecallStateInfo?) {
        val iconView = view?.findViewById<ImageView>(R.id.actionBtn)
        val moneyValueView = view?.findViewById<TextView>(R.id.value)
        val progressSpaceView = view?.findViewById<ShapeView>(R.id.progressSpace)
        val timeInfoView = view?.findViewById<CountDownTextViewV2>(R.id.timeInfo)
        val progressLayout = view?.findViewById<ShapeRelativeLayout>(R.id.timeProgressLayout)
        view?.findViewById<View>(R.id.mainLayout)?.setOnClickListener {
            when(info?.state) {
                1, 2 -> {
                    UserRecallRedpacketFloatWinManager.openRecallPage()
                }
                else -> {
                    UserRecallRedpacketFloatWinManager.openRecallPage()
                }
            }
        }
        // States 1 and 3 show the amount with different icons and hide the progress bar. State 2
        // also shows the bar and starts the countdown. A null or any other state closes the
        // window.
        when (info?.state) {
            1 -> {
                progressLayout?.isVisible = false
                // bean is divided by 100 and shown with one decimal; for example, 1234 gives 12.34
                // and the text 12.3.
                val money = (info?.bean ?: 0) / 100f
                moneyValueView?.text = String.format("%.1f", money)
                iconView?.setBackgroundResource(R.drawable.get_now_icon)

            }

            2 -> {
                // 金额
                val money = (info?.bean ?: 0) / 100f
                moneyValueView?.text = String.format("%.1f", money)
                // 图标
                iconView?.setBackgroundResource(R.drawable.expland_continue_icon)
                // 进度
                progressLayout?.isVisible = true
                if (timeInfoView != null) {
                    // surplus_time is multiplied by 1000, so 90 becomes 90000, and a null value
                    // gives 0. When the countdown ends, refreshUpdateData reloads the state into
                    // this window.
                    timeInfoView.startCountDown(
                        (info?.surplus_time
                            ?: 0) * 1000L,
                        {
                            refreshUpdateData()
                        },
                        { value ->
                            val layoutParams = progressSpaceView?.layoutParams
                            // The bar width is 42 dp scaled by the callback value, plus 3 dp, then
                            // converted to pixels; for example, 0.5 gives 21 + 3 = 24 dp.
                            layoutParams?.width = DisplayUtils.dpToPx((42 * value).toInt() + 3)
                            progressSpaceView?.layoutParams = layoutParams

                        })
                }
            }

            3 -> {
                progressLayout?.isVisible = false
                val money = (info?.bean ?: 0) / 100f
                moneyValueView?.text = String.format("%.1f", money)
                // 图标
                iconView?.setBackgroundResource(R.drawable.unlock_now_icon)

            }

            else -> {

                progressLayout?.isVisible = false
                EasyFloat.dismiss(FLOAT_TAG)
            }
        }
    }

    fun refreshUpdateData() {
        // Does nothing when EasyFloat.getFloatView returns null for the tag. Otherwise the returned view is
        // redrawn once the request answers.
        val view = EasyFloat.getFloatView(FLOAT_TAG) ?: return
        val call = RetrofitRepo.PPApiService.getUserRecallState()
        call.enqueue(object : RequestCallback<UserRecallStateInfoResult> {
            override fun onRequestSuccess(result: UserRecallStateInfoResult?) {
                // Only a positive state redraws the window. A missing result, a null, zero or
                // negative state, or a failed request all close it.
                if ((result?.data?.state ?: 0) > 0) {
                    updateViews(view, result?.data)
                } else {
                    dismiss()
                }
            }

            override fun onRequestFailure(result: UserRecallStateInfoResult?) {
                dismiss()
            }
        })
    }

    fun openRecallPage() {
        // A current activity is needed, and without one the click does nothing. The page URL is
        // the recall constant with true appended.
        val activity = ActivityManager.getInstance().getCurrentActivity() ?: return
        val url = "${PPConstant.USER_RECALL_URL}true"
        CommonWebActivity.start(activity, url)
    }

    @JvmStatic
    fun dismiss() {
        EasyFloat.dismiss(FLOAT_TAG)
    }

    @JvmStatic
    fun isShowing(): Boolean {
        return EasyFloat.isShow(FLOAT_TAG)
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
    }
}
