/*
 * Shows the most recently cached account on the login screen and offers a one-tap login with it,
 * alongside other login choices. On view creation it wires the click handlers, subscribes to
 * user-list refreshes and reads the cached LoginInfo list. If the cache is empty, it publishes a
 * replace-fragment notification naming LoginDefaultFragment. A tap on the avatar, or a retry from
 * the failure dialog, starts ThridLoginActivity with the cached entry. Login results arrive
 * through the command map in onLoginFinish, which may show the failure dialog.
 */
package com.welnotix.android.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.activity.ThridLoginActivity
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.result.LoginInfo
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.umeng.UmengConfig
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.LoginFailedDialog
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

import java.io.Serializable
import java.lang.reflect.Method

class LoginRecommFragment : BaseFragment(), View.OnClickListener, OnDataChangeObserver,LoginFailedDialog.OnLoginFailedClickListener {
    var loginInfoList: List<LoginInfo>? = null
    /**
     * Only checkLoginInfoCache assigns this, and only when the cached list is non-empty, so it
     * must run successfully before LoginWithCache reads it.
     */
    lateinit var recentLoginInfo:LoginInfo
    /**
     * Built in onViewCreated only after checkLoginInfoCache returns true, and shown by
     * onLoginFinish.
     */
    lateinit var mLoginFailedDialog: LoginFailedDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_recomm, container, false)
    }

    /**
     * requireView is usable here because the view already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers and the observer are registered before the cache check, so they are in
        // place even when the check returns false and asks for a fragment replacement.
        bindClickListener()
        bindNotification()
        if (!checkLoginInfoCache()) return
        mLoginFailedDialog = LoginFailedDialog(activity).apply {
            setMessage("\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            setRetryText("\u70b9\u6211\u91cd\u8bd5")
            listener = this@LoginRecommFragment
        }
    }
    /**
     * Treats index 0 of the cached list as the most recent account and fills the avatar and name
     * from it, returning true. A null or empty list both publish a replace request for
     * LoginDefaultFragment and return false.
     */
    private fun checkLoginInfoCache():Boolean{
        loginInfoList = Cache.getLoginInfos()
        if (loginInfoList!=null&&(loginInfoList?.size ?: 0)>0){
            recentLoginInfo = loginInfoList!!.get(0)
            ImageUtils.loadImage(requireView()
                .findViewById<RoundImageView>(R.id.rivUserHead), recentLoginInfo.userInfoResult.data.picUrl,R.drawable.default_user_bg)
            // Official accounts show their numeric id, and the one-login sources show the phone
            // number. Every other source, or a one-login source with an empty phone, shows the
            // nickname.
            when(recentLoginInfo.userSource.userType){
                UmengConfig.UserSource.OFFICIAL->{
                    requireView().findViewById<TextView>(R.id.tvNickname).text =
                        recentLoginInfo.userInfoResult.data.id.toString()
                }
                UmengConfig.UserSource.ONEPASS,UmengConfig.UserSource.ONELOGIN->{
                    val phone = recentLoginInfo.userSource.phoneNum
                    if (TextUtils.isEmpty(phone)){
                        requireView().findViewById<TextView>(R.id.tvNickname).text =
                            recentLoginInfo.userInfoResult.data.nickName
                    }else{
                        // Numbers shorter than 11 characters are shown unmasked.
                        if (phone.length<11){
                            requireView().findViewById<TextView>(R.id.tvNickname).text =
                                phone
                        }else{
                            // Keeps the first three and last four characters, so "13812345678"
                            // becomes "138 **** 5678".
                            requireView().findViewById<TextView>(R.id.tvNickname).text =
                                phone.substring(0,3) + " **** " + phone.substring(phone.length-4,phone.length)
                        }
                    }
                }else->{
                requireView().findViewById<TextView>(R.id.tvNickname).text =
                    recentLoginInfo.userInfoResult.data.nickName
                }
            }
            return true
        }else{
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,LoginDefaultFragment::class.java.simpleName)
        }
        return false
    }
    private fun bindNotification(){
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_REFLESH_LOGIN_USER_LIST,this)
    }
    private fun bindClickListener(){
        // The safe calls skip any id that is missing from the inflated layout instead of throwing.
        requireView().findViewById<LinearLayout>(R.id.itemQQ)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWeiBo)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemPhone)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemLocalPhone)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.itemWechat)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_OtherAccount)?.setOnClickListener(this)
        requireView().findViewById<RoundImageView>(R.id.rivUserHead)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(this)
    }

    /**
     * Compares the clicked view against each view looked up again by id, and the first match wins.
     * A click on any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == requireView().findViewById<LinearLayout>(R.id.itemQQ))
                ThridLoginActivity.IntentToLogin(currentActivity, 1000)
        else if (v == requireView().findViewById<LinearLayout>(R.id.itemWeiBo))
                ThridLoginActivity.IntentToLogin(currentActivity, 1001)
        else if (v == requireView().findViewById<LinearLayout>(R.id.itemPhone))
                // Fragment switches are requested by publishing the target class's simple name
                // under ISSUE_LOGIN_REPLACE_FRAGMENT.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,LoginMemePhoneFragment::class.java.simpleName)
        else if (v == requireView().findViewById<LinearLayout>(R.id.itemLocalPhone))
                // This is the only branch that uses notifyDataChanged, and it sends no value with
                // the key.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN)
        else if (v == requireView().findViewById<LinearLayout>(R.id.itemWechat))
                ThridLoginActivity.IntentToLogin(currentActivity, 1005)
        else if (v == requireView().findViewById<LinearLayout>(R.id.layout_OtherAccount)){
            //神策数据上报 - “其他登录方式”点击
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v,"A141b011")
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT, LoginDefaultFragment::class.java.simpleName)
        }

        else if(v == requireView().findViewById<RoundImageView>(R.id.rivUserHead))
        {
            //神策数据上报 - 点击头像
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(v,"A141b010")
            LoginWithCache()
        }
        else if (v == requireView().findViewById<ImageView>(R.id.ivClose))
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,LoginDefaultFragment::class.java.simpleName)
    }

    /**
     * Used by both the avatar tap and onRetry. The cast needs LoginInfo to be Serializable,
     * otherwise it throws ClassCastException.
     */
    private fun LoginWithCache() {
        val intent = Intent(currentActivity, ThridLoginActivity::class.java)
        intent.putExtra("cache_login", recentLoginInfo as Serializable)
        // login type: cached account
        intent.putExtra("id", 1007)
        ThridLoginActivity.IntentToLogin(currentActivity, intent)
    }

    /**
     * The handler is bound by the method name string, so renaming onLoginFinish breaks the
     * LOGIN_FINISHED dispatch.
     */
    override fun onLoadCommandMap(builder: MutableMap<CommandID, Method>?) {
        super.onLoadCommandMap(builder)
        CommandMapBuilder.newBuilder(this, builder).register(CommandID.LOGIN_FINISHED, "onLoginFinish");
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in bindNotification, so refresh events stop reaching a
        // fragment whose view is gone.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }
    /**
     * The failure dialog appears for any result code except success, bad user, frozen user, QQ
     * cancel and WeChat error.
     */
    fun onLoginFinish(commonResult: CommonResult<*, *>) {
        if (commonResult.code != ResultCode.SUCCESS
            && commonResult.code != ResultCode.BAD_USER_LOGIN
            && commonResult.code != ResultCode.FREEZE_USER
            &&commonResult.code !=ResultCode.ERROR_CODE_QQCANCEL
            &&commonResult.code !=ResultCode.ERROR_CODE_WECHATERROR)
            mLoginFailedDialog.show()
    }

    /**
     * The dialog's retry button repeats the cached-account login with the same recentLoginInfo.
     */
    override fun onRetry() {
        LoginWithCache()
    }

    override fun onClose() {
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT,LoginDefaultFragment::class.java.simpleName)
    }

    /**
     * A user-list refresh reruns the cache check, which either redraws the avatar and name or, if
     * the list is now empty, requests LoginDefaultFragment. Its return value is ignored, and other
     * keys are ignored too.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when(key){
            IssueKey.ISSUE_REFLESH_LOGIN_USER_LIST->{
                checkLoginInfoCache()
            }
            else -> {}
        }
    }

}
