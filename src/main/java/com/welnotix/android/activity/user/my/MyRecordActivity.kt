/*
 * Hosts the wallet screen. It sets up the action bar, places a UserPacketFragment built from the
 * coupon count in the intent, and reports clicks and screen views to analytics. The back button
 * records an event and then finishes. The right-hand text opens BannerActivity on the flow detail
 * URL.
 */
package com.welnotix.android.activity.user.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.user.my.fragment.UserPacketFragment
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose()
class MyRecordActivity : ActionBarActivity() {

    lateinit var  mUserPacketFragment: UserPacketFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the caller sends no CouponNum; the value is only handed to the
        // fragment below.
        val intExtra = intent.getIntExtra("CouponNum", 0)
        setContentView(R.layout.activity_my_record_layout)
        title = "我的钱包"
        actionBarController.setRightText("收支明细")
        actionBarController.backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A056b009")
                finish()
            }
        })

        actionBarController.rightTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("A056b010")
                val intent = Intent(this@MyRecordActivity, BannerActivity::class.java)
                // BannerActivity is started without its action bar and loads the flow detail page
                // taken from PPConstant.
                intent.putExtra("show_action_bar", false)
                intent.putExtra("click_url", PPConstant.flowDetailUrl)
                startActivity(intent)
            }
        })

        mUserPacketFragment = UserPacketFragment.newInstance(intExtra)
        // The container id is looked up after setContentView, which has to run first. Because this
        // is a replace rather than an add, any fragment that the manager restored into that
        // container is swapped for the fresh one.
        supportFragmentManager.beginTransaction().replace(findViewById<FrameLayout>(R.id.fragment).id, mUserPacketFragment).commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from BannerActivity records another screen start.
        SensorsUtils.getInstance().trackScreenStart("A056")
    }
}
