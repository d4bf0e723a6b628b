/*
 * Shows a stage's program list: initRv sets up a RecyclerView with a StageProgramAdapter, then one
 * network request fetches the stage's program items and fills that adapter. The stage id comes
 * from the companion object, which newInstance writes before it constructs the fragment, so every
 * instance reads the values passed most recently. The request is tagged with TAG so that
 * onDestroyView can cancel it. On success the callback replaces the adapter data and shows or
 * hides the program section; on failure the view is left unchanged.
 */
package com.welnotix.android.fragment.live.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.StageProgramAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.StageInfoNoticeWrap
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class StageProgramListFragment : BaseFragment() {
    var adapter: StageProgramAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels requests that were enqueued with TAG when the view is torn down, so this tag
        // must match the one set in getProgramData.
        RetrofitManager.cancelWithTag(TAG)
    }

    val TAG: String = "StageProgramListFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stage_program, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRv must run before the fetch: the success callback writes into adapter, which stays
        // null until initRv assigns it.
        initRv()
        getdata(stageId)
    }

    fun getdata(stageId: String) {
        getProgramData()
    }

    fun getProgramData() {
        RetrofitManager
            .getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            .getStageRoomShowInfo(stageId).setTag(TAG).enqueue(object : RequestCallback<StageInfoNoticeWrap> {
                override fun onRequestFailure(wrap: StageInfoNoticeWrap?) {
                }

                override fun onRequestSuccess(wrap: StageInfoNoticeWrap?) {
                    // If either the wrap or its items is null, the list and the section's
                    // visibility stay as they were.
                    if (wrap != null && wrap.items != null) {
                        val adapter1 = adapter
                        adapter1?.replaceData(wrap.items)

                        // Hide the program section when the list is empty
                        if (wrap.items.size == 0) {
                            requireView().findViewById<RelativeLayout>(R.id.layProgram).setVisibility(View.GONE)
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.layProgram).setVisibility(View.VISIBLE)
                        }
                    }
                }
            })
    }

    fun initRv() {
        adapter = StageProgramAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvProgramList)
            .setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.rvProgramList)
            .setAdapter(adapter)
    }

    companion object {
        var stageId = ""
        var show_list = ""
        var introduce = ""

        fun newInstance(
            stageId: String,
            show_list: String,
            introduce: String
        ): StageProgramListFragment {
            // These values go into companion fields rather than fragment arguments, so all
            // instances share them and each call replaces them.
            this.show_list = show_list
            this.stageId = stageId
            this.introduce = introduce
            return StageProgramListFragment()
        }
    }
}
