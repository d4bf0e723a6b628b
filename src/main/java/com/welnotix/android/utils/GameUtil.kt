/*
 * Game-related UI helpers: a one-time guide dialog per user, local bookkeeping of equipment
 * purchases and refunds in the cached user profile, and two full-screen H5 popup windows. The
 * guide is gated by a preference key suffixed with the current user id. updateEquip edits the
 * cached profile, then tells the GLOBAL module to refresh its equips list from local data. Both
 * popup windows attach singleton dismiss listeners that request the user profile again when they
 * close.
 */
package com.welnotix.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EquipsEntity
import com.welnotix.android.cloudapi.result.UserProfileResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.ModuleID
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.storage.environment.SharedPreferenceKey
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R

object GameUtil {

    private const val guildInfoPath = "app/ultraman/guild/info"
    private const val guildListPath = "app/ultraman/guild/list"

    @JvmStatic
    fun showGameVersionGuide(context: Context, openLiveInfo: Boolean): BaseDialog? {

        // The key combines SHOW_GAME_GUIDE with the user id, so each account on the device sees
        // the guide once; callers get null when it was already shown.
        if (Preferences.getBoolean(SharedPreferenceKey.SHOW_GAME_GUIDE + UserUtils.getUserId(), false)) {
            return null
        }

        val dialog = BaseDialog(context, R.layout.dialog_game_version_guide)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Back key and outside taps are disabled above, so this button is the shown way to close
        // the dialog; with openLiveInfo true it also opens MyLiveInfoActivity.
        dialog.findViewById<View>(R.id.iv_close).setOnClickListener { view ->
            dialog.dismiss()
            if (openLiveInfo) {
                view.context.startActivity(Intent(view.context, MyLiveInfoActivity::class.java))
            }
        }
        // The flag is written as soon as the dialog is shown, not when it closes, so killing the
        // app while it is open still counts as seen; commit writes synchronously.
        Preferences.getEditor().putBoolean(SharedPreferenceKey.SHOW_GAME_GUIDE + UserUtils.getUserId(), true)
            .commit()

        return dialog
    }

    /**
     * Purchase subtracts the full price from fragment, refund adds back half, e.g. a price of 101
     * refunds 50 fragments because toLong truncates.
     */
    fun updateEquip(data: EquipsEntity, refund: Boolean) {
        val result = Cache.getUserProfile()
        if (refund) {
            result.fragment += (data.price / 2).toLong()
            // Equips are keyed by the id as a string; removing an id that is absent leaves the map
            // unchanged.
            result.equips?.remove(data.id.toString())
        } else {
            result.fragment -= data.price.toLong()
            // The map is created on the first purchase; each bought equip maps to a default
            // VpData.
            if (result.equips == null) {
                result.equips = HashMap<String, UserProfileResult.VpData>()
            }
            result.equips?.put(data.id.toString(), UserProfileResult.VpData())
        }
        // The cache is written before the command is sent, so a handler that reads the cache sees
        // the new balance and equips.
        Cache.setUserProfile(result)
        CommandCenter.getInstance().sendCommandToModule(Command(CommandID.REQUEST_RQUIPS_LIST_LOCAL_REFRESH), ModuleID.GLOBAL)
    }


    /**
     * These paths are relative to APIConfig.getH5Url(); showGuildWindow appends one of them to
     * that base.
     */
    fun getGuildInfoPath(): String {
        return guildInfoPath
    }

    fun getGuildListPath(): String {
        return guildListPath
    }

    fun showGuildWindow(
        result: UserProfileResult?,
        context: Context,
        rootView: View
    ): H5JsActivityComWindow {

        val params = hashMapOf<String, Any>()
        var baseUrl = APIConfig.getH5Url()
        var path = ""
        val socity = result?.mSocietyData

        params["access_token"] = UserUtils.getAccessToken()
        // A society with a positive id selects the info page for that id; a null profile, null
        // society or id of 0 or less falls back to the list page, e.g. id 12 gives the info path
        // with access_token and id=12 as query params.
        if (socity != null && socity.id > 0) {
            path = guildInfoPath
            params["id"] = socity.id.toString()
        } else {
            path = guildListPath

        }
        // The path is joined to the base with no separator added, then the params are appended to
        // that URL.
        baseUrl = UrlUtils.appendParams(baseUrl + path, params)

        val mWindow = H5JsActivityComWindow(context, baseUrl)
        mWindow.resetBackground()

        // Set after resetBackground, so white is the background in effect.
        mWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        mWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        mWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // The listener is a shared singleton, so every guild window closing triggers the same
        // profile request.
        mWindow.setOnDismissListener(GuildWindowDismissListener)
        return mWindow
    }


    /**
     * The url is used as given with no token added; ADJUST_RESIZE lets the page resize when the
     * keyboard opens, and no white background is set here.
     */
    fun showFightWindow(
        context: Context,
        rootView: View,
        url: String
    ): H5JsActivityComWindow {
        val mWindow = H5JsActivityComWindow(context, url)
        mWindow.resetBackground()
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        mWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        mWindow.setOnDismissListener(
            FightWindowDismissListener
        )
        return mWindow
    }
}
