/*
 * Sets the 碎片记录 title and puts a new record list fragment into the frame view; that fragment does
 * all loading and display.
 */
package com.welnotix.android.activity.user.wealth

import android.os.Bundle
import com.welnotix.android.activity.base.ActionBarActivity
import com.elvedor.android.R

class GameDebrisRecoderActivity : ActionBarActivity() {
    lateinit var mGameDebrisRecoderFragment: GameDebrisRecoderFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_debris_recoder)
        title = "碎片记录"
        mGameDebrisRecoderFragment = GameDebrisRecoderFragment()
        supportFragmentManager.beginTransaction().replace(R.id.frame, mGameDebrisRecoderFragment).commit()
    }
}
