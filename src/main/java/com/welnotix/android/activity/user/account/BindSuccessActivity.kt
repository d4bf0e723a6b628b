/*
 * Shows the phone number received under SmsCodeActivity's extra key and, on every creation,
 * notifies DataChangeNotification observers of ISSUE_BIND_PHONE_SUCCESS. When
 * WHETHER_TO_CHANGE_THE_PHONE_NUMBER is true, it shows the change button and a bound-number title.
 * That button reopens BindPhoneActivity in replace mode and closes this screen.
 */
package com.welnotix.android.activity.user.account

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_bind_success.*

@EnableDragToClose
class BindSuccessActivity : BaseTitleBarActivity() {
    companion object {
        @JvmField
        var WHETHER_TO_CHANGE_THE_PHONE_NUMBER = "WHETHER_TO_CHANGE_THE_PHONE_NUMBER"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_success)
        val phoneNumber = intent.getStringExtra(SmsCodeActivity.PHONE_NUMBER_INTENT)
        if (intent.getBooleanExtra(WHETHER_TO_CHANGE_THE_PHONE_NUMBER, false)) {
            btnBind.visibility = View.VISIBLE
            title = "已绑定手机号"
        }
        tvPhone.text = phoneNumber
        // This runs on every onCreate, including recreation, so observers may be told more than
        // once.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIND_PHONE_SUCCESS)
        // The listener is always attached, but only change mode makes the button visible here.
        btnBind.setOnClickListener {
            Intent(this, BindPhoneActivity::class.java).run {
                putExtra(BindPhoneActivity.REPLACE_PHONE_NUMBER, true)
                startActivity(this)
                finish()
            }
        }
        backBtnId = "A151b001"
        // Back simply finishes, with no other navigation.
        setOnBackListener {
            finish()
        }
    }
}
