/*
 * Turns an inflated layout with a LinearLayout root and one required TextView into an object with
 * typed fields. Both inflate paths end in bind, which looks the TextView up once, rejects a
 * missing one, and calls the private constructor. getRoot and getRootView both hand back the
 * stored root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 1;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x36;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while the parent still supplies LayoutParams. The
    // explicit addView below attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_xqhwxf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_dddhhv);
    // Fails at bind time with the missing resource name, rather than leaving the public field
    // null.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_dddhhv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the given root is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityXqhwxf5Binding((LinearLayout) rootView, textView);
  }
}
