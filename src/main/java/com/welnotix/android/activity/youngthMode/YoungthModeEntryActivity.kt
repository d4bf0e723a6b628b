/*
 * Shows a two-column grid of six videos and raises a restriction dialog based on elapsed time,
 * time of day and stored exit timestamps. onCreate loads the lock length, registers for two
 * notification keys, fills the list and starts three checks. A countdown of timeLock minutes
 * raises the time-exceeded dialog unless a recent delay stamp exists. A per-minute clock check
 * raises the period dialog between 22:00 and 6:00, and startCheck reacts to exit stamps dated
 * today. All checks share the single youngthModeDialog field and skip while it is showing.
 */
package com.welnotix.android.activity.youngthMode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.welnotix.android.adapter.YoungthModeAdapter
import com.welnotix.android.cloudapi.data.YoungthModeInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.widget.dialog.YoungthModeDialog
import com.elvedor.android.R
import kotlinx.android.synthetic.main.activity_youngthmode_entry.*
import java.lang.reflect.Method
import java.util.Calendar

class YoungthModeEntryActivity : BaseActivity(), OnDataChangeObserver {

    var videoList: MutableList<YoungthModeInfo>? = null
    var youngthModeAdapter: YoungthModeAdapter? = null
    var youngthModeDialog: YoungthModeDialog? = null
    var check40DownWorker: CountDownWorker? = null
    var timeCountDownWorker: CountDownWorker? = null


    /**
     * Minutes of allowed use. It serves as the countdown length, the delay window in isIn40Delay
     * and the number in the toast.
     */
    var timeLock : Long = 40

