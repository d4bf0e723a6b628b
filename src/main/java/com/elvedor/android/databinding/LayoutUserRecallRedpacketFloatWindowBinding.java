/*
 * Binds the views of the recall red packet float window, whose root is a LinearLayout rather than
 * a RelativeLayout. inflate builds the tree and calls bind. bind finds six children by id:
 * actionBtn, mainLayout, progressSpace, timeInfo, timeProgressLayout and value. It throws on the
 * first that is missing. Unlike the dialog bindings, this one has no field aliasing the root.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;
import com.elvedor.android.R;
import com.elvedor.android.view.CountDownTextViewV2;

public final class LayoutUserRecallRedpacketFloatWindowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  private final LinearLayout rootView;

  public final ImageView actionBtn;

  public final RelativeLayout mainLayout;

  public final ShapeView progressSpace;

  /**
   * A CountDownTextViewV2 from the app's view package. Binding only confirms it is present in the
   * layout.
   */
  public final CountDownTextViewV2 timeInfo;

  public final ShapeRelativeLayout timeProgressLayout;

  public final TextView value;

  private LayoutUserRecallRedpacketFloatWindowBinding(LinearLayout rootView, ImageView actionBtn,
      RelativeLayout mainLayout, ShapeView progressSpace, CountDownTextViewV2 timeInfo,
      ShapeRelativeLayout timeProgressLayout, TextView value) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.mainLayout = mainLayout;
    this.progressSpace = progressSpace;
    this.timeInfo = timeInfo;
    this.timeProgressLayout = timeProgressLayout;
    this.value = value;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflated with no parent and never attached.
   */
  public static LayoutUserRecallRedpacketFloatWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserRecallRedpacketFloatWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. addView below attaches instead, so bind
    // gets the layout's own root. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_user_recall_redpacket_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserRecallRedpacketFloatWindowBinding bind(View rootView) {
    int id;
    // Every lookup sets id first and breaks on null, so id names the first absent child. For
    // example, if progressSpace and value are both missing, the message reports progressSpace.
    missingId: {
      id = R.id.actionBtn;
      ImageView actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressSpace;
      ShapeView progressSpace = rootView.findViewById(id);
      if (progressSpace == null) {
        break missingId;
      }

      id = R.id.timeInfo;
      CountDownTextViewV2 timeInfo = rootView.findViewById(id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.timeProgressLayout;
      ShapeRelativeLayout timeProgressLayout = rootView.findViewById(id);
      if (timeProgressLayout == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutUserRecallRedpacketFloatWindowBinding((LinearLayout) rootView, actionBtn,
          mainLayout, progressSpace, timeInfo, timeProgressLayout, value);
    }
    // Reached only by a break, never by falling through, since the block ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
