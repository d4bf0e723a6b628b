/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. The one-argument inflate forwards to the three-argument one with no parent. That one
 * inflates, optionally attaches, and hands the root to bind, which checks the lookup before the
 * private constructor stores both views.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDiahum;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x54;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDiahum) {
    this.rootView = rootView;
    this.tvTextDiahum = tvTextDiahum;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x20;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the new root; attaching is done by hand
    // below, which keeps bind's input the inflated view.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_hizfvh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, the
    // only way out when the lookup fails.
    missingId: {
      id = R.id.tv_text_diahum;
      TextView tvTextDiahum = rootView.findViewById(id);
      if (tvTextDiahum == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityHizfvh7Binding((LinearLayout) rootView,
          tvTextDiahum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
