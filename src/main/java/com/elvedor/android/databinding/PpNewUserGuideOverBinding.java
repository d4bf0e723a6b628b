/*
 * Binds the pp_new_user_guide_over layout, with a ConstraintLayout root, to its one required text
 * view mTVConfirmTitle; both inflate overloads hand the new tree to bind, which throws if that
 * view is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpNewUserGuideOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTVConfirmTitle;

  private PpNewUserGuideOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTVConfirmTitle) {
    this.rootView = rootView;
    this.mTVConfirmTitle = mTVConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpNewUserGuideOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpNewUserGuideOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches once and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pp_new_user_guide_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpNewUserGuideOverBinding bind(@NonNull View rootView) {
    // Reports the resource name of the required child if it is missing.
    int id;
    // A null lookup breaks past the return to the throw, with id naming mTVConfirmTitle.
    missingId: {
      id = R.id.mTVConfirmTitle;
      TextView mTVConfirmTitle = rootView.findViewById(R.id.mTVConfirmTitle);
      if (mTVConfirmTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PpNewUserGuideOverBinding((ConstraintLayout) rootView, mTVConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
