/*
 * Bottom-anchored dialog that spans the full width, wraps its content height, and hosts a
 * UserTaskRListView over a transparent, undimmed background. It closes itself when an
 * ISSUE_USER_TASK_DIALOG_DISMISS notification arrives. Both the constructor and show() set the
 * task status to true and subscribe to that notification. show() also subscribes the list,
 * refreshes it and records a screen-start event. dismiss() removes the list's subscriptions and
 * this dialog's own.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.UserTaskManager;
import com.welnotix.android.widget.UserTaskRListView;
import com.elvedor.android.R;

public class UserTaskListDialog extends BaseDialog implements OnDataChangeObserver
{
	private final Context mContext;
	private UserTaskRListView userTaskRListView;

	public UserTaskListDialog(Context context)
	{
		super(context, R.layout.task_everyday_layout_in_live, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		mContext = context;

		Window window = getWindow();
		window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);  //添加动画
		WindowManager.LayoutParams wl = window.getAttributes();
		// A dim amount of 0 leaves the content behind the dialog fully visible; setAttributes
		// below applies the change to the window.
		wl.dimAmount = 0.0f;
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setAttributes(wl);

		userTaskRListView = (UserTaskRListView) findViewById(R.id.UserTaskRListView);
		// This subscription starts at construction, so the dismiss notification is heard even
		// before show() is called; show() subscribes again.
		DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS, this);
		UserTaskManager.getInstance().setUserTaskStatus(true);
	}

	@Override
	public void onDataChanged(IssueKey key, Object value)
	{
		if (IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS.equals(key))
		{
			dismiss();
		}
	}

	@Override
	public void show()
	{
		super.show();
		UserTaskManager.getInstance().setUserTaskStatus(true);
		// The list listens for updates only while the dialog is shown; dismiss() removes these
		// subscriptions.
		userTaskRListView.registerObservers();
		DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS, this);
		// The list is refreshed on every show, so reopening the dialog shows current tasks.
		userTaskRListView.refreshTaskList();
		//神策埋点
		SensorsUtils.getInstance().trackScreenStart("Atc060");
	}

	@Override
	public void dismiss()
	{
		// Also removes the dismiss-notification observer registered in the constructor and in show.
		super.dismiss();
		// Pairs with registerObservers in show().
		userTaskRListView.unregisterObservers();
		DataChangeNotification.getInstance().unregisterObserver(this);
	}
}
