/*
 * Runs the screen where a four-character youth-mode password is set, confirmed, or entered to
 * open, close or extend the mode. onCreate reads the requested action, but forces the two-step set
 * flow when no password is stored. A text watcher copies the field into four display boxes. Each
 * "next" click with four characters advances the step, counts the attempt and calls doAction.
 * doAction checks the password for the current action, and on success setYoungthMode saves or
 * clears it, posts the new state on the event bus and leaves the screen.
 */
package com.elvedor.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.databinding.ActivityPpYoungthSetupBinding
import com.elvedor.android.helper.checkPassword
import com.elvedor.android.helper.clearPassword
import com.elvedor.android.helper.hasPassword
import com.elvedor.android.helper.savePassword

/**
 *  Description: 防沉迷设置 界面
 */
@NBSInstrumented
class PPYoungthSetupActivity : BaseActivity() , View.OnClickListener{

    val TAG = "PPYoungthSetupActivity"

    companion object {
        /**
         * The action is passed as an int extra, and onCreate reads it back with a default of 0,
         * which is the first set-password step.
         */
        fun start(curreActivity: Activity, action: Int) {
            val intent = Intent(curreActivity, PPYoungthSetupActivity::class.java)
            intent.putExtra("action", action)
            curreActivity.startActivity(intent)
        }

        /**
         * These codes are mutable vars, and onClick and doAction compare against whatever values
         * they hold at call time.
         */
        var CODE_ACTION_SET_PASSWORD_1: Int = 0
        var CODE_ACTION_SET_PASSWORD_2: Int = 1
        var CODE_ACTION_OPEN_YOUNGTH: Int = 2
        var CODE_ACTION_CLOSE_YOUNGTH: Int = 3
        var CODE_ACTION_DELAY_YOUNGTH: Int = 4
        var CODE_ACTION_DELAY_YOUNGTH_PERIED: Int = 5
    }

