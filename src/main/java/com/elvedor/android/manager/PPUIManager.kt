/*
 * Central place for opening the app's screens. Each function builds an explicit Intent to one
 * activity, adds the extras that screen reads under fixed keys, and starts it from the caller's
 * context. openChatStrategy instead delegates to CommonWebActivity.start with
 * PPConstant.GUIDE_WEB_URL. The object holds no state, so the functions can be called in any
 * order.
 */
package com.elvedor.android.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.utils.LiveUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.EvaluateActivity
import com.elvedor.android.activity.MyRingtoneActivity
import com.elvedor.android.activity.NewUserGuideActivity
import com.elvedor.android.activity.PPFaceBeautyPreviewActivity
import com.elvedor.android.activity.PPInterestActivity
import com.elvedor.android.activity.PPPayActivity
import com.elvedor.android.activity.PPSearchActivity
import com.elvedor.android.activity.PersonInfoActivity
import com.elvedor.android.activity.SystemSettingActivity

object PPUIManager {

    /**
     * finish runs after startActivity, so the evaluate screen is launched before the caller is
     * removed from the back stack.
     */
    fun openEvaluateAndFinish(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, EvaluateActivity::class.java))
        activity.finish()
    }

    /**
     * The ids are taken as an ArrayList because putStringArrayListExtra requires one. The defaults
     * send from=0, position=0 and LIST_TOP_IS_AD=false. The key strings must match the ones
     * PersonInfoActivity reads.
     */
    fun openPersonInfo(
        id: ArrayList<String>,
        context: Context,
        from: Int = 0,
        position: Int = 0,
        listTopIsAd: Boolean = false,
    ) {
        val intent = Intent(context, PersonInfoActivity::class.java)
        intent.putExtra("POSITION", position)
        intent.putExtra("LIST_TOP_IS_AD", listTopIsAd)
        intent.putStringArrayListExtra("EXTRA_USER_ID", id)
        intent.putExtra("EXTRA_USER_FROM", from)
        context.startActivity(intent)
    }


    fun openFaceBeautyPreview(context: Context) {
        // The beauty license check runs before the preview opens. This method does not look at any
        // result from it.
        LiveUtils.checkBeautyLicense(context)
        context.startActivity(Intent(context, PPFaceBeautyPreviewActivity::class.java))
    }

    fun openInterest(context: Context, data: String) {
        val intent = Intent(context, PPInterestActivity::class.java)
        intent.putExtra("data", data)
        context.startActivity(intent)
    }

    fun openPay(context: Context) {
        context.startActivity(Intent(context, PPPayActivity::class.java))
    }

    fun openSystemSetting(context: Context) {
        context.startActivity(Intent(context, SystemSettingActivity::class.java))
    }

    fun openSearch(context: Context) {
        context.startActivity(Intent(context, PPSearchActivity::class.java))
    }

    fun openMyRingtone(activity: Activity, data: PersonInfoData?) {
        val intent = Intent(activity, MyRingtoneActivity::class.java)
        // This compiles only because PersonInfoData matches a Parcelable or Serializable putExtra
        // overload. A null data is stored as a null extra.
        intent.putExtra("data", data)
        activity.startActivity(intent)
    }

    fun openNewUserGuide(context: Context) {
        context.startActivity(Intent(context, NewUserGuideActivity::class.java))
    }

    fun openChatStrategy(context: Context) {
        CommonWebActivity.start(context, PPConstant.GUIDE_WEB_URL)
    }
}
