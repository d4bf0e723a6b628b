/*
 * Shows an ActionBarActivity screen whose only content is a SendGiftRecordFragment, placed into
 * the layout's R.id.frame container when the activity is created.
 */
package com.welnotix.android.activity

import android.os.Bundle
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.user.wealth.SendGiftRecordFragment
import com.elvedor.android.R

class SendGiftRecordActivity : ActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_gift_record)
        // replace swaps out whatever fragment is already in the frame container.
        supportFragmentManager.beginTransaction().replace(R.id.frame, SendGiftRecordFragment()).commit()
    }
}