    // 通过反射调用 inflate 创建绑定，DataBinding 时绑定生命周期
    private val binding: ActivityPpYoungthSetupBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is a static method on the generated binding class, so it is invoked reflectively
        // with a null receiver.
        val inflated = ActivityPpYoungthSetupBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPpYoungthSetupBinding
        val viewBinding: ViewBinding = inflated
        // A lifecycle owner is attached only when the generated class is a data binding; a plain
        // view binding needs none.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        inflated
    }

    /**
     * 输入的动作指令
     *  - 设置密码: 2次输入
     */
    var action: Int = 0

    /**
     * 文本显示在小格子里
     */
    var textList: Array<RoundTextView>? = null
    // 输入的内容
    private var inputContent: String? = null
    // 第一次输入的内容
    private var inputContentPre: String? = null
    // 输入次数
    private var inputTimes: Int = 0

    var errorInputPass: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action = intent.getIntExtra("action", 0)
        setContentView(binding.root)
        // textList must be filled before the watcher is installed, because the watcher writes into
        // these boxes.
        textList = arrayOf(binding.edit1, binding.edit2, binding.edit3, binding.edit4)


        setEditTextWatcher()
        openInput()

        // With no stored password, any passed action is replaced by the first set step. With a
        // password, the passed action stays, but the texts always show the close prompt.
        if (!hasPassword()) {
            action = CODE_ACTION_SET_PASSWORD_1
            binding.tvStepName.text = "设置独立密码"
            binding.tvStepMsg.text = "开启青少年模式需要设置独立密码"
            binding.tvNext.text = "下一步"
            binding.imgBack?.visibility = View.VISIBLE
        } else {
            binding.tvStepName.text = "请输入密码"
            binding.tvStepMsg.text = "输入密码确认关闭青少年模式"
            binding.tvNext.text = "确认关闭"
            binding.imgBack?.visibility = View.GONE
        }

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.tvNext.setOnClickListener(this)

    }

    override fun onBackPressed() {
        // While a password is stored, back does nothing, so the screen can only be left through a
        // correct password.
        if (hasPassword()) {
            return
        }

        PPYoungthModeGuideActivity.start(this)
        super.onBackPressed()
        finish()
    }

    /**
     * 设置或者 取消 青少年模式
     */
    fun setYoungthMode(isopen: Boolean) {
        if (isopen) {
            // In the confirm path, inputContent is the second entry, already checked equal to the
            // first.
            savePassword(inputContent)
            PromptUtils.showPrompt("已开启青少年模式")
            // Subscribers on this channel receive 1 when the mode opens and 2 when it closes.
            LiveEventBus.get("open_close_young_modle", Int::class.java).post(1)
        } else {
            clearPassword()
            PromptUtils.showPrompt("已关闭青少年模式")
            LiveEventBus.get("open_close_young_modle", Int::class.java).post(2)
        }
        if (isopen) {
            PPYoungthModeGuideActivity.start(this)
        } else {
            startActivity(Intent(this@PPYoungthSetupActivity, MainActivity::class.java))
        }

        finish()
    }

    /**
     * 设置输入密码Edit监听
     */
    fun setEditTextWatcher() {
        binding.psEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // All four boxes are rebuilt from the whole text on every change. For example,
                // "12" gives boxes "1", "2", "" and "".
                inputContent = binding.psEditText?.text.toString()
                for (i in 0 until 4) {
                    textList?.get(i)?.text = ""
                }
                for (i in 0 until inputContent!!.length) {
                    var t = inputContent!![i]
                    textList?.get(i)?.text = t.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * 按当前动作处理输入的密码
     */
    fun doAction() {

        // On the first click, onClick switches the action here and sets inputTimes to 1, so this
        // returns without checking. The second click raises it to 2 and compares the two entries.
        if (action == CODE_ACTION_SET_PASSWORD_2) {
            if (inputTimes != 2) {
                return
            }
            if (binding.tvStepName.text == "确认密码") {
                // 开启
                if (inputContentPre!!.isNotEmpty() && inputContentPre == inputContent) {
                    setYoungthMode(true)
                } else {
                    PromptUtils.showPrompt("与设置密码不一致")
                    // Resetting to 1 makes the next confirm click reach 2 again, so the user
                    // retries only the confirmation and keeps the first entry.
                    inputTimes = 1
                    for (i in 0 until 4) {
                        textList?.get(i)?.text = ""
                    }
                    // Clearing the field fires the watcher, which resets inputContent to an empty
                    // string.
                    binding.psEditText.text.clear()
                }
            }
        } else if (action == CODE_ACTION_OPEN_YOUNGTH) {
            // 开启
            if (!checkPassword(inputContent)) {
                // 密码错误
                errorPassWord()
                return
            }
            setYoungthMode(true)
        } else if (action == CODE_ACTION_CLOSE_YOUNGTH) {
            // 关闭
            if (!checkPassword(inputContent)) {
                // 密码错误
                errorPassWord()
                return
            }
            setYoungthMode(false)
        } else if (action == CODE_ACTION_DELAY_YOUNGTH || action == CODE_ACTION_DELAY_YOUNGTH_PERIED) {
            if (!checkPassword(inputContent)) {
                // 密码错误
                errorPassWord()
                return
            }
            errorInputPass = false;
            finish()
        }
    }

    /**
     * Shows the error prompt and wipes both the boxes and the hidden field, so the next attempt
     * starts from empty.
     */
    fun errorPassWord() {
        PromptUtils.showPrompt("密码错误")
        for (i in 0 until 4) {
            textList?.get(i)?.text = ""
        }
        binding.psEditText.text.clear()
    }

    fun closeInput() {
        if (InputMethodUtils.getSoftInputVisible()) {
            InputMethodUtils.hideSoftInput(currentFocus)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any soft keyboard still open for the focused view as the screen goes away.
        closeInput()
    }

    private fun openInput() {
        // The cursor is hidden because the digits appear in the boxes. Focus and the soft keyboard
        // are requested 300 ms later through a posted task.
        binding.psEditText?.isCursorVisible = false
        binding.psEditText?.postDelayed({
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.psEditText?.requestFocus()
            inputManager.showSoftInput(binding.psEditText, InputMethodManager.SHOW_IMPLICIT)
        }, 300)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                // Clicks are ignored until exactly four characters have been typed.
                if (inputContent != null && inputContent!!.length == 4) {
                    if (action == CODE_ACTION_SET_PASSWORD_1) {
                        // The first entry is saved before the field is cleared, because clearing
                        // it also empties inputContent through the watcher.
                        inputContentPre = binding.psEditText?.text.toString()
                        action = CODE_ACTION_SET_PASSWORD_2
                        binding.tvStepName.text = "确认密码"
                        binding.tvStepMsg.text = "请再次输入你刚才的密码"
                        binding.tvNext.text = "确定"
                        for (i in 0 until 4) {
                            textList?.get(i)?.text = ""
                        }
                        binding.psEditText.text.clear()
                    }
                    // The count is raised after any step switch, so doAction sees 1 on the first
                    // set click and 2 on the confirm click.
                    inputTimes++
                    doAction()
                }
            }
        }
    }

}
