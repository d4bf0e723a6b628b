/*
 * Shows a full-screen dialog that lists PK ladder results, one PKResultItemView per entry, and
 * then marks the current user's contribution on each matching row. The caller passes the results
 * in through addData before the view is created. onViewCreated binds each entry to a child of
 * llContent, records that row by uid in starViews, and starts a contribution request. When the
 * request succeeds, each returned uid is looked up in starViews and its score is shown on that
 * row.
 */
package com.welnotix.android.activity.mobile.room.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.MultiPkLadderResult
import com.welnotix.android.cloudapi.result.UserContributeInfoResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R

class PKResultListDialog : BaseDialogFragment() {


    var showData:MultiPkLadderResult?=null

    /**
     * Maps a ladder uid to its bound row and is cleared on each view creation. If a uid repeats,
     * the later row replaces the earlier one.
     */
    var starViews = mutableMapOf<Long, PKResultItemView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_pk_result_list_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        starViews.clear()
        // Without data, no rows are bound and no contribution request is sent.
        showData?.let {
            var index = 0
            it.items.forEach {
                // index is raised before use, so the first entry goes to child 1 with rank 1 and
                // child 0 is never bound; three entries fill children 1 to 3 with ranks 1 to 3.
                index++
                val view = requireView().findViewById<LinearLayout>(R.id.llContent).getChildAt(index) as? PKResultItemView
                if(view is PKResultItemView) {
                    starViews[it.uid] = view
                    view.bindData(it,index)
                }

            }
            // Called after the loop, so starViews already holds every bound row before the
            // response can arrive.
            getUserContributeInfo()
        }
        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // The window is centred, fills the screen and has no dimming behind it.
            setDimAmount(0F)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Must be called before the view is created, because only onViewCreated reads showData.
     */
    fun addData(data: MultiPkLadderResult) {
        showData = data
    }

    private fun getUserContributeInfo() {
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV5Url(),
            ApiV5Service::class.java
        ).getUserContributeInfo(LiveCommonData.getCurrentUserId()).enqueue(object : RequestCallback<UserContributeInfoResult> {

            override fun onRequestSuccess(result: UserContributeInfoResult?) {
                handleContributeSuccess(result)
            }

            override fun onRequestFailure(result: UserContributeInfoResult?) {
                handleContributeFailure(result)
            }

            fun handleContributeSuccess(result: UserContributeInfoResult?) {
                result?.let {
                    // Uids with no bound row are ignored, and a null result or null item list does
                    // nothing.
                    it.items?.forEach {
                        val view = starViews[it.uid]
                        view?.showContribution(it.score)
                    }
                }
            }

            fun handleContributeFailure(result: UserContributeInfoResult?) {

            }
        })
    }

}
