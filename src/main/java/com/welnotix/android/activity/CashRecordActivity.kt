/*
 * Shows the cash record list by placing a CashRecordFragment in this screen's layout.
 */
package com.welnotix.android.activity

import android.os.Bundle
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.mobile.show.CashRecordFragment
import com.elvedor.android.R

class CashRecordActivity : ActionBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_record2)
        // Each creation puts a new fragment into R.id.frame.
        supportFragmentManager.beginTransaction().replace(R.id.frame,CashRecordFragment()).commit()
    }
}
