/*
 * Binds activity_entry_login, whose root is a ConstraintLayout, to two required children,
 * frameDefault and ivMemeLogo, found by id in bind and held in final fields. Use inflate when no
 * view exists yet and bind for a view tree that is already inflated. Both paths end in the private
 * constructor, so every instance holds non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityEntryLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameDefault;

  @NonNull
  public final ImageView ivMemeLogo;

  private ActivityEntryLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameDefault, @NonNull ImageView ivMemeLogo) {
    this.rootView = rootView;
    this.frameDefault = frameDefault;
    this.ivMemeLogo = ivMemeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps parent's layout parameters on the root while
    // leaving attachment to attachToParent.
    View root = inflater.inflate(R.layout.activity_entry_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.frameDefault;
      FrameLayout frameDefault = rootView.findViewById(id);
      if (frameDefault == null) {
        break missingId;
      }

      id = R.id.ivMemeLogo;
      ImageView ivMemeLogo = rootView.findViewById(id);
      if (ivMemeLogo == null) {
        break missingId;
      }

      return new ActivityEntryLoginBinding((ConstraintLayout) rootView, frameDefault, ivMemeLogo);
    }
    // Example: if ivMemeLogo is absent, id still holds R.id.ivMemeLogo, so the message ends with
    // that id's full name in package:id/ivMemeLogo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
