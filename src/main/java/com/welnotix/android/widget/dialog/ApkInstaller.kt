package com.welnotix.android.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.welnotix.android.sdk.lib.util.LogUtils
import java.io.File

/**
 * Opens the system installer for an apk the update services downloaded. From Android N the file
 * goes out through the app's "<package>.fileprovider" authority (as shared images do); a missing
 * file or provider is only logged.
 */
internal fun installDownloadedApk(context: Context, path: String) {
    val file = File(path)
    if (!file.exists()) {
        LogUtils.d("ApkInstaller", "no apk at $path")
        return
    }
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    } catch (e: Exception) {
        LogUtils.d("ApkInstaller", "install failed: " + e.message)
    }
}
