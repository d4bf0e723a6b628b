package com.welnotix.android.activity.mobile.show

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.utils.PromptUtils
import java.io.File

/**
 * 录制视频: records a video of at most 40 s with the device's camera app, copies it into the app's
 * cache and answers with result code 200 and the file path under "video_path_key". Cancelling
 * answers RESULT_CANCELED.
 */
class RecordVideoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS)
        if (intent.resolveActivity(packageManager) == null) {
            PromptUtils.showToast("无法打开相机")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        startActivityForResult(intent, REQUEST_RECORD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_RECORD) return
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val file = File(cacheDir, "record_" + System.currentTimeMillis() + ".mp4")
        val copied = try {
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } != null
        } catch (e: Exception) {
            false
        }
        if (copied) {
            setResult(RESULT_RECORDED, Intent().putExtra("video_path_key", file.absolutePath))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        private const val REQUEST_RECORD = 1
        private const val RESULT_RECORDED = 200
        private const val MAX_SECONDS = 40
    }
}
