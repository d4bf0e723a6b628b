/*
 * Hosts the exchange screen and picks one of two fragments by account kind. Star accounts get a
 * withdrawal fragment built from a bank card passed in the intent. Other users get the plain
 * exchange fragment. The chosen fragment fills the container view, and both a tap on the root
 * layout and destroying the screen close the soft keyboard.
 */
package com.welnotix.android.activity.user.wealth

import android.os.Bundle
import android.widget.RelativeLayout
import com.welnotix.android.activity.user.my.fragment.StarExchangeFragment
import com.welnotix.android.activity.user.my.fragment.UserExchangeFragment
import com.welnotix.android.cloudapi.result.BankCardResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

/**
 * 兑换
 */
@EnableDragToClose()
class ExchangeActivity : BaseActivity() {
    companion object {
        /**
         * Intent key under which callers must put a serializable bank card item for star accounts;
         * other users ignore it.
         */
        const val DATA_ID = "data_id"
    }
    private var mBankCardInfo: BankCardResult.ItemsBean? = null

    /** 用户兑换*/
    private var userExchangeFragment: UserExchangeFragment? = null

    /** 主播提现*/
    private var starExchangeFragment: StarExchangeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds true while the base class's onCreate
        // runs.
        needFixStatueBar = true
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_exchange_coin)
        if (UserUtils.isStar()) {
            val data = this.intent.getSerializableExtra(DATA_ID)
            // A missing extra, or one of another type, shows a toast and finishes the screen
            // without adding any fragment.
            if (data != null && data is BankCardResult.ItemsBean) {
                mBankCardInfo = data
                starExchangeFragment = StarExchangeFragment.createInstance(data)
                supportFragmentManager.beginTransaction().replace(R.id.container, starExchangeFragment!!).commit()
            } else {
                PromptUtils.showToast("无效信息")
                finish()
            }
        } else {
            userExchangeFragment = UserExchangeFragment()
            supportFragmentManager.beginTransaction().replace(R.id.container, userExchangeFragment!!).commit()
        }
        findViewById<RelativeLayout>(R.id.rootLayout).setOnClickListener {
            //这是底下的layout被点击了//关闭键盘
            InputMethodUtils.hideKeyboardFromActivity(this@ExchangeActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        InputMethodUtils.hideKeyboardFromActivity(this)//关闭键盘
    }

}
