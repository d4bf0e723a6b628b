/*
 * Shows how many free match vouchers the user holds and, on tap, opens the matching web page once
 * camera and microphone access is granted. newInstance sets the count before the fragment is
 * shown, and onInitFastData fills the label and wires the tap. Without both permissions, the tap
 * starts the system request instead. Its callback opens the same page whatever the answer and then
 * closes the dialog, first showing a toast if either permission is still missing.
 */
package com.elvedor.android.dialog

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.LocalDialogFragment
import com.elvedor.android.base.hasPermission
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.H5Type

/**
 * 描述：展示免费速配券数量的弹窗
 */
class MatchPastDueDialog : LocalDialogFragment() {

    private var wheatPermission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Defaults to 1 when the dialog is built without newInstance; newInstance writes it straight
     * onto the instance, not into fragment arguments.
     */
    var number = 1

    companion object {
        fun newInstance(card: Int): MatchPastDueDialog {
            return MatchPastDueDialog().apply {
                number = card
            }
        }
    }

    override fun getLayoutRes() = R.layout.pp_dialog_match_past_due

    override fun onInitFastData() {
        // Needs the fragment's view to exist already, because view!! throws if it does not.
        val mTVMatchCardNumber = view!!.findViewById<TextView>(R.id.mTVMatchCardNumber)
        // For example, newInstance(3) shows "免费速配券*3".
        mTVMatchCardNumber.text = "免费速配券*${number}"
        view!!.findViewById<View>(R.id.mViewClick).setOnClickListener {
            // The tap does anything only while a host activity is present and not finishing.
            if (activity != null) {
                if (activity == null || activity?.isFinishing == false) {
                    if (hasPermissions(requireContext(), wheatPermission)) {
                        CommonWebActivity.startCommonWebActivity(context, PPConstant.fateUrl + "?from=new", H5Type.LOT_MATCHING)
                        dismiss()
                    } else {
                        // The result is handled by the requestPermission callback below, which
                        // opens the page whether or not access was granted.
                        requestPermission.launch(wheatPermission)
                    }
                }
            }
        }
    }

    /**
     * 权限申请
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        //跳转页面
        CommonWebActivity.startCommonWebActivity(context, PPConstant.fateUrl + "?from=new", H5Type.LOT_MATCHING)
        //检查权限
        if (activity != null && activity?.isFinishing == false) {
            // Checks each of the two permissions separately; by this point the page has already
            // been opened.
            if (hasPermission(requireContext(), Manifest.permission.CAMERA) && hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)) {
                   dismiss()
            } else {
                val camera = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
                val record = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
                PromptUtils.showToast("我们需要${camera}和${record}权限才能进行${camera}和${record}的开关")
                dismiss()
            }
        }
    }
}
