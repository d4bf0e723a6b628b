/*
 * Runs the whole login flow in one activity, showing one login fragment at a time in a single
 * container. Fragments talk back through DataChangeNotification: the activity registers in
 * onCreate and unregisters in onDestroy. Those messages replace the fragment, go back one step,
 * finish the activity or start a one-login token step. OneLoginUtils reports its results through
 * the OneLoginResult callbacks, which switch fragments or open ThridLoginActivity.
 * mCurrentFragment and mPreFragment form a one-step history, and argument is rebuilt from each
 * incoming intent.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.welnotix.android.activity.im.provider.ImAppNotificationManager
import com.welnotix.android.fragment.login.LoginDefaultFragment
import com.welnotix.android.fragment.login.LoginForeignPhoneFragment
import com.welnotix.android.fragment.login.LoginMemePhoneFragment
import com.welnotix.android.fragment.login.LoginOnelogFragment
import com.welnotix.android.fragment.login.LoginRecommFragment
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.utils.OneLoginResult
import com.welnotix.android.utils.OneLoginUtils
import com.elvedor.android.R
import org.json.JSONObject
import java.io.Serializable

class EntryLoginActivity : BaseActivity(), OnDataChangeObserver, OneLoginResult {

    /**
     * Fragment last passed to replaceFragment; it is the one whose view is in frameDefault.
     */
    var mCurrentFragment: Fragment? = null
    /**
     * Holds at most one step of history, so back navigation can undo only the latest switch.
     */
    var mPreFragment: Fragment? = null

    lateinit var mLoginDefaultFragment: LoginDefaultFragment
    lateinit var mLoginRecommFragment: LoginRecommFragment
    lateinit var mLoginMemePhoneFragment: LoginMemePhoneFragment
    lateinit var mLoginOnelogFragment: LoginOnelogFragment
    lateinit var mLoginForeignPhoneFragment: LoginForeignPhoneFragment
    /**
     * Assigned only in handleArgument. It is read by replaceFragmentByTag callers, so
     * handleArgument must have run first.
     */
    lateinit var argument: Bundle


    lateinit var oneLoginUtils: OneLoginUtils

    companion object {
        @JvmField
        var REPLACEFRAGMENT = "replace_fragment"
        @JvmField
        var CLICKBACK_DO_FINISH = "CLICKBACK_DO_FINISH"
    }

    /**
     * The fragment instances are created before handleIntent because replaceFragmentByTag picks
     * among these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_login)
        bindDataNotification()

        mLoginDefaultFragment = LoginDefaultFragment()
        mLoginRecommFragment = LoginRecommFragment()
        mLoginMemePhoneFragment = LoginMemePhoneFragment()
        mLoginOnelogFragment = LoginOnelogFragment()
        mLoginForeignPhoneFragment = LoginForeignPhoneFragment()
        oneLoginUtils = OneLoginUtils(applicationContext, this)
        handleIntent()
    }

    /**
     * Only rebuilds argument from the new intent and does not switch fragments. The new bundle
     * reaches only later LoginMemePhoneFragment instances.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleArgument(intent)
    }

    /**
     * A null intent makes doFinish null, so the flag falls back to false.
     */
    fun handleArgument(intent: Intent?){
        val doFinish = intent?.getBooleanExtra(CLICKBACK_DO_FINISH, false)
        argument = Bundle()
        argument.putBoolean(CLICKBACK_DO_FINISH, doFinish ?: false)
        ImAppNotificationManager.unregister()
    }

    /**
     * A missing or empty tag shows LoginDefaultFragment. Any other string goes through
     * replaceFragmentByTag, where unknown names also fall back to the default.
     */
    fun handleIntent() {
        val fragmentTag = intent.getStringExtra(REPLACEFRAGMENT)
        handleArgument(intent)
        if (TextUtils.isEmpty(fragmentTag)) {
            replaceFragmentByTag(mLoginDefaultFragment.javaClass.simpleName, argument)
        } else {
            replaceFragmentByTag(fragmentTag, argument)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
        oneLoginUtils?.releaseCallback()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Always forwarded to the phone fragment, even when another fragment is on screen.
        mLoginMemePhoneFragment.onWindowFocusChanged(hasFocus, this)
    }


    /**
     * Does nothing for null or an already added fragment, so asking for the current fragment
     * leaves the history alone. Example: Default shown, then Recomm requested, gives pre=Default
     * and current=Recomm.
     */
    private fun replaceFragment(fragment: Fragment?) {
        fragment?.let {
            if (!it.isAdded) {
                mPreFragment = mCurrentFragment
                supportFragmentManager.beginTransaction().replace(R.id.frameDefault, fragment).commitAllowingStateLoss()
                mCurrentFragment = fragment

            }
        }
    }


    private fun bindDataNotification() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_FINISH_TO_MAIN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_BACK_FRAGMENT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LOGIN_ONELOGIN_TAKETOKEN, this)
    }

    /**
     * Issues not in the when branches are ignored.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_LOGIN_FINISH_TO_MAIN -> //登录成功
                Manager.getInstance().mainHandler.postDelayed({ this@EntryLoginActivity.finish() }, 500)
            IssueKey.ISSUE_LOGIN_BACK_FRAGMENT
            -> if (mPreFragment == null) {
                finish()
            } else {
                replaceFragment(mPreFragment)
                mPreFragment = null
            }
            IssueKey.ISSUE_LOGIN_REPLACE_FRAGMENT
            -> replaceFragmentByTag(data, argument)
            IssueKey.ISSUE_LOGIN_ONELOGIN_PRETOKEN -> oneLoginUtils?.startPreGetToken()
            IssueKey.ISSUE_LOGIN_ONELOGIN_TAKETOKEN -> oneLoginUtils?.startRequestToken()
            else -> {}
        }
    }

    /**
     * Matches tag against simple class names with equals, so a non-String tag falls to the default
     * fragment. Only LoginMemePhoneFragment gets argument; the others reuse their instances
     * without it.
     */
    fun replaceFragmentByTag(tag: Any?, argument: Bundle)  {
        if (tag != null) {
            if (tag == LoginMemePhoneFragment::class.java.simpleName) {
                // A new instance each time is never added yet, so this always replaces and carries
                // the current argument.
                mLoginMemePhoneFragment = LoginMemePhoneFragment()
                mLoginMemePhoneFragment.arguments = argument
                replaceFragment(mLoginMemePhoneFragment)
            } else if (tag == LoginDefaultFragment::class.java.simpleName) {
                replaceFragment(mLoginDefaultFragment)
            } else if (tag == LoginRecommFragment::class.java.simpleName) {
                // LoginRecommFragment is shown only when the cache holds at least one earlier
                // login. A null or empty list shows the default fragment instead.
                val infos = Cache.getLoginInfos()//上次登录过的所有账户
                if (infos != null && infos.size > 0) {
                    replaceFragment(mLoginRecommFragment)
                } else {
                    replaceFragment(mLoginDefaultFragment)
                }
            } else if (tag == LoginOnelogFragment::class.java.simpleName) {
                replaceFragment(mLoginOnelogFragment)
            } else if (tag == LoginForeignPhoneFragment::class.java.simpleName) {
                replaceFragment(mLoginForeignPhoneFragment)
            } else {
                replaceFragment(mLoginDefaultFragment)
            }
        } else {
            replaceFragment(mLoginDefaultFragment)
        }
    }


    /**
     * The fragment is switched first and then given the pre-token data.
     */
    override fun onPreGetTokenSuccess(preGetTokenBean: OneLoginUtils.PreGetTokenBean) {
        replaceFragment(mLoginOnelogFragment)
        mLoginOnelogFragment.bindPreGetTokenBean(preGetTokenBean)
    }

    override fun onPreGetTokenFailed() {
        // 预取号失败，走备用链路方案
        replaceFragment(mLoginMemePhoneFragment)
    }

    /**
     * Login continues in ThridLoginActivity, which receives id 1006 and the token bean as a
     * Serializable extra.
     */
    override fun onRequestTokenSuccess(requestTokenBean: OneLoginUtils.RequestTokenBean) {
        val intentWX = Intent(this, ThridLoginActivity::class.java)
        intentWX.putExtra("id", 1006)
        intentWX.putExtra("RequestTokenBean", requestTokenBean as Serializable)
        ThridLoginActivity.IntentToLogin(this,intentWX)
    }

    override fun onRequestTokenFailed(jsonObject: JSONObject?) {
        // Failure is only tracked with the JSON text appended. The current fragment stays on
        // screen.
        SensorsUtils.getInstance().trackPpThirdLoginState("mobile","ERROR_CODE"+jsonObject?.toString())

    }
}
