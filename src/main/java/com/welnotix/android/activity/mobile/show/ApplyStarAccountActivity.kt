/*
 * Collects the bank account for a withdrawal application and submits it, together with the details
 * passed in the launching intent and an SMS verification code. The "is_self" extra picks one of
 * two layouts. In the owner layout the holder name is fixed and only the bank fields are checked
 * before sending. In the other layout the user must also upload the front and back ID photos
 * (pick, then crop, then upload), and on submit both photos are OCR-checked in sequence before
 * doApply runs. mPhonoType (3 for the front, 4 for the back) is shared by the picker, the activity
 * results, the upload and mMessageHandler, and it is saved with the temp paths across recreation.
 */
package com.welnotix.android.activity.mobile.show

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import com.welnotix.android.activity.CropImageActivity
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.result.CheckIDCardResult
import com.welnotix.android.cloudapi.result.SmsCodeResult
import com.welnotix.android.cloudapi.result.UploadPicResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.LoadingPromptDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener
import com.welnotix.android.widget.text_list_dialog.TextListDialog
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

import java.io.File

/**
 * Extends ApplyStarBaseActivity and overrides its hasInputContent; it is its own click listener
 * for the bank fields, the photos, both next buttons and the code button.
 */
class ApplyStarAccountActivity : ApplyStarBaseActivity(), View.OnClickListener {

    /**
     * Receives the ID-photo upload outcome that requestUploadAvatar's callbacks post. On success
     * it shows the cropped local file as the preview and sets that side's valid flag, which
     * allowNextOhter requires. On failure it only shows a toast. Either way it first dismisses the
     * loading dialog that onImagePicSuccess opened.
     */
    private val mMessageHandler = object :Handler(){
        override fun handleMessage(msg: Message) {
            // Both conditions are evaluated; if the activity is not current or is finishing, the
            // message is dropped before any view or dialog is touched.
            if (!isCurrentActivity() or isFinishing) {
                return
            }
            mLoadingDialog!!.dismiss()
            if (msg.what == MSG_UPLOAD_IDCARD_SUCCESS) {
                PromptUtils.showToast(R.string.upload_pic_success)
                // mPhonoType is read when the message arrives, so the preview goes to whichever
                // side was picked most recently.
                if (mPhonoType == 3) {
                    val bitmap = BitmapFactory.decodeFile(mLocalTempImagePathFace)
                    mFaceCardValid = true
                    face_card!!.setImageBitmap(bitmap)
                } else if (mPhonoType == 4) {
                    val bitmap = BitmapFactory.decodeFile(mLocalTempImagePathBack)
                    mBackCardValid = true
                    back_card!!.setImageBitmap(bitmap)
                }
            } else if (msg.what == MSG_UPLOAD_IDCARD_FAILURE) {
                PromptUtils.showToast(R.string.upload_pic_failure)
            }
        }
    }
    /**
     * Created at the end of initView; the handler and onImagePicSuccess dereference it with !!, so
     * they rely on initView having run.
     */
    private var mLoadingDialog: LoadingPromptDialog? = null
    private var realname_et: EditText? = null
    private var bandcard_et: EditText? = null
    private var bankcard_num_et: EditText? = null
    private var bank_branch_et: EditText? = null
    private var face_card: ImageView? = null
    private var back_card: ImageView? = null
    private var other_mobile_et: EditText? = null
    private var etInput: EditText? = null
    private var other_next_btn: Button? = null
    private var owner_next_btn: Button? = null
    private var tvCode: RoundTextView? = null
    private var tvCodeError: TextView? = null
    private var other_layout: ScrollView? = null
    private var owner_layout: ScrollView? = null
    private var owner_name: EditText? = null
    private var owner_bank_et: EditText? = null
    private var owner_bankcard_num_et: EditText? = null
    private var owner_card_branch_et: EditText? = null
    /**
     * Read once from the "is_self" extra. It decides which layout is visible, which layout the
     * phone and code views are taken from, which validator runs, and which fields doApply sends.
     */
    private var mIsSelf: Boolean = false
    private var mStarName: String? = null
    /**
     * Set true only by mMessageHandler after a successful front upload, and nothing in this class
     * sets it back to false; mBackCardValid works the same way for the back.
     */
    private var mFaceCardValid: Boolean = false
    private var mBackCardValid: Boolean = false
    /**
     * Stays 0 until pickPhoto sets it to 3 or 4. getTempImagePath, uploadSfzPic and the handler
     * all read it.
     */
    private var mPhonoType = 0

