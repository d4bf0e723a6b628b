/*
 * Hosts a SearchFragment in the content_view container.
 */
package com.welnotix.android.activity

import android.os.Bundle
import com.welnotix.android.fragment.main.SearchFragment
import com.welnotix.android.framework.base.BaseActivity
import com.elvedor.android.R

class HomeSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_search)
        val searchFragment = SearchFragment.newInstance()
        // Commits synchronously without throwing if state was already saved, and replaces the
        // container on every onCreate, including recreation.
        supportFragmentManager.beginTransaction().replace(R.id.content_view, searchFragment).commitNowAllowingStateLoss()
    }

}
