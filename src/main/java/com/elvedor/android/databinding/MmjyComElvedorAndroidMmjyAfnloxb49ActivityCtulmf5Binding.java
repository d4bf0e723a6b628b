/*
 * Holds the root LinearLayout and the one TextView of an inflated layout. Construction is private,
 * so instances come only from bind, either directly or through the inflate overloads, and a
 * returned binding always has both views set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 76;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 17;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding inflate(
      LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_ctulmf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as on the result of inflate; the root must be a
   * LinearLayout and contain the TextView id.
   */
  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wgxsvc;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityCtulmf5Binding((LinearLayout) rootView,
          textView);
    }
    // Reached only after the lookup returned null; getResourceName turns the int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
