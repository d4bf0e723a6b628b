/*
 * Binds the pp_view_personal_item layout, a LinearLayout root with two text views, to final
 * fields. inflate creates the tree and delegates to bind, which looks up both views and builds the
 * binding only if both exist.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpViewPersonalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVContent;

  @NonNull
  public final TextView mTVTitle;

  private PpViewPersonalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTVContent,
      @NonNull TextView mTVTitle) {
    this.rootView = rootView;
    this.mTVContent = mTVContent;
    this.mTVTitle = mTVTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than the parent, because false is passed. The root is added
    // to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_view_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewPersonalItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mTVContent;
      TextView mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new PpViewPersonalItemBinding((LinearLayout) rootView, mTVContent, mTVTitle);
    }
    // If mTVContent exists but mTVTitle does not, id still holds R.id.mTVTitle, and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
