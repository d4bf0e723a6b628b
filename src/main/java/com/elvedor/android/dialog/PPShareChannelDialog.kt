/*
 * Presents a bottom share sheet with WeChat, WeChat friends, QQ and copy-link entries. Each share
 * click records its channel in type and then needs both storage permissions. If they are granted
 * the share runs at once; otherwise requestPermission is launched. Its callback, or
 * launchStartActivity after a trip to the app's settings screen, rechecks the permissions and
 * calls starPlatformShare, which replays the share from type. Copy-link needs no permission.
 */
package com.elvedor.android.dialog

import android.Manifest.permission
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import com.welnotix.android.Application
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.LocalDialogFragment
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.manager.PPShareManager

class PPShareChannelDialog : LocalDialogFragment() {

    val readPermission =
        arrayOf(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        )

    var type: String = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; the callback ignores the result map and rechecks the
     * permissions itself.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        val mShouldRequest = !hasPermissions(requireContext(), readPermission)
        if (mShouldRequest) {
            val name1 = PermissionUtils.getPermissionName(permission.WRITE_EXTERNAL_STORAGE)
            val name2 = PermissionUtils.getPermissionName(permission.READ_EXTERNAL_STORAGE)
            val string = "我们需要$name1" + "和" + name2 + "权限才能进行" + name1 + "和" + name2 + "的开关"

            // Each flag is the negation of shouldShowRequestPermissionRationale. If both
            // rationales may still be shown, only a toast appears; if either may not, as after a
            // permanent denial, the dialog leading to settings is shown.
            val mShowCameraRequestPermissionRationale =
                !shouldShowRequestPermissionRationale(permission.WRITE_EXTERNAL_STORAGE)
            val mShowAudioRequestPermissionRationale =
                !shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)
            if (!mShowCameraRequestPermissionRationale && !mShowAudioRequestPermissionRationale) {
                PromptUtils.showToast(string)
            } else againShowPermissionDialog(string)
        } else {
            starPlatformShare()
        }
    }

    private val launchStartActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs after returning from the settings screen; it rechecks the grants instead of
        // trusting the result code, and on a further miss it only shows a toast without making a
        // new request.
        val mShouldRequest = !hasPermissions(requireContext(), readPermission)
        if (mShouldRequest) {
            val name1 = PermissionUtils.getPermissionName(permission.WRITE_EXTERNAL_STORAGE)
            val name2 = PermissionUtils.getPermissionName(permission.READ_EXTERNAL_STORAGE)
            val string = "我们需要$name1" + "和" + name2 + "权限才能进行" + name1 + "和" + name2 + "的开关"
            PromptUtils.showToast(string)
        } else {
            starPlatformShare()
        }
    }

    private fun againShowPermissionDialog(descStr: String) {
        PPPermissionDialog(requireActivity(), descStr, {
            PromptUtils.showToast(descStr)
        }) {
            // Opens this app's details page in system settings; the return lands in
            // launchStartActivity.
            val intentDetail = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intentDetail.data = Uri.fromParts("package", Application.mContext.packageName, null)
            launchStartActivity.launch(intentDetail)
        }.show()
    }

    private fun starPlatformShare() {
        // Dispatches on the channel saved by the last click; any other value, including the
        // initial empty string, shares nothing.
        when (type) {
            "WeChat" -> {
                PPShareManager.shareWebPageToWeChat(false)
            }
            "WeChatFriends" -> {
                PPShareManager.shareWebPageToWeChat(true)
            }
            "QQ" -> {
                PPShareManager.shareWebPageToQQ(requireActivity())
            }
        }
    }

    override fun onInitFastData() {

        // Setting type before the permission check lets the deferred permission callbacks share to
        // this same channel.
        requireView().findViewById<ImageView>(R.id.mIVWeChat)!!.setOnClickListener {
            type = "WeChat"
            if (!checkPermission()) return@setOnClickListener
            PPShareManager.shareWebPageToWeChat(false)
        }
        // Each label forwards to its icon with callOnClick so both run the same handler.
        requireView().findViewById<TextView>(R.id.mTVWeChat)!!.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.mIVWeChat)!!.callOnClick()
        }

        requireView().findViewById<ImageView>(R.id.mIVWeChatFriends)!!.setOnClickListener {
            type = "WeChatFriends"
            if (!checkPermission()) return@setOnClickListener
            PPShareManager.shareWebPageToWeChat(true)
        }
        requireView().findViewById<TextView>(R.id.mTVWeChatFriends)!!.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.mIVWeChatFriends)!!.callOnClick()
        }

        requireView().findViewById<ImageView>(R.id.mIVQQ)!!.setOnClickListener {
            type = "QQ"
            if (!checkPermission()) return@setOnClickListener
            PPShareManager.shareWebPageToQQ(requireActivity())
        }
        requireView().findViewById<TextView>(R.id.mTVQQ)!!.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.mIVQQ)!!.callOnClick()
        }

        requireView().findViewById<ImageView>(R.id.mIVLink)!!.setOnClickListener {
            copy()
        }
        requireView().findViewById<TextView>(R.id.mTVLink)!!.setOnClickListener {
            requireView().findViewById<ImageView>(R.id.mIVLink)!!.callOnClick()
        }
    }

    /**
     * Returns the current grant state; when it is false it also starts the permission request, so
     * callers simply return and let the callback continue.
     */
    fun checkPermission(): Boolean {
        val hasPermission = hasPermissions(requireContext(), readPermission)
        if (!hasPermission) {
            requestPermission.launch(readPermission)
        }
        return hasPermission
    }

    fun copy() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipped text is downloadShareUrl with the user id appended as a query parameter,
        // e.g. user 42 gives <url>?userId=42.
        val clip = ClipData.newPlainText(
            "Label", PPConstant.downloadShareUrl + "?userId=" + UserUtils.getUserId()
        )
        clipboard.setPrimaryClip(clip)
        PromptUtils.showToast("复制成功")
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutRes(): Int {
        return R.layout.pp_dialog_shape_channel
    }
}
