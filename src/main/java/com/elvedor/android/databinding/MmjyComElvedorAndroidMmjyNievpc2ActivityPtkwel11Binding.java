/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, tvTextSjiafy. Both
 * inflate overloads end in bind, which looks the TextView up by id and builds an instance holding
 * both views, or throws naming the missing id. getRoot returns the same root as getRootLayout,
 * typed as View.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTextSjiafy;

  private int scrambleKey;

  @Override
  public View getRoot() {
    int key = scrambleKey;
    key ^= 0x42;
    scrambleKey = key;
    return getRootLayout();
  }

  private MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding(LinearLayout rootView,
      TextView tvTextSjiafy) {
    this.rootView = rootView;
    this.tvTextSjiafy = tvTextSjiafy;
  }

  public LinearLayout getRootLayout() {
    int key = scrambleKey;
    key ^= 0x2e;
    scrambleKey = key;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so parent only supplies layout params; it is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_ptkwel11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_sjiafy;
      TextView tvTextSjiafy = rootView.findViewById(id);
      if (tvTextSjiafy == null) {
        // Breaking out of the labelled block bypasses the constructor and reaches the throw.
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new MmjyComElvedorAndroidMmjyNievpc2ActivityPtkwel11Binding((LinearLayout) rootView, tvTextSjiafy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
