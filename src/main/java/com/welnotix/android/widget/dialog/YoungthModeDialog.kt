/*
 * Shows a youth-mode dialog that the user cannot cancel; its message, button labels and click
 * actions depend on dialogType, which callers set through bindInfo before calling show. show()
 * blocks back-press and outside-touch cancelling, then setClick() fills in the texts and attaches
 * listeners for the chosen type. In the guide type, the buttons open either the guide screen or
 * MainActivity. In the two time types, one button records an exit timestamp in SecretFileUtil and
 * finishes all activities. The other button opens YoungthSetupActivity through go2Unlock with a
 * matching action code.
 */
package com.welnotix.android.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lihang.ShadowLayout
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.youngthMode.YoungthModeGuideActivity
import com.welnotix.android.activity.youngthMode.YoungthSetupActivity
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 *青少年模式dialog
 */
class YoungthModeDialog(context: Context?) :
        BaseDialog(context, R.layout.dialog_young_mode_new, -1, -1, Gravity.CENTER) {

    /**
     * Values for dialogType; each selects one branch in setClick.
     */
    companion object {
        val DIALOG_TYPE_GUIDE = 0
        val DIALOG_TYPE_TIME_PERID = 1
        val DIALOG_TYPE_TIME_EXRISED = 2
    }

    /**
     * Defaults to DIALOG_TYPE_GUIDE (0); setClick reads it only inside show(), so a change after
     * show has no effect on the current views.
     */
    var dialogType:Int = 0
        set(value) {field =value}

    /**
     * Returns the same dialog so calls can be chained, e.g.
     * YoungthModeDialog(ctx).bindInfo(DIALOG_TYPE_TIME_PERID).show() takes the time-period branch.
     */
    fun bindInfo(bundleType:Int):YoungthModeDialog{
        dialogType = bundleType
        return this
    }

    /**
     * With both cancel flags off, the dialog closes only through the dismiss calls in the button
     * listeners.
     */
    override fun show() {
        super.show()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setClick()
    }

    /**
     * A dialogType other than 0, 1 or 2 matches no branch, so the layout keeps its own texts and
     * no listeners are attached.
     */
    fun setClick() {
        if (dialogType == DIALOG_TYPE_GUIDE){
            findViewById<TextView>(R.id.tvMsg).text = context.getString(R.string.youngth_dialog_hint_msg)
            findViewById<TextView>(R.id.tvknow).text = "进入青少年模式 >"
            findViewById<TextView>(R.id.tvOpenYouth).text = "我知道了"
            findViewById<TextView>(R.id.tvknow).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // getActivity may yield null; then no guide screen starts, but the click is
                    // still tracked and the dialog is dismissed.
                    ActivityManager.getActivity(this@YoungthModeDialog.context)?.let{
                        YoungthModeGuideActivity.start(it)
                    }
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc089b001");
                    this@YoungthModeDialog.dismiss()
                }
            })
            findViewById<ShadowLayout>(R.id.lay_isee).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Starts MainActivity with the dialog's own context rather than a resolved
                    // activity.
                    this@YoungthModeDialog.context.startActivity(Intent(this@YoungthModeDialog.context,MainActivity::class.java))
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc089b002");
                    this@YoungthModeDialog.dismiss()
                }
            })
            // A screen-start event is tracked only in the guide branch, once per show.
            SensorsUtils.getInstance().trackScreenStart("Atc089");
        }else if (dialogType == DIALOG_TYPE_TIME_PERID){
            findViewById<TextView>(R.id.tvMsg).text = context.getString(R.string.youngth_dialog_time_perid_msg)
            findViewById<TextView>(R.id.tvknow).text = "我知道了 >"
            findViewById<TextView>(R.id.tvOpenYouth).text = "输入密码"
            findViewById<TextView>(R.id.tvknow).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // This key differs from the one in the expired branch, so the two cases store
                    // separate timestamps; the dialog is dismissed before every activity is
                    // finished.
                    SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP_PERID", System.currentTimeMillis())
                    this@YoungthModeDialog.dismiss()
                    ActivityManager.getInstance().finishAll()
                }
            })
            findViewById<ShadowLayout>(R.id.lay_isee).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Passing true makes go2Unlock launch the setup screen with
                    // CODE_ACTION_DELAY_YOUNGTH_PERIED.
                    go2Unlock(true)
                    this@YoungthModeDialog.dismiss()
                }
            })
        }else if (dialogType == DIALOG_TYPE_TIME_EXRISED){
            findViewById<TextView>(R.id.tvMsg).text = context.getString(R.string.youngth_dialog_time_exrised_msg)
            findViewById<TextView>(R.id.tvknow).text = "我知道了 >"
            findViewById<TextView>(R.id.tvOpenYouth).text = "输入密码"
            findViewById<TextView>(R.id.tvknow).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP", System.currentTimeMillis())
                    this@YoungthModeDialog.dismiss()
                    ActivityManager.getInstance().finishAll()
                }
            })
            findViewById<ShadowLayout>(R.id.lay_isee).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Uses the default false, which selects CODE_ACTION_DELAY_YOUNGTH.
                    go2Unlock()
                    this@YoungthModeDialog.dismiss()
                }
            })
        }
    }

    /**
     * Resolves an activity from the dialog's context; if none is found, nothing is launched, and
     * callers still dismiss the dialog afterwards.
     */
    fun go2Unlock(isPeried:Boolean = false){
        ActivityManager.getActivity(this.context)?.let{
            if (isPeried){
                YoungthSetupActivity.launch(it, YoungthSetupActivity.CODE_ACTION_DELAY_YOUNGTH_PERIED)
            }else YoungthSetupActivity.launch(it, YoungthSetupActivity.CODE_ACTION_DELAY_YOUNGTH)
        }
    }
}
