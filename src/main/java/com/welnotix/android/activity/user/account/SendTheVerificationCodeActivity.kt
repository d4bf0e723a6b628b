/*
 * Shows the phone number passed in the intent, and the next button forwards that same intent to
 * SmsCodeActivity.
 */
package com.welnotix.android.activity.user.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * 描述：发送验证码
 */
class SendTheVerificationCodeActivity:BaseTitleBarActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_the_verification_code)
        findViewById<TextView>(R.id.tvPhone).text = intent.getStringExtra(SmsCodeActivity.PHONE_NUMBER_INTENT)
        findViewById<RoundTextView>(R.id.btnNext).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // The incoming intent is retargeted rather than rebuilt, so every extra it
                // carries, including the phone number, reaches SmsCodeActivity. This screen stays
                // open underneath.
                intent.setClass(this@SendTheVerificationCodeActivity,SmsCodeActivity::class.java)
                startActivity(intent)
            }
        })
    }

}
