/*
 * Wraps a layout made of a LinearLayout root and one required TextView, tvTextDgelfb. Both inflate
 * overloads end in bind, which finds the TextView by id and returns an instance holding both
 * views, or throws naming the missing id. getRoot returns the same root as getRootLayout, typed as
 * View.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextDgelfb;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0xf;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding(LinearLayout rootView,
      TextView tvTextDgelfb) {
    this.rootView = rootView;
    this.tvTextDgelfb = tvTextDgelfb;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x1a;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached means parent only supplies layout params; attachment happens below only
    // on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_bmvono14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_dgelfb;
      TextView tvTextDgelfb = rootView.findViewById(id);
      if (tvTextDgelfb == null) {
        // Leaving the labelled block bypasses the return and falls through to the throw.
        break missingId;
      }

      // The layout's root has to be a LinearLayout, or this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyNiphbh7ActivityBmvono14Binding((LinearLayout) rootView, tvTextDgelfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
