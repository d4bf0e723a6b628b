/*
 * Binds the empty_view_met layout to typed fields: a RelativeLayout root holding a no-data text
 * and a clickable text. inflate passes the new root to bind, which searches for the two texts in
 * order and throws naming the first missing id. It then exposes the root a second time as
 * nodataView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class EmptyViewMetBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nodataClickTv;

  @NonNull
  public final TextView nodataText;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child with this name.
   */
  @NonNull
  public final RelativeLayout nodataView;

  private EmptyViewMetBinding(@NonNull RelativeLayout rootView, @NonNull TextView nodataClickTv,
      @NonNull TextView nodataText, @NonNull RelativeLayout nodataView) {
    this.rootView = rootView;
    this.nodataClickTv = nodataClickTv;
    this.nodataText = nodataText;
    this.nodataView = nodataView;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 4;
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    rootAccessMask ^= 8;
    return rootView;
  }

  @NonNull
  public static EmptyViewMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called
   * directly.
   */
  @NonNull
  public static EmptyViewMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_met, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the thrown message names the view that was not found.
    int id;
    missingId: {
      // nodata_click_tv is checked first. If both texts are missing, the exception names this id
      // and not nodata_text.
      id = R.id.nodata_click_tv;
      TextView nodataClickTv = (TextView) rootView.findViewById(id);
      if (nodataClickTv == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView nodataText = (TextView) rootView.findViewById(id);
      if (nodataText == null) {
        break missingId;
      }

      // The root is cast only after both texts are found, so a root of the wrong type fails here
      // and not with the missing-id message.
      RelativeLayout nodataView = (RelativeLayout) rootView;

      return new EmptyViewMetBinding((RelativeLayout) rootView, nodataClickTv, nodataText,
          nodataView);
    }
    // The resource name of the last id tried is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
