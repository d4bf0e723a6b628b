/*
 * Hosts the daily task list. onCreate binds the list view, registers its observers and clears the
 * UserTaskManager status flag; each onResume clears the flag again and refreshes the list, and
 * onDestroy unregisters the observers.
 */
package com.welnotix.android.activity;

import android.os.Bundle;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.helper.UserTaskManager;
import com.welnotix.android.widget.UserTaskRListView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose public class UserTaskEverydayActivity extends ActionBarActivity {
    private UserTaskRListView userTaskRListView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_everyday_layout);
        userTaskRListView = findViewById(R.id.UserTaskRListView);
        // Paired with unregisterObservers in onDestroy.
        userTaskRListView.registerObservers();
        UserTaskManager.getInstance().setUserTaskStatus(false);
    }

    @Override protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display refreshes the list here.
        UserTaskManager.getInstance().setUserTaskStatus(false);
        userTaskRListView.refreshTaskList();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        userTaskRListView.unregisterObservers();
    }
}
