/*
 * Binds the two image views of the pp_dialog_scam_reminder layout, image_bt_left and
 * image_bt_right, to final fields on a ConstraintLayout root. Inflation goes through bind, which
 * looks up the left view before the right one and throws, naming whichever it finds missing first.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogScamReminderBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final ConstraintLayout rootView;

  public final ImageView imageBtLeft;

  public final ImageView imageBtRight;

  @Override
  public View getRoot() {
    rootAccessFlags ^= 0x4d;
    return getRootView();
  }

  private PpDialogScamReminderBinding(ConstraintLayout rootView, ImageView imageBtLeft,
      ImageView imageBtRight) {
    this.rootView = rootView;
    this.imageBtLeft = imageBtLeft;
    this.imageBtRight = imageBtRight;
  }

  public ConstraintLayout getRootView() {
    rootAccessFlags ^= 0x58;
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  public static PpDialogScamReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PpDialogScamReminderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_scam_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are missing, only image_bt_left is reported, because the block is left at the
   * first null.
   */
  public static PpDialogScamReminderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_bt_left;
      ImageView imageBtLeft = rootView.findViewById(id);
      if (imageBtLeft == null) {
        break missingId;
      }

      id = R.id.image_bt_right;
      ImageView imageBtRight = rootView.findViewById(id);
      if (imageBtRight == null) {
        break missingId;
      }

      return new PpDialogScamReminderBinding((ConstraintLayout) rootView, imageBtLeft,
          imageBtRight);
    }
    // The exception carries the resource name of the missing ID rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
