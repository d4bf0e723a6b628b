/*
 * Samples this process's CPU share and memory and keeps the latest values for callers to read.
 * Each refresh() call picks a CPU source by API level and then reads total PSS. At API 26 and
 * above it parses one run of the shell "top" command. Below that it diffs the /proc counters
 * against the values stored by the previous call. The single instance holds the open stat files
 * and the previous counters, so the results depend on how often refresh() is called.
 */
package com.welnotix.android.framework.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class PerformanceData {
    private static final String TAG = "PerformanceData";
    /**
     * Initialised once, when the holder class loads the singleton.
     * BaseApplication.getApplication() must already return a context by then.
     */
    private final ActivityManager activityManager = (ActivityManager) BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
    private float cpuRate;
    private float memoryData;
    private RandomAccessFile cpuStatFile;
    private RandomAccessFile processStatFile;
    /**
     * Baseline counters for the /proc path. They stay null until the first readCpuRateFromProc()
     * call. After that, each call overwrites them, so each rate covers the interval since the
     * previous refresh.
     */
    private Long prevTotalCpuTime;
    private Long prevProcessCpuTime;

    private PerformanceData() {
    }

    public static PerformanceData getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The getters return whatever the last call stored. Before any call they return 0, the float
     * default.
     */
    public void refresh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.cpuRate = readCpuRateFromTop();
        } else {
            this.cpuRate = readCpuRateFromProc();
        }
        LogUtils.debug(TAG, "cpuRate:" + this.cpuRate);
        this.memoryData = readTotalPss();
        LogUtils.debug(TAG, "memoryData:" + this.memoryData);
    }

    public float getCpuRate() {
        return cpuRate;
    }

    public float getMemoryData() {
        return memoryData;
    }


    /**
     * getTotalPss() reports kilobytes, so dividing by 1024 gives megabytes: 51200 kB becomes 50.0.
     * A missing result, an exception or a negative total all yield 0.
     */
    private float readTotalPss() {
        Debug.MemoryInfo memoryInfo;
        int totalPss = 0;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                memoryInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memoryInfo);
            } else {
                int pid = android.os.Process.myPid();
                Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(new int[]{pid});
                memoryInfo = (memoryInfoArray != null && memoryInfoArray.length > 0) ? memoryInfoArray[0] : null;
            }
            totalPss = (memoryInfo != null) ? memoryInfo.getTotalPss() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (totalPss >= 0) ? (float) totalPss / 1024.0f : 0;
    }

    /**
     * Returns the process's %CPU column divided by the core count, or 0 when no matching row is
     * found or parsing fails.
     */
    private float readCpuRateFromTop() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            int cpuIndex = -1;
            int pid = android.os.Process.myPid();
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                // A header line is recognised by containing "CPU", and it sets the column index
                // used by the rows after it. Rows seen before any header are skipped.
                int tempIndex = findCpuColumnIndex(line);
                if (tempIndex != -1) {
                    cpuIndex = tempIndex;
                    continue;
                }

                // A row matches only when its first whitespace-separated token equals this
                // process's pid.
                if (line.split("\\s+")[0].equals(String.valueOf(pid)) && cpuIndex != -1) {
                    String[] param = line.split("\\s+");
                    if (param.length <= cpuIndex) {
                        continue;
                    }
                    String cpu = param[cpuIndex];
                    if (cpu.endsWith("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                    }
                    // The top figure is scaled to the whole machine: "40%" on 8 cores gives 5.0.
                    float rate = Float.parseFloat(cpu) / Runtime.getRuntime().availableProcessors();
                    return rate;
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs on success, on failure and on early return, so the shell process is always
                // torn down.
                process.destroy();
            }
        }
        return 0;
    }

    /**
     * Returns the index of the first token containing "CPU", such as the column in a header line,
     * or -1 if there is none.
     */
    private int findCpuColumnIndex(String line) {
        if (line.contains("CPU")) {
            String[] param = line.split("\\s+");
            for (int i = 0; i < param.length; i++) {
                if (param[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

    private float readCpuRateFromProc() {
        float cpuRate = 0;
        try {
            /**
             * 先以只读方式打开，之后seek(0)指向首位重新读取
             */
            if ((cpuStatFile == null || processStatFile == null)) {
                cpuStatFile = new RandomAccessFile("/proc/stat", "r");
                int pid = android.os.Process.myPid();
                processStatFile = new RandomAccessFile("/proc/" + pid + "/stat", "r");
            } else {
                // The files stay open across calls, so rewinding makes readLine() return the first
                // line again.
                cpuStatFile.seek(0); // 定位到初始位置
                processStatFile.seek(0);
            }
            String cpuInfoText = cpuStatFile.readLine();
            String processInfoText = processStatFile.readLine();
            String[] cpuInfo = cpuInfoText.split(" ");
            String[] processInfo = processInfoText.split(" ");
            // Index 0 of the /proc/stat line is its label. The sum covers the tokens at indices 2
            // through 8. This total is the denominator of the rate.
            long totalCpuTime = Long.parseLong(cpuInfo[2]) + Long.parseLong(cpuInfo[3]) + Long.parseLong(cpuInfo[4]) + Long.parseLong(cpuInfo[5])
                    + Long.parseLong(cpuInfo[6]) + Long.parseLong(cpuInfo[7]) + Long.parseLong(cpuInfo[8]);

            // Indices 13 and 14 of /proc/<pid>/stat are the process's user and system CPU ticks.
            long processCpuTime = Long.parseLong(processInfo[13]) + Long.parseLong(processInfo[14]);
            // The first sample only records a baseline and reports 0, because a rate needs two
            // readings.
            if (this.prevTotalCpuTime == null && this.prevProcessCpuTime == null) {
                this.prevTotalCpuTime = totalCpuTime;
                this.prevProcessCpuTime = processCpuTime;
                return 0;
            }
            // Rate is process delta over total delta, as a percentage: 30 ticks out of 600 gives
            // 5.0.
            cpuRate = ((float) (processCpuTime - prevProcessCpuTime) / (totalCpuTime - prevTotalCpuTime)) * 100;
            this.prevTotalCpuTime = totalCpuTime;
            this.prevProcessCpuTime = processCpuTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cpuRate;
    }

    private static class Holder {
        private static final PerformanceData INSTANCE = new PerformanceData();
    }
}
