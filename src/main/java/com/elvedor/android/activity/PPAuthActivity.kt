/*
 * Shows the current user's verification status and runs the real-person photo check. Each time the
 * screen resumes it fetches the person info again, stores it in userInfo, and sets the two status
 * labels from it; the row click handlers read the same userInfo. For the real-person check, the
 * code swaps the main panel for a guide panel, asks for camera permission, and opens the camera
 * with a square crop. The cropped file goes to PPImageUploader, and the path it returns is then
 * sent to the server. Whether the guide panel is visible decides what both back actions do.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.elvedor.android.utils.ImageFileCropEngine
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.Application
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.utils.PermissionUtils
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

// 真人认证
class PPAuthActivity : LocalActivity() {

    private var mOriginUri: Uri? = null

    /**
     * Both network calls are tagged with this value, so onDestroy can unregister them together.
     */
    val TAG: String = "PPAuthActivity"


    var shouldRequestData: Boolean = false

    /**
     * Stays null until a fetch succeeds. Because the checks compare with true, a null value is
     * treated as unverified, so tapping a row opens its flow rather than the already-verified
     * toast.
     */
    var userInfo: PersonInfoData? = null


    override fun onResume() {
        super.onResume()

        // Fetching here, not just at creation, means the labels refresh when the user comes back
        // from VerifiedActivity or from the settings screen.
        getCommonUserInfo()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_pp_auth
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()

        // The guide panel and auth_root are never visible at the same time; every place that
        // switches them also sets the matching title.
        findViewById<LinearLayout?>(R.id.ll_real_people)?.setOnClickListener {


            if (userInfo?.real_people_auth == true) {
                PromptUtils.showToast("已认证")
            } else {
                findViewById<LinearLayout?>(R.id.ll_guide)?.visibility = View.VISIBLE
                findViewById<TextView?>(R.id.tev_title)?.text = "真人认证"
                findViewById<LinearLayout?>(R.id.auth_root)?.visibility = View.GONE
            }


        }
        findViewById<LinearLayout?>(R.id.ll_real_name)?.setOnClickListener {

            if (userInfo?.identity_auth == true) {
                PromptUtils.showToast("已认证")
            } else {

                shouldRequestData = true

                val intent = Intent(this, VerifiedActivity::class.java)
                startActivity(intent)
            }


        }
        // Does the same as onBackPressed, so the toolbar back button closes the guide before it
        // closes the activity.
        findViewById<ImageView?>(R.id.img_back_other)?.setOnClickListener {
            if (findViewById<LinearLayout?>(R.id.ll_guide)?.visibility == View.VISIBLE) {
                findViewById<LinearLayout?>(R.id.ll_guide)?.visibility = View.GONE
                findViewById<TextView?>(R.id.tev_title)?.text = "认证中心"
                findViewById<LinearLayout?>(R.id.auth_root)?.visibility = View.VISIBLE
            } else {
                finish()
            }
        }

        findViewById<TextView?>(R.id.tev_confirm)?.setOnClickListener {

            requestPicPermissions()
        }


    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            if (isGranted) {
                pickImageFromCamera()
            } else {
                // This runs only after a denial. In that case false means the system will no
                // longer show the prompt, so only the app settings page can grant the camera.
                val neverAsked =
                    !ActivityCompat.shouldShowRequestPermissionRationale(this@PPAuthActivity, Manifest.permission.CAMERA)

                val title = "我们需要${PermissionUtils.getPermissionName(Manifest.permission.CAMERA)}权限才能进行真人认证"

                if (neverAsked) {
                    // The first callback checks the permission again, which covers a user who
                    // already granted it in settings; the second opens this package's details page
                    // in system settings.
                    PPPermissionDialog(
                        this@PPAuthActivity,
                        title,
                        {
                            if (hasPermission(this@PPAuthActivity, Manifest.permission.CAMERA)) {
                                pickImageFromCamera()
                            } else {
                                PromptUtils.showToast(title)
                            }
                        },
                        {
                            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.data = Uri.fromParts(
                                "package",
                                Application.mContext.packageName,
                                null
                            )
                            this@PPAuthActivity.startActivity(intent)

                        }).show()
                } else {

                    // The second callback launches the request again, so deny and retry can repeat
                    // for as long as the user keeps choosing retry.
                    PPPermissionDialog2(
                        this@PPAuthActivity,
                        title,
                        {
                            PromptUtils.showToast(title)
                        },
                        {
                            requestPicPermissions() // 再次申请权限
                        }).show()
                }
            }
        }


    internal fun requestPicPermissions() {
        requestPermission.launch(Manifest.permission.CAMERA)
    }

    fun pickImageFromCamera() {

        // The crop is fixed at 1:1 and limited to 720×720, so the uploaded photo is at most 720
        // pixels square.
        PictureSelector.create(this@PPAuthActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(UCrop.Options().apply {
                setHideBottomControls(false)
                setFreeStyleCropEnabled(true)
                setShowCropFrame(true)
                withMaxResultSize(720, 720)
                withAspectRatio(1f, 1f)
            }))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // On an empty or null result the guide panel stays open, so the user can try
                    // again.
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    findViewById<LinearLayout?>(R.id.ll_guide)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.tev_title)?.text = "认证中心"
                    findViewById<LinearLayout?>(R.id.auth_root)?.visibility = View.VISIBLE

                    // Only the first item is used; cutPath is the output of the crop engine set
                    // above.
                    val urlPath = (result[0] as LocalMedia).cutPath

                    // The 0 passed here comes back as the position in onUploadSuccess, where it is
                    // ignored.
                    PPImageUploader.instance.upload(0, urlPath,
                        "img", "photo", object : UploadCallback {
                            override fun onUploadSuccess(
                                position: Int,
                                apiPath: String?,
                                media: String?
                            ) {

                                // The path returned by the uploader, not the local file path, is
                                // what the server gets.
                                uploadToServer(apiPath)
                            }

                            override fun onUploadFailure(media: String?) {
                                PromptUtils.showToast("认证失败")
                            }

                        })

                }

                override fun onCancel() {
                    PromptUtils.showToast("取消真人图像认证")
                }
            })
    }


    /**
     * If the guide is showing, back returns to the status panel instead of finishing the activity.
     */
    override fun onBackPressed() {
        if (findViewById<LinearLayout?>(R.id.ll_guide)?.visibility == View.VISIBLE) {
            findViewById<LinearLayout?>(R.id.ll_guide)?.visibility = View.GONE
            findViewById<TextView?>(R.id.tev_title)?.text = "认证中心"
            findViewById<LinearLayout?>(R.id.auth_root)?.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }


    private fun uploadToServer(url: String?) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .submitRealPersonAuth(url)
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {

                override fun onRequestSuccess(result: BaseResult?) {

                    PromptUtils.showToast("真人认证成功")
                    // Only the label changes here. userInfo keeps its old flag, so the real-people
                    // row keeps opening the guide until the next fetch in onResume replaces
                    // userInfo.
                    findViewById<TextView?>(R.id.tev_people_state)?.text = "已认证"
                }


                override fun onRequestFailure(data: BaseResult?) {
                    // Shows the server's message when there is one, and a generic failure text
                    // otherwise.
                    PromptUtils.showToast(data?.serverMsg ?: "认证失败")
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()

        // Unregisters everything tagged with TAG, which covers both the info fetch and the submit
        // call.
        RetrofitManager.unregister(TAG)
    }

    private fun getCommonUserInfo() {
        // The stored user id is converted to Long for the request, and the stored access token is
        // sent with it.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(
                access_token = UserUtils.getAccessToken(),
                user_id = UserUtils.getUserId().toLong()
            )
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(data: BaseResult?) {
                    // The callback is typed as BaseResult, so both branches cast to
                    // PersonInfoResult before passing it on.
                    onPersonInfoFailed(data as PersonInfoResult?)
                }

                override fun onRequestSuccess(data: BaseResult?) {
                    onPersonInfoLoaded(data as PersonInfoResult?)
                }
            })
    }


    private fun onPersonInfoLoaded(result: PersonInfoResult?) {
        // A null result or null data sets userInfo back to null, so both labels show as
        // unverified.
        userInfo = result?.data

        completeData()
    }

    private fun completeData() {
        // Each flag maps to the verified text only when it is exactly true; false and null both
        // give the unverified text.
        findViewById<TextView?>(R.id.tev_name_state)?.text =
            if (userInfo?.identity_auth == true) "已认证" else "未认证"
        findViewById<TextView?>(R.id.tev_people_state)?.text =
            if (userInfo?.real_people_auth == true) "已认证" else "未认证"

    }

    private fun onPersonInfoFailed(result: PersonInfoResult?) {
    }
}
