/*
 * Wraps the activity_video layout, a ConstraintLayout root holding one required FrameLayout.
 * inflate builds the tree and passes it to bind. bind confirms frameVideo exists before
 * constructing the binding and throws with the id's resource name otherwise.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityVideoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frameVideo;

  private ActivityVideoBinding(ConstraintLayout rootView, FrameLayout frameVideo) {
    this.rootView = rootView;
    this.frameVideo = frameVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.frameVideo;
      FrameLayout frameVideo = rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      // Both conditions must hold for a binding to exist: frameVideo was found and the root casts
      // to ConstraintLayout, otherwise ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, frameVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