    companion object {
        fun launch(curreActivity: Activity) {
            curreActivity.startActivity(Intent(curreActivity, YoungthModeEntryActivity::class.java));
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needFixStatueBar = true
        // Must be loaded before start40MinCheck runs at the end of onCreate, or the countdown
        // would use the default 40.
        timeLock = PropertiesUtils.getYouthTimeLockMin()
        super.onCreate(savedInstanceState)
        // onDataChanged dispatches on these two keys, and onDestroy unregisters them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_YOUITH_MODE_40_DELAY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_YOUITH_MODE_RECHECK, this)
        setContentView(R.layout.activity_youngthmode_entry)
        prepareData()
        youngthModeAdapter = YoungthModeAdapter()
        youngthModeAdapter?.onItemClickListener = object : YoungthModeAdapter.OnItemClickListener {
            override fun onVideoClick(videoUrl: String) {
                YoungthModeVideoActivity.start4(this@YoungthModeEntryActivity,videoUrl)
            }

        }
        // The adapter shares the list instance that prepareData just built, which always holds six
        // entries.
        youngthModeAdapter?.infos = videoList
        // Two columns, so the six entries form three rows.
        rvVideos.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        rvVideos.adapter = youngthModeAdapter
        // onBackPressed is empty, so this button and the logout command are the only ways out of
        // this screen.
        btExitYoungthMode.setOnClickListener {
            YoungthModeGuideActivity.start(this)
            finish()
        }
        tvMemeId.text = "么么ID:${UserUtils.getUserId()}"

        // The lock countdown and the minute ticker run in the background, while startCheck may
        // show a dialog immediately.
        start40MinCheck()
        startCheckTime()
        startCheck()
    }

    //先放六个空条目，有配置时按下标填充，否则使用内置的默认视频
    fun prepareData() {
        videoList = mutableListOf()
        var videoNameList = PropertiesUtils.getYoungthModeConfig()

        videoList?.let { videos ->
           videos.add(YoungthModeInfo("", "", ""))
           videos.add(YoungthModeInfo("", "", ""))
           videos.add(YoungthModeInfo("", "", ""))
           videos.add(YoungthModeInfo("", "", ""))
           videos.add(YoungthModeInfo("", "", ""))
           videos.add(YoungthModeInfo("", "", ""))

        }

        // With no config, the placeholders are cleared and replaced by the six built-in entries,
        // and the return skips the index filling below.
        if (videoNameList == null) {
            videoList?.apply {
                clear()
                add(YoungthModeInfo("《现场》抗“疫”前线开往春天的列车","http://video.media.example/znl/xclc.mp4","https://video.media.example/znl/ky.png"))
                add(YoungthModeInfo("《现场》抗“疫”前线武汉解封","http://video.media.example/znl/wh.mp4","https://video.media.example/znl/wh.png"))
                add(YoungthModeInfo("”民法典“普法宣传活动（一）","http://video.media.example/znl/mfd1.mp4","https://video.media.example/znl/mfd1.png"))
                add(YoungthModeInfo("”民法典“普法宣传活动（二）","http://video.media.example/znl/mfd2.mp4","https://video.media.example/znl/mfd2.png"))
                add(YoungthModeInfo("如果国宝会说话（一）","http://video.media.example/znl/gb1.mp4","https://video.media.example/znl/gb1.jpg"))
                add(YoungthModeInfo("如果国宝会说话（二）","http://video.media.example/znl/gb2.mp4","https://video.media.example/znl/gb2.jpg"))
            }
            return
        }

        // Each config list is copied by index onto the placeholders, independently of the others.
        // For example, 4 names and 6 pictures leaves entries 4 and 5 with pictures but empty
        // names.
        videoNameList!!.namelist?.forEachIndexed { index, s ->
            videoList?.get(index)?.name = s
        }
        videoNameList.piclist?.forEachIndexed { index, s ->
            videoList?.get(index)?.pictureUrl = s
        }
        videoNameList.videolist?.forEachIndexed { index, s ->
            videoList?.get(index)?.videoUrl = s
        }


    }

    /**
     * A non-null worker is cancelled and restarted rather than rebuilt. Its onFinish calls this
     * method again, so the minute check repeats indefinitely.
     */
    fun startCheckTime() {
        timeCountDownWorker?.cancel()
        if (timeCountDownWorker == null) {
            // The countdown lasts 86,400,000 ms (24 h) and ticks every 60,000 ms (1 min).
            timeCountDownWorker = object :CountDownWorker(86400000,60000){
                override fun onTick(millisUntilFinished: Long) {
                    checkTime()
                }

                override fun onFinish() {
                    startCheckTime()
                }

            }
        }
        timeCountDownWorker?.start()
    }

    fun start40MinCheck(){
        check40DownWorker?.cancel()
        val time = timeLock * 60 * 1000
        // A fresh worker is built on each call. With timeLock 40 it lasts 40 × 60 × 1000 =
        // 2,400,000 ms, and its ticks do nothing.
        check40DownWorker = object : CountDownWorker(time,60 * 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (!isIn40Delay()){
                    // This early return also skips the re-arm at the end of onFinish. The
                    // countdown then stays stopped until ISSUE_YOUITH_MODE_40_DELAY calls
                    // start40MinCheck.
                    if (youngthModeDialog != null && youngthModeDialog!!.isShowing) {
                        return
                    }
                    // The dialog is built on whichever activity is on top, so it can appear over
                    // other screens.
                    ActivityManager.getInstance().topActivity?.let {
                        youngthModeDialog = YoungthModeDialog(it).bindInfo(YoungthModeDialog.DIALOG_TYPE_TIME_EXRISED)
                    }
                    youngthModeDialog!!.show()
                }
                start40MinCheck()
            }
        }
        check40DownWorker?.start()
    }

    fun checkTime() {
        val currTime = System.currentTimeMillis() / 1000
        // Both sides are in seconds. At 23:30 the time is past 22:00, and at 05:00 it is before
        // 6:00, so the dialog is due; at 12:00 neither holds.
        if(currTime > getTimes22()||currTime < getTimes6()){
            if (isIn40Delay()){
                return
            }
            if ((youngthModeDialog != null && youngthModeDialog!!.isShowing)){
                return
            }
            ActivityManager.getInstance().topActivity?.let {
                youngthModeDialog = YoungthModeDialog(it).bindInfo(YoungthModeDialog.DIALOG_TYPE_TIME_PERID)
            }
            youngthModeDialog?.show()

        }
    }

