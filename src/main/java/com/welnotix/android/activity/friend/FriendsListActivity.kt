/*
 * Displays the friends list layout with a back button that closes the screen. showTop hides or
 * shows the title bar. A back press runs the default handling, then broadcasts ISSUE_ONKEY_BACK
 * through DataChangeNotification.
 */
package com.welnotix.android.activity.friend

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.widget.common.IFontTextView
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose
class FriendsListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friends_list_layout)
        findViewById<IFontTextView>(R.id.tvBack).setOnClickListener { view -> finish() }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden title bar also frees its space.
     */
    fun showTop(show: Boolean) {
        val container = findViewById<View>(R.id.title_view) as RelativeLayout
        container.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ONKEY_BACK)
    }

}
