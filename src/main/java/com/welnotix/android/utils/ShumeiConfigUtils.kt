/*
 * Reads the device-fingerprint SDK keys from the cached config map and starts SmAntiFraud with
 * them. initShumei runs only in the main app process and calls getKeyConfig. If any of the four
 * keys is missing, it logs an error and stops. Otherwise it registers the server-id callback,
 * builds an SmOption, creates the SDK and stores the organization in BaseApplication.
 */
package com.welnotix.android.utils

import android.app.Application

import com.google.gson.reflect.TypeToken
import com.ishumei.smantifraud.SmAntiFraud
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.base.SmAntiFraudImpl
import com.elvedor.android.bean.ShumeiKeyConfig

import java.util.HashSet

import kotlin.jvm.JvmStatic

object ShumeiConfigUtils {

    fun getKeyConfig(): ShumeiKeyConfig? {
        Cache.getPropertiesList()?.run {
            get("shumei_key_config")?.apply {
                // A missing config map, a missing entry or an empty string all return null. Any
                // other value is parsed as JSON into ShumeiKeyConfig.
                return if (length == 0) null else
                JSONUtils.fromJson<ShumeiKeyConfig>(
                    this,
                    object : TypeToken<ShumeiKeyConfig>() {}.type
                )
            }
        }

        return null
    }


    @JvmStatic
    fun initShumei(context: Application) {
        LogUtils.d("SmAnti", "initShuMeiFromFlint()")
        // Any process whose name differs from com.elvedor.android returns here, so only that
        // process sets up the SDK.
        if ("com.elvedor.android" != com.welnotix.android.Application.getCurrentProcessName(context)) {
            return
        }

        val shumeiConfig = getKeyConfig()
        // All four fields must be non-null before any SDK call is made, so a partial config never
        // reaches SmAntiFraud.create.
        if (shumeiConfig?.app_id == null
            || shumeiConfig?.shumei_orga == null
            || shumeiConfig?.shumei_ainfo == null
            || shumeiConfig?.shumei_public_key == null
        ) {
            LogUtils.e("SmAnti", "shumeiConfig get errror")
            return
        }
        SmAntiFraud.registerServerIdCallback(SmAntiFraudImpl())
        val option = SmAntiFraud.SmOption()
        option.organization = shumeiConfig.shumei_orga
        option.appId = shumeiConfig.app_id
        option.publicKey = shumeiConfig.shumei_public_key
        option.ainfoKey = shumeiConfig.shumei_ainfo
        // The mac and net entries go into notCollect on the option.
        val set = HashSet<String>()
        set.add("mac")
        set.add("net")
        option.notCollect = set
        option.channel = EnvironmentUtils.Config.getChannel()

        //创建设备指纹sdk
        SmAntiFraud.create(context, option)

        // This is set only after all keys were found and create has run.
        BaseApplication.shumeiOrganization = shumeiConfig?.shumei_orga
        LogUtils.d("SmAnti", "organization_id = " + option.organization)
        LogUtils.d("SmAnti", "appId = " + option.appId)
    }
}
