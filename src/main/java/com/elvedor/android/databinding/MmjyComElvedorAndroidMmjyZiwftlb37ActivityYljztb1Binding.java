/*
 * Wraps an inflated layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads lead to bind, which finds the TextView by id and then either builds the
 * instance or throws an exception naming the missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextIqpglp;

  private MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding(
      LinearLayout rootView,
      TextView tvTextIqpglp) {
    this.rootView = rootView;
    this.tvTextIqpglp = tvTextIqpglp;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x55;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x53;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_yljztb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding}. */
  public static MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_iqpglp;
      TextView tvTextIqpglp = rootView.findViewById(id);
      if (tvTextIqpglp == null) {
        // Leaving the labeled block skips the return and falls through to the throw below.
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyZiwftlb37ActivityYljztb1Binding((LinearLayout) rootView,
          tvTextIqpglp);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
