/*
 * Binds the views of the recall red packet tips dialog, including a CountDownTextView timer and
 * several value and info texts. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind resolves eleven children by id, one after another, and stops at the first that
 * is absent. Every field it fills is final and non-null. The root RelativeLayout doubles as
 * bgRoot, so code that changes bgRoot changes the dialog root.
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

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.CountDownTextView;

public final class LayoutUserRecallRedPacketTipsDialogBinding implements ViewBinding {
  /**
   * Same instance as bgRoot. Both come from the single root passed to bind.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bg;

  public final RelativeLayout bgRoot;

  /**
   * A CountDownTextView from the app's own view package. bind only checks that it exists, and any
   * countdown setup is left to the caller.
   */
  public final CountDownTextView downTimer;

  public final LinearLayout expansionLayoutBtn;

  public final TextView maxValue;

  public final TextView maxValueInfo;

  public final TextView receiveBtn;

  public final TextView redInfo;

  public final ShapeTextView value;

  public final ShapeTextView valueIcon;

  public final LinearLayout valueLayout;

  public final ImageView welcome;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. No field can be
   * null.
   */
  private LayoutUserRecallRedPacketTipsDialogBinding(RelativeLayout rootView, RelativeLayout bg,
      RelativeLayout bgRoot, CountDownTextView downTimer, LinearLayout expansionLayoutBtn,
      TextView maxValue, TextView maxValueInfo, TextView receiveBtn, TextView redInfo,
      ShapeTextView value, ShapeTextView valueIcon, LinearLayout valueLayout, ImageView welcome) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgRoot = bgRoot;
    this.downTimer = downTimer;
    this.expansionLayoutBtn = expansionLayoutBtn;
    this.maxValue = maxValue;
    this.maxValueInfo = maxValueInfo;
    this.receiveBtn = receiveBtn;
    this.redInfo = redInfo;
    this.value = value;
    this.valueIcon = valueIcon;
    this.valueLayout = valueLayout;
    this.welcome = welcome;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutUserRecallRedPacketTipsDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach. This overload can therefore never reach addView
    // on a null parent.
    return inflate(inflater, null, false);
  }

  public static LayoutUserRecallRedPacketTipsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater. Attaching is done separately below, so the
    // returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.layout_user_recall_red_packet_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserRecallRedPacketTipsDialogBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order: bg, then downTimer, expansionLayoutBtn, maxValue,
    // maxValueInfo, receiveBtn, redInfo, value, valueIcon, valueLayout, welcome. If both maxValue
    // and welcome are missing, the error names maxValue, because it is checked first.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout bgRoot = (RelativeLayout) rootView;

      id = R.id.downTimer;
      CountDownTextView downTimer = rootView.findViewById(id);
      if (downTimer == null) {
        break missingId;
      }

      id = R.id.expansionLayoutBtn;
      LinearLayout expansionLayoutBtn = rootView.findViewById(id);
      if (expansionLayoutBtn == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.maxValueInfo;
      TextView maxValueInfo = rootView.findViewById(id);
      if (maxValueInfo == null) {
        break missingId;
      }

      id = R.id.receiveBtn;
      TextView receiveBtn = rootView.findViewById(id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.redInfo;
      TextView redInfo = rootView.findViewById(id);
      if (redInfo == null) {
        break missingId;
      }

      id = R.id.value;
      ShapeTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueIcon;
      ShapeTextView valueIcon = rootView.findViewById(id);
      if (valueIcon == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      LinearLayout valueLayout = rootView.findViewById(id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.welcome;
      ImageView welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // The root is cast again here for rootView. It is the same reference already stored as
      // bgRoot.
      return new LayoutUserRecallRedPacketTipsDialogBinding((RelativeLayout) rootView, bg, bgRoot,
          downTimer, expansionLayoutBtn, maxValue, maxValueInfo, receiveBtn, redInfo, value,
          valueIcon, valueLayout, welcome);
    }
    // Only a break reaches this line, so id always holds a real lookup id. getResourceName turns
    // it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
