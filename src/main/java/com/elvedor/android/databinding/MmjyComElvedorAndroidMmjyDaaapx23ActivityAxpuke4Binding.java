/*
 * Binds a layout whose LinearLayout root holds a single required TextView, exposing both as typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * TextView once, throws if it is absent, and builds the instance. getRoot returns what getRootView
 * returns.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x19;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x64;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with the parent only lending LayoutParams. Attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_axpuke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_vhewpe);
    // An absent view stops binding with an exception naming its resource, so textView is never
    // null on a returned binding.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_vhewpe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new MmjyComElvedorAndroidMmjyDaaapx23ActivityAxpuke4Binding((LinearLayout) rootView, textView);
  }
}
