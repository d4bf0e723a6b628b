/*
 * Binds a layout rooted in a LinearLayout with one required TextView. Callers inflate through
 * either overload or pass an existing view to bind. Inflation is always detached, with the root
 * added to the parent only on request, and both paths end in bind. bind finds R.id.tv_text_fdearn
 * and constructs the binding, or throws, so the private constructor never receives a null
 * TextView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_dlkwto14
 */
public final class MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x10;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0xd;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching; the only attach is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_dlkwto14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_fdearn;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after a successful lookup; the unchecked cast throws ClassCastException when
      // the root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyWsdjng6ActivityDlkwto14Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
