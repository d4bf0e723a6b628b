/*
 * Routes the app's logging through Mars Xlog and sends stored log files to a requester over IM.
 * initXlog is called directly, via openPackageLog or via init. It opens Xlog, records BASEDIR and
 * the per-process SLEFDIR, and installs the Xlog instance behind Log. uploadLogsForDate picks
 * BASEDIR, or SLEFDIR when BASEDIR is absent. It replies with the name and size of each file
 * matching a date, then hands each file to uploadLog, which uploads it and replies with the
 * returned URL.
 */
package com.welnotix.android.sdk.lib.util

import android.content.Context
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.result.UserEditResult
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils
import com.welnotix.android.framework.utils.report.LOG
import com.welnotix.android.framework.utils.report.LOG_PATH
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.http.HttpRequest
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import io.rong.common.SystemUtils
import java.io.File

/**
 * 日志工具类
 */
object LogUtils {
    @JvmStatic
    var isEnabled = false
    @JvmStatic
    var logName = ""
    /**
     * Set by the last initXlog call and searched first by uploadLogsForDate.
     */
    var BASEDIR = ""
    /**
     * Per-process directory under the app's files dir, built in initXlog and used when BASEDIR
     * doesn't exist.
     */
    var SLEFDIR: String? = ""

    @JvmStatic
    fun reserved() {
    }

    /**
     * 打开日志
     *
     * @param path    路径
     * @param context 安卓上下文
     */
    @JvmStatic
    fun openPackageLog(path: String?, context: Context) {
        // This local shadows the field, and initXlog stores it into BASEDIR; path /sdcard with
        // package com.app gives /sdcard/com.app/log.
        val BASEDIR = "$path/${context.packageName}/log"
        initXlog(BASEDIR, context)
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?, tr: Throwable?) {
        Log.d(tag, msg, tr)
    }

    @JvmStatic
    fun debugFormat(tag: String?, format: String?, vararg args: Any?) {
        // Formats with the default locale, and a null format throws NullPointerException; the
        // other *Format methods work the same way.
        Log.d(tag, String.format(format!!, *args))
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?, tr: Throwable?) {
        Log.w(tag, msg, tr)
    }

