/*
 * Shows the received-gift record list by putting a ReceiveGiftRecordFragment into the layout's
 * frame container whenever the activity is created.
 */
package com.welnotix.android.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.user.wealth.ReceiveGiftRecordFragment
import com.elvedor.android.R

class ReceiveGiftRecordActivity : ActionBarActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_gift_record)
        supportFragmentManager.beginTransaction().replace(R.id.frame, ReceiveGiftRecordFragment() as Fragment).commit()
    }
}
