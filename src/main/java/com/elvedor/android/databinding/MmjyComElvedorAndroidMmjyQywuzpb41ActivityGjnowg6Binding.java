/*
 * Binds a layout made of a LinearLayout root and one required TextView. Inflation runs through the
 * three-argument inflate, which inflates the layout, adds it to the parent only when asked, and
 * calls bind. bind builds the instance from the root and the TextView it finds by id, or throws
 * NullPointerException naming the missing id.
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

public final class MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x3e;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x17;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of through the inflater keeps to one attach, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_gjnowg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // A null result for tv_text_uogopv breaks out of the block, and the throw after it names
      // this id.
      id = R.id.tv_text_uogopv;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyQywuzpb41ActivityGjnowg6Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name that getResourceName returns for the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
