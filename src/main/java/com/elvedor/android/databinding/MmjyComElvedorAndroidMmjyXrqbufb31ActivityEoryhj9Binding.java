/*
 * Provides typed handles to an inflated layout whose root is a LinearLayout containing one
 * required TextView. inflate produces the view tree and passes it to bind, and bind can also be
 * used alone on an existing root. bind checks the TextView exists before constructing the binding,
 * and throws otherwise.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIzycrp;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIzycrp) {
    this.rootView = rootView;
    this.tvTextIzycrp = tvTextIzycrp;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x47;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0xc;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This defaults to no parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params that match it, while false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_eoryhj9, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is set, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set.
    missingId: {
      id = R.id.tv_text_izycrp;
      TextView tvTextIzycrp = (TextView) rootView.findViewById(id);
      if (tvTextIzycrp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityEoryhj9Binding((LinearLayout) rootView,
          tvTextIzycrp);
    }
    // The id is converted to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