    fun isIn40Delay(): Boolean {
        // The stored value is in milliseconds, and the default is 0 when nothing is stored.
        val exrisedTime = SecretFileUtil.getInstance().getLong("YOUNGTH_MODE_40_DELAY_TIME_STAMP",0)

        // True while fewer than timeLock minutes have passed since the stamp. With timeLock 40 and
        // a stamp 10 minutes old, 600,000 < 2,400,000, so the result is true.
        return (System.currentTimeMillis() - exrisedTime) <  (timeLock * 60) * 1000
    }

    fun isExitNotCheck(): Boolean {
        // True when the stored exit stamp falls on the current day.
        return TimeUtils.isSameDayAsNow(SecretFileUtil.getInstance().getLong("YOUNGTH_MODE_EXIT_TIME_STAMP",0))
    }
    fun isExitNotCheckPerid(): Boolean {
        return TimeUtils.isSameDayAsNow(SecretFileUtil.getInstance().getLong("YOUNGTH_MODE_EXIT_TIME_STAMP_PERID",0))
    }

    //获得今天22:00的时间戳
    fun getTimes22():Int{
        // The time zone is the device default and the date stays today's. Only the time-of-day
        // fields are reset.
        val theCa = Calendar.getInstance()
        theCa.set(Calendar.HOUR_OF_DAY, 22)
        theCa.set(Calendar.SECOND, 0)
        theCa.set(Calendar.MINUTE, 0)
        theCa.set(Calendar.MILLISECOND,0)
        // Converting to seconds matches the division by 1000 in checkTime.
        return (theCa.timeInMillis/1000).toInt()
    }
    //获得今天6:00的时间戳
    fun getTimes6():Int{
        val theCa = Calendar.getInstance()
        theCa.set(Calendar.HOUR_OF_DAY, 6)
        theCa.set(Calendar.SECOND, 0)
        theCa.set(Calendar.MINUTE, 0)
        theCa.set(Calendar.MILLISECOND,0)
        return (theCa.timeInMillis / 1000).toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both workers stops their callbacks from running after the activity is gone.
        youngthModeDialog?.dismiss()
        check40DownWorker?.cancel()
        timeCountDownWorker?.cancel()
        DataChangeNotification.getInstance().unregisterObserver(this)

    }

    override fun onDataChanged(issue: IssueKey?, p1: Any?) {
        when (issue) {
            IssueKey.ISSUE_YOUITH_MODE_40_DELAY -> {
                // The visible dialog closes and the toast reports timeLock minutes. The full
                // countdown then restarts from zero.
                youngthModeDialog?.dismiss()
                val showTime = timeLock
                PromptUtils.showToast("可继续使用${showTime}min")
                start40MinCheck()
            }
            IssueKey.ISSUE_YOUITH_MODE_RECHECK -> {
                startCheck()
            }
            else ->{

            }
        }
    }

    /**
     * Both branches can match. After the first branch shows its dialog, the second branch's
     * isShowing test returns early, so only one dialog appears.
     */
    fun startCheck() {
        if (isExitNotCheck()) {
            if (youngthModeDialog != null && youngthModeDialog!!.isShowing) {
                return
            }
            ActivityManager.getInstance().topActivity?.let {
                youngthModeDialog = YoungthModeDialog(it).bindInfo(YoungthModeDialog.DIALOG_TYPE_TIME_EXRISED)
            }
            youngthModeDialog!!.show()
        }
        if (isExitNotCheckPerid()) {
            if (youngthModeDialog != null && youngthModeDialog!!.isShowing) {
                return
            }
            ActivityManager.getInstance().topActivity?.let {
                youngthModeDialog = YoungthModeDialog(it).bindInfo(YoungthModeDialog.DIALOG_TYPE_TIME_PERID)
            }
            youngthModeDialog!!.show()
        }
    }

    /**
     * This empty override swallows the back key.
     */
    override fun onBackPressed() {
    }

    fun onLogout() {
        finish()
    }

    /**
     * The LOGOUT command is bound to onLogout by its method name, so renaming that method would
     * make the reflective lookup throw NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGOUT, "onLogout");
    }
}
