/*
 * Shows a notification settings screen with four toggles for call and message ring and vibrate,
 * plus two rows that open system settings for background running and app notifications. Each
 * toggle keeps its on/off state in the view's selected flag and writes every change to
 * NotifySettingUtil. updateViews runs on each resume and re-reads those stored values and the
 * system notification permission, so changes made in system settings appear when the user returns.
 * The message toggles also copy their new value into the RongConfigCenter feature config for
 * foreground sound and vibration.
 */
package com.welnotix.android.activity.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutNotifySettingsBinding
import com.welnotix.android.utils.NotificationUtils
import com.elvedor.android.utils.OpenAutoStartUtil
import com.elvedor.android.utils.NotifySettingUtil
import com.elvedor.android.utils.SoundHelper
import io.rong.imkit.config.RongConfigCenter
import kotlin.jvm.JvmStatic

/**
 * 通知设置
 */
@NBSInstrumented
class SettingsNotifyActivity : BaseTitleBarActivity(), OnDataChangeObserver {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing, because of the safe call.
            context?.startActivity(Intent(context, SettingsNotifyActivity::class.java))
        }
    }


    /**
     * Inflated on first access, which happens in onCreate. LazyThreadSafetyMode.NONE skips
     * locking, so it relies on the binding being read only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutNotifySettingsBinding.inflate(layoutInflater).apply {
            val viewBinding: ViewBinding = this
            // A lifecycle owner is attached only when the generated binding is a data binding; a
            // plain ViewBinding skips this step.
            if (viewBinding is ViewDataBinding) viewBinding.lifecycleOwner = this@SettingsNotifyActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarColor(com.elvedor.android.R.color.white).autoDarkModeEnable(true, 0.2f)
            .titleBar(R.id.rlTitle)
            .init()
        binding.rlBackgroundRunningSetting.setOnClickListener {
            OpenAutoStartUtil.openBatterySettings(this)
        }
        binding.IvCallRingCheck.setOnClickListener {
            // The selected flag is flipped first and that new value is then stored, so the saved
            // setting always matches what the view shows.
            binding.IvCallRingCheck.isSelected = !binding.IvCallRingCheck.isSelected
            NotifySettingUtil.setCallingBellEnabled(binding.IvCallRingCheck.isSelected)
        }
        binding.IvCallVibrateCheck.setOnClickListener {
            binding.IvCallVibrateCheck.isSelected = !binding.IvCallVibrateCheck.isSelected
            NotifySettingUtil.setCallingVibrateEnabled(binding.IvCallVibrateCheck.isSelected)
        }

        binding.IvMessageRingAudioCheck.setOnClickListener {
            binding.IvMessageRingAudioCheck.isSelected = !binding.IvMessageRingAudioCheck.isSelected
            NotifySettingUtil.setRecvMessageBellEnabled(binding.IvMessageRingAudioCheck.isSelected)
            // SoundHelper.toggleSound is called on every tap, whichever way the toggle moved.
            SoundHelper.toggleSound(this)
            RongConfigCenter.featureConfig().setSoundInForeground(binding.IvMessageRingAudioCheck.isSelected)
        }

        binding.IvMessageVibrateCheck.setOnClickListener {
            binding.IvMessageVibrateCheck.isSelected = !binding.IvMessageVibrateCheck.isSelected
            NotifySettingUtil.setRecvMessageVibrateEnabled(binding.IvMessageVibrateCheck.isSelected)
            RongConfigCenter.featureConfig().setVibrateInForeground(binding.IvMessageVibrateCheck.isSelected)
        }
        binding.rlRecvMessageNotify.setOnClickListener {
            // The label for this row is not changed here; it is refreshed by updateViews when the
            // activity resumes.
            NotificationUtils.openNotificationSettings(this)
        }

        title = "通知设置"
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after onCreate, so the initial toggle states are set
        // here and not in onCreate.
        updateViews()
    }

    private fun updateViews() {
        binding.IvCallRingCheck.isSelected = NotifySettingUtil.isCallingBellEnabled()
        binding.IvCallVibrateCheck.isSelected = NotifySettingUtil.isCallingVibrateEnabled()
        binding.IvMessageRingAudioCheck.isSelected = NotifySettingUtil.isRecvMessageBellEnabled()
        binding.IvMessageVibrateCheck.isSelected = NotifySettingUtil.isRecvMessageVibrateEnabled()
        // When notifications are allowed, the tip reads "已开启" in grey; otherwise it reads "去开启" in
        // darker text.
        if (NotificationUtils.isNotificationEnabled(this)) {
            binding.recvMessageNotifyTips.text = "已开启"
            binding.recvMessageNotifyTips.setTextColor(Color.parseColor("#ADA6A6"))
        } else {
            binding.recvMessageNotifyTips.text = "去开启"
            binding.recvMessageNotifyTips.setTextColor(Color.parseColor("#333333"))
        }
    }


    /**
     * Left empty, so any issue delivered to this observer is ignored.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {

    }
}
