/*
 * Bottom-anchored dialog that lets the user delete one call-record entry or cancel. Delete sends a
 * delete request for item.id through the API service. On success the caller's deleteCallBack
 * receives the same item so it can update its list, and on failure a toast is shown. The dialog is
 * dismissed after either outcome, and Cancel simply dismisses it.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo1

class PPCallRecordsControlDialog(
    context: Context?,
    var item: PickStarInfo1,
    var deleteCallBack:  (PickStarInfo1)->Unit
) : BaseDialog(context,R.layout.pp_dialog_call_records_control, -1, -2,Gravity.BOTTOM) {


    init {
        // The !! means a layout without these view ids throws while the dialog is being
        // constructed.
        findViewById<TextView>(R.id.mTVDelete)!!.setOnClickListener {
            deleteRecord()
        }

        findViewById<TextView>(R.id.mTVCancel)!!.setOnClickListener {
            dismiss()
        }
    }



    private fun deleteRecord(){
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .deletePickRecord(item.id)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult?> {
                override fun onRequestSuccess(result: BaseResult?) {
                    deleteCallBack?.invoke(item)
                    dismiss()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("删除失败")
                    dismiss()
                }
            })
    }

}
