/*
 * Binds the views of the pp_dialog_recall_task layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up every required child by ID in a fixed
 * order, stops at the first one that is absent and throws, so an instance exists only when every
 * field is non-null. The root view is held both as rootView and as femaleRecallTaskBackground.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogRecallTaskBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final RelativeLayout rootView;

  public final RelativeLayout areaTaskToday;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind assigns the root itself
   * here instead of looking up a child.
   */
  public final RelativeLayout femaleRecallTaskBackground;

  public final ImageView icRecallClose;

  public final ImageView icTaskIndicator1;

  public final ImageView icTaskIndicator2;

  public final ImageView icTaskIndicator3;

  public final TextView icTaskReward1;

  public final TextView icTaskReward2;

  public final TextView icTaskReward3;

  public final LinearLayout recallTask1;

  public final LinearLayout recallTask2;

  public final LinearLayout recallTask3;

  public final RelativeLayout recallTaskLarge;

  public final TextView surplusTimeSmall;

  public final TextView taskContent1;

  public final TextView taskContent2;

  public final TextView taskContent3;

  public final TextView tastStatus1;

  public final TextView tastStatus2;

  public final TextView tastStatus3;

  public final TextView tevTitle;

  public final TextView titleClass;

  public final TextView titleToday;

  /**
   * Meets ViewBinding with the plain View type by delegating to getRootView, which returns the
   * same object typed as RelativeLayout.
   */
  @Override
  public View getRoot() {
    rootAccessFlags ^= 0x36;
    return getRootView();
  }

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private PpDialogRecallTaskBinding(RelativeLayout rootView, RelativeLayout areaTaskToday,
      RelativeLayout femaleRecallTaskBackground, ImageView icRecallClose,
      ImageView icTaskIndicator1, ImageView icTaskIndicator2, ImageView icTaskIndicator3,
      TextView icTaskReward1, TextView icTaskReward2, TextView icTaskReward3,
      LinearLayout recallTask1, LinearLayout recallTask2, LinearLayout recallTask3,
      RelativeLayout recallTaskLarge, TextView surplusTimeSmall, TextView taskContent1,
      TextView taskContent2, TextView taskContent3, TextView tastStatus1, TextView tastStatus2,
      TextView tastStatus3, TextView tevTitle, TextView titleClass, TextView titleToday) {
    this.rootView = rootView;
    this.areaTaskToday = areaTaskToday;
    this.femaleRecallTaskBackground = femaleRecallTaskBackground;
    this.icRecallClose = icRecallClose;
    this.icTaskIndicator1 = icTaskIndicator1;
    this.icTaskIndicator2 = icTaskIndicator2;
    this.icTaskIndicator3 = icTaskIndicator3;
    this.icTaskReward1 = icTaskReward1;
    this.icTaskReward2 = icTaskReward2;
    this.icTaskReward3 = icTaskReward3;
    this.recallTask1 = recallTask1;
    this.recallTask2 = recallTask2;
    this.recallTask3 = recallTask3;
    this.recallTaskLarge = recallTaskLarge;
    this.surplusTimeSmall = surplusTimeSmall;
    this.taskContent1 = taskContent1;
    this.taskContent2 = taskContent2;
    this.taskContent3 = taskContent3;
    this.tastStatus1 = tastStatus1;
    this.tastStatus2 = tastStatus2;
    this.tastStatus3 = tastStatus3;
    this.tevTitle = tevTitle;
    this.titleClass = titleClass;
    this.titleToday = titleToday;
  }

  public RelativeLayout getRootView() {
    rootAccessFlags ^= 6;
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  public static PpDialogRecallTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogRecallTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and inflate returns the layout root rather than the parent, so bind
    // receives the right view. Attaching happens on the next line, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_dialog_recall_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogRecallTaskBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break out of the labelled block it still holds the
    // ID of the first missing view, which the error message reports.
    int id;
    // Each lookup leaves this block at the first null, so later IDs are never searched; for
    // example, if ic_task_indicator2 is absent, the search ends there and ic_task_indicator3
    // onward are skipped.
    missingId: {
      id = R.id.area_task_today;
      RelativeLayout areaTaskToday = rootView.findViewById(id);
      if (areaTaskToday == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // RelativeLayout throws ClassCastException here before the remaining children are checked.
      RelativeLayout femaleRecallTaskBackground = (RelativeLayout) rootView;

      id = R.id.ic_recall_close;
      ImageView icRecallClose = rootView.findViewById(id);
      if (icRecallClose == null) {
        break missingId;
      }

      id = R.id.ic_task_indicator1;
      ImageView icTaskIndicator1 = rootView.findViewById(id);
      if (icTaskIndicator1 == null) {
        break missingId;
      }

      id = R.id.ic_task_indicator2;
      ImageView icTaskIndicator2 = rootView.findViewById(id);
      if (icTaskIndicator2 == null) {
        break missingId;
      }

      id = R.id.ic_task_indicator3;
      ImageView icTaskIndicator3 = rootView.findViewById(id);
      if (icTaskIndicator3 == null) {
        break missingId;
      }

      id = R.id.ic_task_reward1;
      TextView icTaskReward1 = rootView.findViewById(id);
      if (icTaskReward1 == null) {
        break missingId;
      }

      id = R.id.ic_task_reward2;
      TextView icTaskReward2 = rootView.findViewById(id);
      if (icTaskReward2 == null) {
        break missingId;
      }

      id = R.id.ic_task_reward3;
      TextView icTaskReward3 = rootView.findViewById(id);
      if (icTaskReward3 == null) {
        break missingId;
      }

      id = R.id.recall_task1;
      LinearLayout recallTask1 = rootView.findViewById(id);
      if (recallTask1 == null) {
        break missingId;
      }

      id = R.id.recall_task2;
      LinearLayout recallTask2 = rootView.findViewById(id);
      if (recallTask2 == null) {
        break missingId;
      }

      id = R.id.recall_task3;
      LinearLayout recallTask3 = rootView.findViewById(id);
      if (recallTask3 == null) {
        break missingId;
      }

      id = R.id.recall_task_large;
      RelativeLayout recallTaskLarge = rootView.findViewById(id);
      if (recallTaskLarge == null) {
        break missingId;
      }

      id = R.id.surplus_time_small;
      TextView surplusTimeSmall = rootView.findViewById(id);
      if (surplusTimeSmall == null) {
        break missingId;
      }

      id = R.id.taskContent1;
      TextView taskContent1 = rootView.findViewById(id);
      if (taskContent1 == null) {
        break missingId;
      }

      id = R.id.taskContent2;
      TextView taskContent2 = rootView.findViewById(id);
      if (taskContent2 == null) {
        break missingId;
      }

      id = R.id.taskContent3;
      TextView taskContent3 = rootView.findViewById(id);
      if (taskContent3 == null) {
        break missingId;
      }

      id = R.id.tastStatus1;
      TextView tastStatus1 = rootView.findViewById(id);
      if (tastStatus1 == null) {
        break missingId;
      }

      id = R.id.tastStatus2;
      TextView tastStatus2 = rootView.findViewById(id);
      if (tastStatus2 == null) {
        break missingId;
      }

      id = R.id.tastStatus3;
      TextView tastStatus3 = rootView.findViewById(id);
      if (tastStatus3 == null) {
        break missingId;
      }

      id = R.id.tevTitle;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      id = R.id.titleClass;
      TextView titleClass = rootView.findViewById(id);
      if (titleClass == null) {
        break missingId;
      }

      id = R.id.titleToday;
      TextView titleToday = rootView.findViewById(id);
      if (titleToday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new PpDialogRecallTaskBinding((RelativeLayout) rootView, areaTaskToday,
          femaleRecallTaskBackground, icRecallClose, icTaskIndicator1, icTaskIndicator2,
          icTaskIndicator3, icTaskReward1, icTaskReward2, icTaskReward3, recallTask1, recallTask2,
          recallTask3, recallTaskLarge, surplusTimeSmall, taskContent1, taskContent2, taskContent3,
          tastStatus1, tastStatus2, tastStatus3, tevTitle, titleClass, titleToday);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
