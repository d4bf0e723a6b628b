package com.welnotix.android.activity

import android.os.Bundle
import com.welnotix.android.fragment.main.LBSCategoryRoomListFragment
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.R

/**
 * 分类下的房间
 * {@link com.welnotix.android.fragment.main.LBSCategoryRoomListFragment }
 */
class LBSCategoryRoomActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lbscategory_room)
        // Replaces the frame on first creation only; a restored fragment is kept. commit() is
        // asynchronous, so the fragment is attached after onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, LBSCategoryRoomListFragment.newInstance(true, ""))
                .commit()
        }
    }
}
