/*
 * Builds a typed holder for one layout: a LinearLayout root and a required TextView. inflate and
 * bind split the work. inflate creates and optionally attaches the views, and bind checks that the
 * TextView exists under the root before the private constructor stores the two references.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQftdnm;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x3d;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextQftdnm = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x61;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_libhaa0, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The ID is kept in id outside the block so the error path below can still name it after the
      // break.
      id = R.id.tv_text_qftdnm;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityLibhaa0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
