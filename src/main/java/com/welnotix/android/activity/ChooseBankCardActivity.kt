/*
 * Shows the user's bank cards in a vertical list, reloads them from PublicAPI on every resume, and
 * opens ExchangeActivity with the chosen card in the "data_id" extra. The loaded result's
 * isSame_person flag decides two things: whether the action bar's add button is shown, and whether
 * a tapped card goes straight to ExchangeActivity or first through BankVerifyDialog. The dialog's
 * finish callback reuses the card stored in mSelectItem. Pending requests are tracked in
 * requestList so onDestroy can cancel them.
 */
package com.welnotix.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.activity.user.wealth.ExchangeActivity
import com.welnotix.android.adapter.ChooseBankCardAdapter
import com.welnotix.android.adapter.ChooseBankCardAdapter.OnCardItemClickListener
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.BankCardResult
import com.welnotix.android.cloudapi.result.BankCardResult.ItemsBean
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.dialog.BankVerifyDialog
import com.welnotix.android.widget.dialog.BankVerifyDialog.OnFinishListener
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose
import kotlinx.android.synthetic.main.activity_choose_bank_card.*
import java.io.Serializable

@EnableDragToClose
class ChooseBankCardActivity : ActionBarActivity() {
    lateinit var mAdapter: ChooseBankCardAdapter
    lateinit var mData: ArrayList<BankCardResult>
    /**
     * Requests in flight; each removes itself when its callback runs, and any still here are
     * cancelled in onDestroy.
     */
    lateinit var requestList: ArrayList<Request<out BaseResult>>
    lateinit var mBankVerifyDialog : BankVerifyDialog
    /**
     * Assigned only by a successful load with a non-null result; the click handler reads the
     * latest value for both the item and the isSame_person check.
     */
    lateinit var mBankCardResult: BankCardResult
    /**
     * Kept as a field because the verify dialog finishes later and its callback needs the card
     * that was tapped.
     */
    var mSelectItem: ItemsBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_bank_card)
        requestList = ArrayList()
        setTitle("选择银行卡")
        mActionBarController?.setRightText("添加")
        mActionBarController?.rightTextView?.setOnClickListener {
            toAddBankCardActivity()
        }
        mAdapter = ChooseBankCardAdapter(this)
        val layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        bankCard_RecyclerView.layoutManager = layoutManager
        bankCard_RecyclerView.adapter = mAdapter
        mAdapter.onCardItemClickListener = object : OnCardItemClickListener {
            override fun onCardClick(position: Int) {
                // The adapter position is used directly as an index into the loaded items list.
                mSelectItem = mBankCardResult.items[position]
                if (mBankCardResult.isSame_person) {
                    toCashOutActivity(mSelectItem)
                } else {
                    // Cards of another person have to be verified before cashing out
                    mBankVerifyDialog.showVerify(mBankCardResult.items[position])
                }
            }
            override fun onAddCardClick() {
                toAddBankCardActivity()
            }
        }

        // Created once and reused; its onFinish reads mSelectItem, which the click handler sets
        // just before calling showVerify.
        mBankVerifyDialog = BankVerifyDialog(this)
        mBankVerifyDialog.onFinishListener = object : OnFinishListener {
            override fun onFinish() {
                toCashOutActivity(mSelectItem)
            }
        }

        bankCard_RecyclerView.recyclerView.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list each time the screen comes back, for example after
        // returning from AddBankCardActivity.
        requestBankCard()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelRequest()
    }

    fun cancelRequest() {
        for (request in requestList) {
            request.cancel()
        }
        // Clearing prevents cancelled requests from being kept or cancelled again.
        requestList.clear()
    }

    fun requestBankCard() {
        val request = PublicAPI.requestBankCards()
        requestList.add(request)
        request.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                // The callback is typed for BaseResult, so results are cast to BankCardResult
                // here.
                onBankCardFailed(result as BankCardResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                onBankCardLoaded(result as BankCardResult?)
            }

            fun onBankCardLoaded(result: BankCardResult?) {
                requestList.remove(request)
                if (result != null){
                    mBankCardResult = result
                }
                // The when covers a nullable Boolean. If isSame_person is true, the add button is
                // shown and the items are passed with true. If it is false, the button is hidden
                // and the items are passed with false. If the result is null, the button is hidden
                // and the list is emptied.
                when(result?.isSame_person){
                    true ->{
                        mActionBarController?.rightTextView?.visibility =  View.VISIBLE
                        mAdapter.updateItems (result.items,  true)
                    }
                    false ->{
                        mActionBarController?.rightTextView?.visibility =  View.GONE
                        mAdapter.updateItems (result.items,  false)
                    }
                    else -> {
                        mActionBarController?.rightTextView?.visibility =  View.GONE
                        mAdapter.updateItems (null,  false)
                    }
                }

            }

            // Failure is handled like a null result: the add button is hidden and the list is
            // emptied.
            fun onBankCardFailed(result: BankCardResult?) {
                mActionBarController?.rightTextView?.visibility =  View.GONE
                mAdapter.updateItems (null,  false)
                requestList.remove(request)
            }
        })
    }

    fun toCashOutActivity(item: ItemsBean?) {
        // The check is on the field mSelectItem, not the argument; both callers pass mSelectItem,
        // so the two are the same value.
        if (mSelectItem != null) {
            val intent = Intent(this, ExchangeActivity::class.java)
            // The card is passed as a Serializable extra, so ItemsBean must be serializable for
            // this cast to succeed.
            intent.putExtra("data_id", item as Serializable?)
            startActivity(intent)
        }
    }

    fun toAddBankCardActivity() {
        startActivity(Intent(this, AddBankCardActivity::class.java))
    }
}
