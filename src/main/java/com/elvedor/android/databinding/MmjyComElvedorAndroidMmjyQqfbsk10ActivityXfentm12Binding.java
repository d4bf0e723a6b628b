/*
 * Holds one inflated layout made of a LinearLayout root and a single required TextView. Both
 * inflate overloads reach the three-argument form, which inflates the layout, adds the root to the
 * parent only on request, and calls bind. bind finds the TextView by id and builds the instance,
 * or throws NullPointerException with the resource name of the missing id.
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

public final class MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0xb;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x63;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent during inflation; the attach happens once, through
    // addView, when requested.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_xfentm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id is kept outside the block so that, after a break, the error message can look up its
      // name.
      id = R.id.tv_text_ibrejc;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyQqfbsk10ActivityXfentm12Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
