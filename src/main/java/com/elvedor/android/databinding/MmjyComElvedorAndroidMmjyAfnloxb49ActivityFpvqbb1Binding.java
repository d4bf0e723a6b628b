/*
 * Ties one LinearLayout-rooted layout to a typed object exposing its TextView. The two inflate
 * overloads differ only in whether a parent is involved, and both return what bind builds from the
 * inflated root; bind either returns a complete binding or throws.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  /**
   * Holds the TextView found by id in bind; assigned once and never null.
   */
  public final TextView textView;

  @Override
  public View getRoot() {
    viewState ^= 85;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 36;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_fpvqbb1, parent, false);
    // When true, the root is added to parent only after inflation, so parent must not be null in
    // this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the error path after the block can name the exact id
      // that was missing.
      id = R.id.tv_text_afalsp;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityFpvqbb1Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
