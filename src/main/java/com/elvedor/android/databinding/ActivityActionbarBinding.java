/*
 * Binds the activity_actionbar layout, a LinearLayout root with one included action bar. bind
 * finds the included view by id and binds it in turn through ActionBarBinding.bind, so the whole
 * action bar view set is checked when this binding is made.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding for the included view rather than a raw View; its own fields give the action
   * bar's children.
   */
  @NonNull
  public final ActionBarBinding actionBarController;

  private ActivityActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding actionBarController) {
    this.rootView = rootView;
    this.actionBarController = actionBarController;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_controller;
      View actionBarController = rootView.findViewById(id);
      if (actionBarController == null) {
        break missingId;
      }
      // A missing child inside the action bar throws from this nested bind, with that child's id
      // in the message rather than action_bar_controller.
      ActionBarBinding binding_actionBarController = ActionBarBinding.bind(actionBarController);

      return new ActivityActionbarBinding((LinearLayout) rootView, binding_actionBarController);
    }
    // Reached only when action_bar_controller itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
