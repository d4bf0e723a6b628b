/*
 * Provides a typed view holder for a layout whose root is a LinearLayout holding one TextView.
 * Data flows from LayoutInflater through inflate into bind; bind resolves the TextView by id, and
 * the private constructor stores the two references for the life of the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding implements ViewBinding {
  private final LinearLayout rootView;

  private int viewState;

  public final TextView textView;

  /**
   * Satisfies ViewBinding by forwarding to getRootView, which returns the stored root.
   */
  @Override
  public View getRoot() {
    viewState ^= 14;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRootView() {
    viewState ^= 23;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the result is detached and created without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_afnloxb49_activity_eymhdh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lbbfne;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyAfnloxb49ActivityEymhdh7Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