    /**
     * Local files the crop activity writes and the upload reads, one per side; built in
     * initTempImagePath and replaced from the saved state on restore.
     */
    private var mLocalTempImagePathFace: String?=null
    private var mLocalTempImagePathBack: String?=null
    /**
     * file Uri the camera is told to write to; it is kept in saved state so a camera result can
     * still be cropped after the activity is recreated.
     */
    private var mOriginUri: Uri?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_star_account)
        setTitle("提现申请")
        initView()
    }

    /**
     * Views are looked up before the listeners are attached, because the listeners and validators
     * dereference these fields; the loading dialog is created last.
     */
    private fun initView() {
        mIsSelf = intent.getBooleanExtra("is_self", false)
        mStarName = intent.getStringExtra("INTENT_KEY_NAME")
        realname_et = findViewById<View>(R.id.realname_et) as EditText
        other_layout = findViewById<View>(R.id.other_layout) as ScrollView
        owner_layout = findViewById<View>(R.id.owner_layout) as ScrollView
        bandcard_et = findViewById<View>(R.id.bandcard_et) as EditText
        bankcard_num_et = findViewById<View>(R.id.bankcard_num_et) as EditText
        bank_branch_et = findViewById<View>(R.id.bank_branch_et) as EditText
        face_card = findViewById<View>(R.id.face_card) as ImageView
        back_card = findViewById<View>(R.id.back_card) as ImageView
        other_next_btn = findViewById<View>(R.id.other_next_btn) as Button
        owner_next_btn = findViewById<View>(R.id.owner_next_btn) as Button

        owner_name = findViewById<View>(R.id.owner_name) as EditText
        owner_bank_et = findViewById<View>(R.id.owner_bank_et) as EditText
        owner_bankcard_num_et = findViewById<View>(R.id.owner_bankcard_num_et) as EditText
        owner_card_branch_et = findViewById<View>(R.id.owner_card_branch_et) as EditText

        owner_layout!!.visibility = if (mIsSelf) View.VISIBLE else View.GONE
        other_layout!!.visibility = if (!mIsSelf) View.VISIBLE else View.GONE

        // TYPE_NULL brings up no keyboard, so the bank can only be set through the bank dialog.
        bandcard_et!!.inputType = InputType.TYPE_NULL
        owner_bank_et!!.inputType = InputType.TYPE_NULL
        // The owner name comes only from INTENT_KEY_NAME and cannot be edited; for the owner path
        // doApply sends mStarName directly as both the real name and the bank user name.
        owner_name!!.setText(mStarName)
        owner_name!!.inputType = InputType.TYPE_NULL
        owner_name!!.isEnabled = false

        // Both layouts contain views with the same IDs for phone, code input, send button and
        // error text, so the lookup is limited to the visible layout; this binds the shared fields
        // to the widgets the user actually sees.
        if (mIsSelf) {
            other_mobile_et = owner_layout?.findViewById<View>(R.id.other_mobile_et) as EditText
            etInput = owner_layout?.findViewById<View>(R.id.etInput) as EditText
            tvCode = owner_layout?.findViewById<View>(R.id.tvCode) as RoundTextView
            tvCodeError = owner_layout?.findViewById<View>(R.id.tvCodeError) as TextView
        }else{
            other_mobile_et = other_layout?.findViewById<View>(R.id.other_mobile_et) as EditText
            etInput = other_layout?.findViewById<View>(R.id.etInput) as EditText
            tvCode = other_layout?.findViewById<View>(R.id.tvCode) as RoundTextView
            tvCodeError = other_layout?.findViewById<View>(R.id.tvCodeError) as TextView
        }
        // Prefilled from INTENT_KEY_PHONE_NUM and still editable. doApply sends the edited value
        // as the bank user mobile but the original extra as tel.
        other_mobile_et?.setText(intent?.getStringExtra("INTENT_KEY_PHONE_NUM"))

        initClickListener()
        initOnFocusListener()
        initTempImagePath()
        initNextBtn()

        mLoadingDialog = LoadingPromptDialog(this@ApplyStarAccountActivity)
    }

    /**
     * Both buttons are enabled from the start; validation happens only when they are clicked.
     */
    private fun initNextBtn() {
        other_next_btn!!.isEnabled = true
        other_next_btn!!.setBackgroundResource(R.drawable.selector_apply_star_btn)
        owner_next_btn!!.isEnabled = true
        owner_next_btn!!.setBackgroundResource(R.drawable.selector_apply_star_btn)
    }

    /**
     * Makes the temp file names depend on the user. When logged in, the hash of the profile
     * picture URL is added to the id: for example id 1000 plus hash 25 gives
     * ".1025.ac_temp_face.jpg" in the image directory. The hash can be negative, which gives a
     * name such as ".-5.ac_temp_face.jpg".
     */
    private fun initTempImagePath() {
        var userId = UserUtils.getUserId()
        if (UserUtils.isLoggedIn()) {
            userId += UserUtils.getUserInfo().data.picUrl.hashCode()
        }
        mLocalTempImagePathFace = String.format(LOCAL_TEMP_IMAGE_PATH_FORMAT_FACE, userId)
        mLocalTempImagePathBack = String.format(LOCAL_TEMP_IMAGE_PATH_FORMAT_BACK, userId)
    }

    /**
     * The bank fields have no keyboard, so the first tap only gives them focus and this listener
     * opens the dialog; later taps while focused reach onClick. showBankDialog ignores a second
     * call while its dialog is showing.
     */
    private fun initOnFocusListener() {
        bandcard_et!!.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showBankDialog()
                }
            }

        }
        owner_bank_et!!.onFocusChangeListener = object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showBankDialog()
                }
            }
        }
    }

    private fun initClickListener() {
        bandcard_et?.setOnClickListener(this)
        owner_bank_et?.setOnClickListener(this)
        back_card?.setOnClickListener(this)
        face_card?.setOnClickListener(this)
        other_next_btn?.setOnClickListener(this)
        owner_next_btn?.setOnClickListener(this)
        tvCode?.setOnClickListener(this)
    }

    /**
     * Other path: allowNextOhter, then the front OCR, then the back OCR, then doApply. Owner path:
     * allowNextOwner, then doApply directly. Photo taps record the side (3 or 4) through
     * pickPhoto.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bandcard_et -> showBankDialog()
            R.id.owner_bank_et -> showBankDialog()
            R.id.other_next_btn -> if (allowNextOhter()) {
                checkIdCard()
            }
            R.id.owner_next_btn -> if (allowNextOwner()) {
                doApply()
            }
            R.id.face_card -> pickPhoto(3)
            R.id.back_card -> pickPhoto(4)
            R.id.tvCode -> {
                // The empty check uses the trimmed phone, while the untrimmed text is what
                // resendSmsVerifyCode receives.
                val mobilePhone = other_mobile_et?.text.toString().trim()
                if (TextUtils.isEmpty(mobilePhone)) {
                    PromptUtils.showToast("请输入手机号码")
                    return
                }
                val phone_num = other_mobile_et?.text?.toString()
                resendSmsVerifyCode(phone_num)
                return
            }
        }
    }

    /**
     * Requests a bank SMS code with the "+86" prefix. On success the button is made unclickable,
     * greyed out and a 60-second countdown starts. On failure a toast uses the server message only
     * when AppUtils.handleResultCode returns false and the message is non-empty; otherwise it uses
     * the generic string.
     */
    private fun resendSmsVerifyCode(phoneNum: String?) {
        val call = UserSystemAPI.getBankSmsCode(phoneNum,"+86")
                .setTag(ApplyStarAccountActivity::class.java.simpleName)
        call.enqueue(object : RequestCallback<SmsCodeResult> {
            override fun onRequestSuccess(result: SmsCodeResult) {
                tvCode?.isClickable = false
                tvCode?.getDelegate()!!.setStrokeColor(Color.parseColor("#FFC8CEE1"))
                tvCode?.setTextColor(Color.parseColor("#FFC8CEE1"))
                setTime(60)
            }

            override fun onRequestFailure(result: SmsCodeResult) {
                if (!AppUtils.handleResultCode(result.code)) {
                    if (!TextUtils.isEmpty(result.message)) {
                        PromptUtils.showToast(result.message)
                    } else {
                        PromptUtils.showToast(R.string.failed_to_get_verification_code)
                    }
                } else {
                    PromptUtils.showToast(R.string.failed_to_get_verification_code)
                }
            }
        })
    }

    /**
     * Each call shows "N s" and schedules setTime(N-1) one second later; at 0 it restores the
     * clickable state, the label and the purple colours. setTime(60) therefore makes 61 calls and
     * unlocks about 60 seconds after the code request.
     */
    internal fun setTime(time: Int) {//60秒后可点击重新发送
        val verifyCode = tvCode
        if (verifyCode != null) {
            if (time == 0) {
                verifyCode.isClickable = true
                verifyCode.setText("发送验证码")
                verifyCode.getDelegate()!!.setStrokeColor(Color.parseColor("#FF7C55F9"))
                verifyCode.setTextColor(Color.parseColor("#FF7C55F9"))
                return
            }
            var timeR = time
            verifyCode.setText("$time s")
            // Posted on tvCode's own handler, which is the handler onDestroy clears, so pending
            // ticks are dropped when the activity goes away.
            verifyCode.handler!!.postDelayed(object :Runnable{
                override fun run() {
                    timeR--
                    setTime(timeR)
                }
            }, 1000)
        }
    }

    /**
     * Shows a blocking prompt and asks for OCR on the front image, referred to by a path built
     * from the user id with suffix _3. Suffix _3 matches the type value that pickPhoto(3) and
     * uploadSfzPic use for the front. The result is handled only if this activity is resumed and
     * not finishing. A passing front check chains to checkIdCardBack with the prompt still shown;
     * a failing one dismisses the prompt.
     */
    private fun checkIdCard() {
        PromptUtils.showLoadingPrompt(this@ApplyStarAccountActivity, "正在校验证件照...")
        val call = UserSystemAPI.checkIdCardOcr(UserUtils.getAccessToken(), "face", "//sfz//" + UserUtils.getUserId() + "_3.jpg")
        call.enqueue(UserUtils.getAccessToken(), object : RequestCallback<CheckIDCardResult> {
            override fun onRequestSuccess(result: CheckIDCardResult) {
                if (ActivityManager.getInstance().isResumedActivity(this@ApplyStarAccountActivity)
                        && !this@ApplyStarAccountActivity.isFinishing) {
                    if (checkIDCardFaceRet(result)) {
                        checkIdCardBack()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                    }
                }
            }

            override fun onRequestFailure(result: CheckIDCardResult) {
                if (TextUtils.isEmpty(result.message)) {
                    PromptUtils.showToast("无法识别正面身份图片中的内容，请重新上传正面身份证！")
                } else {
                    PromptUtils.showToast(result.message)
                }
                PromptUtils.dismissLoadingPrompt()
            }
        })
    }
    /**
     * ID number read from the front OCR; the other path sends it as the bank user ID number. It is
     * null until a front result contains a number.
     */
    private var mOtherIDNum: String? = null
    /**
     * Returns false for a null result without a toast. Otherwise a toast is shown and false
     * returned when the OCR name is empty, differs exactly from the trimmed realname_et text, or
     * the number is empty; after that the result's own success flag decides. Example: the name
     * matches and the number is present but isSuccess is false, so a toast is shown and the result
     * is false.
     */
    private fun checkIDCardFaceRet(dataResult: CheckIDCardResult?): Boolean {
        if (dataResult == null) {
            return false
        }
        val name: String? = dataResult.detail.name
        if (TextUtils.isEmpty(name)) {
            PromptUtils.showToast("真实姓名与上传图片中信息不匹配！")
            return false
        } else if (!TextUtils.isEmpty(name)) {
            val realname = realname_et?.text.toString().trim()
            if (name != realname) {
                PromptUtils.showToast("真实姓名与上传图片中信息不匹配！")
                return false
            }
        }
        // Assigned before the number and success checks, so a front result that fails those checks
        // still replaces any earlier number.
        mOtherIDNum = dataResult.detail.num
        if (TextUtils.isEmpty(mOtherIDNum)) {
            PromptUtils.showToast("证件正面照校验失败，请重新上传！")
            return false
        }
        val success = dataResult.detail.isSuccess()
        if (!success) {
            PromptUtils.showToast("无法识别正面身份图片中的内容，请重新上传身份证！")
        }
        return success
    }

    /**
     * Same OCR call for the back image with suffix _4. The prompt is dismissed before the back
     * result is judged, so doApply runs without it.
     */
    private fun checkIdCardBack() {
        val call = UserSystemAPI.checkIdCardOcr(UserUtils.getAccessToken(), "back", "//sfz//" + UserUtils.getUserId() + "_4.jpg")
        call.enqueue(UserUtils.getAccessToken(), object : RequestCallback<CheckIDCardResult> {
            override fun onRequestSuccess(result: CheckIDCardResult) {
                if (ActivityManager.getInstance().isResumedActivity(this@ApplyStarAccountActivity)
                        && !this@ApplyStarAccountActivity.isFinishing) {
                    PromptUtils.dismissLoadingPrompt()
                    if (checkIDCardBackRet(result)) {
                        doApply()
                    }
                }
            }

            override fun onRequestFailure(result: CheckIDCardResult) {
                if (TextUtils.isEmpty(result.message)) {
                    PromptUtils.showToast("无法识别反面身份图片中的内容，请重新上传反面身份证！")
                } else {
                    PromptUtils.showToast(result.message)
                }
                PromptUtils.dismissLoadingPrompt()
            }
        })
    }

    /**
     * The back side has no name or number to compare; only the OCR success flag counts.
     */
    private fun checkIDCardBackRet(dataResult: CheckIDCardResult?): Boolean {
        if (dataResult == null) {
            return false

        }
        val success = dataResult.detail.isSuccess
        if (!success) {
            PromptUtils.showToast("无法识别反面身份图片中的内容，请重新上传反面身份证！")
        }
        return success
    }

    /**
     * Builds the application from the intent extras plus the visible layout's bank fields; the
     * live type is always 2, and the SMS code is sent untrimmed. On success it dismisses the
     * prompt, closes this screen, opens ApplyStarSuccessActivity and logs a success event. On
     * failure, a wrong SMS code only reveals tvCodeError. Any other failure shows a dialog and
     * logs a failure event.
     */
    private fun doApply() {
        val params = UserSystemAPI.ApplyStarParam()
        params.setLiveType(2)
        params.setRealName(mStarName)
        params.setSmsCode(etInput?.text.toString())
        val intent = getIntent()
        if (intent != null) {
            params.setSfz(intent.getStringExtra("INTENT_KEY_ID_CARD"))
            params.setEmail(intent.getStringExtra("INTENT_KEY_EMAIL"))
            params.setBroker(intent.getStringExtra("INTENT_KEY_AGENT"))
            params.setFavorCategory(intent.getStringExtra("INTENT_KEY_CATEGORY"))
            params.setTel(intent.getStringExtra("INTENT_KEY_PHONE_NUM"))
            params.setAddress(intent.getStringExtra("INTENT_KEY_STAR_ADDRESS"))
            params.setQq(intent.getStringExtra("INTENT_KEY_STAR_QQ"))
            params.setWeixinAccount(intent.getStringExtra("INTENT_KEY_STAR_WX"))
            params.setVideoPath(intent.getStringExtra("INTENT_KEY_STAR_VIDEO_PATH"))
            val sex = intent.getStringExtra("INTENT_KEY_SEX")
            // Missing or empty sex gives "2"; a value equal to the literal in the comparison gives
            // "1"; any other value gives "0".
            params.setSex(if (TextUtils.isEmpty(sex)) "2" else if ("男" == sex) "1" else "0")
        }
        if (mIsSelf) {
            params.setBank(owner_bank_et!!.text.toString().trim())
            params.setBankId(owner_bankcard_num_et!!.text.toString().trim())
            params.setBankUserName(mStarName)
            params.setBankLocation(owner_card_branch_et!!.text.toString().trim())
            // The owner path takes the ID number from the intent, while the other path uses the
            // number read by the front OCR.
            params.setBankUserSfz(getIntent().getStringExtra("INTENT_KEY_ID_CARD"))
        } else {
            params.setBank(bandcard_et!!.text.toString().trim())
            params.setBankId(bankcard_num_et!!.text.toString().trim())
            params.setBankUserName(realname_et!!.text.toString().trim())
            params.setBankLocation(bank_branch_et!!.text.toString().trim())
            params.setBankUserSfz(mOtherIDNum)
        }
        // other_mobile_et is the phone field of whichever layout initView bound, so both paths
        // send the number the user sees.
        params.setBankUserMobile(other_mobile_et!!.text.toString().trim())

        val inviteCode = getIntent().getStringExtra("INTENT_KEY_INVITE_CODE")
        // The invite code is set only when present; otherwise it is left unset.
        if (!TextUtils.isEmpty(inviteCode)) {
            params.setInviteCode(inviteCode)
        }

        val call = UserSystemAPI.applyStar(UserUtils.getAccessToken(), params)
        call.enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                PromptUtils.dismissLoadingPrompt()
                // finish() only marks this activity for closing, so the following startActivity
                // still launches the success screen.
                finish()
                startActivity(Intent(this@ApplyStarAccountActivity, ApplyStarSuccessActivity::class.java))
                MobclickAgent.onEvent(this@ApplyStarAccountActivity, "申请手机开播", UmengConfig.AnchorModeType.APPLY_SUCCESS.value)
            }

            override fun onRequestFailure(result: BaseResult) {
                PromptUtils.dismissLoadingPrompt()
                // Returns before the failure dialog and before the failure event are logged.
                if (result.code == ResultCode.ERROR_SMS_AUTH_CODE.value) {
                    tvCodeError?.visibility = View.VISIBLE
                    return
                }
                val dialog = StandardPromptDialog(this@ApplyStarAccountActivity, null)
                dialog.setPromptText(this@ApplyStarAccountActivity.getString(R.string.apply_star_failed))
                dialog.setPositiveButtonText(this@ApplyStarAccountActivity.getString(R.string.just_know_about_text))
                dialog.show()

                MobclickAgent.onEvent(this@ApplyStarAccountActivity, "申请手机开播", UmengConfig.AnchorModeType.APPLY_FAIL.value)
            }
        })
    }

    /**
     * Records the side first, because every later step (crop target, upload type, preview) reads
     * mPhonoType. Position 0 opens the camera and position 1 the gallery; any other position does
     * nothing. The chooser title is used only for the gallery.
     */
    private fun pickPhoto(type: Int) {
        mPhonoType = type
        val dialog :TextListDialog<String> = TextListDialog(this, object :OnValueSelectListener<String>{
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, position: Int, name: String?, value: String?, id: Long, item: String?) {
                var chooserTitle = ""
                when(mPhonoType){
                    3 ->{
                        chooserTitle = this@ApplyStarAccountActivity.getString(R.string.upload_star_id_card_frontal_photo_txt)
                    }
                    4 ->{
                        chooserTitle = this@ApplyStarAccountActivity.getString(R.string.upload_star_id_card_reverse_photo_txt)
                    }
                }
                if (position == 0) {
                    pickImageFromCamera()
                } else if (position == 1) {
                    pickImageFromGallery(chooserTitle)
                }
            }
        })
        dialog.setTitle(R.string.choose_pic)
        dialog.controller.setTextColor(resources.getColor(R.color.standard_txt_gray))
        dialog.controller.setTexts(resources
                .getStringArray(R.array.array_crop_portrait_source))
        dialog.show()
    }

    /**
     * Chooser over ACTION_PICK on external images; the picked Uri comes back in onActivityResult
     * under REQUEST_CROP_GAL_IMG_CODE.
     */
    private fun pickImageFromGallery(title: CharSequence) {
        try {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(Intent.createChooser(intent, title), REQUEST_CROP_GAL_IMG_CODE)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }
    }

    /**
     * The camera writes to one fixed temp file for both sides, and mOriginUri records it so
     * onActivityResult can pass it to the crop step.
     */
    private fun pickImageFromCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val path = ShowConfig.getTempDirectory() + File.separator + ".temp.jpg"
            mOriginUri = Uri.fromFile(File(path))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOriginUri)
            startActivityForResult(intent, REQUEST_CROP_CAM_IMG_CODE)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: name,
     * bank, card number, branch, phone, code, phone format, then the front and back upload flags.
     * An invalid phone is reported only after a code has been entered.
     */
    private fun allowNextOhter(): Boolean {
        val strRealName = realname_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strRealName)) {
            PromptUtils.showToast("请输入开户人姓名")
            return false
        }
        val strBandCard = bandcard_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBandCard)) {
            PromptUtils.showToast("请选择银行")
            return false
        }
        val strBankCardNum = bankcard_num_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBankCardNum)) {
            PromptUtils.showToast("请输入银行卡号")
            return false
        }
        val strBankBranch = bank_branch_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBankBranch)) {
            PromptUtils.showToast("请输入开户支行")
            return false
        }
        val mobilePhone = other_mobile_et!!.text.toString().trim()
        if (TextUtils.isEmpty(mobilePhone)) {
            PromptUtils.showToast("请输入手机号码")
            return false
        }
        val verufyCode = etInput!!.text.toString().trim()
        if (TextUtils.isEmpty(verufyCode)) {
            PromptUtils.showToast("请输入验证码")
            return false
        }
        var str = other_mobile_et!!.text.toString().trim()
        if (!StringUtils.isMobilePhone(str)) {
            PromptUtils.showToast(getString(R.string.perfect_text_mobile_phone_error_txt))
            return false
        }
        if (!mFaceCardValid) {
            PromptUtils.showToast("请上传证件正面照")
            return false
        }
        if (!mBackCardValid) {
            PromptUtils.showToast("请上传证件反面照")
            return false
        }
        return true
    }

    /**
     * Checks only the name, bank, card number and branch fields. The name is prefilled and
     * disabled, so it is empty only when INTENT_KEY_NAME was missing.
     */
    private fun allowNextOwner(): Boolean {
        val strRealName = owner_name!!.text.toString().trim()
        if (TextUtils.isEmpty(strRealName)) {
            PromptUtils.showToast("请输入开户人姓名")
            return false
        }
        val strBankName = owner_bank_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBankName)) {
            PromptUtils.showToast("请选择银行")
            return false
        }
        val strBankCardNum = owner_bankcard_num_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBankCardNum)) {
            PromptUtils.showToast("请输入银行卡号")
            return false
        }
        val strBankBranch = owner_card_branch_et!!.text.toString().trim()
        if (TextUtils.isEmpty(strBankBranch)) {
            PromptUtils.showToast("请输入开户支行")
            return false
        }
        return true
    }

    /**
     * Returns true as soon as any field in the visible layout has non-blank text. In the other
     * layout an uploaded photo also counts. Otherwise it returns the base class answer. The owner
     * name is not considered.
     */
    override fun hasInputContent(): Boolean {
        if (mIsSelf) {
            val strOwnerBankName = owner_bank_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strOwnerBankName)) {
                return true
            }
            val strOwnerBankCardNum = owner_bankcard_num_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strOwnerBankCardNum)) {
                return true
            }
            val strOwnerCardBranch = owner_card_branch_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strOwnerCardBranch)) {
                return true
            }
        } else {
            val strRealName = realname_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strRealName)) {
                return true
            }
            val strBandCard = bandcard_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strBandCard)) {
                return true
            }
            val strBankCardNum = bankcard_num_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strBankCardNum)) {
                return true
            }
            val mobilePhone = other_mobile_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(mobilePhone)) {
                return true
            }
            val verufyCode = etInput!!.text.toString().trim()
            if (!TextUtils.isEmpty(verufyCode)) {
                return true
            }
            val strBankBranch = bank_branch_et!!.text.toString().trim()
            if (!TextUtils.isEmpty(strBankBranch)) {
                return true
            }
            if (mFaceCardValid || mBackCardValid) {
                return true
            }
        }
        return super.hasInputContent()
    }

    /**
     * Kept so a second trigger, focus and click arriving together, can see that a dialog is
     * already showing.
     */
    private var mBankDialog: TextListDialog<*>? = null

    private fun showBankDialog() {
        // A null isShowing is treated as not showing; any other case builds a new dialog.
        if (mBankDialog != null && mBankDialog?.isShowing ?: false) {
            return
        }
        val back_str = arrayOf("中国工商银行", "中国农业银行", "中国建设银行")
        // The selected position indexes the same array passed to setTexts, and the name goes into
        // the bank field of the layout chosen by mIsSelf.
        mBankDialog = TextListDialog(this, object : OnValueSelectListener<String> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, position: Int, name: String?, value: String?, id: Long, item: String?) {
                if (mIsSelf) {
                    owner_bank_et!!.setText(back_str[position])
                } else {
                    bandcard_et!!.setText(back_str[position])
                }
            }
        })
        mBankDialog!!.controller.setSingleChoiceMode()
        mBankDialog!!.setTitle(R.string.bank_card_text)
        mBankDialog!!.controller.setTexts(back_str)
        mBankDialog!!.show()
    }

    /**
     * Sends the source Uri to CropImageActivity with an 800 by 450 target. The output goes to the
     * current side's temp file, and the result arrives under REQUEST_UPLOAD_IMG_CODE.
     */
    private fun sendCropImgIntent(outputFilePath: Uri) {
        try {
            val intent = Intent(this@ApplyStarAccountActivity, CropImageActivity::class.java)
            intent.putExtra("input", outputFilePath)
            intent.putExtra("output", getTempImagePath())
            intent.putExtra("width", 800)
            intent.putExtra("height", 450)
            startActivityForResult(intent, REQUEST_UPLOAD_IMG_CODE)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }
    }

    /**
     * The upload is started before the dialog is shown; mMessageHandler dismisses the dialog when
     * the callback's message arrives.
     */
    fun onImagePicSuccess(path: String?) {
        requestUploadAvatar(path)
        mLoadingDialog!!.setContentText(getString(R.string.upload_image))
        mLoadingDialog!!.show()
    }

    /**
     * Uploads the local file with mPhonoType as the type. Both callbacks only post a message to
     * mMessageHandler, which does the view work.
     */
    private fun requestUploadAvatar(path: String?) {
        val call = MobileLiveAPI.uploadSfzPic(UserUtils.getAccessToken(), mPhonoType, path)
        call.enqueue(UserUtils.getAccessToken(), object : RequestCallback<UploadPicResult> {

            override fun onRequestSuccess(result: UploadPicResult) {
                this@ApplyStarAccountActivity.mMessageHandler.sendEmptyMessage(MSG_UPLOAD_IDCARD_SUCCESS)
            }

            override fun onRequestFailure(result: UploadPicResult) {
                this@ApplyStarAccountActivity.mMessageHandler.sendEmptyMessage(MSG_UPLOAD_IDCARD_FAILURE)
            }
        })
    }

    override fun onRestoreInstanceState(inState: Bundle) {
        super.onRestoreInstanceState(inState)
        // mPhonoType keeps its current value if nothing was saved, whereas the paths and Uri take
        // whatever the bundle holds, including null.
        mPhonoType = inState.getInt(KEY_PHOTO_TYPE, mPhonoType)
        mLocalTempImagePathBack = inState.getString(KEY_LOCAL_PATH_BACK)
        mLocalTempImagePathFace = inState.getString(KEY_LOCAL_PATH_FACE)
        mOriginUri = inState.getParcelable<Uri>(KEY_ORIGIN_URI)
    }

    /**
     * 3 maps to the front path and 4 to the back path; any other value, such as the initial 0,
     * falls back to the front path.
     */
    private fun getTempImagePath(): String? {
        when(mPhonoType){
            3->{
                return mLocalTempImagePathFace
            }
            4->{
                return mLocalTempImagePathBack
            }
        }
        return mLocalTempImagePathFace
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending countdown ticks queued by setTime.
        tvCode?.handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Saves the picker state because camera, gallery and crop screens run in other activities, and
     * this one may be recreated before their results come back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_ORIGIN_URI, mOriginUri)
        outState.putString(KEY_LOCAL_PATH_FACE, mLocalTempImagePathFace)
        outState.putString(KEY_LOCAL_PATH_BACK, mLocalTempImagePathBack)
        outState.putInt(KEY_PHOTO_TYPE, mPhonoType)
    }

    fun onImagePicFail() {
        PromptUtils.showToast(R.string.upload_star_id_card_failed_txt)
    }

    /**
     * Advances the photo chain: a camera result crops mOriginUri, a gallery result crops the
     * returned Uri, and a crop result uploads the side's temp file. Results other than RESULT_OK
     * are ignored without a prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP_CAM_IMG_CODE) {
                mOriginUri?.let {
                    sendCropImgIntent(it)
                }?:let {
                    onImagePicFail()
                }
            } else if (requestCode == REQUEST_CROP_GAL_IMG_CODE) {
                data?.let {
                    val dataUri = it.data
                    dataUri?.let {
                        sendCropImgIntent(it)
                        // Leaves onActivityResult, so the failure toast below runs only when there
                        // is no data or no Uri.
                        return
                    }
                }
                onImagePicFail()
            } else if (requestCode == REQUEST_UPLOAD_IMG_CODE) {
                // Only the stored path string is checked, not whether the crop actually wrote the
                // file.
                if (StringUtils.isEmpty(getTempImagePath())) {
                    onImagePicFail()
                } else {
                    onImagePicSuccess(getTempImagePath())
                }
            }
        }
    }

    /**
     * Request codes 1 to 3 and message codes 1 to 2 live in separate spaces: the first go to
     * onActivityResult and the second to mMessageHandler. The path formats take one number for %d,
     * produced by initTempImagePath.
     */
    companion object {
        var REQUEST_CROP_GAL_IMG_CODE = 1
        var REQUEST_CROP_CAM_IMG_CODE = 2
        var REQUEST_UPLOAD_IMG_CODE = 3
        var MSG_UPLOAD_IDCARD_SUCCESS = 1
        var MSG_UPLOAD_IDCARD_FAILURE = 2
        private var KEY_LOCAL_PATH_FACE = "local_path_face"
        private var KEY_LOCAL_PATH_BACK = "local_path_back"
        private var KEY_ORIGIN_URI = "origin_uri"
        private var KEY_PHOTO_TYPE = "photo_type"
        val LOCAL_TEMP_IMAGE_PATH_FORMAT_FACE = ShowConfig.getImageDir() + File.separator + ".%d.ac_temp_face.jpg"
        val LOCAL_TEMP_IMAGE_PATH_FORMAT_BACK = ShowConfig.getImageDir() + File.separator + ".%d.ac_temp_back.jpg"
    }
}
