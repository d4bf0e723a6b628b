/*
 * Supplies the video filter that the Zego engine asks for. create builds an EffectManager from the
 * application context, wraps it in ZegoBytedEffectFilter, passes the manager to
 * BeautyHelperManager and sets the initialized flag. destroy drops the filter and clears that
 * flag, and isReady() reports the flag.
 */
package com.welnotix.android.utils.beauty.bytebeauty

import com.bytedance.labcv.core.effect.EffectManager
import com.bytedance.labcv.core.effect.EffectResourceHelper
import com.bytedance.labcv.core.license.EffectLicenseHelper
import com.welnotix.android.framework.base.BaseApplication
import com.sensetime.utils.BeautyHelperManager
import com.sensetime.utils.filter.FilterFactoryInterface
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory

class ZegoOutFilterFactory : ZegoVideoFilterFactory(), FilterFactoryInterface {
    private var filter: ZegoVideoFilter? = null
    private var effectManager: EffectManager? = null
    private var isInitialized = false

    /**
     * Every call builds a new EffectManager and filter, replacing whatever the fields held before.
     */
    override fun create(): ZegoVideoFilter {
        effectManager = EffectManager(
            BaseApplication.getInstance(),
            EffectResourceHelper(BaseApplication.getInstance()),
            EffectLicenseHelper.getInstance(BaseApplication.getInstance())
        )
        filter = ZegoBytedEffectFilter(effectManager!!)
        BeautyHelperManager.updateEffectManager(effectManager)
        isInitialized = true
        return filter!!
    }

    /**
     * The passed videoFilter is not used; the stored filter and flag are cleared regardless.
     */
    override fun destroy(videoFilter: ZegoVideoFilter) {
        filter = null
        isInitialized = false
        BeautyHelperManager.release()
    }

    /**
     * Returns true after create and false before the first create or after destroy.
     */
    override fun isReady(): Boolean = isInitialized
}
