/*
 * Binds an inflated layout, a LinearLayout root holding one required TextView, to typed fields.
 * The inflate overloads inflate it and call bind, which either pairs the root with the found
 * TextView or fails with the missing resource name. getRoot returns the same root through
 * getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextWowxvx;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding(LinearLayout rootView,
      TextView tvTextWowxvx) {
    this.rootView = rootView;
    this.tvTextWowxvx = tvTextWowxvx;
  }

  public LinearLayout getRootLayout() {
    state ^= 7;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added below only if attachToParent is set, which
    // fails when parent is null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_mbncva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout in the return throws ClassCastException if rootView is a different
   * view type.
   */
  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wowxvx;
      TextView tvTextWowxvx = (TextView) rootView.findViewById(id);
      if (tvTextWowxvx == null) {
        // Leaves the block before the constructor runs, so the code after it can turn the
        // unchanged id into its resource name.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityMbncva0Binding((LinearLayout) rootView, tvTextWowxvx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 34;
    return getRootLayout();
  }
}
