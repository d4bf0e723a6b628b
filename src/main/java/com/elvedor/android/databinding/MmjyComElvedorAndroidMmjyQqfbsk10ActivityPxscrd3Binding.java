/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. Inflation goes
 * through the three-argument inflate, which inflates against the optional parent, adds the view
 * itself when requested, and then calls bind. bind either builds the instance from the root and
 * the found TextView or throws NullPointerException with the missing id's resource name.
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

public final class MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x39;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x64;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by the addView below,
    // so the view is added once.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_pxscrd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // If tv_text_pjaqmj is not found, the break skips the return and control reaches the throw
      // with this id still in place.
      id = R.id.tv_text_pjaqmj;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyQqfbsk10ActivityPxscrd3Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
