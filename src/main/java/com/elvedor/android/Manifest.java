/*
 * Defines the app's custom permission names as string constants in a nested permission class, so
 * code can name a permission without repeating its literal text.
 */
package com.elvedor.android;

public final class Manifest {
  public static final class permission {
    public static final String accessDownloadManager = "com.elvedor.android.permission.ACCESS_DOWNLOAD_MANAGER";
    public static final String accessDownloadManagerAdvanced = "com.elvedor.android.permission.ACCESS_DOWNLOAD_MANAGER_ADVANCED";
    public static final String sendDownloadCompletedIntents = "com.elvedor.android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS";
    /**
     * Unlike its neighbours, this name puts the package after a prefix rather than before it, so
     * it can't be built by adding a suffix to the application id.
     */
    public static final String getuiService = "getui.permission.GetuiService.com.elvedor.android";
    public static final String mipushReceive = "com.elvedor.android.permission.MIPUSH_RECEIVE";
    public static final String processPushMsg = "com.elvedor.android.permission.PROCESS_PUSH_MSG";
    public static final String pushProvider = "com.elvedor.android.permission.PUSH_PROVIDER";
    public static final String pushWriteProvider = "com.elvedor.android.permission.PUSH_WRITE_PROVIDER";
    /**
     * 融云消息接收
     */
    public static final String rongAccessReceiver = "com.elvedor.android.permission.RONG_ACCESS_RECEIVER";
  }
}
