/*
 * Holds the LinearLayout root and its single required TextView of one layout. Each inflate
 * overload ends in bind, which finds the TextView by id and either builds the holder or throws
 * naming the missing id. getRoot returns the root by calling getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextErjsiy;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding(LinearLayout rootView,
      TextView tvTextErjsiy) {
    this.rootView = rootView;
    this.tvTextErjsiy = tvTextErjsiy;
  }

  public LinearLayout getRootLayout() {
    state ^= 91;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding inflate(
      LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, and the addView below needs it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_mnrcxh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_erjsiy;
      TextView tvTextErjsiy = (TextView) rootView.findViewById(id);
      if (tvTextErjsiy == null) {
        // The break bypasses the return, and the throw after the block uses the still-set id to
        // name the view that was not found.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityMnrcxh7Binding((LinearLayout) rootView, tvTextErjsiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 95;
    return getRootLayout();
  }
}
