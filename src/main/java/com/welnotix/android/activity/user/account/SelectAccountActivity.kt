/*
 * Fetches the accounts tied to a phone number and lets the user pick one before going on to change
 * its password. onCreate shows the layout and calls getData. The request callback either reports
 * failure or passes the returned items to addUserData, which rebuilds the account list. Each row
 * view carries its UserData as its tag, and the next button's tag points at the currently selected
 * row, so the selection is kept in view tags rather than in fields. Pressing the button follows
 * that chain of tags and forwards the incoming intent, with the chosen uid added, to
 * ChangePasswordActivity.
 */
package com.welnotix.android.activity.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.UserListResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

/**
 * 描述：选择账号
 */
class SelectAccountActivity:BaseTitleBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_account)
        backBtnId = "A153b002"
        getData()
    }

    fun getData() {
        // The loading prompt opened here is closed in both callbacks below, so it is dismissed on
        // success and on failure alike.
        PromptUtils.showLoadingPrompt(this@SelectAccountActivity, R.string.requesting)
        // Both query values come from the extras this screen was started with; a missing extra is
        // passed on as null.
        PublicAPI.requestMobileUsers(intent.getStringExtra(ChangePasswordActivity.UPDATA_KEY),
                intent.getStringExtra(SmsCodeActivity.PHONE_NUMBER_INTENT)).setTag(this@SelectAccountActivity::class.java.simpleName).enqueue(object :RequestCallback<UserListResult>{
            override fun onRequestFailure(result: UserListResult?) {
                handleLoadFailure(result)
            }

            override fun onRequestSuccess(result: UserListResult?) {
                handleUserList(result)
            }

            private fun handleUserList(result: UserListResult?) {
                PromptUtils.dismissLoadingPrompt()
                addUserData(result!!.items)
            }

            private fun handleLoadFailure(result: UserListResult?) {
                PromptUtils.showToast("数据加载失败")
                PromptUtils.dismissLoadingPrompt()
            }

        })
    }

    /**
     * Returns early on a null or empty list, which leaves the container as it was and the next
     * button with no click listener.
     */
    fun addUserData(dataList: List<UserListResult.UserData>?) {
        if (CheckUtils.isCollectionEmpty(dataList)) {
            return
        }
        // btnNext's tag holds the currently selected row view
        val btnNext = findViewById<RoundTextView>(R.id.btnNext)
        // Clearing first means a second call rebuilds the list instead of appending duplicate
        // rows.
        findViewById<LinearLayout>(R.id.usersConetent).removeAllViews()
        for ((index, data) in dataList!!.withIndex()) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.item_user_info, null)
            val userLevelInfo = LevelUtils.getUserLevelInfo(data.finance)
            LevelSpanUtils.setLevelText(contentView.context, contentView.findViewById(R.id.tvLevel), userLevelInfo.level.toInt(), DisplayUtils.autoSizeInt(12), 10)
            // The row keeps its UserData in its tag, and the next button later reads it from here
            // through the selected row view.
            contentView.tag = data
            contentView.findViewById<TextView>(R.id.tvNickName).text = data.nickname
            contentView.findViewById<DinNumTextView>(R.id.tvAccount).text = "么么号：${data.uid}"
            contentView.findViewById<ImageView>(R.id.imgSelected).visibility = if (data.isSlected) View.VISIBLE else View.GONE
            // A row flagged as selected in the data becomes the initial choice; if several are
            // flagged, all of them show the check mark but only the last one ends up in the
            // button's tag.
            if (data.isSlected) {
                btnNext.tag = contentView
            }
            contentView.findViewById<RelativeLayout>(R.id.rlConten).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Moves the check mark from the previous choice to this row. For example, with
                    // row 0 pre-selected, tapping row 2 hides row 0's mark, shows row 2's mark and
                    // stores row 2's view in the button tag.
                    if (btnNext.tag != null) {
                        val tag = btnNext.tag as View
                        tag.findViewById<ImageView>(R.id.imgSelected).visibility = View.GONE
                    }
                    btnNext.tag = contentView
                    contentView.findViewById<ImageView>(R.id.imgSelected).findViewById<ImageView>(R.id.imgSelected).visibility = View.VISIBLE
                    // The row index is appended to the event name, so row 3 reports A153t01l003
                    // and row 10 reports A153t01l0010.
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A153t01l00$index")
                }
            })
            findViewById<LinearLayout>(R.id.usersConetent).addView(contentView)
        }
        // Added after the loop so that the button sits below all of the rows.
        findViewById<LinearLayout>(R.id.usersConetent).addView(btnNext)
        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // btnNext.tag is set by a row click or a pre-selected row, so the button does nothing until a row
                // has been chosen.
                if (view!!.tag != null) {
                    val tag = view.tag as View
                    if (tag.tag != null) {
                        val data = tag.tag as UserListResult.UserData
                        // The incoming intent is reused, so its original extras, including the
                        // phone number and the update key, go on to ChangePasswordActivity along
                        // with the uid and IS_INPUT_OLD_PASSWRD set to false.
                        intent.setClass(this@SelectAccountActivity, ChangePasswordActivity::class.java)
                        intent.putExtra(ChangePasswordActivity.MEME_ACOUNT, data.uid)
                        intent.putExtra(ChangePasswordActivity.IS_INPUT_OLD_PASSWRD, false)
                        startActivity(intent)
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A153b001")
                        // Finishing removes this screen, so going back from the next screen does
                        // not return to the account list.
                        finish()
                    }
                }
            }
        })
    }
}
