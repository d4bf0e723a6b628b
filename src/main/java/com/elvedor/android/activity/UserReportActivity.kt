/*
 * Shows a report form for either a user or a family and sends the chosen category, photos and
 * description to UserReportViewModel. The static start methods pack the target id, name and report
 * type into the intent, and the lazy fields read them back on first use. onCreate wires the views,
 * asks the view model to load the target's info, and then observes its LiveData to fill in the
 * avatar and name and to track submission. Tapping the add-photo tile asks for camera and storage
 * permissions, opens the gallery picker and appends the picked file paths to the grid adapter.
 * Submitting checks the id, category and photos before calling the view model, while a text
 * watcher caps the description at 100 characters.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.utils.ImageFileCompressEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.Application
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PPUserReportPhotoAdapter
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.model.UserReportViewModel
import kotlinx.android.synthetic.main.layout_user_report_pp.*

class UserReportActivity : ActionBarActivity(), View.OnClickListener {

    // Empty when the extra is absent; checkReport relies on that to reject a missing target before
    // submitting.
    private val starId by lazy {
        intent.getStringExtra(INTENT_STAR_ID) ?: ""
    }
    private val nickName by lazy {
        intent.getStringExtra(INTENT_STAR_NAME) ?: ""
    }

    // The start overload that takes no type passes REPORT_TYPE_USER. A null reportType reads back
    // as null, so it also falls back to the user type.
    private val mReportType: String by lazy { intent.getStringExtra(REPORT_TYPE) ?: REPORT_TYPE_USER }

    private val viewModel by viewModels<UserReportViewModel>()

    // Stays null until a category row is tapped, which blocks submission in checkReport.
    private var selectReportType: String? = null

    // The three arrays below are parallel. Entry i of the row ids, the checkmark image ids and the
    // label strings describe the same category, and onClick depends on that order.
    private val reportTypeClickViewIds =
        arrayOf(
            R.id.ll_report_one, R.id.ll_report_two, R.id.ll_report_three,
            R.id.ll_report_four, R.id.ll_report_five, R.id.ll_report_six
        )

    private val reportTypeSelectViewIds =
        arrayOf(
            R.id.image_report_one, R.id.image_report_two, R.id.image_report_three,
            R.id.image_report_four, R.id.image_report_five, R.id.image_report_six
        )

    // The label sent to the view model is the string itself, not an index.
    private val reportTypeStrings =
        arrayOf(
            "涉政涉恐", "涉嫌欺诈", "色情低俗",
            "垃圾广告", "侵犯隐私权利", "青少年不良"
        )

    private val picPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // Registered as a field initializer so it exists before the activity starts, which the
    // Activity Result API requires. The callback ignores the grant map and checks the permissions
    // again in permissionVerify.
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            permissionVerify()
        }

    private val photoAdapter = PPUserReportPhotoAdapter()

    companion object {
        private const val TAG = "UserReportActivity"

        private const val INTENT_STAR_ID = "star_id"

        private const val INTENT_STAR_NAME = "star_nick_name"

        private const val REPORT_TYPE = "report_type"

        const val REPORT_TYPE_USER = "report_type_user"

        const val REPORT_TYPE_FAMILY = "report_type_family"

        // Java-callable shortcut that always reports a user, not a family.
        @JvmStatic
        fun start(context: Context?, userId: String?, nickName: String?) {
            start(context, userId, nickName, REPORT_TYPE_USER)
        }

        @JvmStatic
        fun start(
            context: Context?,
            userId: String?,
            nickName: String?,
            reportType: String?
        ) {
            val intent = Intent(context, UserReportActivity::class.java)
            intent.putExtra(INTENT_STAR_ID, userId)
            intent.putExtra(INTENT_STAR_NAME, nickName)
            intent.putExtra(REPORT_TYPE, reportType)
            // A null context means no activity is started.
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_user_report_pp)
        // The family path later replaces this title with the name loaded from the view model.
        actionBarController.setTitle(getString(R.string.accuse_star_title, nickName))
        LogUtils.debug(TAG, "onCreate: starId->${starId}, nickName->${nickName}")
        initView()
        // The report type tells the view model whether to load person or family info, which then
        // arrives through personInfo or familyInfo.
        viewModel.requestUserInfo(starId, mReportType)

        initObserver()
    }

    override fun onDestroy() {
        // Removed before super so the watcher cannot touch views of a destroyed activity.
        edit_content.removeTextChangedListener(editTextWatcher)
        super.onDestroy()
    }

    private fun initView() {
        // The label prefix differs by report type, but both show the raw starId.
        text_target_user_no.text = String.format(
            if (mReportType == REPORT_TYPE_USER) "么么号：%s" else "家族id：%s",
            starId
        )
        text_target_user_name.text = nickName

        reportTypeClickViewIds.forEach { viewId ->
            findViewById<View>(viewId).setOnClickListener(this)
        }

        // Registering img_delete is what routes delete taps to the child-click listener rather
        // than the item-click listener.
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            // "-1" marks the add-photo placeholder item
            (adapter.getItem(position) as? String)?.let {
                if (it == "-1") {
                    activityResultLauncher.launch(picPermissions)
                }
            }
        }

        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_delete) {
                photoAdapter.removeAt(position)

                // With setHasFixedSize(true), adapter changes alone do not re-measure the
                // RecyclerView. When the count falls to a multiple of the four-column span, a row
                // vanishes, for example 5 items becoming 4 turns two rows into one, so a layout is
                // requested to shrink the grid.
                if (photoAdapter.itemCount % 4 == 0) {
                    recycler_report_photo?.requestLayout()
                }
            }
        }

        recycler_report_photo.layoutManager = GridLayoutManager(this, 4)
        recycler_report_photo.setHasFixedSize(true)
        recycler_report_photo.adapter = photoAdapter

        edit_content.addTextChangedListener(editTextWatcher)
        text_determine.setOnClickListener {
            checkReport()
        }
    }

    private fun initObserver() {
        viewModel.personInfo.observe(this, Observer { personInfo ->
            Log.i(TAG, "user avatar->${personInfo.pic}")
            ImageUtils.loadImage(
                image_target_user_avatar, personInfo.pic,
                R.drawable.shenhao_default_avatar
            )
        })

        viewModel.familyInfo.observe(this, Observer { familyInfo ->
            Log.i(TAG, "user avatar->${familyInfo.avatar}")
            ImageUtils.loadImage(
                image_target_user_avatar, familyInfo.avatar,
                R.drawable.shenhao_default_avatar
            )

            text_target_user_name.text = familyInfo.name
            actionBarController.setTitle(getString(R.string.accuse_star_title, familyInfo.name))
        })

        viewModel.reportResult.observe(this, Observer { result ->
            if (result.first == 0) {
                PromptUtils.showLoadingPrompt(
                    this@UserReportActivity, R.string.report_submiting,
                    false, false
                )
            } else {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(result.second)
                // The activity closes after any non-zero result, whatever the message says.
                finish()
            }
        })
    }

    override fun onClick(v: View) {
        // index walks the select-image array in step with the click ids. After the increment,
        // index - 1 is the current position. Tapping the third row checks image_report_three,
        // stores the third label and unchecks the other five.
        var index = 0
        reportTypeClickViewIds.forEach {
            val view = findViewById<ImageView>(reportTypeSelectViewIds[index++])
            if (v.id == it) {
                view.setImageResource(R.drawable.check_box_pp_sel_check)
                selectReportType = reportTypeStrings[index - 1]
            } else {
                view.setImageResource(R.drawable.grey_uncheck_circle_icon)
            }
        }
    }

    private fun checkReport() {
        // Checks run in order (target id, category, photos) and stop at the first failure with a
        // toast. The description may be empty.
        if (starId.isEmpty()) {
            PromptUtils.showToast("获取举报用户信息失败，请关闭页面重试")
            return
        }

        if (selectReportType.isNullOrEmpty()) {
            PromptUtils.showToast("请选择举报类型")
            return
        }

        val photoList = photoAdapter.getPhotoList()
        if (photoList.isEmpty()) {
            PromptUtils.showToast("请上传举报凭证")
            return
        }

        val desc = edit_content.text.toString().trim()
        val ofType = if (mReportType == REPORT_TYPE_USER) "DEFAULT" else "FAMILY"
        // starId is parsed as a Long here, so only numeric ids reach the view model.
        viewModel.report(starId.toLong(), selectReportType!!, photoList, desc, ofType)
    }

    private fun permissionVerify() {
        // Reached only after the permission dialog returns. Granted permissions go straight to the
        // gallery, otherwise a dialog explains the need.
        if (hasPermissions(this, picPermissions)) {
            selectPhotoFromGally()
        } else {
            // The first callback closes the whole report screen. The second opens this app's
            // system settings page so the user can grant the permissions by hand.
            PPPermissionDialog(
                this, "我们需要相机和存储权限才能进行选择图片或视频的功能", {
                    finish()
                }, {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", Application.mContext.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            ).show()
        }
    }

    private fun selectPhotoFromGally() {
        // Opens an image-only, multi-select gallery of up to nine pictures, with no camera tile
        // and no GIFs, and runs picked images through the compress engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .isPageStrategy(true)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(9) // 最大图片选择数量
            .setMinSelectNum(1) // 最小选择数量
            .setImageSpanCount(4) // 每行显示个数
            .isEmptyResultReturn(true) // 未选择数据时点击按钮是否可以返回
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 设置相册Activity方向
            .isOriginalControl(false) // 是否显示原图控制按钮
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .isDirectReturnSingle(true) // 单选模式下是否直接返回
            .isPreviewImage(true) // 是否可预览图片
            .isDisplayCamera(false) // 是否显示拍照按钮
            .isPreviewZoomEffect(true) // 图片列表点击 缩放效果
            .isGif(false) // 是否显示gif图片
            .isOpenClickSound(false) // 是否开启点击声音
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Returns early on a null or empty result, which isEmptyResultReturn allows,
                    // so nothing is added.
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    // Only the real file paths are kept, and they are appended to the adapter's
                    // existing items.
                    photoAdapter.addData(result.map { it.realPath })
                }

                override fun onCancel() {}
            })
    }

    // Enforces the 100-character limit after the edit has been applied and keeps the counter label
    // in sync.
    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Trim the newly entered characters once the content exceeds 100 characters
            if (s.length > 100) {
                var remove = 0
                // Both branches compute the same thing: the net number of characters the edit
                // added. Deletions and same-length replacements leave remove at 0 and are never
                // trimmed.
                if (start == 0 && count > before) {
                    remove = count - before
                }
                if (start > 0 && count > before) {
                    remove = count - before
                }

                if (remove > 0 && s.length > remove) {
                    // realLength is where the kept part of the inserted span ends. For example,
                    // typing 5 characters at start 98 with before 0 gives length 103 and remove 5,
                    // so realLength is 98, the range 98 to 103 is cut, and the cursor lands at 98.
                    // Replacing 2 characters with 5 gives remove 3 and leaves exactly 100.
                    val realLength = start + count - remove
                    // setText fires this watcher again, but the shortened text no longer passes
                    // the length check, so it does not recurse.
                    edit_content.setText(s.removeRange(realLength, start + count))
                    edit_content.setSelection(realLength)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // The counter is clamped at 100, so it cannot read over the limit even before the trim
            // has run.
            if (s.length > 100) {
                text_content_num.text = "100/100"
            } else {
                text_content_num.text = String.format("%d/100", s.length)
            }
        }
    }

}
