/*
 * Shows a screen whose whole content comes from the cash record shell layout, with no logic of its
 * own.
 */
package com.welnotix.android.activity.user.wealth

import android.os.Bundle
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.R

class CashRecordActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_record_shell)
    }

}
