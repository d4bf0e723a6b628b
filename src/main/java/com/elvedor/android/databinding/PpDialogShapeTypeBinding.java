/*
 * Binds mTVLink and mTVPoster from the pp_dialog_shape_type layout to final fields on a
 * LinearLayout root; inflate creates the layout, and bind checks both views and throws on the
 * first one missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogShapeTypeBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final TextView mTVLink;

  public final TextView mTVPoster;

  @Override
  public View getRoot() {
    rootAccessFlags ^= 0x1b;
    return getRootView();
  }

  private PpDialogShapeTypeBinding(LinearLayout rootView, TextView mTVLink, TextView mTVPoster) {
    this.rootView = rootView;
    this.mTVLink = mTVLink;
    this.mTVPoster = mTVPoster;
  }

  public LinearLayout getRootView() {
    rootAccessFlags ^= 0x2c;
    return rootView;
  }

  public static PpDialogShapeTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params; when attachToParent is true the root is added
   * to it by hand, so parent must not be null then.
   */
  public static PpDialogShapeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_shape_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PpDialogShapeTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mTVLink;
      TextView mTVLink = rootView.findViewById(id);
      if (mTVLink == null) {
        break missingId;
      }

      id = R.id.mTVPoster;
      TextView mTVPoster = rootView.findViewById(id);
      if (mTVPoster == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new PpDialogShapeTypeBinding((LinearLayout) rootView, mTVLink, mTVPoster);
    }
    // When both views are absent, the message names mTVLink, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
