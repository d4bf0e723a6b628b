/*
 * Binds one layout whose root is a LinearLayout with a single required TextView. Both inflate
 * overloads end in bind after inflating detached and optionally adding the root to the parent.
 * bind looks up R.id.tv_text_hytkqr and builds the binding through the private constructor, or
 * throws when the view is absent. A binding therefore always pairs the root with a non-null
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yuktql11
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x3e;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x60;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies layout parameters; with attachToParent
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yuktql11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_hytkqr;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityYuktql11Binding((LinearLayout) rootView,
          textView);
    }
    // Looks up the resource name of the failed ID so the thrown message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
