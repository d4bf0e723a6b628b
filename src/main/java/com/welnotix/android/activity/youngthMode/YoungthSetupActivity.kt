/*
 * A four-digit PIN screen for youth mode that can set a new PIN in two entries, or check a typed
 * PIN against the cached user info to switch the mode on or off or to lift a delay lock. The int
 * extra "action" picks the flow, and onCreate overrides it to the first set-password step when the
 * user has no PIN yet. A text watcher on psEditText mirrors the typed length into four masked
 * boxes. At four characters it advances the set-password step, counts entries in inputTimes and
 * calls doAction, which branches on action. The requests carry TAG so onDestroy can cancel them.
 * exit(), called on back and on destroy, records a timestamp while errorInputPass is still set.
 */
package com.welnotix.android.activity.youngthMode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import java.lang.reflect.Method

class YoungthSetupActivity : BaseActivity() {
    public companion object {

        /**
         * Action codes passed through the "action" extra, read in onCreate and compared in
         * doAction and exit; a missing extra reads as 0, the first set-password step.
         */
        var CODE_ACTION_SET_PASSWORD_1: Int = 0
        var CODE_ACTION_SET_PASSWORD_2 = 1
        var CODE_ACTION_OPEN_YOUNGTH = 2
        var CODE_ACTION_CLOSE_YOUNGTH = 3
        var CODE_ACTION_DELAY_YOUNGTH = 4
        var CODE_ACTION_DELAY_YOUNGTH_PERIED = 5

        public fun launch(curreActivity: Activity, action: Int) {
            var intent: Intent = Intent(curreActivity, YoungthSetupActivity::class.java)
            intent.putExtra("action", action);
            curreActivity.startActivity(intent)
        }
    }

    public val TAG: String = "YoungthSetupActivity"

    public fun onLogout() {
        this.finish()
    }

