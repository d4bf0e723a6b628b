/*
 * Lets the user pick male or female, saves the choice to the server and then moves on to the next
 * screen. The current pick is kept only in the isSelected flags of the two image views, and the
 * confirm button reads it from there. A female pick needs identity authentication first. Without
 * it, the verification screen opens and the update is sent later, when an ISSUE_INFO_REFRESH
 * notification reaches onDataChanged. After a successful save, a female account runs bindPeipei,
 * getPersonInfo and jumpTo in that order, while a male account goes to PPUserInitInfoFillActivity.
 * Going back logs the user out.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.fragment.login.LoginRecommFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import kotlinx.android.synthetic.main.activity_select_sex.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SelectSexActivity: LocalActivity(), OnDataChangeObserver {
    /**
     * Comes from the NEED_JUMP extra and defaults to true; jumpTo opens MainActivity when it is
     * true and only finishes this screen when it is false.
     */
    private var needJump = true
    /**
     * Runs the post-save chain for a female account; it is cancelled in onDestroy, so a chain
     * still waiting on a callback does not go on after the screen is gone.
     */
    val mainScope: CoroutineScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is what lets onDataChanged send the female update once verification
        // has refreshed the user info.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_INFO_REFRESH, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_sex
    }

    override fun initViews() {
        //判断是否跳转
        needJump = intent?.getBooleanExtra("NEED_JUMP", true) ?: true
        //后退
        img_back?.setOnClickListener{
            onBackPressed()
        }
        //选择性别男
        img_boy?.setOnClickListener{
            img_boy?.isSelected = true
            tev_boy?.setTextColor(Color.parseColor("#ff48CAEE"))
            img_girl?.isSelected = false
            tev_girl?.setTextColor(Color.parseColor("#ff333333"))
        }
        //选女
        img_girl?.setOnClickListener{
            img_boy?.isSelected = false
            tev_boy?.setTextColor(Color.parseColor("#ff333333"))
            img_girl?.isSelected = true
            tev_girl?.setTextColor(Color.parseColor("#FFFF74B5"))
        }
        //点击确定
        tev_confirm?.setOnClickListener{
            // If neither image is selected, confirm does nothing; a male pick is sent at once with
            // no authentication check.
            if (img_boy?.isSelected == true) {
                var data = PersonInfoData()
                data?.sex = 1
                updatePPUserInfo(data)
            } else if (img_girl?.isSelected == true) {
                //未认证时先跳转认证页面
                if (UserUtils.isIdentityAuthed()) {
                    var data = PersonInfoData()
                    data?.sex = 0
                    updatePPUserInfo(data)
                } else {
                    // An unverified female pick sends nothing here; the update waits for the
                    // refresh notification handled in onDataChanged.
                    var intent = Intent(this, VerifiedActivity::class.java)
                    intent.putExtra("FEMALE_PRE_SELECT", true)
                    startActivity(intent)
                }
            }
        }
    }

    private fun updatePPUserInfo(ppUserRequest: PersonInfoData) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .updateUserInfo(ppUserRequest)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    // Writes the new sex into the cached user info so that the branch below reads
                    // it; if the request's sex is null, the cache gets 1.
                    val userInfoResult = UserUtils.getUserInfo()
                    if (userInfoResult != null && userInfoResult.data != null) {
                        userInfoResult.data.sex = ppUserRequest.sex ?: 1
                        Cache.setUserInfo(userInfoResult)
                    }
                    PromptUtils.showToast("性别选择成功")
                    // Takes its decision from the cached value just written rather than from the
                    // request, so a cached sex of 0 picks the female path.
                    if (UserUtils.getUserInfo()!!.data.sex == 0) {
                        // The three calls run one after another because each suspends until its
                        // callback resumes it; their 0 or 1 results are ignored, so jumpTo runs
                        // even if binding or the refresh fails.
                        mainScope.launch {
                            bindPeipei()
                            getPersonInfo()
                            jumpTo()
                        }
                    } else {
                        // On the male path, PP_SEX_SELECT_SUCCEED is sent here instead of through
                        // jumpTo.
                        PPUserInitInfoFillActivity.start(this@SelectSexActivity)
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_SEX_SELECT_SUCCEED)
                    }
                }

                override fun onRequestFailure(result: BaseResult) {
                    PromptUtils.showToast(result.serverMsg ?: "性别选择失败")
                }
            })
    }
    internal fun jumpTo() {
        if (needJump) {
            val intent = Intent(this@SelectSexActivity, MainActivity::class.java)
            intent.putExtra("checkPackage", true)
            startActivity(intent)
        } else {
            this.finish()
        }
        // Sent on both branches, whether the user is taken to MainActivity or the screen just
        // closes.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_SEX_SELECT_SUCCEED)
    }
    /**
     * Turns the bindPickStar callback into a suspend call that returns 0 on success and 1 on
     * failure.
     */
    internal suspend fun bindPeipei(): Int {
        return suspendCoroutine { ct ->
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).bindPickStar().setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(result: BaseResult?) {
                ct.resume(0)
            }

            override fun onRequestFailure(result: BaseResult?) {
                ct.resume(1)
            }
        })
        }

    }

    /**
     * Fetches the user info again and stores it in the cache before the jump, so the next screen
     * reads fresh data; it returns 0 on success and 1 on failure, and a failure leaves the cache
     * unchanged.
     */
    internal suspend fun getPersonInfo(): Int {

        return suspendCoroutine { ct ->
            UserSystemAPI.getUserInfo(UserUtils.getAccessToken())
                .request(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        handleSuccess(result as UserInfoResult)
                    }
                    fun handleSuccess(userInfoResult: UserInfoResult) {
                        Cache.setUserInfo(userInfoResult)
                        ct.resume(0)
                    }
                    override fun onRequestFailure(result: BaseResult?) {
                        handleFailure(result as UserInfoResult)
                    }
                    fun handleFailure(userInfoResult: UserInfoResult) {
                        ct.resume(1)
                    }
                })

        }

    }
    /**
     * Clears the in-memory cache, opens the login entry showing LoginRecommFragment, clears the
     * user's session and then sends LOGOUT to the user-system module.
     */
    fun logout() {
        Cache.clearMemory()
        val intent = Intent(this@SelectSexActivity, EntryLoginActivity::class.java)
        intent.putExtra(EntryLoginActivity.REPLACEFRAGMENT, LoginRecommFragment::class.java.simpleName)
        startActivity(intent)
        UserUtils.logout()
        CommandCenter.getInstance().sendCommand(Command(CommandID.LOGOUT), ModuleID.USER_SYSTEM)
    }

    /**
     * Both the header back image and the system back key come here, so leaving this screen
     * backwards always logs out.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        logout()
    }

    override fun onDestroy() {
        mainScope.cancel()
        super.onDestroy()
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (IssueKey.ISSUE_INFO_REFRESH == issue) {
            // The update is sent only if female is still selected and authentication now passes;
            // any other refresh is ignored.
            if (img_girl?.isSelected == true && UserUtils.isIdentityAuthed()) {
                var data = PersonInfoData()
                data?.sex = 0
                updatePPUserInfo(data)
            }
        }
    }

}
