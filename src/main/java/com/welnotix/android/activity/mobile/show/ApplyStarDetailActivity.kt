/*
 * Collects a star applicant's details and files, checks them, and hands them to
 * ApplyStarWhoActivity. The form has identity type, name and number, city, email, phone, QQ,
 * WeChat, agent, category, three ID photos and a video. Each photo goes through the same pipeline:
 * pickPhoto records a slot in mPhonoType, then camera or gallery, then CropImageActivity writing
 * to that slot's temp file, then uploadSfzPic. Upload callbacks post to mMessageHandler, which
 * shows the photo and sets the slot's flag. The Next button runs allowNext; identity cards then go
 * through a chain of server checks (front OCR, duplicate number, back OCR) before toNextStep,
 * while passports skip it.
 */
package com.welnotix.android.activity.mobile.show

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.activity.CropImageActivity
import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.AgentResult
import com.welnotix.android.cloudapi.result.CheckIDCardResult
import com.welnotix.android.cloudapi.result.FavorCategoryResult
import com.welnotix.android.cloudapi.result.UploadPicResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.support.upyun.SyncUploadUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.LoadingPromptDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.CityUtils
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener
import com.welnotix.android.widget.text_list_dialog.TextListDialog
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

import java.io.File
import java.util.Collections
import java.util.HashMap

class ApplyStarDetailActivity : ApplyStarBaseActivity(), View.OnClickListener {

    /**
     * Holds either CARD_IDENDITY or CARD_PASSPORT, set by showCardTypeDlg. cardValid, idCardNum
     * and onClick compare its trimmed text, so any other text counts as no card type chosen.
     */
    private var realcard_type_et: EditText? = null
    private var realname_et: EditText? = null
    private var realcard_num_et: EditText? = null
    private var address_et: EditText? = null
    private var real_email_et: EditText? = null
    private var mobile_phone_num_et: EditText? = null
    private var qq_num_et: EditText? = null
    private var wx_num_et: EditText? = null
    private var agent_et: EditText? = null
    private var category_et: EditText? = null
    private var upload_video_img: ImageView? = null
    private var upload_video_txt: TextView? = null
    private var next_btn: Button? = null

    private var hand_card: ImageView? = null
    private var face_card: ImageView? = null
    private var back_card: ImageView? = null
    private var upload_video_btn: Button? = null

    /**
     * Email passed in by the launching intent; when non-empty, the field is locked and counts as
     * valid without a server check.
     */
    private var mEmail: String? = null
    /**
     * Set by the checkEmail callback, or set to true at start for a bound email; allowNext and
     * hasInputContent read it.
     */
    private var mIsEmailValid: Boolean = false
    /**
     * When true, the text watcher neither checks the email nor clears mIsEmailValid.
     */
    private var mEmailIsBind: Boolean = false

    /**
     * Filled only in checkPhoneNumValid when the phone field loses focus. It stays null when the
     * account already has a bound mobile, and is forwarded to the next step as it is.
     */
    private var mobilePhoneNum: String? = null


    /**
     * True when the account has a bound mobile, or after checkMobile succeeds for the typed
     * number.
     */
    private var mPhoneNumValid = false

    /**
     * Kept so that a focus event followed by a click does not open a second card-type dialog while
     * one is showing.
     */
    private var mCardTypeDialog: TextListDialog<*>? = null

    /**
     * Index 0 of the card-type dialog is CARD_IDENDITY and index 1 is CARD_PASSPORT;
     * showCardTypeDlg relies on that order when it hides the number row for index 0.
     */
    private val CARD_IDENDITY = "身份证"
    private val CARD_PASSPORT = "护照"

    /**
     * Hidden for identity cards, whose number comes from OCR; shown for passports, whose number is
     * typed.
     */
    private var card_num_layout: RelativeLayout? = null
    private var phone_num_layout: RelativeLayout? = null

    /**
     * Identity number read by the front-side OCR in checkIDCardFaceRet. It is null until that
     * check has run, and it is what idCardNum returns for identity cards.
     */
    private var mIDNum: String? = null
    /**
     * Sex read by the front-side OCR; it stays empty for passports, and that empty value is
     * forwarded.
     */
    private var mSex: String = ""

    /**
     * One local temp file per photo slot, built in initTempImagePath. getTempImagePath picks one
     * by mPhonoType, both as the crop output and as the upload source.
     */
    private var mLocalTempImagePath: String? = null
    private var mLocalTempImagePathFace: String? = null
    private var mLocalTempImagePathBack: String? = null

    /**
     * File URI handed to the camera app as its output. It is saved in onSaveInstanceState so that
     * a capture result can still be cropped if the activity was recreated meanwhile.
     */
    private var mOriginUri: Uri? = null

    /**
     * Photo slot in progress: 1 is the hand-held photo, 0 the front, 2 the back. It is also sent
     * to uploadSfzPic, and the OCR checks build server paths from slot numbers 0 and 2.
     */
    private var mPhonoType: Int = 0

    /**
     * Set to true only by mMessageHandler after a successful upload for the matching slot. They
     * are not saved or restored, so a recreated activity asks for the photos again.
     */
    private var mHandCardValid: Boolean = false
    private var mFaceCardValid: Boolean = false
    private var mBackCardValid: Boolean = false

    /**
     * Kept, like mCardTypeDialog, so that focus and click together do not stack two dialogs.
     */
    private var mFavorCategoryDialog: TextListDialog<*>? = null
    private var mAgentDialog: TextListDialog<*>? = null

    /**
     * Filled by requestAgentList, with the default agent swapped to index 0. Dialog indexes map
     * straight back into this list, so it must not change between showing the dialog and the
     * selection.
     */
    private var mAgentlist: List<AgentResult.Agent>? = null
    private var mFavorCategorylist: List<FavorCategoryResult.FavorCategory>? = null

    /**
     * Default agent id chosen when the list arrives, replaced by the user's pick. It stays 0 if
     * the list never loads, and is sent to the next step as a string.
     */
    private var mAgentID: Long = 0

    /**
     * Set when a category is picked; initIntent forwards category_et's text rather than this id.
     */
    private var mmFavorCategoryID: Long = 0

    /**
     * Shown during an ID-photo upload; mMessageHandler dismisses it when any message arrives.
     */
    private var mLoadingDialog: LoadingPromptDialog? = null

    /**
     * Local path of the last recorded or picked video; onVideoResult compares a new pick against
     * it.
     */
    private var mSelectedVideo: String? = null

