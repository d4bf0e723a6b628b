/*
 * Shows the given people in a three-column grid and, when confirm is tapped, sends one bulk
 * chat-up request for all their user ids. The caller's callback receives the ids only when that
 * request succeeds. The constructor fills the grid from persons and wires the confirm button to
 * submitAccost, which sets accostSubmitted before any network work starts. doDismissAction reads
 * accostSubmitted to decide whether to log a close-without-submit click. Screen-time tracking
 * starts in initView and ends in the dismiss listener, both under the same screen id.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.DialogQueueManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPOneKeyAccostAdapter

/**
 * Width is 0.7466 of the screen width, truncated by toInt, so a 1080 px screen gives 806 px; the
 * height wraps the content.
 */
class PPOneKeyAccostDialog(data: List<PersonInfoData>, context: Context, callback: ((List<Long>) -> Unit))
    : BaseDialog(context, R.layout.pp_dialog_one_key_accost, (DisplayUtils.getScreenWidth() * 0.7466f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        , DialogQueueManager.DialogController {

    val adapter = PPOneKeyAccostAdapter()
    /**
     * initView and submitAccost both read this list, but the grid gets it once at construction, so
     * reassigning it later changes only the ids that are submitted.
     */
    var persons: List<PersonInfoData> = data
    var resultCallback: (List<Long>) -> Unit
    /**
     * Set at the start of submitAccost and never reset, so doDismissAction treats a failed request
     * as submitted too.
     */
    var accostSubmitted = false

    init {
        resultCallback = callback
        initView()
        // Pairs with trackScreenStart in initView, so every dismissal closes the screen-time
        // event, including the ones inside the request callbacks.
        setOnDismissListener { SensorsUtils.getInstance().trackScreenEnd("Aftc012") }
    }

    fun initView() {
        SensorsUtils.getInstance().trackScreenStart("Aftc012")
        findViewById<RecyclerView>(R.id.mIVContent).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.mIVContent).adapter = adapter
        adapter.setList(persons)
        findViewById<ImageView>(R.id.mIVConfirm).setOnClickListener {
            submitAccost()
        }
    }

    private fun submitAccost() {
        // Set before the request goes out, so a queue dismissal while the request is in flight
        // does not log the close click.
        accostSubmitted = true
        val ids = mutableListOf<Long>()
        SensorsReportHelper().apply {
            // The id list skips null user_id values, but the report key follows the position: for
            // ids [5, null, 7] the list is [5, 7] and the keys are ppid1=5, ppid2=null, ppid3=7.
            persons.forEachIndexed { index, personInfoData ->
                personInfoData.user_id?.let { ids.add(it) }
                put("ppid${index + 1}", personInfoData.user_id)
            }
            // Sent only after every ppid key has been put on this helper.
            track2("jy_fate_match")
        }

        SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc012b001"
            )

        // The ids are copied into a MutableList<Long?> to match the sendOneKeyChatUp parameter
        // type.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .sendOneKeyChatUp(ids.toMutableList<Long?>())
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult>{
                // Only success hands the ids to resultCallback, but both outcomes show a toast and
                // dismiss.
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("一键搭讪成功")
                    resultCallback.invoke(ids)
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("一键搭讪失败")
                    dismiss()
                }
            })
    }

    override fun doShowAction(config: DialogLevelConfig) {
        show()
    }

    /**
     * Logs the close click only if confirm was never tapped, then dismisses.
     */
    override fun doDismissAction() {
        if (!accostSubmitted) {
            SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(null, "Aftc012b002"
            )
        }
        dismiss()
    }

    override fun checkIsShowing(): Boolean {
        return isShowing
    }
}
