/*
 * Builds the about screen. It shows the installed version name and sends every row and the app
 * icon to one shared onClick dispatcher. The debug row and the new-user group row appear only when
 * their conditions hold. Rows open help, feedback, the store page, web notices in BannerActivity,
 * the group screen or other settings, and most also report a click event under an element code.
 * debug() adds counted-tap gestures, and checkUpdate passes the version check result back through
 * Callback into mUpdate and the hint text.
 */
package com.welnotix.android.activity.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.welnotix.android.Application
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.user.account.OtherSettingActivity
import com.welnotix.android.cloudapi.data.NewUserGroup
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ConfigUtil
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.TouchListenerCountHelper
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.http.HttpRequest
import com.welnotix.android.sdk.lib.util.DebugUtils
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.PreferenceUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.VersionUtils
import com.welnotix.android.widget.AgreementPopHelper
import com.welnotix.android.widget.window.FloatWindowManager
import com.elvedor.android.R
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.youngfeng.snake.annotations.EnableDragToClose
import java.io.File
import java.io.Serializable

/**
 * Acts as its own click listener, so each view registered in onCreate reaches onClick and is told
 * apart by its id; clickCount and timeMillis keep the logo tap window across clicks.
 */
@EnableDragToClose
class AboutActivity : BaseTitleBarActivity(), View.OnClickListener {
    private var clickCount = 0
    private var timeMillis: Long = 0
    /**
     * Last result given to the update callback; the A074b004 click runs a new check only while
     * this is true.
     */
    private var mUpdate = false
    private var mVersionTxt: TextView? = null
    private val FUNCTION_INTRO_URL = "http://www.live-site.example/mobile/notice/223"
    private val COMMUNITY_CONVENTION_URL = "http://www.live-site.example/mobile/notice/222"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_about)
        findViewById<RelativeLayout>(R.id.id_settings_advise_layout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.id_settings_help_layout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A074b001).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A074b002).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A074b003).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.A074b005).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlNewUser).setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.rlOther).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlDebug).setOnClickListener(this)
        // Visibility is changed here only in the debug environment; otherwise the row keeps
        // whatever visibility the layout gives it.
        if (EnvironmentUtils.Config.isDebugEnvironment()) {
            findViewById<RelativeLayout>(R.id.rlDebug).visibility = View.VISIBLE
        }
        backBtnId = "A074b007"
        val versionText: TextView = findViewById(R.id.id_ttshow_version)
        // getPackageInfo with flags 0 is enough to read versionName for the version label.
        versionText.text = packageManager.getPackageInfo(packageName, 0).versionName
        // Kept as a field so the update callback can later rewrite its text and colour.
        mVersionTxt = findViewById(R.id.version_hint)

        findViewById<ImageView>(R.id.app_icon_view).setOnClickListener(this@AboutActivity)

        val rl = findViewById<RelativeLayout>(R.id.A074b004)
        rl.visibility = View.GONE

        // A null config keeps the group row at its layout visibility and makes the rlNewUser click
        // do nothing.
        newUserGroupResult = ConfigUtil.getConfigValue(ObjectCacheID.PROPERTIES_PUBLIC, "new_user_qq_group", NewUserGroup::class.java)
        if (UserUtils.isLoggedIn() && newUserGroupResult != null) {
            // The row needs the config open and the user level at or below show_level: level 3
            // with show_level 5 shows it, level 6 does not.
            if (newUserGroupResult!!.isOpen && UserUtils.getUserLevel() <= newUserGroupResult!!.show_level) {
                findViewById<RelativeLayout>(R.id.rlNewUser).visibility = View.VISIBLE
            }
        }

        // Runs last, after setContentView, because it attaches listeners through findViewById.
        debug()
    }

    // Hidden tap gestures: loading a local patch and switching on debug mode.
    private fun debug() {
        // Seven taps on A074b004 run the patch check, which returns at once outside the debug
        // environment. The path is the storage dir, a separator and the configured patch name.
        // Only an existing file is passed to TinkerInstaller; otherwise a toast shows the path
        // that was checked.
        TouchListenerCountHelper.setTapCountListener(findViewById(R.id.A074b004), 7) {
            if (!EnvironmentUtils.Config.isDebugEnvironment()) {
                return@setTapCountListener false
            }
            PromptUtils.showToast("开始检测补丁")
            val dir = EnvironmentUtils.Storage.getStorageDir() + File.separator + EnvironmentUtils.Config.getPatchFileName()
            val file = File(dir);
            if(file.exists()) {
                PromptUtils.showToast("检测到本地补丁 开始加载补丁")
                TinkerInstaller.onReceiveUpgradePatch(Application.mContext, file.absolutePath);
            }else {
                PromptUtils.showToast("检测目录文件是否存在： $dir")
            }
            return@setTapCountListener false;
        }

        // Ten taps on the app icon toggle DebugUtils debug mode, and the debug environment is set
        // to true whatever the toggle returns. The HTTP client is then reset and logging
        // reinitialised, and the toast shows the toggled value b.
        TouchListenerCountHelper.setTapCountListener(findViewById(R.id.app_icon_view), 10,object : TouchListenerCountHelper.EventListener{
            override fun onTriggered(): Boolean {
                val b = DebugUtils.toggleDebugMode()
                EnvironmentUtils.Config.setDebugEnvironment(applicationContext, true)
                HttpRequest.resetClient()
                LogUtils.init(this@AboutActivity)
                PromptUtils.showToast("开启调试 --$b--")
                return false;
            }
        })

        // Reads the same OPEN_FLOATING_WINDOW flag that the rlDebug click checks, so the label is
        // set once to match the window state on entry.
        val isDebug = Preferences.getBoolean("OPEN_FLOATING_WINDOW", false)
        if (isDebug) {
            findViewById<TextView>(R.id.tvDebug).text = "关闭调试悬浮框"
        }
    }

    /**
     * Set in onCreate and read again by the rlNewUser click; null means no group config was found.
     */
    var newUserGroupResult: NewUserGroup? = null

    /**
     * isShow is passed for both flags of VersionUtils.checkForUpdate. The callback stores the
     * result in mUpdate and sets the hint to red text for an update or grey text otherwise.
     * Whatever the result, it records the current time under previous_check_update_time.
     */
    private fun checkUpdate(isShow: Boolean) {
        VersionUtils.checkForUpdate(this@AboutActivity, isShow, isShow, object : Callback {
            override fun onUpdateChecked(updated: Boolean) {
                mUpdate = updated
                if (updated) {
                    // Null checks guard the case where the hint view was not found in the layout.
                    if (mVersionTxt != null) {
                        mVersionTxt!!.text = "有新版本，点我更新"
                    }
                    if (mVersionTxt != null) {
                        mVersionTxt!!.setTextColor(Color.parseColor("#FFFE0034"))
                    }
                } else {
                    if (mVersionTxt != null) {
                        mVersionTxt!!.text = "已经是最新版本了呢"
                    }
                    if (mVersionTxt != null) {
                        mVersionTxt!!.setTextColor(Color.parseColor("#FFA3A3A3"))
                    }
                }
                // apply() writes the timestamp without blocking the callback thread.
                val editor = Preferences.getEditor()
                editor.putLong("previous_check_update_time", System.currentTimeMillis())
                editor.apply()
            }
        })
    }

    /**
     * Dispatches on the clicked view id; ids with no branch fall through and nothing happens.
     */
    public override fun onClick(v: View) {
        when (v.id) {
            // 帮助
            R.id.id_settings_help_layout -> {
                startActivity(Intent(this@AboutActivity, HelpActivity::class.java))
            }

            R.id.id_settings_advise_layout -> {
                ShowUtils.initFeedback()
                FeedbackAPI.openFeedbackActivity()
            }

            // 评分
            R.id.A074b001 -> {
                // A market: URI needs an installed store app. Without one, startActivity throws
                // ActivityNotFoundException, which is caught here and shown as a toast instead of
                // crashing.
                val uri = Uri.parse("market://details?id=com.welnotix.android")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    PromptUtils.showToast("您的手机没有安装应用市场，无法评分！")
                }
            }
            // 功能介绍
            R.id.A074b002 -> {
                // BannerActivity is given a title and a click_url extra; the privacy and community
                // rows pass the same two keys.
                val intent2 = Intent(this, BannerActivity::class.java)
                intent2.putExtra("title", getString(R.string.function_intro))
                intent2.putExtra("click_url", FUNCTION_INTRO_URL)
                startActivity(intent2)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b002")
            }
            // 社区公约
            R.id.A074b003 -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b003")
                val intent1 = Intent(this, BannerActivity::class.java)
                intent1.putExtra("title", getString(R.string.community_convention))
                // Takes the URL from AgreementPopHelper rather than from a field of this class.
                intent1.putExtra("click_url", AgreementPopHelper.agreementNoticeUrl)
                startActivity(intent1)
            }
            // 检查版本更新
            R.id.A074b004 -> {
                // Re-runs the check with its prompts shown only when the last result reported an
                // update.
                if (mUpdate) {
                    checkUpdate(true)
                }
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b004")
            }
            // 隐私政策
            R.id.A074b005 -> {
                val intent1 = Intent(this, BannerActivity::class.java)
                intent1.putExtra("title", "隐私政策")
                intent1.putExtra("click_url", AgreementPopHelper.privacyUrl)
                startActivity(intent1)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b005")
            }
            // 新人群聊
            R.id.rlNewUser -> {
                // The tracking code sent here differs from the view id.
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b008")
                if (newUserGroupResult != null) {
                    val intent = Intent(this@AboutActivity, WXQQManageActivity::class.java)
                    intent.putExtra("INTENT_TITLE_KEY", newUserGroupResult!!.title)
                    // The cast lets qqGroup go through the Serializable overload of putExtra.
                    intent.putExtra("INTENT_KEY", newUserGroupResult!!.qqGroup as Serializable)
                    startActivity(intent)
                }
            }
            // 其他
            R.id.rlOther -> {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A074b006")
                startActivity(Intent(this@AboutActivity, OtherSettingActivity::class.java))
            }
            // Logo
            R.id.app_icon_view -> {
                // A window starts at the first click, and each click within 1500 ms of that start
                // counts. For example, ten clicks between 0 and 1400 ms flip super_user_mode and
                // reset both fields. A click at 1600 ms resets both fields and is not counted, so
                // the next click starts a new window.
                if (timeMillis == 0L || clickCount == 0) {
                    timeMillis = System.currentTimeMillis()
                }
                if (System.currentTimeMillis() - timeMillis <= 1500) {
                    clickCount++
                    if (clickCount >= 10) {
                        clickCount = 0
                        timeMillis = 0L
                        // The stored value is inverted and written back, so each completed run
                        // toggles the mode, and the toast reports the new state.
                        val debugMode: Boolean = !PreferenceUtils.getInstance().getBoolean("super_user_mode")
                        PreferenceUtils.getInstance().putBoolean("super_user_mode", debugMode)
                        val content = "开挂模式：" + (if (debugMode) "开" else "关")
                        PromptUtils.showToast(content)
                    }
                } else {
                    clickCount = 0
                    timeMillis = 0L
                }
            }
            // Debug
            R.id.rlDebug -> {
                // The stored flag decides whether to hide the existing floating window or ask for
                // a new one.
                if (Preferences.getBoolean("OPEN_FLOATING_WINDOW", false)) { // 如果存在则关闭
                    FloatWindowManager.hideFloatWindow()
                } else { // 没有则打开一个
                    FloatWindowManager.showWhenPermitted(this)
                }
            }
        }
    }

    /**
     * Implemented anonymously in checkUpdate, where it receives the result of
     * VersionUtils.checkForUpdate.
     */
    interface Callback {
        fun onUpdateChecked(updated: Boolean)
    }
}
