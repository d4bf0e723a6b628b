/*
 * Binds the pp_item_call_return_phone_provider layout, a ConstraintLayout root with two ImageView
 * children, to typed fields. inflate passes the new root to bind, which looks up mLLOther and then
 * mLLSelf and throws naming the first one that is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemCallReturnPhoneProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mLLOther;

  /**
   * Always the same object as rootView, because bind takes it from the root itself and not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mLLRootView;

  @NonNull
  public final ImageView mLLSelf;

  private PpItemCallReturnPhoneProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mLLOther, @NonNull ConstraintLayout mLLRootView,
      @NonNull ImageView mLLSelf) {
    this.rootView = rootView;
    this.mLLOther = mLLOther;
    this.mLLRootView = mLLRootView;
    this.mLLSelf = mLLSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpItemCallReturnPhoneProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemCallReturnPhoneProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. When attachToParent is true, a non-null
    // parent is needed for addView.
    View root = inflater.inflate(R.layout.pp_item_call_return_phone_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemCallReturnPhoneProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mLLOther;
      ImageView mLLOther = rootView.findViewById(id);
      if (mLLOther == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root passed in. The cast throws
      // ClassCastException for a non-ConstraintLayout root before mLLSelf is looked up, so that
      // error comes before any missing mLLSelf.
      ConstraintLayout mLLRootView = (ConstraintLayout) rootView;

      id = R.id.mLLSelf;
      ImageView mLLSelf = rootView.findViewById(id);
      if (mLLSelf == null) {
        break missingId;
      }

      return new PpItemCallReturnPhoneProviderBinding((ConstraintLayout) rootView, mLLOther,
          mLLRootView, mLLSelf);
    }
    // Only reached through a break, so id holds either mLLOther's or mLLSelf's id, and the message
    // names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