    /**
     * Value returned by SyncUploadUtils.uploadVideo; it is an empty string when the upload threw.
     * It is forwarded as INTENT_KEY_STAR_VIDEO_PATH.
     */
    private var mUploadVideoUrl: String? = null

    /**
     * Set only through updateViedeoView after an upload attempt; allowNext needs it to be true.
     */
    private var mVideoValid: Boolean = false


    /**
     * Upload callbacks post here instead of touching views directly, so the view updates run on
     * the thread this Handler was created on, the activity's main thread. Every message that gets
     * past the guard dismisses mLoadingDialog before its what is checked, and that includes
     * MESSAGE_UPLOAD_VIDEO_FINISH.
     */
    private val mMessageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A message that arrives after the activity left the foreground or began finishing is
            // dropped, and the slot flag stays false.
            if (!isCurrentActivity() || isFinishing) return

            mLoadingDialog!!.dismiss()
            if (msg.what == MSG_UPLOAD_IDCARD_SUCCESS) {
                PromptUtils.showToast(R.string.upload_pic_success)
                // The slot is read when the message is handled, not when the upload started, so it
                // is whichever slot pickPhoto set last. The bitmap is decoded from the temp file
                // the crop step wrote for that slot.
                when (mPhonoType) {
                    1 -> {
                        val hand_btm = BitmapFactory.decodeFile(mLocalTempImagePath)
                        mHandCardValid = true
                        hand_card!!.setImageBitmap(hand_btm)
                    }
                    0 -> {
                        val face_btm = BitmapFactory.decodeFile(mLocalTempImagePathFace)
                        mFaceCardValid = true
                        face_card!!.setImageBitmap(face_btm)
                    }
                    2 -> {
                        val back_btm = BitmapFactory.decodeFile(mLocalTempImagePathBack)
                        mBackCardValid = true
                        back_card!!.setImageBitmap(back_btm)
                    }
                }

            } else if (msg.what == MSG_UPLOAD_IDCARD_FAILURE) {
                PromptUtils.showToast(R.string.upload_pic_failure)
            }
        }
    }


    /**
     * For identity cards this returns the OCR number, which is null until checkIdCard's front
     * check has passed. For any other type it returns the typed number.
     */
    private val idCardNum: String?
        get() {
            val type = realcard_type_et!!.text.toString().trim { it <= ' ' }
            if (CARD_IDENDITY == type) {
                return mIDNum
            }
            return realcard_num_et!!.text.toString().trim { it <= ' ' }
        }

    /**
     * initView must run first because initPhoneNum reads phone_num_layout. Both list requests are
     * asynchronous, so the agent and category dialogs do nothing until their lists have arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_detail_star)
        initView()
        initPhoneNum()
        requestAgentList()
        requestFavorCategoryList()
    }

    /**
     * When a mobile is already bound, the phone row is hidden and counts as valid, which leaves
     * mobilePhoneNum null.
     */
    private fun initPhoneNum() {
        if (UserUtils.isMobileBound()) {
            mPhoneNumValid = true
            phone_num_layout!!.visibility = View.GONE
        } else {
            phone_num_layout!!.visibility = View.VISIBLE
        }
    }

    /**
     * The views are looked up once here; every later method dereferences them with !!.
     */
    private fun initView() {
        realcard_type_et = findViewById<View>(R.id.realcard_type_et) as EditText
        realname_et = findViewById<View>(R.id.realname_et) as EditText
        realcard_num_et = findViewById<View>(R.id.realcard_num_et) as EditText
        address_et = findViewById<View>(R.id.address_et) as EditText
        real_email_et = findViewById<View>(R.id.real_email_et) as EditText
        mobile_phone_num_et = findViewById<View>(R.id.mobile_phone_num_et) as EditText
        qq_num_et = findViewById<View>(R.id.qq_num_et) as EditText
        wx_num_et = findViewById<View>(R.id.wx_num_et) as EditText
        agent_et = findViewById<View>(R.id.agent_et) as EditText
        category_et = findViewById<View>(R.id.category_et) as EditText
        hand_card = findViewById<View>(R.id.hand_card) as ImageView
        face_card = findViewById<View>(R.id.face_card) as ImageView
        back_card = findViewById<View>(R.id.back_card) as ImageView
        upload_video_img = findViewById<View>(R.id.upload_video_img) as ImageView
        next_btn = findViewById<View>(R.id.next_btn) as Button
        upload_video_btn = findViewById<View>(R.id.upload_video_btn) as Button
        upload_video_txt = findViewById<View>(R.id.upload_video_txt) as TextView
        card_num_layout = findViewById<View>(R.id.card_num_layout) as RelativeLayout
        phone_num_layout = findViewById<View>(R.id.phone_num_layout) as RelativeLayout
        upload_video_btn?.isEnabled = true
        upload_video_btn?.setBackgroundResource(R.drawable.selector_apply_star_btn)
        // TYPE_NULL keeps the keyboard from opening on these three fields; their text is set only
        // through the dialogs that their focus and click listeners open.
        address_et?.inputType = InputType.TYPE_NULL
        agent_et?.inputType = InputType.TYPE_NULL
        category_et?.inputType = InputType.TYPE_NULL
        // The listeners are attached after all views are found, and initTempImagePath runs before
        // any photo can be picked.
        initNextBtn()
        initEmailInfo()
        initClickListener()
        initOnFocusListener()
        initOnTextChangedListener()
        initTempImagePath()
        mLoadingDialog = LoadingPromptDialog(this)
    }

    private fun initNextBtn() {
        next_btn!!.isEnabled = true
        next_btn!!.setBackgroundResource(R.drawable.selector_apply_star_btn)
    }

    private fun initTempImagePath() {
        // The file name is the user id plus, when logged in, the hash of the profile picture URL.
        // For example, id 1000 and a hash of 5 give ".1005.temp.jpg". The Int hash is widened to
        // Long before the addition, which matches the %d format.
        mLocalTempImagePath = String.format(LOCAL_TEMP_IMAGE_PATH_FORMAT,
                UserUtils.getUserId().toLong() + (if (UserUtils.isLoggedIn()) UserUtils.getUserInfo().data.picUrl.hashCode() else 0))
        mLocalTempImagePathFace = String.format(LOCAL_TEMP_IMAGE_PATH_FORMAT_FACE,
                UserUtils.getUserId().toLong() + (if (UserUtils.isLoggedIn()) UserUtils.getUserInfo().data.picUrl.hashCode() else 0))
        mLocalTempImagePathBack = String.format(LOCAL_TEMP_IMAGE_PATH_FORMAT_BACK,
                UserUtils.getUserId().toLong() + (if (UserUtils.isLoggedIn()) UserUtils.getUserInfo().data.picUrl.hashCode() else 0))
    }

    private fun initOnTextChangedListener() {
        // This runs on every edit. Once the trimmed text passes StringUtils.isEmail, each further
        // change sends another checkEmail request, and text that stops being an email clears the
        // flag at once. A bound email is skipped entirely.
        real_email_et!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val email = real_email_et!!.text.toString().trim { it <= ' ' }
                if (StringUtils.isEmail(email) && !mEmailIsBind) {
                    checkEmailValid(email)
                } else if (!mEmailIsBind) {
                    mIsEmailValid = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
        })
    }

    private fun initOnFocusListener() {
        // Focus and click both open the same dialogs, which is why each dialog method returns
        // early when its dialog is already showing. The phone number is checked only when its
        // field loses focus.
        realcard_type_et?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) showCardTypeDlg() }
        address_et?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) showModifyLocationDialog() }
        agent_et?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) showAgentDialog() }
        category_et?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) showFavorCategoryDialog() }
        mobile_phone_num_et!!.setOnFocusChangeListener { v, hasFocus -> if (!hasFocus) checkPhoneNumValid() }
    }

    private fun initClickListener() {
        realcard_type_et?.setOnClickListener(this)
        address_et?.setOnClickListener(this)
        agent_et?.setOnClickListener(this)
        category_et?.setOnClickListener(this)
        hand_card?.setOnClickListener(this)
        back_card?.setOnClickListener(this)
        face_card?.setOnClickListener(this)
        next_btn?.setOnClickListener(this)
        upload_video_btn?.setOnClickListener(this)
    }

    private fun initEmailInfo() {
        // A non-empty email from the intent is shown, made non-focusable, and treated as valid, so
        // the text watcher's server check never applies to it.
        mEmail = intent.getStringExtra("INTENT_KEY_EMAIL")
        if (!StringUtils.isEmpty(mEmail)) {
            real_email_et?.setText(mEmail)
            real_email_et?.isFocusable = false
            mEmailIsBind = true
            mIsEmailValid = mEmailIsBind
        }
    }


    private fun checkEmailValid(email: String) {
        // The result arrives asynchronously, so mIsEmailValid reflects whichever response came
        // back last.
        UserSystemAPI.checkEmail(email).execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult) {
                mIsEmailValid = true
            }

            override fun onRequestFailure(dataResult: BaseResult) {
                mIsEmailValid = false

                // A REGISTER_EMAIL_EXIST code gets its own message; any other failure gets the
                // generic one.
                if (dataResult.code == ResultCode.REGISTER_EMAIL_EXIST.code) {
                    PromptUtils.showToast(getString(R.string.email_used_txt))
                } else {
                    PromptUtils.showToast(getString(R.string.email_fail_txt))
                }
            }
        })
    }

    /**
     * The photo views map to slots 1 (hand-held), 0 (front) and 2 (back). For the Next button,
     * identity cards take the asynchronous OCR chain, which calls toNextStep itself on success,
     * while passports go straight to the next step.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.realcard_type_et) {
            showCardTypeDlg()
        } else if (id == R.id.address_et) {
            showModifyLocationDialog()
        } else if (id == R.id.agent_et) {
            showAgentDialog()
        } else if (id == R.id.category_et) {
            showFavorCategoryDialog()
        } else if (id == R.id.hand_card) {
            pickPhoto(1)
        } else if (id == R.id.face_card) {
            pickPhoto(0)
        } else if (id == R.id.back_card) {
            pickPhoto(2)
        } else if (id == R.id.upload_video_btn) {
            pickVideo()
        } else if (id == R.id.next_btn) {
            if (!allowNext()) {
                return
            }

            val type = realcard_type_et!!.text.toString().trim { it <= ' ' }
            if (CARD_IDENDITY == type) {
                checkIdCard()
                return
            }

            toNextStep()
        }
    }

    /**
     * An identity card passes here with no number check because its number comes from OCR later. A
     * passport needs a non-empty typed number. Any other text, including an empty field when no
     * type was picked, fails.
     */
    private fun cardValid(): Boolean {
        val type = realcard_type_et!!.text.toString().trim { it <= ' ' }
        if (CARD_IDENDITY == type) {
            return true
        } else if (CARD_PASSPORT == type) {
            if (TextUtils.isEmpty(realcard_num_et!!.text.toString().trim { it <= ' ' })) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so the user sees one toast at
     * a time. The photo and video checks read flags that are set only after a successful upload.
     */
    private fun allowNext(): Boolean {
        if (TextUtils.isEmpty(realname_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请输入姓名")
            return false
        }

        if (!cardValid()) {
            PromptUtils.showToast("请输入证件号码")
            return false
        }

        if (TextUtils.isEmpty(address_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请输入地址")
            return false
        }

        if (!mIsEmailValid) {
            PromptUtils.showToast("请输入正确的邮箱地址")
            return false
        }

        if (!mPhoneNumValid) {
            PromptUtils.showToast("请输入手机号码")
            return false
        }

        if (TextUtils.isEmpty(qq_num_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请输入微信号码")
            return false
        }

        if (TextUtils.isEmpty(wx_num_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请输入微信号码")
            return false
        }

        if (TextUtils.isEmpty(agent_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请选择经纪人")
            return false
        }

        if (TextUtils.isEmpty(category_et!!.text.toString().trim { it <= ' ' })) {
            PromptUtils.showToast("请选择意向品类")
            return false
        }

        if (!mHandCardValid) {
            PromptUtils.showToast("请上传手持证件正面照")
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

        if (!mVideoValid) {
            PromptUtils.showToast("请上传视频")
            return false
        }

        return true
    }

    /**
     * Reports whether the user has entered anything. Email and phone count only through their
     * flags, so a bound email or a bound mobile alone makes this true. A typed card number counts
     * only when the type is passport. When nothing matches, the base class decides.
     */
    override fun hasInputContent(): Boolean {
        if (!TextUtils.isEmpty(realname_et!!.text.toString().trim { it <= ' ' })) {
            return true
        }

        if (CARD_PASSPORT == realcard_type_et!!.text.toString().trim { it <= ' ' }
                && !TextUtils.isEmpty(realcard_num_et!!.text.toString().trim { it <= ' ' })) {
            return true
        }

        if (!TextUtils.isEmpty(address_et!!.text.toString().trim { it <= ' ' })) {
            return true
        }

        if (mIsEmailValid) {
            return true
        }

        if (mPhoneNumValid) {
            return true
        }

        if (!TextUtils.isEmpty(qq_num_et!!.text.toString().trim { it <= ' ' })) {
            return true
        }

        if (!TextUtils.isEmpty(wx_num_et!!.text.toString().trim { it <= ' ' })) {
            return true
        }

        if (mHandCardValid) {
            return true
        }

        if (mFaceCardValid) {
            return true
        }

        if (mBackCardValid) {
            return true
        }

        if (mVideoValid) {
            return true
        }

        return super.hasInputContent()
    }

    /**
     * Runs OCR on the front photo already uploaded for slot 0, using the server path
     * "//sfz//<userId>_0.jpg". The loading prompt opened here stays up across the whole chain;
     * each failure branch dismisses it, and the final back check dismisses it before moving on.
     */
    private fun checkIdCard() {
        PromptUtils.showLoadingPrompt(this, "正在校验证件照...")
        val faceUrl = "//sfz//" + UserUtils.getUserId() + "_0.jpg"
        UserSystemAPI.checkIdCardOcr(UserUtils.getAccessToken(), "face", faceUrl).execute(UserUtils.getAccessToken(), object : RequestCallback<CheckIDCardResult> {
            override fun onRequestSuccess(dataResult: CheckIDCardResult) {
                if (!ActivityManager.getInstance().isResumedActivity(this@ApplyStarDetailActivity)) {
                    return
                }

                if (this@ApplyStarDetailActivity.isFinishing) {
                    return
                }

                // checkIDCardFaceRet also stores mIDNum and mSex as a side effect, and the
                // duplicate check that follows reads mIDNum.
                val enableFurther = checkIDCardFaceRet(dataResult)
                if (enableFurther) {
                    checkIDCardNumExisted()
                } else {
                    PromptUtils.dismissLoadingPrompt()
                }
            }

            override fun onRequestFailure(dataResult: CheckIDCardResult) {
                // Server text is shown when present; otherwise a fixed message asks for the front
                // photo again.
                if (TextUtils.isEmpty(dataResult.message)) {
                    PromptUtils.showToast("无法识别正面身份图片中的内容，请重新上传正面身份证！")
                } else {
                    PromptUtils.showToast(dataResult.message)
                }

                PromptUtils.dismissLoadingPrompt()
            }
        })
    }

    /**
     * Asks the server whether mIDNum is already used by an application; only a result code of 1
     * continues to the back-side OCR. mIDNum is non-null here because the front check returns true
     * only after confirming it is non-empty.
     */
    private fun checkIDCardNumExisted() {
        val uid = UserUtils.getAccessToken()
        UserSystemAPI.checkApplySfz(uid, mIDNum!! + "").execute(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(dataResult: BaseResult) {
                if (dataResult.getCode() == 1) {
                    checkIdCardBack()
                } else {
                    PromptUtils.showToast(dataResult.message)
                    PromptUtils.dismissLoadingPrompt()
                }
            }

            override fun onRequestFailure(dataResult: BaseResult) {
                if (TextUtils.isEmpty(dataResult.message)) {
                    PromptUtils.showToast("当前证件已提交申请，请勿重复申请")
                } else {
                    PromptUtils.showToast(dataResult.message)
                }

                PromptUtils.dismissLoadingPrompt()
            }
        })
    }

    /**
     * Three conditions must all hold, in this order: the OCR name equals the trimmed typed name
     * exactly, the OCR number is non-empty, and detail.isSuccess is true. mIDNum and mSex are
     * stored before the last two checks, so they keep the OCR values even when the check fails.
     * For example, a typed name "A" with an OCR name "A" and an empty number shows the front-photo
     * toast and returns false.
     */
    private fun checkIDCardFaceRet(dataResult: CheckIDCardResult?): Boolean {
        if (dataResult == null) {
            return false
        }

        val detailResult = dataResult!!.detail
        val name = detailResult.name
        if (!TextUtils.isEmpty(name)) {
            if (name != realname_et!!.text.toString().trim { it <= ' ' }) {
                PromptUtils.showToast("真实姓名与上传图片中信息不匹配！")
                return false
            }

            mIDNum = dataResult!!.detail.num
            mSex = dataResult!!.detail.sex
            if (TextUtils.isEmpty(mIDNum)) {
                PromptUtils.showToast("证件正面照校验失败，请重新上传！")
                return false
            }

            var enableFurther = dataResult!!.detail.isSuccess
            if (!enableFurther) {
                PromptUtils.showToast("无法识别正面身份图片中的内容，请重新上传正面身份证！")
            }

            return enableFurther
        } else {
            PromptUtils.showToast("真实姓名与上传图片中信息不匹配！")
            return false
        }
    }

    /**
     * Only detail.isSuccess decides the back side; its name and number are not compared.
     */
    private fun checkIDCardBackRet(dataResult: CheckIDCardResult?): Boolean {
        if (dataResult == null) {
            return false
        }

        var enableFurther = dataResult!!.detail.isSuccess
        if (!enableFurther) {
            PromptUtils.showToast("无法识别反面身份图片中的内容，请重新上传反面身份证！")
        }

        return enableFurther
    }

    /**
     * Runs OCR on slot 2's server image, "//sfz//<userId>_2.jpg". Only a recognised back side
     * leads to toNextStep.
     */
    private fun checkIdCardBack() {
        val backUrl = "//sfz//" + UserUtils.getUserId() + "_2.jpg"
        UserSystemAPI.checkIdCardOcr(UserUtils.getAccessToken(), "back", backUrl).execute(UserUtils.getAccessToken(), object : RequestCallback<CheckIDCardResult> {
            override fun onRequestSuccess(dataResult: CheckIDCardResult) {
                if (!ActivityManager.getInstance().isResumedActivity(this@ApplyStarDetailActivity)) {
                    return
                }

                if (this@ApplyStarDetailActivity.isFinishing) {
                    return
                }

                PromptUtils.dismissLoadingPrompt()
                if (checkIDCardBackRet(dataResult)) {
                    toNextStep()
                }
            }

            override fun onRequestFailure(dataResult: CheckIDCardResult) {
                if (TextUtils.isEmpty(dataResult.message)) {
                    PromptUtils.showToast("无法识别反面身份图片中的内容，请重新上传反面身份证！")
                } else {
                    PromptUtils.showToast(dataResult.message)
                }
                PromptUtils.dismissLoadingPrompt()
            }
        })
    }

    /**
     * Uses the same option array as the photo picker: index 0 records with RecordVideoActivity and
     * index 1 picks from the gallery. Both use REQUEST_CODE_PICK_VIDEO, and onVideoResult tells
     * them apart by result code.
     */
    private fun pickVideo() {
        val textListDialog = TextListDialog<Any>(this, object : OnValueSelectListener<Any?> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, selectIndex: Int, description: String?, value: String?, key: Long, tag: Any?) {
                if (selectIndex == 0) {
                    pickVideoFromCamera()
                } else if (selectIndex == 1) {
                    pickVideoFromGallery()
                }
            }
        })

        textListDialog.setTitle(R.string.upload_video_txt)
        val textListDialogController = textListDialog.controller
        textListDialogController.setTextColor(resources.getColor(R.color.standard_txt_gray))
        val displayNames = resources.getStringArray(R.array.array_crop_portrait_source)
        textListDialogController.setTexts(displayNames)
        textListDialog.show()
    }

    private fun pickVideoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO)
    }

    private fun pickVideoFromCamera() {
        val intent = Intent()
        intent.setClass(this, RecordVideoActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO)
    }


    /**
     * The slot is stored before the dialog opens, because every later step (crop path, upload
     * type, handler display) reads mPhonoType and not this argument. Only the gallery chooser uses
     * the slot-specific title.
     */
    private fun pickPhoto(type: Int) {
        mPhonoType = type

        val textListDialog = TextListDialog<Any>(this, object : OnValueSelectListener<Any?> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, selectIndex: Int, description: String?, value: String?, key: Long, tag: Any?) {
                var title = ""
                when (mPhonoType) {
                    1 -> title = "上传手持证件正面照"
                    0 -> title = getString(R.string.upload_star_id_card_frontal_photo_txt)
                    2 -> title = getString(R.string.upload_star_id_card_reverse_photo_txt)
                }
                if (selectIndex == 0) {
                    pickImageFromCamera()
                } else if (selectIndex == 1) {
                    pickImageFromGallery(title)
                }
            }
        })

        textListDialog.setTitle(R.string.choose_pic)
        val textListDialogController = textListDialog.controller
        textListDialogController.setTextColor(resources.getColor(R.color.standard_txt_gray))
        val displayNames = resources.getStringArray(R.array.array_crop_portrait_source)
        textListDialogController.setTexts(displayNames)
        textListDialog.show()
    }

    private fun pickImageFromGallery(title: CharSequence) {
        try {
            // ACTION_PICK on external image content. The result arrives as
            // REQUEST_CROP_GAL_IMG_CODE, with the picked URI in the data intent.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(Intent.createChooser(intent, title), REQUEST_CROP_GAL_IMG_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }

    }

    /**
     * The camera writes to one fixed ".temp.jpg" in the cache directory, shared by all three slots
     * and overwritten on each capture. Its URI is kept in mOriginUri, because the capture result
     * carries no data and onActivityResult crops from this URI.
     */
    private fun pickImageFromCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val tempImageFilePath = ShowConfig.getCacheDirPath() + File.separator + ".temp.jpg"
            mOriginUri = Uri.fromFile(File(tempImageFilePath))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOriginUri)
            startActivityForResult(intent, REQUEST_CROP_CAM_IMG_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }

    }

    /**
     * The dialog is rebuilt on every call, with its choice cleared. Picking index 0 (identity)
     * hides the number row; index 1 (passport) shows it.
     */
    private fun showCardTypeDlg() {
        if (mCardTypeDialog != null && mCardTypeDialog!!.isShowing) {
            return
        }

        val cardTypes = arrayOf<String>(CARD_IDENDITY, CARD_PASSPORT)

        mCardTypeDialog = TextListDialog(this, object : OnValueSelectListener<Any?> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, selectIndex: Int, description: String?, value: String?, key: Long, tag: Any?) {
                realcard_type_et!!.setText(cardTypes[selectIndex])
                if (selectIndex == 0) {
                    card_num_layout!!.visibility = View.GONE
                } else {
                    card_num_layout!!.visibility = View.VISIBLE
                }
            }
        })

        mCardTypeDialog!!.controller.listView.clearChoices()
        mCardTypeDialog!!.setTitle("证件类型")
        mCardTypeDialog!!.controller.setTexts(cardTypes)
        mCardTypeDialog!!.show()
    }

    /**
     * The keyboard is hidden first because the field is focused when this opens. A null or empty
     * city leaves the address unchanged.
     */
    private fun showModifyLocationDialog() {
        InputMethodUtils.hideKeyboardFromActivity(this)
        CityUtils.getInstance().loadCitiesFromAssets(this, object : CityNameInterface {
            override fun onCityNameSelected(cityName: String?) {
                if (!TextUtils.isEmpty(cityName)) {
                    address_et!!.setText(cityName!!.trim())
                }
            }
        })
    }

    /**
     * Returns without a message while the agent list is still loading or is empty. The list text
     * is the agent names, but the field shows "id name", so id 12 with name X is shown as "12 X".
     */
    private fun showAgentDialog() {
        if (mAgentDialog != null && mAgentDialog!!.isShowing) {
            return
        }

        if (mAgentlist == null || mAgentlist!!.size <= 0) {
            return
        }

        val cardTypes = Array(mAgentlist!!.size, { index -> mAgentlist!!.get(index).getName() })

        mAgentDialog = TextListDialog(this, object : OnValueSelectListener<Any?> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, selectIndex: Int, description: String?, value: String?, key: Long, tag: Any?) {
                mAgentID = mAgentlist!!.get(selectIndex).getID()
                var agentType = mAgentID.toString() + " " + mAgentlist!!.get(selectIndex).getName()

                agent_et?.setText(agentType)
            }
        })

        mAgentDialog?.controller?.listView?.clearChoices()
        mAgentDialog?.setTitle(R.string.agent_text)
        mAgentDialog?.controller?.setTexts(cardTypes)
        mAgentDialog?.show()
    }

    /**
     * Like showAgentDialog, it stays silent until requestFavorCategoryList has stored a non-empty
     * list, and the dialog index maps straight back into mFavorCategorylist.
     */
    private fun showFavorCategoryDialog() {
        if (mFavorCategoryDialog != null && mFavorCategoryDialog!!.isShowing) {
            return
        }

        if (mFavorCategorylist == null || mFavorCategorylist!!.size <= 0) {
            return
        }

        val cardTypes = Array(mFavorCategorylist!!.size, { index -> mFavorCategorylist!!.get(index).getName() })

        mFavorCategoryDialog = TextListDialog(this, object : OnValueSelectListener<Any?> {
            override fun onValueSelected(dialog: Dialog?, window: PopupWindow?, selectIndex: Int, description: String?, value: String?, key: Long, tag: Any?) {
                mmFavorCategoryID = mFavorCategorylist!!.get(selectIndex).get_id()
                var favorCategory = mFavorCategorylist!!.get(selectIndex).getName()
                category_et?.setText(favorCategory)
            }
        })

        mFavorCategoryDialog?.controller?.listView?.clearChoices()
        mFavorCategoryDialog?.setTitle(R.string.favor_category_text)
        mFavorCategoryDialog?.controller?.setTexts(cardTypes)
        mFavorCategoryDialog?.show()
    }


    /**
     * Picks a default agent: the one whose name equals a fixed string, or else the first entry. A
     * matched agent is swapped to index 0 so the dialog lists it first. For example, [A, B, Match]
     * becomes [Match, B, A]. defaultAgent is captured before the swap, so it still refers to the
     * matched entry.
     */
    private fun requestAgentList() {
        val userSystemAPI = UserSystemAPI.getAgentList()
        userSystemAPI.execute(object : RequestCallback<AgentResult> {
            override fun onRequestSuccess(dataResult: AgentResult?) {
                if (dataResult == null) {
                    return
                }

                mAgentlist = dataResult.getListData()
                if (mAgentlist!!.size <= 0) {
                    return
                }

                var defaultAgent = mAgentlist!!.get(0)
                for (i in mAgentlist!!.indices) {
                    if (StringUtils.isEqual("么么官方代理", mAgentlist!!.get(i).getName())) {
                        defaultAgent = mAgentlist!!.get(i)
                        Collections.swap(mAgentlist, 0, i)
                        break
                    }
                }

                mAgentID = defaultAgent.getID()
                var defaultAgentText = mAgentID.toString() + " " + defaultAgent.getName()
                agent_et!!.setText(defaultAgentText)
            }

            override fun onRequestFailure(dataResult: AgentResult) {
                PromptUtils.showToast(R.string.apply_star_agent_failed)
            }
        })
    }

    /**
     * Only stores the list; no field is filled in by default, so the user must pick a category
     * before allowNext passes.
     */
    private fun requestFavorCategoryList() {
        val url = APIConfig.getApiBaseUrl()
        RetrofitManager.getApiService(url, ApiHostService::class.java).getFavorCategory().enqueue(object : RequestCallback<FavorCategoryResult> {
            override fun onRequestSuccess(dataResult: FavorCategoryResult?) {
                if (dataResult == null) {
                    return
                }

                mFavorCategorylist = dataResult.data
            }

            override fun onRequestFailure(dataResult: FavorCategoryResult) {
                PromptUtils.showToast(R.string.apply_star_favor_fategory_failed)
            }
        })
    }

    /**
     * The format is checked locally first. A badly formatted number shows a dialog and sends no
     * request. A well-formed number is sent to checkMobile, whose failure callback clears the flag
     * and reports the number as already in use.
     */
    private fun checkPhoneNumValid() {
        mobilePhoneNum = mobile_phone_num_et!!.text.toString().trim { it <= ' ' }
        if (!StringUtils.isMobilePhone(mobilePhoneNum)) {

            val mobilePhoneErrorDialog = StandardPromptDialog(this, null)
            mobilePhoneErrorDialog.setPromptText(getString(R.string.perfect_text_mobile_phone_error_txt))
            mobilePhoneErrorDialog.setPositiveButtonText(getString(R.string.i_see_txt))
            mobilePhoneErrorDialog.show()
            return

        } else {
            UserSystemAPI.checkMobile(mobilePhoneNum).execute(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(baseResult: BaseResult) {
                    mPhoneNumValid = true
                }

                override fun onRequestFailure(baseResult: BaseResult) {
                    mPhoneNumValid = false
                    if (!isFinishing) {
                        val mobilePhoneErrorDialog = StandardPromptDialog(this@ApplyStarDetailActivity, null)
                        mobilePhoneErrorDialog.setPromptText(getString(R.string.mobile_phone_used))
                        mobilePhoneErrorDialog.setPositiveButtonText(getString(R.string.i_see_txt))
                        mobilePhoneErrorDialog.show()
                    }
                }
            })

        }
    }

    /**
     * Keeps the flag and the label and icon in step; a failed upload resets the icon to the upload
     * prompt.
     */
    private fun updateViedeoView(bSuccess: Boolean) {
        if (bSuccess) {
            mVideoValid = true
            upload_video_txt!!.setText("上传成功")
            upload_video_img!!.setImageResource(R.drawable.upload_video_success)
        } else {
            mVideoValid = false
            upload_video_txt!!.setText("上传失败")
            upload_video_img!!.setImageResource(R.drawable.upload_video_icon)
        }
    }

    /**
     * Crops the captured or picked image to 800x450 into the current slot's temp file. Completion
     * comes back as REQUEST_UPLOAD_IMG_CODE, and the upload then reads that same file.
     */
    private fun sendCropImgIntent(uri: Uri) {
        try {
            val cropImgIntent = Intent(this, CropImageActivity::class.java)
            cropImgIntent.putExtra("input", uri)
            cropImgIntent.putExtra("output", getTempImagePath())
            cropImgIntent.putExtra("width", 800)
            cropImgIntent.putExtra("height", 450)
            startActivityForResult(cropImgIntent, REQUEST_UPLOAD_IMG_CODE)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            PromptUtils.showToast(R.string.not_support_cropping_image_txt)
        }

    }

    /**
     * Any slot value other than 0, 1 or 2 falls back to the hand-held path.
     */
    private fun getTempImagePath(): String? {
        when (mPhonoType) {
            1 -> return mLocalTempImagePath
            0 -> return mLocalTempImagePathFace
            2 -> return mLocalTempImagePathBack
            else -> return mLocalTempImagePath
        }
    }

    // upload image
    fun onImagePicSuccess(imagePath: String?) {
        // The request is asynchronous; its result posts to mMessageHandler, which dismisses the
        // dialog shown just below.
        requestUploadAvatar(imagePath)
        mLoadingDialog!!.setContentText(getString(R.string.upload_image))
        mLoadingDialog!!.show()
    }

    /**
     * The file at imagePath is uploaded under slot mPhonoType; success and failure are reported
     * only as handler messages, so all UI changes happen in mMessageHandler.
     */
    private fun requestUploadAvatar(imagePath: String?) {
        MobileLiveAPI.uploadSfzPic(UserUtils.getAccessToken(), mPhonoType, imagePath).execute(UserUtils.getAccessToken(), object : RequestCallback<UploadPicResult> {
            override fun onRequestSuccess(dataResult: UploadPicResult) {
                mMessageHandler.sendEmptyMessage(MSG_UPLOAD_IDCARD_SUCCESS)
            }

            override fun onRequestFailure(dataResult: UploadPicResult) {
                mMessageHandler.sendEmptyMessage(MSG_UPLOAD_IDCARD_FAILURE)
            }
        })
    }

    /**
     * Only the temp paths, the camera URI and the photo slot are brought back, enough to finish a pending camera
     * or crop result. The per-slot valid flags start again as false.
     */
    public override fun onRestoreInstanceState(inState: Bundle) {
        super.onRestoreInstanceState(inState)
        // Restore state members from saved instance
        mPhonoType = inState.getInt(KEY_PHONO_TYPE, mPhonoType)
        mLocalTempImagePath = inState.getString(KEY_LOCAL_PATH)
        mLocalTempImagePathBack = inState.getString(KEY_LOCAL_PATH_BACK)
        mLocalTempImagePathFace = inState.getString(KEY_LOCAL_PATH_FACE)
        mOriginUri = inState.getParcelable<Parcelable>(KEY_ORIGIN_URI) as Uri?
    }

    /**
     * Saves exactly what onRestoreInstanceState reads back, under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_ORIGIN_URI, mOriginUri)
        outState.putInt(KEY_PHONO_TYPE, mPhonoType)
        outState.putString(KEY_LOCAL_PATH, mLocalTempImagePath)
        outState.putString(KEY_LOCAL_PATH_FACE, mLocalTempImagePathFace)
        outState.putString(KEY_LOCAL_PATH_BACK, mLocalTempImagePathBack)
    }

    fun onImagePicFail() {
        PromptUtils.showToast(R.string.upload_star_id_card_failed_txt)
    }

    /**
     * Video results are handled for every result code, because the recorder returns 200 rather
     * than RESULT_OK. Image results need RESULT_OK and move through camera or gallery, then crop,
     * then upload. The upload step checks only that the slot path is non-empty, not that the crop
     * produced a file.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            onVideoResult(resultCode, data)
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CROP_CAM_IMG_CODE) {
                if (mOriginUri != null) {
                    sendCropImgIntent(mOriginUri!!)
                } else {
                    onImagePicFail()
                }
            } else if (requestCode == REQUEST_CROP_GAL_IMG_CODE) {
                if (data != null && data.getData() != null) {
                    sendCropImgIntent(data.getData())
                } else {
                    onImagePicFail()
                }
            } else if (requestCode == REQUEST_UPLOAD_IMG_CODE) {
                if (StringUtils.isEmpty(getTempImagePath())) {
                    onImagePicFail()
                } else {
                    onImagePicSuccess(getTempImagePath())
                }
            }
        }
    }

    /**
     * Result code 200 comes from the recorder, with the path under "video_path_key", and skips the
     * limits. RESULT_OK comes from the gallery. The video must last at most MAX_VIDEO_DURATION
     * milliseconds (41,000 ms is rejected) and be no larger than MAX_VIDEO_FILE_LEN. A size that
     * cannot be read counts as 0 and passes.
     */
    private fun onVideoResult(resultCode: Int, data: Intent?) {
        if (resultCode == 200 && data != null) {
            mSelectedVideo = data.getStringExtra("video_path_key")
            if (!TextUtils.isEmpty(mSelectedVideo)) {
                uploadVideo(mSelectedVideo!!)
            } else {
                PromptUtils.showToast("录制失败，请重新录制！")
            }
        } else if (resultCode == Activity.RESULT_OK) {
            try {
                val uri = data!!.getData()
                val retr = MediaMetadataRetriever()
                // The retriever is released even when reading fails. A missing duration tag makes
                // parseLong throw, and that lands in the catch below.
                val duration = try {
                    retr.setDataSource(baseContext, uri)
                    java.lang.Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
                } finally {
                    retr.release()
                }
                if (duration > MAX_VIDEO_DURATION) {
                    PromptUtils.showToast(R.string.upload_video_duration_max)
                    return
                }

                val selectedVideo = videoPathFromUri(uri)
                val fileLen = (selectedVideo?.let { File(it).length() } ?: 0L)
                if (fileLen > MAX_VIDEO_FILE_LEN) {
                    PromptUtils.showToast(R.string.upload_video_size_max)
                    return
                }

                // Choosing a different file clears the previous upload URL, so the form never
                // holds a URL for a video other than mSelectedVideo.
                if (selectedVideo != mSelectedVideo) {
                    mUploadVideoUrl = null
                }

                mSelectedVideo = selectedVideo
            } catch (e: Exception) {
                PromptUtils.showToast(R.string.upload_video_select_failed)
                return
            }

            if (!TextUtils.isEmpty(mSelectedVideo)) {
                uploadVideo(mSelectedVideo!!)
            } else {
                PromptUtils.showToast("录制失败，请重新录制！")
            }
        }
    }

    /**
     * Uploads on an AsyncTask background thread. An exception is logged and turned into an empty
     * string, which onPostExecute treats as failure. onPostExecute runs on the main thread: it
     * stores the result even when it is empty, updates the view, and sends a success or failure
     * analytics event.
     */
    private fun uploadVideo(filePath: String) {
        PromptUtils.showLoadingPrompt(this, R.string.upload_video_txt, false, false)
        object : AsyncTask<String, Void, String>() {
            protected override fun doInBackground(vararg params: String): String {
                try {
                    return SyncUploadUtils.uploadVideo(UserUtils.getAccessToken(), filePath)
                } catch (e: Exception) {
                    LogUtils.error("ApplyStarDetailActivity", Log.getStackTraceString(e))
                }

                return ""
            }

            override fun onPostExecute(result: String?) {
                super.onPostExecute(result)
                PromptUtils.dismissLoadingPrompt()
                mUploadVideoUrl = result
                mMessageHandler.sendEmptyMessage(MESSAGE_UPLOAD_VIDEO_FINISH)

                if (!TextUtils.isEmpty(result)) {
                    updateViedeoView(true)

                    val map = HashMap<String, String>()
                    val uploadSuccess = UmengConfig.AnchorModeType.VIDEO_UPLOAD_SUCCESS.value
                    map.put("申请直播3/3", uploadSuccess)
                    MobclickAgent.onEvent(this@ApplyStarDetailActivity, "申请手机开播", map)
                } else {
                    updateViedeoView(false)
                    val title = getString(R.string.upload_video_failed)
                    val mobilePhoneErrorDialog = StandardPromptDialog(this@ApplyStarDetailActivity, null)
                    mobilePhoneErrorDialog.setPromptText(title)
                    mobilePhoneErrorDialog.setPositiveButtonText(getString(R.string.ok))
                    mobilePhoneErrorDialog.show()

                    val map = HashMap<String, String>()
                    val uploadFail = UmengConfig.AnchorModeType.VIDEO_UPLOAD_FAIL.value
                    map.put("申请直播3/3", uploadFail)
                    MobclickAgent.onEvent(this@ApplyStarDetailActivity, "申请手机开播", map)

                }
            }
        }.execute(filePath)
    }

    /**
     * Only starts ApplyStarWhoActivity; this activity stays on the back stack.
     */
    private fun toNextStep() {
        startActivity(initIntent())
    }

    /**
     * Collects the form into extras. The agent is sent as its id, the category as the text shown,
     * and the phone as mobilePhoneNum, which is null when a mobile was already bound. An invite
     * code from the launching intent is forwarded only when it is non-empty.
     */
    private fun initIntent(): Intent {
        val applyStarIntent = Intent(this@ApplyStarDetailActivity, ApplyStarWhoActivity::class.java)
        applyStarIntent.putExtra("INTENT_KEY_NAME", realname_et!!.text.toString().trim { it <= ' ' })
        applyStarIntent.putExtra("INTENT_KEY_SEX", mSex)
        applyStarIntent.putExtra("INTENT_KEY_ID_CARD", idCardNum)
        applyStarIntent.putExtra("INTENT_KEY_EMAIL", real_email_et!!.text.toString().trim { it <= ' ' })
        applyStarIntent.putExtra("INTENT_KEY_AGENT", mAgentID.toString())
        applyStarIntent.putExtra("INTENT_KEY_CATEGORY", category_et!!.text.toString())
        applyStarIntent.putExtra("INTENT_KEY_PHONE_NUM", mobilePhoneNum)
        applyStarIntent.putExtra("INTENT_KEY_STAR_ADDRESS", address_et!!.text.toString().trim { it <= ' ' })
        applyStarIntent.putExtra("INTENT_KEY_STAR_QQ", qq_num_et!!.text.toString().trim { it <= ' ' })
        applyStarIntent.putExtra("INTENT_KEY_STAR_WX", wx_num_et!!.text.toString().trim { it <= ' ' })
        applyStarIntent.putExtra("INTENT_KEY_STAR_VIDEO_PATH", mUploadVideoUrl)

        //保存邀请码
        val intent = getIntent()
        if (intent != null) {
            val inviteCode = intent!!.getStringExtra("INTENT_KEY_INVITE_CODE")
            if (!TextUtils.isEmpty(inviteCode)) {
                applyStarIntent.putExtra("INTENT_KEY_INVITE_CODE", inviteCode)
            }
        }

        return applyStarIntent
    }

    /** File path behind a picked video: the MediaStore data column, else the uri path. */
    private fun videoPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        // A file URI already carries the path.
        if ("file" == uri.scheme) return uri.path
        try {
            // The return inside the use block returns from videoPathFromUri, and use still closes
            // the cursor. A missing column or a null value falls through to uri.path below.
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val idx = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (idx >= 0) c.getString(idx)?.let { return it }
                }
            }
        } catch (e: Exception) {
        }
        // Also reached when the query throws, since the catch above ignores the exception.
        return uri.path
    }

    companion object {

        /**
         * The four request codes are distinct, so onActivityResult can tell the camera, gallery,
         * crop and video results apart.
         */
        val REQUEST_CROP_GAL_IMG_CODE = 1
        val REQUEST_CROP_CAM_IMG_CODE = 2
        val REQUEST_UPLOAD_IMG_CODE = 3

        private val REQUEST_CODE_PICK_VIDEO = 4

        /**
         * Handler message codes; MESSAGE_UPLOAD_VIDEO_FINISH matches neither branch in
         * mMessageHandler, so it only dismisses mLoadingDialog.
         */
        val MSG_UPLOAD_IDCARD_SUCCESS = 1
        val MSG_UPLOAD_IDCARD_FAILURE = 2
        private val MESSAGE_UPLOAD_VIDEO_FINISH = 15

        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
         */
        private val KEY_ORIGIN_URI = "origin_uri"
        private val KEY_LOCAL_PATH = "local_path"
        private val KEY_LOCAL_PATH_FACE = "local_path_face"
        private val KEY_LOCAL_PATH_BACK = "local_path_back"
        private val KEY_PHONO_TYPE = "phono_type"

        /**
         * These are built once, when the class loads, from ShowConfig.getImageDir(). The %d is
         * filled in by initTempImagePath.
         */
        val LOCAL_TEMP_IMAGE_PATH_FORMAT = ShowConfig.getImageDir() + File.separator + ".%d.temp.jpg"
        val LOCAL_TEMP_IMAGE_PATH_FORMAT_FACE = ShowConfig.getImageDir() + File.separator + ".%d.temp_face.jpg"
        val LOCAL_TEMP_IMAGE_PATH_FORMAT_BACK = ShowConfig.getImageDir() + File.separator + ".%d.temp_back.jpg"

        /**
         * Milliseconds, compared with METADATA_KEY_DURATION, so the limit is 40 seconds.
         */
        private val MAX_VIDEO_DURATION = 40000

        /**
         * 30 MiB, which is 31,457,280 bytes, compared with File.length().
         */
        private val MAX_VIDEO_FILE_LEN = (30 * 1024 * 1024).toLong()
    }
}
