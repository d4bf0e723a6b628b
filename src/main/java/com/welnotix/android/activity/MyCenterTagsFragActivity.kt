/*
 * Hosts one of five list fragments in a single container and sets a matching action-bar title,
 * choosing both from an integer mode. Callers start it through launch, which stores the mode in
 * the companion and also puts it in the Intent. onCreate reads the Intent extra, falling back to
 * the stored value, before the fragment and title lookups use it. A back press in the unlive mode
 * also records a tracking click.
 */
package com.welnotix.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.fragment.main.AllUnliveStarFragment
import com.welnotix.android.fragment.main.FamilyStarFragment
import com.welnotix.android.fragment.main.LoveGroupFragment
import com.welnotix.android.fragment.main.MyGuardFragment
import com.welnotix.android.fragment.main.MyManageFragment
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.R
import com.elvedor.android.R as FaceunityR
import com.youngfeng.snake.annotations.EnableDragToClose

/** 我的 TAB中 相关页面展示*/
@EnableDragToClose
class MyCenterTagsFragActivity : ActionBarActivity() {

    companion object {

        /**
         * Mode is kept in this shared field and also passed in the Intent, so a restored instance
         * reads back the value it was launched with.
         */
        private var mode: Int = 0

        /**
         * Stores the mode before starting, so the companion holds it even if the Intent extra is
         * absent.
         */
        fun launch(curreActivity: Activity, mode: Int) {
            setMode(mode)
            val mIntent = Intent(curreActivity, MyCenterTagsFragActivity::class.java)
            mIntent.putExtra("mode", mode)
            curreActivity.startActivity(mIntent)
        }

        fun getMode(): Int {
            return mode
        }

        fun setMode(mode: Int) {
            MyCenterTagsFragActivity.mode = mode
        }

        /**
         * These tag values are mutable vars, so getTargetFragment and getName compare against
         * whatever they currently hold.
         */
        var TAG_GUARD = 1
        var TAG_LOVE = 2
        var TAG_MANAGER = 3
        var TAG_FAMILY = 4
        var TAG_UNLIVE = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needFixStatueBar = true
        // Runs before the fragment and title lookups below; a missing extra keeps the current
        // shared mode.
        mode = intent.getIntExtra("mode", mode)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.include_fragmnet_container)
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(FaceunityR.id.container,getTargetFragment()).commitAllowingStateLoss()
        }
        actionBarController.setTitle(getName())

    }

    /**
     * Maps the mode to a new fragment instance; any unknown value, for example 0, falls back to
     * MyGuardFragment.
     */
    private fun getTargetFragment(): Fragment {

        return when(mode){
            TAG_GUARD ->{
                MyGuardFragment.newInstance()
            }
            TAG_LOVE ->{
                LoveGroupFragment.newInstance()
            }
            TAG_MANAGER->{
                MyManageFragment.newInstance()
            }
            TAG_FAMILY->{
                FamilyStarFragment.newInstance()
            }
            TAG_UNLIVE->{
                AllUnliveStarFragment.newInstance()
            }
            else ->{
                MyGuardFragment.newInstance()
            }
        }
    }

    /**
     * Uses the same mapping for the title; an unknown mode gives an empty title even though the
     * guard fragment is still shown.
     */
    private fun getName():String{

        return when(mode){
            TAG_GUARD ->{
                "守护"
            }
            TAG_LOVE ->{
                "真爱团"
            }
            TAG_MANAGER->{
                "管理"
            }
            TAG_FAMILY->{
                "家族"
            }
            TAG_UNLIVE->{
                "未开播主播"
            }
            else ->{
               ""
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Only the unlive mode reports the back press to the tracking utility; the other modes
        // close without tracking.
        if(mode == TAG_UNLIVE){
            SensorsAutoTrackUtils.getInstance().trackElementClick("A167b001")

        }
    }


}
