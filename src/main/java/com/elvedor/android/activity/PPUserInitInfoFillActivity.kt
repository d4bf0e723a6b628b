/*
 * Collects a new user's first profile details (nickname, avatar, birthday, location, vocation and
 * character) into one PersonInfoData and hands it to PPUserInitInfoFillViewModel for saving. Each
 * picker or dialog writes its choice into that shared object and mirrors it in its TextView, while
 * the nickname is read from its EditText only at submit time. The view model's LiveData drive the
 * screen: whether the reward banner shows, the prefilled nickname, and the save progress that ends
 * in MainActivity. When the reward flag is true, skipping or submitting an incomplete form first
 * asks through a tip dialog before going on.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bigkoo.pickerview.TimePickerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.utils.ImageFileCompressEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.Application
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.fragment.myinfo.MyDetailInfoFragment
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.widget.dialog.AddressSelectDialog
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUserDataUpdateDialog
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.model.PPUserInitInfoFillViewModel
import java.util.Calendar
import java.util.Date

class PPUserInitInfoFillActivity : LocalActivity() {

    override fun getLayoutId() = R.layout.activity_pp_user_init_info_fill

    /**
     * Requested through the launcher when the avatar frame is tapped, and checked again in
     * selectAvatar before the gallery opens.
     */
    private val picPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // Whatever the user answered, selectAvatar checks the permission again and handles a denial
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            selectAvatar()
        }

    /**
     * Kept so that a second dialog first dismisses the first, and so that onDestroy can close
     * whatever is still showing.
     */
    private var giveUpTipsDialog: PPTipDialog? = null

    /**
     * Each picker hides the soft keyboard first so the nickname EditText's keyboard does not sit
     * over the dialog.
     */
    override fun initViews() {
        findViewById<ImageView>(R.id.image_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.text_skip).setOnClickListener {
            clickSkip()
        }

        findViewById<FrameLayout>(R.id.fl_avatar_select).setOnClickListener {
            activityResultLauncher.launch(picPermissions)
        }

        findViewById<TextView>(R.id.text_age).setOnClickListener {
            InputMethodUtils.hideKeyboardFromActivity(this)
            clickAgeSelect()
        }

        findViewById<TextView>(R.id.text_location).setOnClickListener {
            InputMethodUtils.hideKeyboardFromActivity(this)
            showModifyLocationDialog()
        }

        findViewById<TextView>(R.id.text_profession).setOnClickListener {
            InputMethodUtils.hideKeyboardFromActivity(this)
            // The type keys passed here must match the ones updateSelectType switches on, or a
            // selection is silently dropped.
            showCommonInfoDialog("请选择您的职业", "vocation", editPersonInfo.vocation)
        }

        findViewById<TextView>(R.id.text_character).setOnClickListener {
            InputMethodUtils.hideKeyboardFromActivity(this)
            showCommonInfoDialog("请选择您的性格", "character", editPersonInfo.character)
        }

        findViewById<TextView>(R.id.text_submit).setOnClickListener {
            checkSubmit()
        }

        ImageUtils.loadImage(
            findViewById<RoundedImageView>(R.id.image_avatar), Cache.getDefaultAvatar(), R.drawable.icon_room_avatar
        )

        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving its window's activity.
        giveUpTipsDialog?.dismiss()
        giveUpTipsDialog = null
    }

    private fun initObserver() {
        viewModel.newUserActivity.observe(this) {
            findViewById<TextView>(R.id.text_red_packet_tips).visibility =
                if (it) View.VISIBLE else View.GONE
        }

        viewModel.userInfo.observe(this) {
            it.nickname?.let { nickname ->
                findViewById<EditText>(R.id.edit_nick_name).setText(nickname)
            }
        }

        // The pair's first value acts as a status: 0 shows a non-cancelable loading prompt, and
        // any other value closes it, toasts the second value as the message and leaves for
        // MainActivity.
        viewModel.saveResult.observe(this) {
            if (it.first != 0) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(it.second)
                toMain()
            } else {
                PromptUtils.showLoadingPrompt(this, R.string.report_submiting, false, false);
            }
        }
    }

    /**
     * Runs after every permission-request result: with the permission it opens the gallery,
     * otherwise it shows a dialog whose first callback finishes this activity and whose second
     * opens the app's system details page.
     */
    private fun selectAvatar() {
        if (hasPermissions(this, picPermissions)) {
            selectPhotoFromGally()
        } else {
            PPPermissionDialog(
                this,
                "我们需要存储权限才能进行选择图片的功能",
                { finish() },
                {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.data = Uri.fromParts("package", Application.mContext.packageName, null)
                    startActivity(intent)
                }
            ).show()
        }
    }

    private fun clickSkip() {
        // A null reward flag (not yet loaded) counts as false, so the user leaves without the
        // prompt.
        if (viewModel.newUserActivity.value ?: false) {
            showGiveUpTipsDialog {
                toMain()
            }
        } else {
            toMain()
        }
    }

    /**
     * Cancel runs the caller's block (leave, or save anyway); confirm only closes the dialog so
     * the user can keep filling in the form.
     */
    private fun showGiveUpTipsDialog(block: () -> Unit) {
        giveUpTipsDialog?.dismiss()
        giveUpTipsDialog = null

        val dialog = PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(this).createStepsForTitle("是否放弃领取交友红包").createStepsFromText("完善资料可领取7元交友红包")
            .setCancelText("放弃红包").setCancelListener {
                block()
            }
            .setConfirmText("完善资料").setConfirmListener {
                giveUpTipsDialog?.dismiss()
                giveUpTipsDialog = null
            }.build()
        dialog.show()
        giveUpTipsDialog = dialog
    }

    private fun toMain() {
        val intent = Intent(this, MainActivity::class.java)
        // The extra is read by MainActivity; finishing keeps this screen out of the back stack.
        intent.putExtra("checkPackage", true);
        startActivity(intent)
        finish()
    }

    private fun selectPhotoFromGally() {
        // Exactly one image can be picked (min and max 1), with camera entry, GIFs and the
        // original-image option off, and the result goes through the compress engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .isPageStrategy(true)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .isOriginalControl(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .isOpenClickSound(false)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty result can arrive because empty returns are allowed, and it leaves
                    // the avatar unchanged.
                    if (result.isNullOrEmpty()) return
                    val localResult = result[0].realPath
                    ImageUtils.loadImage(
                        findViewById<RoundedImageView>(R.id.image_avatar),
                        localResult,
                        R.drawable.icon_room_avatar
                    )
                    // Only the local path is stored; uploading it is left to whatever handles
                    // editPersonInfo on save.
                    editPersonInfo.pic = localResult
                }

                override fun onCancel() {

                }
            })
    }

    private fun clickAgeSelect() {
        val startDate = Calendar.getInstance()
        // Kotlin turns this indexed assignment into set(1940, 0, 1), so the earliest date is 1
        // January 1940 at the current time of day.
        startDate[1940, 0] = 1

        // The end date is now, so no future birthday can be chosen.
        val endDate = Calendar.getInstance()

        // Without a saved birthday the picker starts 24 years back
        val selectedDate: Calendar = when {
            editPersonInfo.birthday.isNullOrEmpty() -> Calendar.getInstance()
                .apply { add(Calendar.YEAR, -24) }
            else -> Calendar.getInstance()
                .apply { time = MyDetailInfoFragment.getDateFromFormatString(editPersonInfo.birthday) }
        }

        val pvTimer =
            TimePickerView.Builder(this, object : TimePickerView.OnTimeSelectListener {
                // The saved birthday string and the age shown are both derived from the same
                // picked date, so they stay consistent.
                override fun onTimeSelect(date: Date, v: View?) {
                    val birthday = DateUtils.format(date.time, 0, "-")
                    Log.i(TAG, "select birthday:$birthday")
                    editPersonInfo.birthday = birthday
                    val age = MyDetailInfoFragment.getAgeFromBirthTime(date)
                    findViewById<TextView>(R.id.text_age).text = age.toString()
                }
            }).setType(booleanArrayOf(true, true, true, false, false, false)).setContentSize(18).isCyclic(true).setBgColor(-0x1)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).isCenterLabel(false).isDialog(false).build()
        pvTimer.show()
    }

    private fun showModifyLocationDialog() {
        // The default place string is also the sentinel tested below, so an unset location opens
        // the dialog on it.
        val defaultAddress: String = editPersonInfo.location ?: "么么星球"
        val selectDialog = AddressSelectDialog(
            this,
            defaultAddress,
            object : AddressSelectDialog.OnAddressSelectedListener {
                override fun onAddressSelectedEvent(province: String?, city: String?) {
                    var address = province
                    // The sentinel is stored alone, while any other province is joined with its
                    // city, e.g. "A" and "B" become "A-B".
                    if (address != "么么星球") address = "$province-$city"
                    editPersonInfo.location = address
                    findViewById<TextView>(R.id.text_location).text = address
                }
            }
        )
        selectDialog.show()
    }

    /**
     * The current value is passed as select together with the type key, and the dialog's listener
     * reports the type back so one handler can route both fields.
     */
    private fun showCommonInfoDialog(title: String, type: String, select: String?) {
        with(PPUserDataUpdateDialog(this)) {
            setOnSelectListener(object : PPUserDataUpdateDialog.OnSelectListener {
                override fun onSelect(type: String?, select: String?) {
                    updateSelectType(type, select)
                }
            })
            setTitle(title)
            setData(type, select)
            show()
        }
    }

    private fun updateSelectType(type: String?, select: String?) {
        // Null arguments and keys other than the two known ones are ignored, leaving both the data
        // and the UI unchanged.
        if (type != null && select != null) {
            when (type) {
                "vocation" -> {
                    editPersonInfo.vocation = select
                    findViewById<TextView>(R.id.text_profession).text = select
                }
                "character" -> {
                    editPersonInfo.character = select
                    findViewById<TextView>(R.id.text_character).text = select
                }
            }
        }
    }

    private val viewModel by viewModels<PPUserInitInfoFillViewModel>()

    /**
     * Built once with the activity; every picker mutates this same instance and it is what gets
     * submitted.
     */
    private val editPersonInfo = PersonInfoData()

    private fun checkSubmit() {
        val edit_nick_name = findViewById<EditText>(R.id.edit_nick_name)
        val nickName = edit_nick_name.text.toString().trim()
        // A blank or whitespace-only entry does not overwrite the nickname, so the field is only
        // set from a non-empty trimmed value.
        if (!TextUtils.isEmpty(nickName)) {
            editPersonInfo.nickname = nickName
        }

        Log.d(TAG, "submit:$editPersonInfo")
        // Only with the reward flag true and some field still empty does the give-up dialog
        // appear; its cancel button then saves the partial data anyway.
        if ((viewModel.newUserActivity.value ?: false) && !checkFillComplete()) {
            showGiveUpTipsDialog {
                viewModel.updateUserInfo(editPersonInfo)
            }
        } else {
            viewModel.updateUserInfo(editPersonInfo)
        }
    }

    /**
     * Returns false at the first empty field among the six, in the order checked; null and "" both
     * count as empty.
     */
    private fun checkFillComplete(): Boolean {
        if (TextUtils.isEmpty(editPersonInfo.nickname)) {
            return false
        }
        if (TextUtils.isEmpty(editPersonInfo.pic)) {
            return false
        }
        if (TextUtils.isEmpty(editPersonInfo.birthday)) {
            return false
        }
        if (TextUtils.isEmpty(editPersonInfo.location)) {
            return false
        }
        if (TextUtils.isEmpty(editPersonInfo.vocation)) {
            return false
        }
        if (TextUtils.isEmpty(editPersonInfo.character)) {
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "UserInitInfoActivity"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PPUserInitInfoFillActivity::class.java)
            context.startActivity(intent)
        }
    }
}
