/*
 * Runs a permission-settings screen with four status rows and a horizontal strip of guide images.
 * initViews wires each row's click to the matching system settings page and picks one image list
 * by ROM vendor, once per activity. The rows' on/off state is not set there: onResume re-reads all
 * four each time the screen returns to the foreground, so a change made on a settings page shows
 * when the user comes back. The floating-window row is also updated straight from the permission
 * callback.
 */
package com.elvedor.android.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.lzf.easyfloat.permission.rom.RomUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.SystemSettingAdapter
import com.elvedor.android.base.LocalActivity
import com.welnotix.android.utils.NotificationUtils
import com.elvedor.android.utils.OpenAutoStartUtil
import com.elvedor.android.widget.SystemSettingItemView
import kotlinx.android.synthetic.main.activity_system_setting.*

class SystemSettingActivity : LocalActivity() {

    // The only adapter for mRVHint; onSettingHint hands it exactly one of the four guide lists
    // below.
    val mAdapter: SystemSettingAdapter = SystemSettingAdapter()

    //vivo手机
    val vivoData = mutableListOf(
        "https://cdn.example/image/guide/vivo1.png",
        "https://cdn.example/image/guide/vivo2.png",
        "https://cdn.example/image/guide/vivo3.png",
        "https://cdn.example/image/guide/vivo4.png",
        "https://cdn.example/image/guide/vivo5.png",
        "https://cdn.example/image/guide/vivo6.png",
        "https://cdn.example/image/guide/vivo7.png"
    )

    //oppo手机
    val oppoData = mutableListOf(
        "https://cdn.example/image/guide/oppo1.png",
        "https://cdn.example/image/guide/oppo2.png",
        "https://cdn.example/image/guide/oppo3.png",
        "https://cdn.example/image/guide/oppo4.png",
        "https://cdn.example/image/guide/oppo5.png",
        "https://cdn.example/image/guide/oppo6.png",
        "https://cdn.example/image/guide/oppo7.png",
        "https://cdn.example/image/guide/oppo8.png",
        "https://cdn.example/image/guide/oppo9.png",
        "https://cdn.example/image/guide/oppo10.png",
        "https://cdn.example/image/guide/oppo11.png",
        "https://cdn.example/image/guide/oppo12.png"
    )

    //华为手机
    val huaweiData = mutableListOf(
        "https://cdn.example/image/guide/huawei1.png",
        "https://cdn.example/image/guide/huawei2.png",
        "https://cdn.example/image/guide/huawei3.png",
        "https://cdn.example/image/guide/huawei4.png",
        "https://cdn.example/image/guide/huawei5.png",
        "https://cdn.example/image/guide/huawei6.png",
        "https://cdn.example/image/guide/huawei7.png",
        "https://cdn.example/image/guide/huawei8.png"
    )

    //小米手机
    val xiaomiData = mutableListOf(
        "https://cdn.example/image/guide/xiaomi1.png",
        "https://cdn.example/image/guide/xiaomi2.png",
        "https://cdn.example/image/guide/xiaomi3.png",
        "https://cdn.example/image/guide/xiaomi4.png",
        "https://cdn.example/image/guide/xiaomi5.png",
        "https://cdn.example/image/guide/xiaomi6.png",
        "https://cdn.example/image/guide/xiaomi7.png"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_system_setting
    }

    // The flag is set before super.onCreate so it already holds while LocalActivity's onCreate
    // runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        needFixStatueBar = true
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        onInitClick()
        onSettingHint()
    }

    // Re-checks every permission on each resume, not just the first, because the user may have
    // changed one on a settings page opened from a row.
    override fun onResume() {
        super.onResume()
        onInitStatus()
    }

    private fun onInitClick() {
        findViewById<LinearLayout>(R.id.layout_title).setOnClickListener {
            finish()
        }

        findViewById<SystemSettingItemView>(R.id.mItemNotify).setSystemListener {
            NotificationUtils.openNotificationSettings(this)
        }

        // The callback sets the row as soon as the request finishes, and onResume checks it again
        // afterwards.
        findViewById<SystemSettingItemView>(R.id.mItemFloat).setSystemListener {
            PermissionUtils.requestPermission(this, object : OnPermissionResult {
                override fun permissionResult(isOpen: Boolean) {
                    mItemFloat.setSystemOpen(isOpen)
                }
            })
        }

        findViewById<SystemSettingItemView>(R.id.mItemBattery).setSystemListener {
            startIsIgnoringBatteryOptimizations()
        }

        findViewById<SystemSettingItemView>(R.id.mItemBackground).setSystemListener {
            OpenAutoStartUtil.openAutoStart(this)
        }
    }

    private fun onInitStatus() {
        mItemNotify.setSystemOpen(NotificationUtils.isNotificationEnabled(this))

        mItemFloat.setSystemOpen(PermissionUtils.checkPermission(this))

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so on older systems the
        // battery row is hidden rather than shown with a guessed state.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mItemBattery.setSystemOpen(powerManager.isIgnoringBatteryOptimizations(packageName))
        }else{
            mItemBattery.visibility = View.GONE
        }

        // The background row counts as open when any service of this package is running, not from
        // a setting read from the system.
        mItemBackground.setSystemOpen(isServiceRunning())
    }

    private fun onSettingHint() {
        mRVHint.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mRVHint.adapter = mAdapter
        // The first ROM check that matches wins, and any ROM not matched falls back to the
        // oppoData list.
        if (RomUtils.checkIsHuaweiRom()) {
            mAdapter.setList(huaweiData)
        } else if (RomUtils.checkIsMiuiRom()) {
            mAdapter.setList(xiaomiData)
        } else if (RomUtils.checkIsOppoRom()) {
            mAdapter.setList(oppoData)
        } else if (RomUtils.checkIsVivoRom()) {
            mAdapter.setList(vivoData)
        } else {
            mAdapter.setList(oppoData)
        }
    }

    // Returns true only when a running service belongs to this app's package. It
    // returns false if the list is empty.
    private fun isServiceRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service. From Android 8.0 the system returns
        // only the caller's own services here.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (packageName.equals(service.service.packageName))
                return true
        }
        return false
    }

    private fun startIsIgnoringBatteryOptimizations() {

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isIgnored =
                powerManager.isIgnoringBatteryOptimizations(packageName)
            // The system request is shown only when the app is not yet exempt, so a tap does
            // nothing once the exemption is granted.
            if (!isIgnored) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The package: URI tells the system dialog which app the exemption is for.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }else{
             //低版本
            OpenAutoStartUtil.openBatterySettings(this)
        }
    }
}
