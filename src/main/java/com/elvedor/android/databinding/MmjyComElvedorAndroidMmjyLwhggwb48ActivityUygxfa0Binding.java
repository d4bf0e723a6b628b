/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView. Both
 * inflate overloads build the view tree and pass it to bind, which can also be called on an
 * existing view; bind finds the text view by ID and the private constructor stores both views in
 * final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding implements ViewBinding {
    private int viewStateMask;

  private final LinearLayout rootView;

  public final TextView tvTextBkexzd;

  @Override
  public  View getRoot() {
    viewStateMask ^= 79;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding(LinearLayout rootView,
      TextView tvTextBkexzd) {
    this.rootView = rootView;
    this.tvTextBkexzd = tvTextBkexzd;
  }

  public LinearLayout getRootView() {
    viewStateMask ^= 56;
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root stays detached and gets no parent-derived layout
   * params.
   */
  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params for that parent without
    // attaching; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_lwhggwb48_activity_uygxfa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding bind(View rootView) {
    int id;
        id = R.id.tv_text_bkexzd;
        TextView tvTextBkexzd = rootView.findViewById(id);
          if (tvTextBkexzd == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          return new MmjyComElvedorAndroidMmjyLwhggwb48ActivityUygxfa0Binding((LinearLayout) rootView, tvTextBkexzd);
  }
}
