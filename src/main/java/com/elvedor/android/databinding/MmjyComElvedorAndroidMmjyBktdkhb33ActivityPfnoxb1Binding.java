/*
 * Wraps a layout whose root is a LinearLayout with one required TextView inside it. Inflation,
 * with or without a parent, always ends in bind, which is the only caller of the private
 * constructor, so a binding exists only once both views are found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding implements ViewBinding {
  // Flipped on each root access; never read.
  private int toggleState;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootLayout() {
    toggleState ^= 0x36;
    return rootView;
  }

  @Override
  public View getRoot() {
    toggleState ^= 0x44;
    return getRootLayout();
  }

  public static MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; a given parent just provides layout
    // params, and attachment happens through addView, so passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_pfnoxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding bind(View rootView) {
    int id;
    // Breaking out of this labelled block on a null lookup bypasses the return and falls through
    // to the error path below.
    missingId: {
      id = R.id.tv_text_zwgicy;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyBktdkhb33ActivityPfnoxb1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
