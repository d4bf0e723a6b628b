/*
 * Shows the list of notices for one stage. The stage id sits in the companion object, is shared by
 * all instances and is set by newInstance. onViewCreated sets up the list and then requests the
 * notices once. A successful reply replaces the list, while a failure leaves it as it was.
 * Requests are tagged so onDestroyView can cancel them once the view is gone.
 */
package com.welnotix.android.fragment.live.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.StageInfoNoticeWrap
import com.welnotix.android.cloudapi.result.StageRoomNotice
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R

class StageNoticeFragment : BaseFragment() {
    val TAG: String = "StageNoticeFragment"
    var adapter: NoticeAdapter = NoticeAdapter()


    companion object {
        // Stage id shared by all instances, set before the fragment is created
        private var mStageId: String = ""
            fun getStageId(): String {
                return mStageId
            }
            fun setStageId(stageId: String) {
                mStageId = stageId
            }
        // Stores the id in shared state rather than in arguments, so a recreated fragment uses
        // whatever id was set last.
        fun newInstance(stageId: String): StageNoticeFragment {
            setStageId(stageId)
            return StageNoticeFragment()
        }
    }


    /**
     * Loads the notices for the given stage in a single request with no paging.
     */
    fun getdata(stageId: String) {
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiV1SerVice::class.java
        )
            .getStageRoomNotice(stageId)
            .setTag(TAG).enqueue(object : RequestCallback<StageInfoNoticeWrap> {
                override fun onRequestSuccess(result: StageInfoNoticeWrap?) {
                    val data = result
                    // A null result or null items leaves the current rows, or the empty view, in
                    // place.
                    if (data != null && data.items != null) {
                        this@StageNoticeFragment.adapter.replaceData(data.items)
                    }
                }

                // Failures are ignored, so the list keeps what it showed before.
                override fun onRequestFailure(result: StageInfoNoticeWrap?) {
                }
            })
    }


    /**
     * Cancels any pending notice request so its callback does not touch the adapter after the view
     * is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.cancelWithTag(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stage_notice, container, false)
    }

    fun initRv() {

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvNotice)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        val recyclerView1 = requireView().findViewById<RecyclerView>(R.id.rvNotice)
        recyclerView1.setAdapter(this@StageNoticeFragment.adapter)
        val empView = LayoutInflater.from(context).inflate(R.layout.rv_empty_layout, null)
        this@StageNoticeFragment.adapter.setEmptyView(empView)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        // initRv must run first because it attaches the adapter that the reply fills.
        getdata(mStageId)
    }


    /**
     * Items are typed as Any, but every item must be a StageRoomNotice.
     */
    class NoticeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_stage_notice) {

        override fun convert(helper: BaseViewHolder, info: Any) {
            // The cast throws ClassCastException if any other object is in the list.
            bindNotice(helper, info as StageRoomNotice)
        }

        /**
         * Binds the notice text and its timestamp, shown as hours and minutes.
         */
        protected fun bindNotice(helper: BaseViewHolder, noti: StageRoomNotice) {
            helper.setText(R.id.tvNotice, noti.desc)
            helper.setText(
                R.id.tvTimeNotice,
                TimeUtils.formatDate(noti.timestamp, TimeUtils.DateFormat.HHMM)
            )
        }
    }
}
