/*
 * Shows a form for adding a bank card, with seven text fields, three clear buttons and a confirm
 * button, all wired in onCreate. Two watcher types keep the screen in step with typing: they show
 * or hide the clear buttons and recolor the confirm button by whether any field is empty. On
 * confirm, onClick checks that every field is filled, that the identity number is valid and that
 * the phone number is 11 characters. Only then does it call submitBankInfo, which sends the values
 * through PublicAPI and closes the screen on success.
 */
package com.welnotix.android.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.AddSpaceTextWatcher
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose
class AddBankCardActivity : ActionBarActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any click can reach onClick; its text is both the phone number
     * that gets length-checked and the one submitted.
     */
    lateinit var moblieNumWatcher: NumTextWatcher
    /**
     * One instance is shared by five plain fields, so its callbacks cannot tell which field fired
     * and re-check the whole form instead.
     */
    var editTextWatcher = BaseTextWatcher()
    lateinit var bankNumWatcher: NumTextWatcher

    /**
     * Tells views apart by comparing v with each view looked up by id; the three delete buttons
     * clear their own field, and confirm runs the checks in a fixed order, stopping at the first
     * failure.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<RoundImageView>(R.id.rivDeleteCardNumber)) {
            findViewById<EditText>(R.id.etCardNumber).setText("")
        } else if (v == findViewById<RoundImageView>(R.id.rivDeleteIdentity)) {
            findViewById<EditText>(R.id.etIdentity).setText("")
        } else if (v == findViewById<RoundImageView>(R.id.rivDeleteCardMoblie)) {
            findViewById<EditText>(R.id.etCardMoblie).setText("")
        } else if (v == findViewById<RoundTextView>(R.id.tvConfirm)) {
            if (checkInfoisEmpty()) {
                PromptUtils.showToast("请完善银行卡信息")
                return
            } else {
                val etIdentity =
                        findViewById<EditText>(R.id.etIdentity)
                val text = etIdentity.text.toString()
                if (!StringUtils.isIdCardNumber(text)) {
                    PromptUtils.showToast("身份证号码有误")
                    return
                } else {
                    // digits only, spaces stripped by the watcher
                    if (moblieNumWatcher.text.length == 11) {
                        // A full number hides the warning and submits; 10 digits, for example,
                        // shows the warning and submits nothing.
                        val tv = findViewById<TextView>(
                                R.id.tvPhoneWarning)
                        tv.visibility = View.GONE
                        submitBankInfo()
                    } else {
                        val tv = findViewById<TextView>(
                                R.id.tvPhoneWarning)
                        tv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank_card)
        title = "添加银行卡"
        findViewById<RoundImageView>(R.id.rivDeleteCardNumber)
                .setOnClickListener(this)
        findViewById<RoundImageView>(R.id.rivDeleteIdentity)
                .setOnClickListener(this)
        findViewById<RoundImageView>(R.id.rivDeleteCardMoblie)
                .setOnClickListener(this)
        findViewById<RoundTextView>(R.id.tvConfirm)
                .setOnClickListener(this)
        findViewById<EditText>(R.id.etUserName)
                .addTextChangedListener(editTextWatcher)
        findViewById<EditText>(R.id.etIdentity)
                .addTextChangedListener(editTextWatcher)
        findViewById<EditText>(R.id.etCardBankName)
                .addTextChangedListener(editTextWatcher)
        findViewById<EditText>(R.id.etCardBankBranchName)
                .addTextChangedListener(editTextWatcher)
        findViewById<EditText>(R.id.etCardUserName)
                .addTextChangedListener(editTextWatcher)
        // The second argument goes to AddSpaceTextWatcher as its maximum length, and the space
        // type chooses how the digits are grouped.
        bankNumWatcher = NumTextWatcher(
                findViewById<EditText>(R.id.etCardNumber), 23)
        bankNumWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType)
        moblieNumWatcher = NumTextWatcher(
                findViewById<EditText>(R.id.etCardMoblie), 13)
        moblieNumWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType)
        // Clearing etIdentity fires editTextWatcher, which hides the identity delete button and
        // gives the confirm button its empty-form color from the start.
        findViewById<EditText>(R.id.etCardNumber).setText("")
        findViewById<EditText>(R.id.etIdentity).setText("")
        findViewById<EditText>(R.id.etCardMoblie).setText("")
    }

    /**
     * Shows a loading prompt that both callbacks dismiss, so it never stays on screen after a
     * reply.
     */
    fun submitBankInfo() {

        PromptUtils.showLoadingPrompt(this, R.string.doing_submit)
        val etUserNameStr = findViewById<EditText>(R.id.etUserName).text.toString()
        val etIdentityStr = findViewById<EditText>(R.id.etIdentity).text.toString()
        val etCardBankNameStr = findViewById<EditText>(R.id.etCardBankName).text.toString()
        val etCardBankBranchNameStr = findViewById<EditText>(R.id.etCardBankBranchName).text.toString()
        val etCardUserNameStr = findViewById<EditText>(R.id.etCardUserName).text.toString()
        // The card and phone numbers come from the watchers, while the other five values are read
        // directly from their EditTexts.
        val banknum = bankNumWatcher.text
        val phone = moblieNumWatcher.text
        PublicAPI.requestAddBankCard(etUserNameStr, etIdentityStr, etCardBankNameStr,
                etCardBankBranchNameStr, etCardUserNameStr,
                banknum, phone).enqueue(object : RequestCallback<BaseResult> {
            // Closing the screen is the only success action; the result object is not read.
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.dismissLoadingPrompt()
                finish()
            }

            // The form stays open with its input so the user can retry; result may be null, and
            // then showToast receives null.
            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg)
                PromptUtils.dismissLoadingPrompt()
            }

        })
    }

    /**
     * True when at least one of the seven fields has length zero; a field holding only spaces
     * counts as filled, and the card and phone fields are measured on their displayed, spaced
     * text.
     */
    fun checkInfoisEmpty(): Boolean {

        return findViewById<EditText>(R.id.etUserName).text.length == 0 || findViewById<EditText>(R.id.etIdentity).text.length == 0 || findViewById<EditText>(R.id.etCardBankName).text.length == 0 || findViewById<EditText>(R.id.etCardBankBranchName).text.length == 0 || findViewById<EditText>(R.id.etCardUserName).text.length == 0 || findViewById<EditText>(R.id.etCardNumber).text.length == 0 || findViewById<EditText>(R.id.etCardMoblie).text.length == 0
    }


    /**
     * Watches either the card-number or the phone field; besides the spacing done in
     * AddSpaceTextWatcher, it drives both fields' delete buttons and the confirm color.
     */
    inner class NumTextWatcher(editText: EditText?, maxLenght: Int) : AddSpaceTextWatcher(editText, maxLenght) {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)

            // Both fields are checked on every change, whichever one fired, so one class serves
            // both without knowing which field it is attached to.
            if (findViewById<EditText>(R.id.etCardNumber).text.length > 0) {
                findViewById<RoundImageView>(R.id.rivDeleteCardNumber)
                        .visibility = View.VISIBLE
            } else {
                findViewById<RoundImageView>(R.id.rivDeleteCardNumber)
                        .visibility = View.GONE
            }
            if (findViewById<EditText>(R.id.etCardMoblie).text.length > 0) {
                findViewById<RoundImageView>(R.id.rivDeleteCardMoblie)
                        .visibility = View.VISIBLE
            } else {
                findViewById<RoundImageView>(R.id.rivDeleteCardMoblie)
                        .visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // Runs after each edit so the confirm color tracks emptiness; it uses the same two
            // colors as BaseTextWatcher, keeping both watchers consistent.
            if (checkInfoisEmpty()) {
                findViewById<RoundTextView>(R.id.tvConfirm).setBackgroundColor(Color.parseColor("#FEA2AE"))
            } else {
                findViewById<RoundTextView>(R.id.tvConfirm).setBackgroundColor(Color.parseColor("#FC455D"))
            }
        }
    }

    /**
     * Attached to the five plain fields; unlike NumTextWatcher it adds no spacing.
     */
    open inner class BaseTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the identity field's delete button is driven here, whichever of the five fields
            // changed.
            if (findViewById<EditText>(R.id.etIdentity).text.length > 0) {
                findViewById<RoundImageView>(R.id.rivDeleteIdentity)
                        .visibility = View.VISIBLE
            } else {
                findViewById<RoundImageView>(R.id.rivDeleteIdentity)
                        .visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable?) {

            if (checkInfoisEmpty()) {
                findViewById<RoundTextView>(R.id.tvConfirm).setBackgroundColor(Color.parseColor("#FEA2AE"))
            } else {
                findViewById<RoundTextView>(R.id.tvConfirm).setBackgroundColor(Color.parseColor("#FC455D"))
            }
        }
    }
}
