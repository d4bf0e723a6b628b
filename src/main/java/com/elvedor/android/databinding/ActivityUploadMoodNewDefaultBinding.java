/*
 * Wraps the activity_upload_mood_new_default layout, whose root is a LinearLayout, in five typed
 * child references. inflate builds the tree and calls bind, which checks the children in order and
 * throws on the first one missing. Every binding therefore holds non-null fields tied to one tree.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityUploadMoodNewDefaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final ImageView imgBackOther;

  public final RelativeLayout rlTitle;

  public final TextView tevTitle;

  public final View viewStatus;

  private ActivityUploadMoodNewDefaultBinding(LinearLayout rootView, FrameLayout flContainer,
      ImageView imgBackOther, RelativeLayout rlTitle, TextView tevTitle, View viewStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgBackOther = imgBackOther;
    this.rlTitle = rlTitle;
    this.tevTitle = tevTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadMoodNewDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUploadMoodNewDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always receives the layout's own root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_upload_mood_new_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadMoodNewDefaultBinding bind(View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id naming the first absent view;
    // e.g. a tree lacking rl_title reports rl_title, and tev_title is never looked up.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Typed as plain View, so any widget class with the view_status id is accepted; only its
      // absence fails.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past every lookup and then throws
      // ClassCastException here.
      return new ActivityUploadMoodNewDefaultBinding((LinearLayout) rootView, flContainer,
          imgBackOther, rlTitle, tevTitle, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
