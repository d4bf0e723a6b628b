/*
 * Samples the app's Java heap every checkIntervalMs on its own HandlerThread and compares usage,
 * as a percentage of the heap ceiling, against configured thresholds. Crossing them flips
 * lowMemoryFlag, broadcasts ISSUE_LOW_MEMORY through DataChangeNotification and clears Cache and
 * Glide's memory cache. start() loads the thresholds, creates the handler and schedules
 * releaseMemoryCacheRunner, which then re-posts itself. Helpers read per-process figures from
 * /proc: getSysStatus parses /proc/self/status, and the CPU readers either parse top output or
 * take differences of jiffy counters, keeping the previous sample in object fields between calls.
 */
package com.welnotix.android.utils

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.welnotix.android.cloudapi.data.MemoryThresholdData
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean

object LowMemoryMonitor {
    /**
     * Result of one heap sample; overMax and underMin are percentages of maxHeap compared against
     * thresholds.
     */
    class HeapStatus {
        var maxHeap: Long = 0
        var usedHeap: Long = 0
        var overMax = false
        var underMin = true
    }

    private fun readHeapStatus(): HeapStatus {
        val heapStatus = HeapStatus()
        heapStatus.maxHeap = Runtime.getRuntime().maxMemory()
        heapStatus.usedHeap = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        // For example, 384 MB used of a 512 MB ceiling gives 75.0, which is then compared with
        // thresholds.max and thresholds.min.
        val currentVal = heapStatus.usedHeap * 100f / heapStatus.maxHeap
        LogUtils.debug(tag, "currentHeapStatus = " + currentVal + "   " + thresholds)
        // A value between min and max sets neither flag, so the runner leaves lowMemoryFlag as it
        // was and the state does not flap around a single threshold.
        heapStatus.overMax = currentVal > thresholds.max
        heapStatus.underMin = currentVal < thresholds.min
        return heapStatus
    }

    class SysStatus {
        var vmPeak: Long = 0 // 进程占用的最大内存量
        var vmSize: Long = 0 // 进程占用的内存大小
        var vmRss: Long = 0 // 进程在RAM中所占内存的大小
        var vmData: Long = 0 // 程序占用内存大小
        var vmStack: Long = 0 // 进程堆栈占用的内存大小

        var threadCount = 0
        var uptimeSeconds: Long = 0
    }

