/*
 * Sets the recent-apps entry for an activity to the app label, the app icon and a fixed color.
 * Below API 21 it does nothing.
 */
package com.welnotix.android.framework.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.welnotix.android.framework.R;

public class RecentTasksStyler {

	private RecentTasksStyler() {};

	private static Bitmap taskIcon;

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static void applyRecentTaskStyle(Activity activity) {

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			return;
		}

		Resources resources = activity.getResources();
		String activityDescription = resources.getString(activity.getApplicationInfo().labelRes);
		int actionBarColor = Color.parseColor("#ffe128");

		// The icon bitmap is decoded once and kept in a static field for every later activity.
		if (taskIcon == null) {
			taskIcon = BitmapFactory.decodeResource(resources, R.drawable.app_icon);
		}

		ActivityManager.TaskDescription taskDescription
				= new ActivityManager.TaskDescription(activityDescription, taskIcon, actionBarColor);

		activity.setTaskDescription(taskDescription);
	}
}