    @JvmStatic
    fun warnFormat(tag: String?, format: String?, vararg args: Any?) {
        Log.w(tag, String.format(format!!, *args))
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun error(tag: String?, msg: String?, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }

    @JvmStatic
    fun errorFormat(tag: String?, format: String?, vararg args: Any?) {
        Log.e(tag, String.format(format!!, *args))
    }

    @JvmStatic
    fun logStackTrace(tr: Throwable) {
        Log.e("error", android.util.Log.getStackTraceString(tr))
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun info(tag: String?, msg: String?, tr: Throwable?) {
        Log.i(tag, msg, tr)
    }

    @JvmStatic
    fun infoFormat(tag: String?, format: String?, vararg args: Any?) {
        Log.i(tag, String.format(format!!, *args))
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?) {
        Log.v(tag, msg)
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?, tr: Throwable?) {
        Log.v(tag, msg, tr)
    }

    @JvmStatic
    fun verboseFormat(tag: String?, format: String?, vararg args: Any?) {
        Log.v(tag, String.format(format!!, *args))
    }

    /** Short names the callers use for the levels above. */
    @JvmStatic
    fun d(tag: String?, msg: String?) = debug(tag, msg)

    /**
     * With exactly two string arguments Kotlin picks the non-vararg d, so d(tag, "50%") is logged
     * unformatted, while d(tag, "%d", 5) logs "5".
     */
    @JvmStatic
    fun d(tag: String?, format: String?, vararg args: Any?) = debugFormat(tag, format, *args)

    @JvmStatic
    fun i(tag: String?, msg: String?) = info(tag, msg)

    @JvmStatic
    fun i(tag: String?, format: String?, vararg args: Any?) = infoFormat(tag, format, *args)

    @JvmStatic
    fun e(tag: String?, msg: String?) = error(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?) = error(tag, msg, tr)

    @JvmStatic
    fun v(tag: String?, msg: String?) = verbose(tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: String?) = warn(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun print(tag: String?, msg: String?) = debug(tag, msg)

    @JvmStatic
    fun reservedToggle(enabled: Boolean) {
    }

    @JvmStatic
    fun reservedStop() {
    }

    /**
     * 初始化xlog日志
     *
     * @param dir
     * @param context
     */
    @JvmStatic
    fun initXlog(dir: String?, context: Context) {
        BASEDIR = dir ?: ""
        // A process named com.app:push gives <filesDir>/com.app-push/log, so each process gets its
        // own directory with no colon in the path.
        val filesDir = context.filesDir.toString() + "/" + SystemUtils.getCurrentProcessName(context)
                .replace(":", "-") + "/log"
        SLEFDIR = filesDir
        val appLog: Xlog = Xlog()
        val iscycle = true
        // 日志输出级别
        val level: Int = if (EnvironmentUtils.Config.isDebugMode()) Xlog.LEVEL_ALL else Xlog.LEVEL_INFO
        val mode = 0
        // 日志文件夹
        val logDir = filesDir
        // The dir argument also serves as the name prefix.
        val nameprefix = dir
        val pubkey = ""
        Xlog.open(iscycle, level, mode, logDir, nameprefix, context.packageName, pubkey)
        // 最大日志文件大小
        appLog.setMaxFileSize(0, 5242880)

        // 过期时间
        appLog.setMaxAliveTime(0, 7 * 24 * 60 * 60.toLong())
        // From here on, the wrappers' Log calls go through appLog.
        Log.setLogImp(appLog)

        // 设置是否开启控制台打印日志
        Log.setConsoleLogOpen(EnvironmentUtils.Config.isDebugMode())
    }

    fun init(context: Context) {
        // Reuses whatever BASEDIR holds, so the directory depends on whether openPackageLog or
        // initXlog ran earlier.
        initXlog(BASEDIR, context)
    }

    /**
     * 上传日志
     *
     * @param date
     * @param toId
     */
    fun uploadLogsForDate(date: String, toId: String) {
        val local = File(BASEDIR)
        // The fallback happens only when BASEDIR is absent, not when it holds no matching files.
        val dir = if (local.exists()) {
            local
        } else {
            File(SLEFDIR)
        }
        if (!dir.exists()) {
            // With neither directory present, the reply carries only the date, and a missing-logs
            // event is reported.
            ImHelper.sendCmdMessage(toId, statusReplyCmd, "$date")
            reportEvent("本地日志不存在")
            return
        }

        val list: MutableList<String> = mutableListOf()
        // listFiles returns null when dir isn't a directory or can't be listed, and then nothing
        // is sent or uploaded.
        dir.listFiles()?.forEach {
            //文件名是否符合
            if (it.name.contains(date)) {
                ImHelper
                    .sendCmdMessage(toId, statusReplyCmd, "${it.name}${NetWorkUtils.formatSize(it.length())}")
                list.add(it.absolutePath)
            }
        }
        // Uploads start only after every matching name has been replied.
        list.forEach {
            uploadLog(it, toId)
        }
    }

    /**
     * 将文件上传七牛
     *
     * @param path
     * @param toId
     */
    private fun uploadLog(path: String, toId: String) {
        // Upload, parsing and reply all run inside the task passed to Manager.executeCalculation.
        Manager.getInstance().executeCalculation {
            val result = HttpRequest.uploadFile(APIConfig.getApiBaseUrl() + "/qiniu/upload_pic?access_token=" + UserUtils.getAccessToken() + "&type=13", path)
            // A null result ends the task without any reply.
            if (null != result) {
                try {
                    val data = JSONUtils.fromJson(StringUtils.streamToString(result.stream), UserEditResult::class.java)
                    // The reply is the local path followed directly by the uploaded file's URL.
                    ImHelper.sendCmdMessage(toId, statusReplyCmd, "$path${data.getmData().pic_url}")
                    reportEvent(data.getmData().pic_url)
                } catch (e: Exception) {
                    // An exception here is only printed, and the file may get no reply.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 上报日志事件
     *
     * @param ulr
     */
    private fun reportEvent(ulr: String) {
        // The content is either an uploaded file's URL or the missing-logs message.
        val param = EventParam()
        param.event = LOG
        param.event_type= LOG_PATH
        param.content = ulr
        MemeReporter.instance.reportInfo(param)
    }
}
