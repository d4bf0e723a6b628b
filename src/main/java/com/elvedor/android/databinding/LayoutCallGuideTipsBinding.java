/*
 * Binds a FrameLayout-rooted tips layout whose single required child is the tips image, inflating
 * it detached or attached on request and failing with the resource name if that child is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/** @noinspection ALL*/
public final class LayoutCallGuideTipsBinding implements ViewBinding {
  private int callGuideTipsState;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tips;

  private LayoutCallGuideTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public View getRoot() {
    callGuideTipsState ^= 93;
    // getRoot and getRootLayout return the same FrameLayout, one typed as View and one as
    // FrameLayout.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    callGuideTipsState ^= 61;
    return rootView;
  }

  @NonNull
  public static LayoutCallGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the FrameLayout root itself, which is what bind
    // and its cast expect.
    View root = inflater.inflate(R.layout.layout_call_guide_tips, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallGuideTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips;
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Only one lookup guards this line, so a missing tips view is the only lookup error; a root
      // that is not a FrameLayout raises ClassCastException instead.
      return new LayoutCallGuideTipsBinding((FrameLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
