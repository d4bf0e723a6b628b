/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView. Both inflate
 * overloads end in bind, which finds the TextView by id and either builds the holder or throws
 * naming the missing id, and getRoot returns that same root through getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextYwgxtw;

  private MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding(LinearLayout rootView,
      TextView tvTextYwgxtw) {
    this.rootView = rootView;
    this.tvTextYwgxtw = tvTextYwgxtw;
  }

  public LinearLayout getRootLayout() {
    state ^= 99;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_xwiyhn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since the cast below throws
   * ClassCastException for any other view type.
   */
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ywgxtw;
      TextView tvTextYwgxtw = (TextView) rootView.findViewById(id);
      if (tvTextYwgxtw == null) {
        // Breaking out skips the return and reaches the throw with id still set, so the message
        // can name the missing view.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOlixnr17ActivityXwiyhn13Binding((LinearLayout) rootView, tvTextYwgxtw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 1;
    return getRootLayout();
  }
}
