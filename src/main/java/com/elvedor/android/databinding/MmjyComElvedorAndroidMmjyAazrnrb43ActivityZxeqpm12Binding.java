/*
 * Wraps one inflated layout whose root is a LinearLayout and holds a direct reference to its
 * single TextView. Both inflate overloads end in bind, which looks the TextView up once and fails
 * fast if it is absent, so every instance holds both views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  /**
   * Never null on an instance, because bind throws before construction when the lookup fails.
   */
  public final TextView textView;

  /**
   * Delegates to getRootView, so both accessors hand back the same LinearLayout.
   */
  @Override
  public View getRoot() {
    viewState ^= 70;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 2;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // happens below so bind gets the same root either way.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_zxeqpm12, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_tatznz;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAazrnrb43ActivityZxeqpm12Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
