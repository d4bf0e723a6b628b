/*
 * Shows a five-tab billing record screen in which each tab title, click-tracking id and fragment
 * share one index, so the three lists must stay in the same order. onCreate reads the starting tab
 * from the intent, fills the titles and ids, picks the fourth tab's label and id by whether the
 * user is a star, and then wires the tabs to the pager through the adapter. The companion object
 * gives callers the extra key and the tab indices for building that intent, plus a helper that
 * opens a web page.
 */
package com.welnotix.android.pay_platform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.mobile.show.CashRecordFragment
import com.welnotix.android.activity.user.wealth.GameDebrisRecoderFragment
import com.welnotix.android.activity.user.wealth.ReceiveGiftRecordFragment
import com.welnotix.android.activity.user.wealth.RechargeListFragment
import com.welnotix.android.activity.user.wealth.SendGiftRecordFragment
import com.welnotix.android.adapter.FragmentViewPagerAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import kotlinx.android.synthetic.main.activity_billing_record.*

@EnableDragToClose
class BillingRecordActivity : ActionBarActivity() {
    lateinit var titles: Array<String>
    lateinit var ids: Array<String>
    lateinit var fragments: ArrayList<Fragment>
    lateinit var mFragmentViewPageAdapter: FragmentViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_record)
        // With no extra this falls back to 0, the recharge tab; values outside 0 to 4 are not
        // checked here.
        val pageNum: Int = intent.getIntExtra(PAGE_NUM, 0)
        title = "明细"

        getActionBarController().backView.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A143b001")
            finish()
        }

        titles = resources.getStringArray(R.array.billing_record_titles)
        // Each id is tracked for the tab at the same index in titles; the empty fourth entry is
        // always replaced just below.
        ids = arrayOf(
            "A143b002",
            "A143b004",
            "A143b005",
            "",
            "A143b007"
        )
        // Writing titles[3] needs the string array to hold at least four entries.
        if (UserUtils.isStar()) {
            titles[3] = "提现"
            ids[3] = "A143b008"
        } else {
            titles[3] = "兑换"
            ids[3] = "A143b006"
        }

        //初始化viewpager
        fragments = ArrayList()
        // Order gives recharge 0, sent gifts 1, received gifts 2, cash or exchange 3 and game
        // debris 4, matching the companion indices and the titles.
        fragments.add(RechargeListFragment())
        fragments.add(SendGiftRecordFragment())
        fragments.add(ReceiveGiftRecordFragment())
        fragments.add(CashRecordFragment())
        fragments.add(GameDebrisRecoderFragment())

        scrollableTabGroup.setTabTitlesAndKeys(titles, ids)

        mFragmentViewPageAdapter = FragmentViewPagerAdapter(supportFragmentManager, titles, fragments)

        viewPager.adapter = mFragmentViewPageAdapter

        // Runs after the adapter is set, so the tab group is linked to a pager that already has
        // its pages.
        scrollableTabGroup.setupWithViewPager(viewPager)

        // For example, a caller passing getCashRecordPage() opens on the fourth tab, labelled by
        // the star check above.
        viewPager.currentItem = pageNum
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including a return from another screen, not only on first
        // display.
        SensorsUtils.getInstance().trackScreenStart("A143")
    }

    companion object {
        /**
         * 充值明细
         */
        private val Recharge_Page = 0
        /**
         * 送出的礼物
         */
        private var SendGift_Page = 1
        /**
         * 收到的礼物
         */
        private var ReceiveGift_Page = 2
        /**
         * 兑换或者提现明细
         */
        private var CashRecord_Page = 3
        private var GameDebrisRecoder_Page = 4
        private var PAGE_NUM = "page_num"

        /**
         * Callers put one of the page getters' values under this key to choose the opening tab.
         */
        fun getPageNum() = PAGE_NUM

        fun getRechargePage() = Recharge_Page

        fun getSendGiftPage() = SendGift_Page

        fun getReceiveGiftPage() = ReceiveGift_Page

        fun getCashRecordPage() = CashRecord_Page

        fun getGameDebrisRecoderPage() = GameDebrisRecoder_Page

        fun openDataDetail(context: Context?, coin: Int) {
            // With a null context the method returns here and opens nothing; the target URL is the
            // H5 base URL with a fixed path appended.
            val intent = Intent(context ?: return, BannerActivity::class.java)
            intent.putExtra("show_action_bar", false)
            intent.putExtra("click_url", APIConfig.getH5Url() + "app/star/data-detail")
            context?.startActivity(intent)
        }
    }
}
