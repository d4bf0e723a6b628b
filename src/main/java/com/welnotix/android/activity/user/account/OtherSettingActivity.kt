/*
 * Shows a settings screen whose one configured row, deleteAccount, is relabelled 注销账号 with its
 * content text hidden, and tapping that row opens PPConstant.cancelUrl in CommonWebActivity.
 */
package com.welnotix.android.activity.user.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

class OtherSettingActivity : BaseTitleBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        backBtnId = "A157b002"

        val deleteAccount = findViewById<View>(R.id.deleteAccount)

        // Only the title is shown on this row, because its tvContent value view is hidden.
        deleteAccount.findViewById<DinNumTextView>(R.id.tvContent).visibility = View.GONE
        deleteAccount.findViewById<TextView>(R.id.tvTitle).text="注销账号"
        deleteAccount.setOnClickListener {
            CommonWebActivity.startWebActivity(this@OtherSettingActivity, PPConstant.cancelUrl)
        }

    }
}
