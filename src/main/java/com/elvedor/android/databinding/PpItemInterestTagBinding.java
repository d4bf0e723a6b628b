/*
 * Wraps the interest tag item layout, a FrameLayout root with one tag text view. Instances come
 * only from bind, either directly or through the inflate overloads, so the text view is always
 * present.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpItemInterestTagBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x2e;
    return getRootView();
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTVTags;

  private PpItemInterestTagBinding(@NonNull FrameLayout rootView, @NonNull TextView mTVTags) {
    this.rootView = rootView;
    this.mTVTags = mTVTags;
  }

  @NonNull
  public FrameLayout getRootView() {
    stateMask ^= 0x4c;
    return rootView;
  }

  @NonNull
  public static PpItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is attached is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.pp_item_interest_tag, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemInterestTagBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTVTags;
      TextView mTVTags = rootView.findViewById(id);
      if (mTVTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new PpItemInterestTagBinding((FrameLayout) rootView, mTVTags);
    }
    // id still holds R.id.mTVTags here, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
