/*
 * Hosts the mood upload screen, where the launch intent's type string picks the title and, for the
 * plain photo or video types, embeds PPUploadMoodDefaultFragment in fl_container. Through the
 * UploadMoodActivityListener methods, a caller can ask for camera and storage permissions or close
 * the screen. The permission outcome is re-checked as a whole. Success is posted as true on the
 * REQUEST_PERMISSION LiveEventBus channel, and failure shows a dialog that either finishes the
 * activity or opens the app's system settings page.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.Application
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.fragment.PPUploadMoodDefaultFragment
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.model.UploadMoodViewModel
import kotlinx.android.synthetic.main.activity_upload_mood_new_default.*

/**
 *  心情上传
 */
class NewUploadMoodActivity : LocalActivity(), UploadMoodActivityListener {

    // Read once on first access; a launch without the extra falls back to UPLOAD_PHOTO.
    private val uploadType by lazy {
        intent.getStringExtra(UPLOAD_TYPE) ?: UPLOAD_PHOTO
    }

    private val viewModel: UploadMoodViewModel by lazy {
        ViewModelProvider(this).get(UploadMoodViewModel::class.java)
    }

    // Both permissions are requested together, and both must be granted for permissionVerify to
    // report success.
    private val picPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.view_status))
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        setupTitle()
        setupFragment()
    }

    private fun setupTitle() {
        // The dynamic-page types fall through to the last branch, so UPLOAD_VIDEO_DYNAMIC, for
        // example, shows an empty title.
        if (uploadType == UPLOAD_VIDEO) {
            tev_title.text = "发条视频"
        } else if(uploadType == UPLOAD_PHOTO){
            tev_title.text = "拍个照片"
        }else {
            tev_title.text = ""
        }

        img_back_other.setOnClickListener {
            finish()
        }
    }

    private fun setupFragment() {
        // Only the two plain types get a fragment; any other value, including the dynamic ones,
        // leaves fl_container empty.
        if (uploadType == UPLOAD_PHOTO || uploadType == UPLOAD_VIDEO) {
            val fragment = PPUploadMoodDefaultFragment.create(uploadType)
            // commitAllowingStateLoss lets the transaction run even after state was saved, though
            // the change may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val UPLOAD_TYPE = "upload_type"                      //上传类型
        const val REQUEST_PERMISSION  = "REQUEST_PERMISSION"

        const val UPLOAD_VIDEO = "upload_video"                                      //上传视频
        const val UPLOAD_VIDEO_DYNAMIC = "upload_video_dynamic"                      //上传视频（动态页）

        const val UPLOAD_PHOTO = "upload_photo"                                      //上传照片
        const val UPLOAD_PHOTO_DYNAMIC = "upload_photo_dynamic"                      //上传照片（动态页）

        @JvmStatic
        fun start(context: Context, uploadType: String) {
            context.startActivity(Intent(context, NewUploadMoodActivity::class.java).apply {
                putExtra(UPLOAD_TYPE, uploadType)
            })
        }

    }

    override fun getLayoutId() = R.layout.activity_upload_mood_new_default

    /**
     * 权限请求用
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The grant map is ignored and the current state is re-read, so a partial grant counts as
        // failure; registering as a property initializer happens before the activity starts, as
        // the Activity Result API requires.
        permissionVerify()
    }

    /**
     * 校验权限
     */
    private fun permissionVerify() {
        if (hasPermissions(this, picPermissions)) {
            // Only success is posted; on failure observers of REQUEST_PERMISSION receive nothing.
            LiveEventBus.get(REQUEST_PERMISSION, Boolean::class.java).post(true)
        } else {
            PPPermissionDialog(this,
                "我们需要相机和存储权限才能进行选择图片或视频的功能",
                {
                    // The first dialog callback closes the upload screen.
                    finish()
                },
                {
                    // Opens this app's details page in system settings so the permissions can be
                    // granted manually.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", Application.mContext.packageName, null)
                    startActivity(intent)
                }
            ).show()
        }
    }

    override fun requestPermission() {
        // The result comes back through activityResultLauncher's callback, which calls
        // permissionVerify.
        activityResultLauncher.launch(picPermissions)
    }

    override fun finishActivity() {
        finish()
    }
}
