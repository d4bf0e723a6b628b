/*
 * Binds one layout consisting of a LinearLayout root and a single TextView found by ID. inflate
 * produces the tree from the layout resource and routes it through bind; bind can equally wrap a
 * view inflated elsewhere, and in both cases a missing text view aborts creation with an
 * exception.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextNkhwua;

  @Override
  public  View getRoot() {
    viewStateMask ^= 3;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding(LinearLayout rootView,
      TextView tvTextNkhwua) {
    this.rootView = rootView;
    this.tvTextNkhwua = tvTextNkhwua;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 93;
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; placing it in the view hierarchy is left to the
   * caller.
   */
  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_bguafg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_nkhwua;
        TextView tvTextNkhwua = rootView.findViewById(id);
          // The lookup by resource ID covers rootView and all its descendants.
          if (tvTextNkhwua == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          // rootView must itself be a LinearLayout, otherwise the cast throws ClassCastException.
          return new MmjyComElvedorAndroidMmjyMbiwle4ActivityBguafg6Binding((LinearLayout) rootView, tvTextNkhwua);
  }
}
