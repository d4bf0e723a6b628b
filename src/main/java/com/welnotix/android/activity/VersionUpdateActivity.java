/*
 * Shows an update dialog for either a patch or a full app version, chosen by whether the
 * INTENT_SHOW_INFO extra equals "tinker", and reads the matching serializable extra. onCreate
 * builds the message from version, size and change log. The OK button either hands the patch URL
 * to TinkerManager or queues a system DownloadManager download, falling back to a browser view
 * intent when the download provider is disabled. When VersionUtils.VersionInfo.isForceCheck() is
 * true, the cancel button is hidden, OK leaves the dialog open, and Back exits the app.
 */
package com.welnotix.android.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.PreferencesID;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.VersionUtils;
import com.elvedor.android.R;

import tinker.memezhibo.android.util.PatchConfigModel;
import tinker.memezhibo.android.util.TinkerManager;

/**
 * <p>文件描述：新版本升级信息
 */
public class VersionUpdateActivity extends BaseActivity implements View.OnClickListener {
    private TextView mLogContent;
    private Button cancelButton;
    private Button okButton;
    private VersionUtils.VersionInfo mVersionInfo;
    private PatchConfigModel mPatchConfig;
    /**
     * Decides which of mPatchConfig and mVersionInfo onCreate assigns; only one of the two is set,
     * and every later branch must read the one matching this flag.
     */
    private boolean isTinkerUpdate = false;

    public static final String INTENT_SHOW_INFO = "INTENT_SHOW_INFO";
    public static final String INTENT_KEY_VERION_INFO = "INTENT_KEY_VERION_INFO";
    public static final String INTENT_KEY_TINKER_INFO = "INTENT_KEY_TINKER_INFO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_version_update_dialog);
        //保存版本信息
        if(StringUtils.isEqual(getIntent().getStringExtra(INTENT_SHOW_INFO), "tinker")) {
            isTinkerUpdate = true;
            mPatchConfig = (PatchConfigModel) getIntent().getSerializableExtra(INTENT_KEY_TINKER_INFO);
        } else {
            mVersionInfo = (VersionUtils.VersionInfo) getIntent().getSerializableExtra(INTENT_KEY_VERION_INFO);
        }
        //初始化控件
        mLogContent = (TextView) findViewById(R.id.update_content);
        cancelButton = (Button) findViewById(R.id.update_id_cancel);
        okButton = (Button) findViewById(R.id.update_id_ok);
        //注册点击事件
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.UMNewVersion));
        if(isTinkerUpdate) {
            builder.append(mPatchConfig.getUpdateInfo().getVersion());
        } else {
            builder.append(mVersionInfo.getVersionName());
        }
        builder.append("\n");
        if(isTinkerUpdate) {
            long fileSize = mPatchConfig.getUpdateInfo().getFileSize();
            builder.append(getString(R.string.UMTargetSize));
            // Patch size is shown in kilobytes with two decimals: a fileSize of 2048 gives 2048 /
            // 1024.0 = 2.00, so "2.00KB". String.format uses the default locale, so the decimal
            // separator follows the device language.
            builder.append(String.format("%.2fKB", fileSize / 1024.0F));
            builder.append("\n\n");
        } else {
            long fileSize = mVersionInfo.getFileSize();
            builder.append(getString(R.string.UMTargetSize));
            // Full package size is shown in megabytes: 5242880 bytes / 1024 / 1024 = 5.00, giving
            // "5.00M".
            builder.append(String.format("%.2fM", (fileSize / 1024.0F) / 1024.0F));
            builder.append("\n\n");
        }
        builder.append(getString(R.string.UMUpdateContent));
        builder.append("\n");
        if(isTinkerUpdate) {
            builder.append(mPatchConfig.getUpdateInfo().getLogMessage());
        } else {
            builder.append(mVersionInfo.getUpdateLog());
        }
        mLogContent.setText(builder.toString());
        // For a forced update the cancel button becomes INVISIBLE, so it keeps its place in the
        // layout but cannot be seen or clicked.
        if(VersionUtils.VersionInfo.isForceCheck()) {
            cancelButton.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_id_cancel:
                //点击取消
                finish();
                break;
            case R.id.update_id_ok:
                //点击进行升级
                if(isTinkerUpdate) {
                    TinkerManager.startPatchDownload(mPatchConfig.getUpdateInfo().buildDownloadUrl(), true);
                } else {
                    startDownload();
                }
                // With a forced update the activity stays open after the download or patch starts;
                // otherwise it closes right away.
                if (!VersionUtils.VersionInfo.isForceCheck()) {
                    // 如果不是强制更新，关闭Activity
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 通过下载管理器下载应用安装包
     */
    private void startDownload() {
        // 构建下载请求
        Uri uri = Uri.parse(mVersionInfo.getDownloadUrl());
        // Uses the system DownloadManager only when its provider package is enabled; otherwise the
        // URL goes to a browser.
        if (isDownloadManagerAvailable()) {
            DownloadManager.Request request = new DownloadManager.Request(
                    uri);
            //在通知栏中显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(getString(com.elvedor.android.R.string.app_name));
            request.setDescription("");
            // The download is not allowed to run while roaming.
            request.setAllowedOverRoaming(false);

            // 设定本地目录名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
            DownloadManager downloadManager;
            try {
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // 系统服务加入下载队列
                long id = downloadManager.enqueue(request);
                // 记录下载的id
                Preferences.getEditor().putLong(PreferencesID.DOWNLOAD_ID.name(), id).apply();
            } catch (Exception e) {
                // If getting the service or enqueuing fails, the error is only printed: nothing is
                // queued and no browser fallback is tried.
                e.printStackTrace();
            }
        } else {
            // 下载管理器不可用，启动浏览器提供下载
            downloadFromBrowser(uri);
        }
    }

    /**
     * Checks the enabled state of the system download provider package. It returns false when that
     * package is disabled by the system or by the user, or when the lookup throws, for example
     * with IllegalArgumentException if the package is not installed. Default and enabled states
     * both pass.
     */
    private boolean isDownloadManagerAvailable() {
        try {
            PackageManager pm = getPackageManager();
            int state = pm.getApplicationEnabledSetting("com.android.providers.downloads");
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fallback path: an ACTION_VIEW intent on the download URI, started in a new task, so whatever
     * app handles the URL does the download.
     */
    private void downloadFromBrowser(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first event of a Back press (repeat count 0) is checked. With a forced update
        // the app exits with no delay and the event is consumed, so Back never simply closes the
        // dialog. Otherwise default handling applies.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (VersionUtils.VersionInfo.isForceCheck()) {
                BaseApplication.exitAppDelayed(0L);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
