/*
 * Lets the user preview two sample ringtone videos, see the review state of their own video
 * ringtone, and upload a new one. The upload path runs from the hint dialog's confirm button to
 * checkPermission, then through the storage-permission request and retry dialogs, then to the
 * single-video picker, then to uploadVideo. uploadVideo uploads the file and passes the returned
 * URL to addCrbt. All status logic reads the shared `data` object's audit_in_crbt and use_in_crbt
 * fields. After a successful upload the code writes to that same object and re-renders the status
 * label.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.elvedor.android.utils.ImageFileGlideEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.Application
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.base.hasPermission
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPPermissionDialog2
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.RingtoneDialog

class MyRingtoneActivity : LocalActivity() {
    /**
     * Read lazily from the "data" intent extra and null if it is absent. The same instance is
     * handed to RingtoneDialog and updated in place after an upload.
     */
    val data: PersonInfoData? by lazy { intent?.getSerializableExtra("data") as PersonInfoData? }

    /**
     * The one permission string used by every check, by the launcher and by the rationale query.
     */
    val permissions = Manifest.permission.READ_EXTERNAL_STORAGE


    /**
     * Shown after a denial when the system still allows a rationale. The first callback only shows
     * a toast, and the second asks for the permission again through the same launcher.
     */
    private fun showPermissionDialog(tip: String) {
        PPPermissionDialog2(this, tip,
            {
                PromptUtils.showToast("没有读取视频权限，无法进行上传彩铃视频")
            }) {
            registerCamera.launch(permissions)
        }.show()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started; registering it later, in a click handler, would throw. A grant goes
     * straight to the video picker.
     */
    val registerCamera: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            starSelectVideo()
        } else {
            // After a denial, a false rationale flag means the system will not show the request
            // again, so the user is sent towards the app settings page instead of being asked
            // again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions)) {
                againShowPermissionDialog("没有读取视频权限，无法进行上传彩铃视频")
            } else {
                showPermissionDialog("如您想上传彩铃视频，请授予相关权限")
            }
        }
    }

    /**
     * The first callback only re-checks and never requests, so it proceeds only if the permission
     * was granted elsewhere, for example in settings. The second opens this app's details page in
     * system settings.
     */
    private fun againShowPermissionDialog(tip: String) {
        PPPermissionDialog(this, tip, {
            checkHasPermission()
        }) {
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:<name>" URI to pick which
            // app's page to open.
            intent.data = Uri.fromParts("package", Application.mContext.packageName, null)
            startActivity(intent)
        }.show()
    }

    /**
     * Unlike checkPermission, this never launches a request and only shows a toast when the
     * permission is still missing.
     */
    private fun checkHasPermission() {
        if (hasPermission(this, permissions)) {
            starSelectVideo()
        } else {
            PromptUtils.showToast("没有读取视频权限，无法进行上传彩铃视频")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_ringtone
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        needFixStatueBar = true
        super.onCreate(savedInstanceState)

    }

    /**
     * Sample videos: MODEL1 feeds the left thumbnail and MODEL2 the right one, both for loading
     * and for playback on click.
     */
    val MODEL1 = "https://cdn.example/video/demo/DemoOrigin.mp4"
    val MODEL2 = "https://cdn.example/video/demo/DemoAndroid.mp4"

    override fun initViews() {

        findViewById<TextView>(R.id.mTVShooting).setOnClickListener {
            showHintDialog()
        }
        findViewById<TextView>(R.id.mTVLook).setOnClickListener {
            lookRingtone()
        }
        findViewById<RoundedImageView>(R.id.mRIVLeft).setOnClickListener { starModelVideo(MODEL1) }
        findViewById<RoundedImageView>(R.id.mRIVRight).setOnClickListener { starModelVideo(MODEL2) }
        // Renders the review label from `data` before the thumbnails start loading.
        onInitView()
        loadModelVideo(MODEL1, findViewById<RoundedImageView>(R.id.mRIVLeft))
        loadModelVideo(MODEL2, findViewById<RoundedImageView>(R.id.mRIVRight))
        findViewById<ImageView>(R.id.img_back_other).setOnClickListener {
            this.finish()
        }
    }

    /**
     * Shows a still frame of a remote video as a thumbnail. Glide's frame() takes microseconds, so
     * 9999 picks a frame about 10 ms into the clip. Results skip the memory cache but are kept on
     * disk.
     */
    private fun loadModelVideo(url: String, mRIVLeft: RoundedImageView) {
        val options = RequestOptions()
        options
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(9999)
            .centerCrop()
        // applyDefaultRequestOptions changes the defaults of this activity's request manager, so
        // later loads through it also get these options.
        GlideApp.with(this)
            .applyDefaultRequestOptions(options)
            .load(url)
            .placeholder(R.drawable.bg_photo_empty)
            .error(R.drawable.bg_photo_empty)
            .into(mRIVLeft)
    }

    /**
     * Opens the player with a one-item list at position 0, together with the current user's id.
     */
    fun starModelVideo(videoPath: String) {
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("EXTRA_VIDEO_POSITION", 0)
        val list = ArrayList<String>()
        list.add(videoPath)
        intent.putStringArrayListExtra("EXTRA_VIDEO_DATA", list)
        intent.putExtra("EXTRA_VIDEO_USER_ID", UserUtils.getUserId())
        startActivity(intent)
    }

    /**
     * The confirm button of this dialog starts the upload flow. The 3–30 second rule in the text
     * matches the picker's duration filter.
     */
    private fun showHintDialog() {
        showHintDialog("""
            设置视频彩铃，拨打视频电话时，展示你的视频，提高小哥哥的接通效率哟！
            1、精致自然妆容，让男生一见钟情
            2、视频保持屏幕合适的距离与角度（躺着趴着靠太近或者角度不会可能会出现大饼脸、双下巴、大鼻孔哦！）
            3、录制视频时长不得低于3秒，不得超过30秒，以10秒最佳。不要出现第三方LOGO或水印，灯光要不能昏暗或者偏色。可以选择醒图、美图秀秀、无他相机等软件进行录制并配上背景音乐。
            记住一条好的彩铃能让更多男生想要接通看看你的真容哦！
        """.trimIndent())
    }

    /**
     * Null data means the profile is treated as still loading. If either field is non-empty, the
     * ringtone dialog opens, and audit_in_crbt is checked first. If both are empty, an upload
     * prompt is shown that cannot be dismissed by tapping outside, and its confirm button reopens
     * the hint dialog.
     */
    private fun lookRingtone() {
        if (data == null) {
            PromptUtils.showToast("正在加载数据")
            return
        }
        if (TextUtils.isEmpty(data?.audit_in_crbt)) {
            if (TextUtils.isEmpty(data?.use_in_crbt)) {
                showUnifiedRingtone("90%的用户会根据彩铃决定是否接听视频现在上传彩铃，立即提升你的通话成功率", "您还没有上传彩铃", "立即上传彩铃", false) {
                    showHintDialog()
                }
            } else {
                val dialog = RingtoneDialog.newInstance(data)
                dialog.show(supportFragmentManager, "RingtoneDialog")
            }
        } else {
            val dialog = RingtoneDialog.newInstance(data)
            dialog.show(supportFragmentManager, "RingtoneDialog")
        }
    }


    /**
     * Under review wins over uploaded. Example: audit_in_crbt "x" with use_in_crbt "y" shows
     * "审核中". With both empty, or with data null, the label is hidden.
     */
    private fun onInitView() {
        if (TextUtils.isEmpty(data?.audit_in_crbt)) {
            if (TextUtils.isEmpty(data?.use_in_crbt)) {
                findViewById<TextView>(R.id.mTVReview).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.mTVReview).text = "已上传"
                findViewById<TextView>(R.id.mTVReview).visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.mTVReview).text = "审核中"
            findViewById<TextView>(R.id.mTVReview).visibility = View.VISIBLE
        }
    }

    private fun showHintDialog(content: String) {
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(this)
            .cancelable(true)
            .createStepsForTitle("拍摄前千万别忘了这些要点")
            .createStepsFromText(content)
            .setContentGravity(3)
            .setContentLineSpacingMultiplier(4f, 1.3f)
            .setConfirmListener {
                checkPermission()
            }
            .setConfirmText("开始上传")
            .build()
            .show()
    }


    /**
     * 检查权限
     */
    private fun checkPermission() {
        // Skips the system request when the permission is already granted.
        if (hasPermission(this, permissions)) {
            starSelectVideo()
        } else {
            registerCamera.launch(permissions)
        }
    }

    /**
     * 打开视频选择界面
     */
    private fun starSelectVideo() {
        // Gallery limited to videos, with exactly one selection that returns at once, no camera
        // entry, and clips outside 3–30 seconds filtered out.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .isPageStrategy(true)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalControl(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .isOpenClickSound(false)
            .setFilterVideoMinSecond(3)
            .setFilterVideoMaxSecond(30)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty result or a null realPath ends the flow without any message, and
                    // cancelling likewise does nothing.
                    if (result.isNullOrEmpty()) return
                    val localMedia = result[0]
                    val realPath = localMedia.realPath
                    if (realPath != null) uploadVideo(realPath)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 上传视频
     */
    private fun uploadVideo(videoPath: String) {
        // Avoids stacking a second loading prompt on one already showing.
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, "正在上传...", false)
        }
        // Two steps: the file upload first, then registering the returned URL on the server. Every
        // failure path dismisses the prompt and shows the same toast.
        PPImageUploader.instance.upload(0, videoPath, "video", "photo", object : UploadCallback {
            override fun onUploadSuccess(index: Int, url: String?, extra: String?) {
                RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).addCrbt(url).enqueue(object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("彩铃上传成功")
                        // Marking the ringtone as under review locally makes onInitView show "审核中"
                        // and makes lookRingtone open the ringtone dialog, without reloading the
                        // profile.
                        data?.audit_in_crbt = url
                        onInitView()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("彩铃上传失败")
                    }
                })
            }

            override fun onUploadFailure(message: String?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast("彩铃上传失败")
            }
        })
    }

    /**
     * Generic tip dialog. Outside-touch cancelling is applied to the built dialog because the
     * builder chain does not set it, and it defaults to allowed.
     */
    private fun showUnifiedRingtone(content: String, title: String, confirmText: String, touchOutside: Boolean = true, listener: ((isCancel: Boolean) -> Unit)) {
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(this)
            .cancelable(true)
            .createStepsForTitle(title)
            .createStepsFromText(content)
            .setConfirmListener(listener)
            .setConfirmText(confirmText)
            .build()
        dialog.setCanceledOnTouchOutside(touchOutside)
        dialog.show()
    }

}
