/*
 * Holds the two views of one layout: a LinearLayout root and the TextView it must contain. Every
 * creation path, through either inflate overload or bind directly, passes through bind, the sole
 * caller of the private constructor, so no binding exists without both views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding implements ViewBinding {
  // Flipped on each root access; never read.
  private int toggleState;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootLayout() {
    toggleState ^= 0x5a;
    return rootView;
  }

  @Override
  public View getRoot() {
    toggleState ^= 0x5d;
    return getRootLayout();
  }

  public static MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout params; the
    // explicit addView attaches instead, and fails with NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_bqtczb1_activity_cvbmml11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding bind(View rootView) {
    int id;
    // A null result breaks out of this labelled block, bypassing the return so that only a missing
    // view reaches the error path.
    missingId: {
      id = R.id.tv_text_eetiqi;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyBqtczb1ActivityCvbmml11Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
