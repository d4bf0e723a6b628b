/*
 * Shows a popup at the top of an activity that explains the permissions a caller is about to
 * request. A fixed map pairs each known permission string with an icon, a title and a reason.
 * showForPermissions passes the requested strings through PermissionUtils.getPermissionList and
 * looks up each result in that map. It hands the matching tips to a RecyclerView adapter, and it
 * only shows the popup when at least one tip matched.
 */
package com.welnotix.android.framework.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.R
import com.welnotix.android.framework.widget.BasePopupWindow

import java.io.Serializable

class PermissionPop(context: Context) : BasePopupWindow(context) {

    /**
     * Keyed by the Manifest permission string. A permission with no entry here never appears in
     * the popup.
     */
    var tips = mutableMapOf<String, PermissionTip>()
    var adapter = PermissionAdapter()
    init {
        tips.put(Manifest.permission.ACCESS_FINE_LOCATION, PermissionTip(R.drawable.permission_location, "定位权限", "用于推荐附近内容"))
        tips.put(Manifest.permission.CAMERA, PermissionTip(R.drawable.permission_camera, "摄像头权限", "用于更换头像、发布动态、视频通话、真人认证等"))
        tips.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionTip(R.drawable.permission_write, "存储写入权限", "用于联系客服、保存图片、发布动态等"))
        // The read and write storage entries share one icon and one reason, so only the title
        // tells them apart.
        tips.put(Manifest.permission.READ_EXTERNAL_STORAGE, PermissionTip(R.drawable.permission_write, "存储读取权限", "用于联系客服、保存图片、发布动态等"))
        tips.put(Manifest.permission.RECORD_AUDIO, PermissionTip(R.drawable.permission_voice, "麦克风权限", "用于语音通话、视频通话、录制语音签名等"))
        tips.put(Manifest.permission.READ_PHONE_STATE, PermissionTip(R.drawable.permission_phone, "电话权限", "访问手机识别码，接收验证码等"))

        // If the layout has no recyclerView, the adapter is never attached, and the popup can
        // still open with no list.
        contentView.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun getLayoutId(): Int = R.layout.pop_permission

    fun showForPermissions(activity: Activity, vararg permissions: String) {
        // This local list shadows the field, which is why the lookup below needs this.tips.
        val tips = arrayListOf<PermissionTip>()
        PermissionUtils.getDeniedPermissions(activity, permissions).forEach { permission ->
            this.tips[permission]?.let { tip ->
                tips.add(tip)
            }
        }

        if (tips.isNotEmpty()) {
            // Replaces the adapter's data each time, so rows from an earlier call do not build up.
            adapter.setNewData(tips)
            // Anchored to the decor view with zero offsets, the popup sits at the top of the
            // window.
            this.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    /**
     * Every field has a default, so an instance can be built with no arguments.
     */
    data class PermissionTip(
            @param:DrawableRes var iconDrawable: Int = 0,
            var title: String = "",
            var content: String = ""
    ) : Serializable

    /**
     * Starts with null data, and rows only appear after setNewData.
     */
    inner class PermissionAdapter : BaseQuickAdapter<PermissionTip, BaseViewHolder>(R.layout.item_permission_tip, null) {
        override fun convert(helper: BaseViewHolder, item: PermissionTip) {
            val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            val tvContent = helper.getView<TextView>(R.id.tvContent)

            ivIcon?.setImageResource(item.iconDrawable)
            tvTitle?.text = item.title
            tvContent?.text = item.content
        }
    }
}
