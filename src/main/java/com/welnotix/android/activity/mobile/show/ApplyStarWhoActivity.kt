/*
 * Asks whom the application is for, then opens ApplyStarAccountActivity. Choosing self goes on at
 * once. Choosing someone else first requests the camera, location, mic and storage permission
 * group with request code 2. The flow continues only when the permission check calls onGranted;
 * otherwise a toast explains what is needed.
 */
package com.welnotix.android.activity.mobile.show

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import java.util.Arrays

/**
 * 你要为谁申请
 */
class ApplyStarWhoActivity : ApplyStarBaseActivity(), View.OnClickListener {
    private var owner_layout: RelativeLayout? = null
    private var other_layout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_star_who)
        title = "提现申请"
        initView()
    }

    private fun initView() {
        // The as cast throws if either id is missing from the layout or is not a RelativeLayout,
        // so the !! calls below cannot fail.
        owner_layout = findViewById<View>(R.id.owner_layout) as RelativeLayout
        other_layout = findViewById<View>(R.id.other_layout) as RelativeLayout
        owner_layout!!.setOnClickListener(this)
        other_layout!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.owner_layout -> toNextStep(true)
            R.id.other_layout -> PermissionUtils.requestPermissions(this, PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS, 2)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 matches the request sent from onClick.
        if (requestCode == 2) {
            PermissionUtils.checkPermissionsResult(this, PermissionUtils.CAMERA_LOCATION_MIC_STORAGE_PERMISSIONS, object : PermissionUtils.PermissionCheckCallBack {
                override fun onGranted() {
                    toNextStep(false)
                }

                override fun onShowRationale(vararg permission: String) {
                    // Arrays.toString joins the names into one bracketed string, and
                    // getPermissionNames is given that string as is.
                    val s = Arrays.toString(permission)
                    PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(s) + "权限")
                }

                override fun onDenied(vararg permission: String) {
                    val s = Arrays.toString(permission)
                    PromptUtils.showToast("我们需要" + PermissionUtils.getPermissionNames(s) + "权限")
                    PermissionUtils.showOpenSettingsDialog(this@ApplyStarWhoActivity)
                }
            })
        }
    }

    private fun toNextStep(isSelf: Boolean) {
        // This retargets the Intent that started this activity, so any extras it carried pass on
        // together with the two added here.
        intent.setClass(this, ApplyStarAccountActivity::class.java)
        intent.putExtra("is_self", isSelf)
        // Falls back to an empty name when the user info, its data or realName is null.
        intent.putExtra("INTENT_KEY_NAME", UserUtils.getUserInfoResult()?.data?.realName ?: "")
        startActivity(intent)
    }

}
