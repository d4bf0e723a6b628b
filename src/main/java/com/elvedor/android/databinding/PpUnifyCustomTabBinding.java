/*
 * Binds the pp_unify_custom_tab layout, with a ConstraintLayout root, to three required views:
 * mIVHint, the mTVUnityTitle text view and view_indicator_tab. inflate builds the tree and passes
 * it to bind, which finds all three or throws naming the first one missing.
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

public final class PpUnifyCustomTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for mIVHint without breaking the
   * binding; the same holds for viewIndicatorTab.
   */
  @NonNull
  public final View mIVHint;

  @NonNull
  public final TextView mTVUnityTitle;

  @NonNull
  public final View viewIndicatorTab;

  private PpUnifyCustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull View mIVHint,
      @NonNull TextView mTVUnityTitle, @NonNull View viewIndicatorTab) {
    this.rootView = rootView;
    this.mIVHint = mIVHint;
    this.mTVUnityTitle = mTVUnityTitle;
    this.viewIndicatorTab = viewIndicatorTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpUnifyCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpUnifyCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches once, and throws NullPointerException
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_unify_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpUnifyCustomTabBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Checks run in the order mIVHint, mTVUnityTitle, view_indicator_tab, and a null result breaks
    // past the return with id set to that view.
    missingId: {
      id = R.id.mIVHint;
      View mIVHint = rootView.findViewById(R.id.mIVHint);
      if (mIVHint == null) {
        break missingId;
      }

      id = R.id.mTVUnityTitle;
      TextView mTVUnityTitle = rootView.findViewById(R.id.mTVUnityTitle);
      if (mTVUnityTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator_tab;
      View viewIndicatorTab = rootView.findViewById(R.id.view_indicator_tab);
      if (viewIndicatorTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PpUnifyCustomTabBinding((ConstraintLayout) rootView, mIVHint, mTVUnityTitle,
          viewIndicatorTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
