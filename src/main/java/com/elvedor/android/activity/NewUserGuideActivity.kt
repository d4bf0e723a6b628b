/*
 * Shows a three-part guide that tells a user which profile, charm and earning steps are done, and
 * opens the matching screen for each unfinished step. Each onResume calls requestData, which loads
 * the profile into data. On success it rebuilds the personal-data section, then the charm section,
 * then the earning items, all from that one object. The charm section also waits on a second
 * request for greet items, so it can be drawn twice: once from local checks and once when that
 * reply arrives. The preferences "PP_MAKE_MONEY_PERSONAL_DATA" and "PP_MAKE_MONEY_CHARM" record
 * whether the first two sections are complete.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.BaseTitleView
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.bean.PPGreetResult
import com.elvedor.android.dialog.PPTipDialog
import com.welnotix.android.utils.NotificationUtils
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.widget.BaseGuideItemView
import org.json.JSONObject

class NewUserGuideActivity : LocalActivity() {
    /**
     * Every request in this activity is tagged with this value, so the single unregister call in
     * onDestroy covers all of them.
     */
    val TAG = "NewUserGuideActivity"
    /**
     * Profile from the last successful requestData. It is null before the first reply, and a
     * failed reply leaves it unchanged. Readers use safe calls, so a null profile counts as every
     * step not done.
     */
    var data: PersonInfoData? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_new_user_guide
    }

    override fun onCreate(bundle: Bundle?) {
        // Assigned before super.onCreate, so the flag already holds true while the base onCreate
        // runs.
        needFixStatueBar = true
        super.onCreate(bundle)
    }

    /**
     * Wires only the items that do not depend on the profile. The personal-data and charm sections
     * are inflated later, from requestData's callback.
     */
    override fun initViews() {
        findViewById<BaseTitleView>(R.id.mTVTitle).setNavigationListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // Attaches click listeners only; the share and list items have no done state to show.
        checkPlayOver()
        findViewById<BaseGuideItemView>(R.id.mGuidePrivatePicture).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b012")
                // Whether this entry opens is decided by the server's charm level, not by local
                // data.
                getClientParams()
            }
        })
        findViewById<BaseGuideItemView>(R.id.mGuideCharm).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b009")
                CommonWebActivity.startWebActivity(this@NewUserGuideActivity, PPConstant.goddessDetailUrl)
            }
        })
    }

    /**
     * Tracking is placed here rather than in the title listener, so every call to finish reports
     * Af009b016, the title bar's back button included.
     */
    override fun finish() {
        super.finish()
        SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b016")
    }

    /**
     * Opens the mood upload in "upload_photo" mode only when current_charm_level equals "GODDESS".
     * Any other level, a null result or a failed request shows the same locked-feature toast.
     */
    private fun getClientParams() {
        val apiService = RetrofitManager.getApiService<PPAPIService>(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        // The callback casts to PickParamsResult because setClass asks the request to parse its
        // reply into that class.
        apiService.getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString()).setTag(TAG).setClass(PickParamsResult::class.java).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestFailure(baseResult: BaseResult?) {
                handleFailure(baseResult as PickParamsResult?)
            }

            override fun onRequestSuccess(baseResult: BaseResult?) {
                handleSuccess(baseResult as PickParamsResult?)
            }

            private fun handleSuccess(pickParamsResult: PickParamsResult?) {
                if (pickParamsResult?.data?.current_charm_level == "GODDESS")
                    NewUploadMoodActivity.start(this@NewUserGuideActivity, "upload_photo")
                else
                    PromptUtils.showToast("魅力等级达到女神可解锁此功能")
            }

            private fun handleFailure(pickParamsResult: PickParamsResult?) {
                PromptUtils.showToast("魅力等级达到女神可解锁此功能")
            }
        })
    }

    /**
     * True when the avatar still needs uploading. It reads the cached public properties as nested
     * JSON (user → regist → default → headimg) and compares the result with the user's current
     * picture URL. For example, if both are "a.png" the result is true and the avatar item shows
     * "去上传". A missing cache entry or a missing string also gives true.
     */
    private val defaultHeadImage: Boolean
        get() {
            val serializable = Cache.getSerializable(ObjectCacheID.PROPERTIES_COMMON_PUBLIC.name)
            if (serializable != null) {

                val string = serializable.string
                if (string != null) {

                    try {
                        // optString returns an empty string for a missing key. The next JSONObject
                        // constructor then throws, and the catch lets control fall through to
                        // false.
                        return JSONObject(JSONObject(JSONObject(JSONObject(string).optString("user")).optString("regist")).optString("default")).optString("headimg") == UserUtils.getPicUrl()
                    } catch (unused: Exception) {

                    }

                } else {
                    return true
                }
            } else {
                return true
            }
            // Reached only after the catch: properties that cannot be parsed count as the user
            // having their own avatar.
            return false
        }

    /**
     * The section counts as finished only when all four hold: the avatar is not the default, no
     * profile field is missing, identity auth is done and real-people auth is done. A finished
     * section is replaced by a completion banner and the preference is stored as true. Otherwise
     * the four-item view is rebuilt and the preference is stored as false.
     */
    private fun checkUserDataOver() {
        // Each flag is read once into a local, so the condition and the item texts below agree
        // even if data changes later.
        val defaultHeadImage = defaultHeadImage
        val baseUserDataOver = baseUserDataOver
        val identityAuth = identityAuth
        val peopleAuth = peopleAuth
        if (!defaultHeadImage && !baseUserDataOver && identityAuth && peopleAuth) {
            // This runs on every requestData success, meaning each resume and each chat-helper
            // toggle. Clearing first keeps the new view from stacking on top of the old one.
            findViewById<FrameLayout>(R.id.mViewPersonalData).removeAllViews()
            val overView = LayoutInflater.from(this).inflate(R.layout.pp_new_user_guide_over, null)
            val textView = overView.findViewById<TextView>(R.id.mTVConfirmTitle)
            textView.setText("第一步：完善资料  解锁超强曝光")
            findViewById<FrameLayout>(R.id.mViewPersonalData).addView(overView)
            Preferences.getEditor().putBoolean("PP_MAKE_MONEY_PERSONAL_DATA", true)
        } else {
            findViewById<FrameLayout>(R.id.mViewPersonalData).removeAllViews()
            val personalDataView = LayoutInflater.from(this).inflate(R.layout.pp_view_new_user_guide_personal_data, null)
            val avatarItem = personalDataView.findViewById<BaseGuideItemView>(R.id.mGuideAvatar)
            val profileDataItem = personalDataView.findViewById<BaseGuideItemView>(R.id.mGuideData)
            val peopleAuthItem = personalDataView.findViewById<BaseGuideItemView>(R.id.mGuiPeopleAuth)
            val identityAuthItem = personalDataView.findViewById<BaseGuideItemView>(R.id.mGuiIdentityAuth)
            findViewById<FrameLayout>(R.id.mViewPersonalData).addView(personalDataView)
            // setConfirmSelect gets true when a step still needs action. The avatar and profile
            // flags are already true when unfinished, so they pass as they are; the two auth flags
            // are true when done, so they are negated.
            avatarItem.setConfirmSelect(defaultHeadImage)
            avatarItem.setConfirmText(if (defaultHeadImage) "去上传" else "已上传")
            avatarItem.setConfirmClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b001")
                    startActivity(Intent(this@NewUserGuideActivity, EditUserInfoActivity::class.java))
                }
            })
            profileDataItem.setConfirmSelect(baseUserDataOver)
            profileDataItem.setConfirmText(if (baseUserDataOver) "去完善" else "已完善")
            profileDataItem.setConfirmClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b002")
                    startActivity(Intent(this@NewUserGuideActivity, EditUserInfoActivity::class.java))
                }
            })
            peopleAuthItem.setConfirmSelect(!peopleAuth)
            peopleAuthItem.setConfirmClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b003")
                    startActivity(Intent(this@NewUserGuideActivity, PPAuthActivity::class.java))
                }
            })
            peopleAuthItem.setConfirmText(if (peopleAuth) "已认证" else "去认证")
            identityAuthItem.setConfirmSelect(!identityAuth)
            identityAuthItem.setConfirmText(if (identityAuth) "已认证" else "去认证")
            identityAuthItem.setConfirmClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b004")
                    // defaultHeadImage is the value captured when this view was built, so a new
                    // avatar counts only after the next refresh.
                    if (defaultHeadImage) {
                        PromptUtils.showToast("请先上传本人头像")
                    } else {
                        startActivity(Intent(this@NewUserGuideActivity, PPAuthActivity::class.java))
                    }
                }
            })
            Preferences.getEditor().putBoolean("PP_MAKE_MONEY_PERSONAL_DATA", false)
        }
    }

    // true while any profile field is still missing
    private val baseUserDataOver: Boolean
        get() {
            val personInfoData = data
            // A null profile gives true. The result is false only when all fifteen listed fields
            // are non-null and non-empty; for example, everything filled except interest gives
            // true, and the item shows "去完善".
            return if (personInfoData != null && !personInfoData.label.isNullOrEmpty() && !personInfoData.autograph.isNullOrEmpty() && !personInfoData.location.isNullOrEmpty() && !personInfoData.audio_autograph.isNullOrEmpty() && !personInfoData.birthday.isNullOrEmpty() && !personInfoData.vocation.isNullOrEmpty() && !personInfoData.education.isNullOrEmpty() && !personInfoData.salary.isNullOrEmpty() && !personInfoData.character.isNullOrEmpty() && !personInfoData.figure.isNullOrEmpty() && !personInfoData.weight.isNullOrEmpty() && !personInfoData.height.isNullOrEmpty() && !personInfoData.emotion_status.isNullOrEmpty() && !personInfoData.accept_dates.isNullOrEmpty() && !personInfoData.interest.isNullOrEmpty()) {
                false
            } else true
        }

    /**
     * Compared with true, so a null profile or a null flag counts as not authenticated.
     */
    private val identityAuth: Boolean
        get() = data?.identity_auth == true

    /**
     * Same rule as identityAuth: a null profile or a null flag reads as false.
     */
    private val peopleAuth: Boolean
        get() = data?.real_people_auth == true

    /**
     * checkMusicVideo is true when the ringtone step is unfinished, while the face-unity
     * preference and the notification state are true when those steps are done; getGreetData
     * combines them with that polarity.
     */
    private fun checkCharmOver() {
        val checkMusicVideo = checkMusicVideo()
        val faceUnity = Preferences.getBoolean("PP_SET_FACE_UNITY", false)
        getGreetData(checkMusicVideo, faceUnity, NotificationUtils.isNotificationEnabled(this))
    }

    /**
     * If any local step is unfinished, the charm items are drawn immediately and the preference is
     * stored as false. The greet request is sent in every case. For example, with the ringtone
     * set, face unity set and notifications on, checkOver is false and the section stays unchanged
     * until the reply arrives.
     */
    private fun getGreetData(checkMusicVideo: Boolean, checkFaceUnity: Boolean, checkNotificationsEnabled: Boolean) {
        // true while any of the charm steps is still unfinished
        var checkOver = !(!checkMusicVideo && checkFaceUnity && checkNotificationsEnabled)
        // Inflated on every call, even when it is not attached here. The callbacks reuse this
        // instance only when checkOver put it on screen.
        val show_default = LayoutInflater.from(this).inflate(R.layout.pp_view_new_user_guide_charm, null)
        if (checkOver) {
            findViewById<FrameLayout>(R.id.mViewCharm).removeAllViews()
            findViewById<FrameLayout>(R.id.mViewCharm).addView(show_default)
            setCharmAbout(show_default, checkMusicVideo, checkFaceUnity, checkNotificationsEnabled)
            Preferences.getEditor().putBoolean("PP_MAKE_MONEY_CHARM", false)
        }
        val apiService = RetrofitManager.getApiService<PPAPIService>(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getGreet().setClass(PPGreetResult::class.java).setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult) {
                handleFailure(baseResult as PPGreetResult)
            }

            override fun onRequestSuccess(baseResult: BaseResult) {
                handleSuccess(baseResult as PPGreetResult)
            }

            private fun handleSuccess(greetResult: PPGreetResult) {
                val list = greetResult.data?.items
                // Exactly three greet items counts as the call-hello step being done. The
                // completion banner replaces the section only when the local steps are also done;
                // for example, three items with checkOver false shows the banner, while two items
                // go on to initCallHello.
                if (list?.size == 3 && !checkOver) {
                    findViewById<FrameLayout>(R.id.mViewCharm).removeAllViews()
                    val overView = LayoutInflater.from(this@NewUserGuideActivity).inflate(R.layout.pp_new_user_guide_over, null)
                    val textView = overView.findViewById<TextView>(R.id.mTVConfirmTitle)
                    textView.setText("第二步：提高魅力  更受异性欢迎")
                    findViewById<FrameLayout>(R.id.mViewCharm).addView(overView)
                    Preferences.getEditor().putBoolean("PP_MAKE_MONEY_CHARM", true)
                    return
                }
                Preferences.getEditor().putBoolean("PP_MAKE_MONEY_CHARM", false)
                // The call-hello item is marked done only when exactly three items came back.
                this@NewUserGuideActivity.initCallHello(show_default, checkOver, checkMusicVideo, checkFaceUnity, checkNotificationsEnabled, list?.size == 3)
            }

            private fun handleFailure(greetResult: PPGreetResult) {
                Preferences.getEditor().putBoolean("PP_MAKE_MONEY_CHARM", false)
                // A failed greet request shows the call-hello step as unfinished.
                this@NewUserGuideActivity.initCallHello(show_default, checkOver, checkMusicVideo, checkFaceUnity, checkNotificationsEnabled, false)
            }
        })
    }

    /**
     * When checkOver is true, views is already attached and filled by getGreetData, so only the
     * call-hello item is set here. When it is false, nothing has been drawn yet, so a fresh charm
     * view is inflated, attached and filled first.
     */
    private fun initCallHello(views: View, checkOver: Boolean, checkMusicVideo: Boolean, checkFaceUnity: Boolean, checkNotificationsEnabled: Boolean, checkCallHelper: Boolean) {
        var view = views
        if (!checkOver) {
            view = LayoutInflater.from(this).inflate(R.layout.pp_view_new_user_guide_charm, null)
            findViewById<FrameLayout>(R.id.mViewCharm).removeAllViews()
            findViewById<FrameLayout>(R.id.mViewCharm).addView(view)
            setCharmAbout(view, checkMusicVideo, checkFaceUnity, checkNotificationsEnabled)
        }
        setCallHellData(view, checkCallHelper)
    }

    /**
     * The ringtone flag reaches setConfirmSelect unchanged because it is true when unfinished. The
     * face-unity and notification flags are true when done, so they are negated.
     */
    private fun setCharmAbout(view: View, checkMusicVideo: Boolean, checkFaceUnity: Boolean, checkNotificationsEnabled: Boolean) {
        val musicVideoItem = view.findViewById<BaseGuideItemView>(R.id.mGuideMusicVideo)
        val faceUnityItem = view.findViewById<BaseGuideItemView>(R.id.mGuideFaceUnity)
        val noticeItem = view.findViewById<BaseGuideItemView>(R.id.mGuideNotice)
        musicVideoItem.setConfirmSelect(checkMusicVideo)
        musicVideoItem.setConfirmText(if (checkMusicVideo) "去上传" else "已上传")
        musicVideoItem.setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b005")
                PPUIManager.openMyRingtone(this@NewUserGuideActivity, data)
            }
        })
        faceUnityItem.setConfirmSelect(!checkFaceUnity)
        faceUnityItem.setConfirmText(if (checkFaceUnity) "已设置" else "去设置")
        faceUnityItem.setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b007")
                PPUIManager.openFaceBeautyPreview(this@NewUserGuideActivity)
            }
        })
        noticeItem.setConfirmSelect(!checkNotificationsEnabled)
        noticeItem.setConfirmText(if (checkNotificationsEnabled) "已开启" else "去开启")
        noticeItem.setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b008")
                NotificationUtils.openNotificationSettings(this@NewUserGuideActivity)
            }
        })
    }

    private fun setCallHellData(view: View, checkCallHelper: Boolean) {
        val callHelloItem = view.findViewById<BaseGuideItemView>(R.id.mGuideCallHello)
        // checkCallHelper is true when the step is done, so it is negated to mark the item as
        // needing action.
        callHelloItem.setConfirmSelect(!checkCallHelper)
        callHelloItem.setConfirmText(if (checkCallHelper) "已设置" else "去设置")
        callHelloItem.setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b006")
                val intent = Intent(this@NewUserGuideActivity, MySayHelloActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * True when use_in_crbt is null or empty; a null profile therefore also gives true, meaning
     * the ringtone still needs uploading.
     */
    private fun checkMusicVideo(): Boolean {
        return data?.use_in_crbt.isNullOrEmpty()
    }

    /**
     * Runs on every refresh. It updates the texts of the chat-helper and receiving-orders items
     * and sets their listeners again, replacing the previous ones.
     */
    private fun checkHeightEarningOver() {
        checkCallHelper()
        findViewById<BaseGuideItemView>(R.id.mGuideChatHelper).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b010")
                openCallHelper()
            }
        })
        checkReceivingOrders()
        findViewById<BaseGuideItemView>(R.id.mGuideReceivingOrders).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b011")
                showOpenFloat()
            }
        })
    }

    private fun checkReceivingOrders() {
        val data: Boolean = this.data?.receiving_orders == true
        findViewById<BaseGuideItemView>(R.id.mGuideReceivingOrders).setConfirmText(if (data) "已开启" else "去开启")
        findViewById<BaseGuideItemView>(R.id.mGuideReceivingOrders).setConfirmSelect(!data)
    }

    /**
     * Sends the opposite of the current chat-helper state, so each tap toggles it. On success the
     * whole profile is fetched again, which redraws all three sections; on failure a toast shows
     * the server message or a fallback text.
     */
    private fun openCallHelper() {
        val apiService = RetrofitManager.getApiService<PPAPIService>(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        val chatHelperEnabled: Boolean
        // an unknown state counts as not enabled
        chatHelperEnabled = if (data?.chat_helper != true) {
            false
        } else {
            true
        }
        // For example, chat_helper true sends false, and a null value sends true.
        apiService.setChatHelper(!chatHelperEnabled).setClass(BaseResult::class.java).setTag(TAG).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                requestData()
            }

            override fun onRequestFailure(baseResult: BaseResult?) {
                PromptUtils.showToast(if (baseResult?.getServerMsg() == null) "开启失败" else baseResult.getServerMsg())
            }
        })
    }

    private fun checkCallHelper() {
        // A missing profile or a null flag shows the chat helper as not enabled, and
        // openCallHelper treats that same state as not enabled.
        val data: Boolean = this.data?.chat_helper == true
        findViewById<BaseGuideItemView>(R.id.mGuideChatHelper).setConfirmText(if (data) "已开启" else "去开启")
        findViewById<BaseGuideItemView>(R.id.mGuideChatHelper).setConfirmSelect(!data)
    }

    private fun showOpenFloat() {
        val data = data

        // The dialog opens when at least one of the two auth flags is true. With a null profile
        // both checks fail and the toast is shown.
        if (data?.identity_auth != true && data?.real_people_auth != true) {
            PromptUtils.showToast("请先去认证中心完成真人认证、实名认证")
            return
        }
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(this).createStepsForTitle("一键开启接单模式").createStepsFromText("开启后可以收到更多电话\n请确保10秒内可以接通电话").setCancelText("取消").setConfirmText("一键开启接单").setConfirmListener({
            // takeOrder runs only once the overlay permission is granted, either already or after
            // the request. A refusal shows a toast and sends nothing.
            if (PermissionUtils.checkPermission(this)) {
                takeOrder(true)
            } else {
                PermissionUtils.requestPermission(this, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                        if (isOpen) {
                            takeOrder(true)
                        } else {
                            PromptUtils.showToast("请开启悬浮窗权限，否则无法开启接单模式")
                        }
                    }
                })
            }
        }).build().show()
    }

    /**
     * Unlike openCallHelper, success patches the local profile and redraws only the
     * receiving-orders item, then shows the floating window without fetching again.
     */
    private fun takeOrder(receiving: Boolean) {
        RetrofitManager.getApiService<PPAPIService>(APIConfig.getPPAPIHost(), PPAPIService::class.java).startPick(receiving).setClass(BaseResult::class.java).setTag(TAG).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                // With a null profile nothing is patched, and checkReceivingOrders then still
                // shows "去开启".
                data?.let {
                    it.receiving_orders = receiving
                }
                checkReceivingOrders()
                PPFloatManager.showFloat(this@NewUserGuideActivity)
            }

            override fun onRequestFailure(baseResult: BaseResult?) {
                PromptUtils.showToast(if (baseResult?.getServerMsg() == null) "网络请求失败" else baseResult.getServerMsg())
            }
        })
    }

    /**
     * The only place where data is assigned. A successful reply drives all three section rebuilds;
     * a failure leaves both the screen and data unchanged.
     */
    private fun requestData() {
        val apiService = RetrofitManager.getApiService<PPAPIService>(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).setTag(TAG).setClass(PersonInfoResult::class.java).enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestFailure(baseResult: BaseResult?) {
                handleFailure(baseResult as PersonInfoResult?)
            }

            override fun onRequestSuccess(baseResult: BaseResult?) {
                handleSuccess(baseResult as PersonInfoResult?)
            }

            private fun handleSuccess(personInfoResult: PersonInfoResult?) {
                // Assigned before the checks because all three of them read data rather than
                // taking it as a parameter.
                data = personInfoResult?.data
                checkUserDataOver()
                checkCharmOver()
                checkHeightEarningOver()
            }

            private fun handleFailure(personInfoResult: PersonInfoResult?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on each resume lets the guide reflect changes made on the edit, auth,
        // ringtone and notification screens it opens.
        requestData()
        // Starts the screen timer for "Af009"; onPause ends it with the same id.
        SensorsUtils.getInstance().trackScreenStart("Af009")
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackScreenEnd("Af009")
    }

    private fun checkPlayOver() {
        findViewById<BaseGuideItemView>(R.id.mGuideShare).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b014")
                CommonWebActivity.startWebActivity(this@NewUserGuideActivity, PPConstant.shareAwardUrl)
            }
        })
        findViewById<BaseGuideItemView>(R.id.mGuideList).setConfirmClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Af009b015")
                CommonWebActivity.startWebActivity(this@NewUserGuideActivity, PPConstant.weeklyStarUrl)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // All requests sent here carry TAG, so this single call covers them.
        RetrofitManager.unregister(TAG)
    }
}
