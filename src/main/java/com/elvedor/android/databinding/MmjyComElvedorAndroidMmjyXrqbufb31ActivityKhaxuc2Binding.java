/*
 * Exposes the root LinearLayout and its one required TextView of a layout as typed fields. The
 * inflate overloads create the tree and defer to bind. bind searches the root for the TextView and
 * builds the binding only when it is found; otherwise it throws with the resource name.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPyohqw;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPyohqw) {
    this.rootView = rootView;
    this.tvTextPyohqw = tvTextPyohqw;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x13;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x42;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, while attaching is left to the flag checked
    // next.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_khaxuc2, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so the parent must not be null
      // then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding bind(
      @NonNull View rootView) {
    int id;
    // A null result exits the block early and falls through to the throw, with id still
    // identifying the failed lookup.
    missingId: {
      id = R.id.tv_text_pyohqw;
      TextView tvTextPyohqw = (TextView) rootView.findViewById(id);
      if (tvTextPyohqw == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityKhaxuc2Binding((LinearLayout) rootView,
          tvTextPyohqw);
    }
    // The error text uses the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