    /**
     * onLogout is registered by its name as a string, so renaming that method breaks the LOGOUT
     * binding without a compile error.
     */
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGOUT, "onLogout")
    }

    var action: Int = 0
    private var inputTimes: Int = 0
    private var inputContent: String? = null
    private var inputContentPre: String? = null

    var errorInputPass: Boolean = false

    var textList: Array<RoundTextView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        needFixStatueBar = true
        super.onCreate(savedInstanceState)
        action = intent.getIntExtra("action", 0)

        setContentView(R.layout.activity_youngth_setup)

        // clearYoungthModePass reads the access token when it is called, which is before the
        // logout call below; its reply arrives later and opens the login screen a second time on
        // success.
        findViewById<TextView>(R.id.tvForget).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clearYoungthModePass()
                startActivity(Intent(this@YoungthSetupActivity, EntryLoginActivity::class.java))
                UserUtils.logout()
                CommandCenter.getInstance().sendCommand(
                        Command(CommandID.LOGOUT),
                        ModuleID.USER_SYSTEM)
            }
        })

        // The index in this array is the box position: a typed length n marks indices 0 to n-1.
        textList = arrayOf(
                findViewById<RoundTextView>(R.id.edit_1),
                findViewById<RoundTextView>(R.id.edit_2),
                findViewById<RoundTextView>(R.id.edit_3),
                findViewById<RoundTextView>(R.id.edit_4))

        setEditTextWatcher()

        // no password set yet: start with the "set password" step
        var userInfoResult: UserInfoResult = UserUtils.getUserInfo()
        // getData() is force-unwrapped here, so this line throws if the cached user info has no
        // data.
        if (!userInfoResult.getData()!!.hasSetYouthPassWord()) {
            action = CODE_ACTION_SET_PASSWORD_1
            var tvStepName = findViewById<TextView>(R.id.tvStepName)
            tvStepName.text = "设置密码"
            findViewById<TextView>(R.id.tvStepMsg).visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        openInput()

        // Uses action after the override above. With no PIN set there is nothing to forget, so the
        // link starts hidden; errorPassWord shows it again after a wrong PIN.
        if (action == CODE_ACTION_SET_PASSWORD_1) {
            findViewById<TextView>(R.id.tvForget).visibility = View.GONE
        }

        // For the delay flows, leaving counts as a failed check until the right PIN clears this
        // flag in doAction.
        if (action == CODE_ACTION_DELAY_YOUNGTH || action == CODE_ACTION_DELAY_YOUNGTH_PERIED) {
            errorInputPass = true
        }
        SensorsUtils.getInstance().trackScreenStart("A168")

    }

    /**
     * super finishes the activity before exit() runs. The next screen depends on the cached open
     * state: the youth-mode entry screen when it is open, otherwise the main screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exit()
        var userInfoResult: UserInfoResult = UserUtils.getUserInfo()

        if (userInfoResult.getData()?.isOpenYounth() == true) {
            YoungthModeEntryActivity.launch(this)
        } else {
            startActivity(Intent(this@YoungthSetupActivity, MainActivity::class.java))
            this@YoungthSetupActivity.finish()
        }
    }

    // leaving without the correct password: remember when, and ask for a recheck
    public fun exit() {
        // exit() runs from both onBackPressed and onDestroy. Resetting the flag at the end makes
        // the second call return here, so a back press writes the timestamp and sends the recheck
        // notice only once.
        if (!errorInputPass) return

        if (action == CODE_ACTION_DELAY_YOUNGTH) {
            SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP",
                    System.currentTimeMillis())
        }
        if (action == CODE_ACTION_DELAY_YOUNGTH_PERIED) {
            SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP_PERID",
                    System.currentTimeMillis())
        }
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_YOUITH_MODE_RECHECK)
        errorInputPass = false
    }

    /**
     * Does nothing without an access token. On success it clears the cached status and PIN, opens
     * the login screen and finishes. On failure it only shows the server message, and only when a
     * result is present.
     */
    public fun clearYoungthModePass() {
        var accessToken: String? = UserUtils.getAccessToken()
        if (accessToken != null) {
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                    .clearYouthModePassWord(accessToken)
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<BaseResult>() {
                        override fun onRequestSuccess(result: BaseResult?) {
                            UserUtils.getUserInfo().data.youth.status = 0
                            UserUtils.getUserInfo().data.youth.password = ""
                            startActivity(Intent(this@YoungthSetupActivity, EntryLoginActivity::class.java))
                            finish()
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            if (result != null) {
                                PromptUtils.showToast(result.getServerMsg())
                            }
                        }
                    });
        }
    }


    /**
     * Sends 1 to open or 0 to close. On success it updates the cached status, shows a toast, opens
     * the guide screen and finishes. These actions never set errorInputPass, so the exit() call
     * from onDestroy does nothing.
     */
    public fun setYoungthMode(open: Boolean) {
        var accessToken: String? = UserUtils.getAccessToken()
        if (accessToken != null) {
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                    .changeYouthMode(accessToken, if (open) 1 else 0)
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<BaseResult>() {
                        override fun onRequestSuccess(result: BaseResult?) {
                            if (open) {
                                UserUtils.getUserInfo().data.youth.status = 1
                                PromptUtils.showToast("已开启青少年模式");
                            } else {
                                UserUtils.getUserInfo().data.youth.status = 0
                                PromptUtils.showToast("已关闭青少年模式");
                            }
                            YoungthModeGuideActivity.start(this@YoungthSetupActivity)
                            this@YoungthSetupActivity.finish()
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            if (result != null) {
                                PromptUtils.showToast(result.getServerMsg())
                            }
                        }
                    });
        }
    }

    public fun setEditTextWatcher() {
        findViewById<EditText>(R.id.psEditText)?.addTextChangedListener(object : TextWatcher {
            // Clearing psEditText from inside this method runs this watcher again before the clear
            // returns. The nested call sets inputContent to empty and blanks the masks. That is
            // why the first entry is copied into inputContentPre before the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                inputContent = findViewById<EditText>(R.id.psEditText)?.text.toString()

                // show one mask character per typed digit
                for (i in 0..3) {
                    textList?.get(i)?.setText("")
                }
                for (i in 0..inputContent!!.length - 1) {
                    textList?.get(i)?.setText("*")
                }

                if (inputContent?.length == 4) {

                    // first entry done: keep it and ask for confirmation
                    if (action == CODE_ACTION_SET_PASSWORD_1) {
                        inputContentPre = findViewById<EditText>(R.id.psEditText)?.text.toString()
                        action = CODE_ACTION_SET_PASSWORD_2

                        var tvStepName = findViewById<TextView>(R.id.tvStepName)
                        tvStepName.text = "确认密码"

                        for (i in 0..3) {
                            textList?.get(i)?.setText("")
                        }

                        findViewById<EditText>(R.id.psEditText).text.clear()

                    }

                    // Counted on every full entry, but only the set-password branch of doAction
                    // reads it; the check flows ignore it.
                    inputTimes++;
                    doAction();

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        });
    }

    public fun doAction() {
        // Step 2 acts only on the second full entry. The title check is an extra guard that the
        // confirm title set in the watcher is showing.
        if (action == CODE_ACTION_SET_PASSWORD_2) {
            if (inputTimes != 2) {
                return
            }

            var tmp: CharSequence = findViewById<TextView>(R.id.tvStepName).text;
            if (tmp == "确认密码") {
                // The two entries match: the PIN is sent to the server. They differ: the counter
                // goes back to 1 and the field is cleared, so the next four digits make a fresh
                // second attempt against the same first entry.
                if (inputContentPre!!.length > 0 && inputContentPre == inputContent) {
                    setPassWord()
                } else {
                    findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvError).text = "两次输入内容不一致"
                    inputTimes = 1;
                    for (i in 0..3) {
                        textList?.get(i)?.setText("")
                    }
                    findViewById<EditText>(R.id.psEditText).text.clear()
                }
            }

            return
        }

        if (action == CODE_ACTION_OPEN_YOUNGTH) {

            // The check is local. The typed PIN is compared with the password cached in user info,
            // and the server is only contacted to change the mode.
            if (inputContent!! == UserUtils.getUserInfo().data.youth.password) {
                setYoungthMode(true)
            } else {
                errorPassWord()
            }
            return
        }
        if (action == CODE_ACTION_CLOSE_YOUNGTH) {

            if (inputContent!! == UserUtils.getUserInfo().data.youth.password) {
                setYoungthMode(false)
            } else {
                errorPassWord()
            }
            return
        }


        if (action == CODE_ACTION_DELAY_YOUNGTH || action == CODE_ACTION_DELAY_YOUNGTH_PERIED) {
            // A correct PIN clears the flag before finish(), so exit() from onDestroy records
            // nothing. Both exit timestamps are reset to 0, and the time the lock was lifted is
            // stored under its own key.
            if (inputContent!! == UserUtils.getUserInfo().data.youth.password) {
                errorInputPass = false;
                SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP", 0L);
                SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_EXIT_TIME_STAMP_PERID", 0L);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_YOUITH_MODE_40_DELAY)
                SecretFileUtil.getInstance().putLong("YOUNGTH_MODE_40_DELAY_TIME_STAMP", System.currentTimeMillis())

                finish()
            } else {
                errorPassWord()
            }
            return
        }


    }

    /**
     * Shared by every check flow on a wrong PIN. It shows the error and the forget link, then
     * clears the boxes and the field; clearing the field also empties inputContent through the
     * watcher.
     */
    public fun errorPassWord() {
        findViewById<TextView>(R.id.tvError).text = "密码错误"
        findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvForget).visibility = View.VISIBLE
        for (i in 0..3) {
            textList?.get(i)?.setText("")
        }
        findViewById<EditText>(R.id.psEditText).text.clear()
    }

    /**
     * Sends inputContent, which at this point equals the first entry. On success it caches the PIN
     * with status 0, then chains a second request through setYoungthMode(true) to switch the mode
     * on. A failure leaves the screen on step 2 with the error toast only.
     */
    public fun setPassWord() {
        var accessToken: String? = UserUtils.getAccessToken()
        if (accessToken != null) {
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
                    .setYouthModePassWord(accessToken, inputContent!!)
                    .setTag(TAG)
                    .enqueue(object : NetCallBack<BaseResult>() {
                        override fun onRequestSuccess(result: BaseResult?) {
                            UserUtils.getUserInfo().data.youth.password = inputContent
                            UserUtils.getUserInfo().data.youth.status = 0
                            PromptUtils.showToast("青少年密码设置成功");
                            setYoungthMode(true)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            if (result != null) {
                                PromptUtils.showToast(result.getServerMsg())
                            }
                        }
                    });
        }
    }

    /**
     * Hides the keyboard from the focused view, and only if the keyboard is showing.
     */
    fun closeInput() {
        if (InputMethodUtils.getSoftInputVisible()) {
            InputMethodUtils.hideKeyboard(currentFocus)
        }
    }

    /**
     * Cancels the requests sent with setTag(TAG) in this activity, so their callbacks should not
     * start screens or finish this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        exit();
        closeInput();
        RetrofitManager.cancelWithTag(TAG);
    }

    /**
     * The field is focused before showSoftInput, so the keyboard opens for psEditText and typing
     * reaches the watcher at once.
     */
    fun openInput() {
        var imm : InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
        if (imm != null) {
            findViewById<EditText>(R.id.psEditText)?.requestFocus()
            imm.showSoftInput(findViewById<EditText>(R.id.psEditText), 0);
        }
    }
}
