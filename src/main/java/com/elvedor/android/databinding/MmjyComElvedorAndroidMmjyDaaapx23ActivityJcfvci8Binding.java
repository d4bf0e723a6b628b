/*
 * Holds the LinearLayout root and single required TextView of an inflated layout as typed fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds the TextView
 * once, throws if it is absent, and calls the private constructor. getRoot returns the same root
 * as getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0xa;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x57;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root stays detached here, and the parent only provides LayoutParams. The explicit
    // addView below does the attaching, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_jcfvci8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_xqfxtd);
    // Binding fails fast, with the missing resource name in the message, so textView is never null
    // on a returned object.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_xqfxtd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException for a root that is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyDaaapx23ActivityJcfvci8Binding((LinearLayout) rootView, textView);
  }
}