    /**
     * Uses top on API 26 and above, and the /proc jiffy counters below that.
     */
    private fun getCpuUsage(): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            readCpuUsageTop()
        } else {
            readCpuUsageProc()
        }
    }

    /**
     * Runs top once and returns this process's CPU percentage divided by the core count, so 12% on
     * 4 cores gives 3.0. Returns 0 when no matching row is found or anything throws.
     */
    private fun readCpuUsageTop(): Float {
        val processPattern = Regex("\\s+")
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("top -n 1")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            var cpuIndex = -1
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Trimming keeps column indices aligned between the header row and the data rows,
                // and lets the PID prefix check match.
                line = line?.trim { it <= ' ' } ?: ""
                if (TextUtils.isEmpty(line)) {
                    continue
                }
                val tempIndex: Int = findCpuColumn(line!!)
                // The header line tells which column holds the CPU percentage
                if (tempIndex != -1) {
                    cpuIndex = tempIndex
                    continue
                }
                // Data rows are read only after a header row has set cpuIndex, and the row is
                // chosen by its leading PID text.
                if (line!!.startsWith(android.os.Process.myPid().toString()) && cpuIndex != -1) {
                    val param = line!!.split(processPattern).toTypedArray()
                    // Rows with fewer columns than the header index are skipped instead of
                    // throwing.
                    if (param.size <= cpuIndex) {
                        continue
                    }
                    var cpu = param[cpuIndex]
                    // top may print the value with a percent sign, which toFloat cannot parse.
                    if (cpu.endsWith("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"))
                    }
                    return cpu.toFloat() / Runtime.getRuntime().availableProcessors()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit path, including the early return with a parsed value.
            process?.destroy()
        }
        return 0f
    }

    /**
     * Index of the first whitespace-separated token containing "CPU", or -1 when the line is not a
     * header.
     */
    private fun findCpuColumn(cmdline: String): Int {
        if (cmdline.contains("CPU")) {
            val pattern = Regex("\\s+")
            val titles = pattern.split(cmdline)
            for (i in titles.indices) {
                if (titles[i].contains("CPU")) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Returns this process's share of all CPU time since the previous call, as a percentage. The
     * first call only stores a baseline and returns 0.
     */
    private fun readCpuUsageProc(): Float {
        val pattern = Regex(" ")
        var cpuUsage = 0f
        try {
            // Both stat files are opened once and kept open; later calls seek back to 0 so each
            // reads its first line again.
            if (procStatFile == null || procPidStatFile == null) {
                procStatFile = RandomAccessFile("/proc/stat", "r")
                procPidStatFile = RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r")
            } else {
                procStatFile?.seek(0L)
                procPidStatFile?.seek(0L)
            }
            val cpuInfos = procStatFile?.readLine()?:""
            val pidCpuInfos = procPidStatFile?.readLine()?:""
            // Splits on a single space. The first line of /proc/stat has two spaces after the
            // "cpu" label, which leaves an empty element at index 1, so the seven counters sit at
            // indices 2 to 8.
            val cpuInfoArray = pattern.split(cpuInfos)
            val appCpuInfoArray = pattern.split(pidCpuInfos)

            //utime  该任务在用户态运行的时间，单位为jiffies 
            //stime:  该任务在核心态运行的时间，单位为jiffies 
            val appCpuTime = appCpuInfoArray[13].toLong() + appCpuInfoArray[14].toLong()

            // /proc/stat 第一行是所有cpu的信息总和，单位为jiffies
            // user: 从系统启动开始累计到当前时刻，用户态的CPU时间。不包含 nice值为负进程
            // nice: 从系统启动开始累计到当前时刻，nice值为负的进程所占用的CPU时间
            // system: 从系统启动开始累计到当前时刻，核心时间
            // idle: 从系统启动开始累计到当前时刻，除硬盘IO等待时间以外其它等待时间
            // iowait: 从系统启动开始累计到当前时刻，硬盘IO等待时间
            // irq: 从系统启动开始累计到当前时刻，硬中断时间
            // softirq: 从系统启动开始累计到当前时刻，软中断时间
            // 总 CPU 时间： user+nice+system+idle+iowait+irq+softirq
            val cpuInfo = cpuInfoArray[2].toLong() + cpuInfoArray[3].toLong() + cpuInfoArray[4].toLong() +
                    cpuInfoArray[5].toLong() + cpuInfoArray[6].toLong() + cpuInfoArray[7].toLong() +
                    cpuInfoArray[8].toLong()
            // The first sample has nothing to compare against.
            if (lastTotalCpuTime == null && lastAppCpuTime == null) {
                lastTotalCpuTime = cpuInfo
                lastAppCpuTime = appCpuTime
                return cpuUsage
            }
            // Works on differences between samples: if the app gained 50 jiffies while the total
            // gained 1000, the result is 5.0.
            cpuUsage = 100f * ((appCpuTime - lastAppCpuTime!!)
                    / (cpuInfo - lastTotalCpuTime!!).toFloat())
            lastTotalCpuTime = cpuInfo
            lastAppCpuTime = appCpuTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cpuUsage
    }

    private var tag = "LowMemoryMonitor"
    /**
     * Both the first check after start() and each later check wait this long, 60 seconds.
     */
    private var checkIntervalMs = 60000L
    /**
     * Reset by start(); getSysStatus measures uptimeSeconds from this value.
     */
    private var startTimeMillis = System.currentTimeMillis()
    private var monitorHandler: Handler? = null
    /**
     * Set only by the monitor runner. It is true from the first over-max sample until a sample
     * falls below min.
     */
    var lowMemoryFlag = AtomicBoolean(false)
    var limitFlag = AtomicBoolean(false)
    var thresholds = MemoryThresholdData()
    /**
     * Held open across readCpuUsageProc calls together with procPidStatFile.
     */
    private var procStatFile: RandomAccessFile? = null
    private var procPidStatFile: RandomAccessFile? = null
    /**
     * Previous jiffy samples; both stay null until the first readCpuUsageProc call.
     */
    private var lastTotalCpuTime: Long? = null
    private var lastAppCpuTime: Long? = null
    /**
     * Runs one check each time. Above max, it notifies observers only when the flag goes from
     * false to true, but clears the caches on every over-max pass. Below min, it notifies only
     * when the flag goes from true to false. It re-posts itself at the end of each run.
     */
    private val releaseMemoryCacheRunner: Runnable = object : Runnable {
        override fun run() {
            val heapStatus = readHeapStatus()
            if (heapStatus.overMax) {
                if (!lowMemoryFlag.get()) {
                    LogUtils.debug(tag, "通知达到阈值")
                    // The notification and the cache clearing are posted through Manager's
                    // postToMainThread rather than run on the monitor thread.
                    Manager.getInstance().postToMainThread {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOW_MEMORY, true)
                    }
                }
                lowMemoryFlag.set(true)
                Manager.getInstance().postToMainThread {
                    try {
                        Cache.clearAll()
                        Glide.get(BaseApplication.appContext)?.clearMemory()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (heapStatus.underMin) {
                if (lowMemoryFlag.get()) {
                    LogUtils.debug(tag, "通知解除限制")
                    Manager.getInstance().postToMainThread {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOW_MEMORY, false)
                    }
                }
                lowMemoryFlag.set(false)
            }
            monitorHandler?.postDelayed(this, checkIntervalMs);
        }
    }

    /**
     * Thresholds are loaded before the first run is scheduled, so the runner does not compare
     * against a default MemoryThresholdData.
     */
    fun start() {
        val thread = HandlerThread("thread_monitor_low_memory")
        startTimeMillis = System.currentTimeMillis()
        thread.start()
        thresholds = PropertiesUtils.getMemoryThresholdData()
        monitorHandler = Handler(thread.looper)
        monitorHandler?.postDelayed(releaseMemoryCacheRunner, checkIntervalMs)
    }
    @JvmStatic
    fun getSysStatus(): SysStatus? {
        val sysStatus = SysStatus()
        sysStatus.uptimeSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000
        var procStatusFile: RandomAccessFile? = null
        try{
            procStatusFile = RandomAccessFile("/proc/self/status", "r")
            var line: String?
            while (procStatusFile.readLine().also { line = it } != null) {
                if (TextUtils.isEmpty(line)) {
                    continue
                }
                // For example, "VmSize:   123456 kB" splits into ["VmSize:", "123456", "kB"], so
                // param[1] holds the number.
                if (line!!.startsWith("VmSize") && line!!.contains("kB")) {
                    val param = line!!.split("\\s+".toRegex()).toTypedArray()
                    if (param.size > 1)
                        sysStatus.vmSize = param[1].toLong()
                } else if (line!!.startsWith("VmRSS:") && line!!.contains("kB")) {
                    val param = line!!.split("\\s+".toRegex()).toTypedArray()
                    if (param.size > 1)
                        sysStatus.vmRss = param[1].toLong()
                } else if (line!!.startsWith("Threads:")) {
                    val param = line!!.split("\\s+".toRegex()).toTypedArray()
                    if (param.size > 1)
                        sysStatus.threadCount = param[1].toInt()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            closeQuietly(procStatusFile)
        }
        return sysStatus
    }
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
