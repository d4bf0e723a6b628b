/*
 * Wraps a layout consisting of a LinearLayout root and one required TextView, tvTextTeblcr.
 * inflate creates the views and passes them to bind; bind looks the TextView up by id and returns
 * an instance holding both views, or throws naming the missing id. getRoot returns getRootLayout's
 * root as a View.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextTeblcr;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x31;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding(LinearLayout rootView,
      TextView tvTextTeblcr) {
    this.rootView = rootView;
    this.tvTextTeblcr = tvTextTeblcr;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x45;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; the root is added afterwards when
    // attachToParent is true, so a null parent must not be combined with true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_dbqkni8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_teblcr;
      TextView tvTextTeblcr = rootView.findViewById(id);
      if (tvTextTeblcr == null) {
        // Breaking out skips the return and reaches the throw after the block.
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new MmjyComElvedorAndroidMmjyNiphbh7ActivityDbqkni8Binding((LinearLayout) rootView, tvTextTeblcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
