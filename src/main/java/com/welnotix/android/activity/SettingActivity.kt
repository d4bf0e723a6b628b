/*
 * Hosts MyInfoCenterFragment as the settings screen and handles the results of runtime permission
 * requests made with this activity's request codes. Each request code maps to a permission group
 * that is checked through PermissionUtils.checkPermissionsResult. When the permissions are
 * granted, the activity continues the action that was waiting: starting a live broadcast, sending
 * a location command, opening customer-service chat or opening the anchor application. On
 * rationale or denial it shows a toast naming the permissions, and denial also calls
 * showOpenSettingsDialog. Request code 1000 is handled on its own by refreshing network state.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.os.Bundle
import com.welnotix.android.activity.mobile.show.ApplyStarActivity
import com.welnotix.android.activity.mobile.show.MobileLiveStarActivity
import com.welnotix.android.fragment.myinfo.MyInfoCenterFragment
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.utils.KefuUtil
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent
import java.util.Arrays

class SettingActivity : BaseActivity() {
    /**
     * The request codes are compared in onRequestPermissionsResult, so a permission request must
     * use these same values for its result to reach the matching branch.
     */
    val REQUEST_CODE_LIVE_PERMISSIONS = 2 //开播权限请求
    val REQUEST_CODE_LOCATION_PERMISSIONS = 3 //定位权限
    val REQUEST_CODE_APPLY_STAR_PERMISSIONS = 4 //申请主播权限请求
    val REQUEST_CODE_KEFU_PERMISSIONS = 5 // 客服权限请求

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // commitNowAllowingStateLoss runs the transaction synchronously, so the fragment is
        // attached before onCreate returns, and it does not throw if state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.root_view, MyInfoCenterFragment())
            .commitNowAllowingStateLoss()
    }

    /**
     * Any request code that is not listed only gets the super call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1000 only checks the raw grantResults; on success the network state is refreshed,
        // otherwise a toast asks the user to allow the permissions in settings.
        if (requestCode == 1000) {
            if (PermissionUtils.isGranted(grantResults)) {
                EnvironmentUtils.Network.refresh()
            } else {
                PromptUtils.showToast("请到设置中将相关权限设为允许")
            }
        } else if (requestCode == REQUEST_CODE_LIVE_PERMISSIONS) { //开播权限请求
            // checkPermissionsResult is given the permission group, not grantResults, and reports
            // back through onGranted, onShowRationale or onDenied.
            PermissionUtils.checkPermissionsResult(
                this@SettingActivity,
                PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onGranted() {
                        gotoLiveSelf()
                    }

                    // The vararg array is turned into text with Arrays.toString, for example "[a,
                    // b]", before it is passed to getPermissionNames.
                    override fun onShowRationale(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                    }

                    // Unlike the rationale case, denial also calls showOpenSettingsDialog after
                    // the same toast.
                    override fun onDenied(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                        PermissionUtils.showOpenSettingsDialog(this@SettingActivity)
                    }
                })
        } else if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS) { //定位权限请求
            PermissionUtils.checkPermissionsResult(
                this@SettingActivity,
                PermissionUtils.LOCATION_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onGranted() {
                        // Sends a LOCATION command with no payload; the null is cast to Any? so
                        // that Kotlin can resolve which Command constructor to call.
                        CommandCenter.getInstance().sendCommand(Command(CommandID.LOCATION, null as Any?))
                    }

                    override fun onShowRationale(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                    }

                    override fun onDenied(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                        PermissionUtils.showOpenSettingsDialog(this@SettingActivity)
                    }
                })
        } else if (requestCode == REQUEST_CODE_KEFU_PERMISSIONS) { //联系客服权限请求
            PermissionUtils.checkPermissionsResult(
                this@SettingActivity,
                PermissionUtils.STORAGE_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                    override fun onGranted() {
                        // When storage permission is granted, chat opens with the
                        // customerServiceSessionOne session from KeyConfig.
                        KefuUtil.startChat2(this@SettingActivity, KeyConfig.customerServiceSessionOne)
                    }

                    override fun onShowRationale(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                    }

                    override fun onDenied(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                        PermissionUtils.showOpenSettingsDialog(this@SettingActivity)
                    }
                })

        } else if (requestCode == REQUEST_CODE_APPLY_STAR_PERMISSIONS) { //申请主播权限请求
            PermissionUtils.checkPermissionsResult(
                this@SettingActivity,
                PermissionUtils.PHONE_STORAGE_CAMERA_MIC_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                    // Continues to the anchor application only after the whole permission group is
                    // granted.
                    override fun onGranted() {
                        gotoApplyStar()
                    }

                    override fun onShowRationale(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                    }

                    override fun onDenied(vararg permission: String) {
                        PromptUtils.showToast(
                            "我们需要"
                                    + PermissionUtils.getPermissionNames(Arrays.toString(permission))
                                    + "权限"
                        )
                        PermissionUtils.showOpenSettingsDialog(this@SettingActivity)
                    }
                })
        }
    }

    /**
     * Opens ApplyStarActivity and logs an Umeng event with the APPLY_BEGIN mode value.
     */
    private fun gotoApplyStar() {
        startActivity(Intent(this@SettingActivity, ApplyStarActivity::class.java))
        MobclickAgent.onEvent(this@SettingActivity, "申请手机开播", UmengConfig.AnchorModeType.APPLY_BEGIN.value)
    }

    private fun gotoLiveSelf() {
        val intent = Intent(this@SettingActivity, MobileLiveStarActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added to the launch intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Must run right after startActivity so that v5_dialog_enter replaces the enter animation,
        // with no exit animation.
        overridePendingTransition(R.anim.v5_dialog_enter, 0)
        MobclickAgent.onEvent(this@SettingActivity, "进行手机直播", "开始直播")
    }
}
