/*
 * Wraps a layout consisting of a LinearLayout root and one required TextView. Inflation through
 * either overload ends in bind, which either builds the holder from the root and the TextView it
 * finds or throws with the resource name of the missing id. getRoot delegates to getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextZxvpkh;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding(LinearLayout rootView,
      TextView tvTextZxvpkh) {
    this.rootView = rootView;
    this.tvTextZxvpkh = tvTextZxvpkh;
  }

  public LinearLayout getRootLayout() {
    state ^= 63;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and addView below attaches only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_fmnagj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since the cast in the return throws for any other view type.
   */
  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zxvpkh;
      TextView tvTextZxvpkh = (TextView) rootView.findViewById(id);
      if (tvTextZxvpkh == null) {
        // Jumps to the throw after the block, where id still holds the looked-up id, so the
        // message names it.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityFmnagj9Binding((LinearLayout) rootView, tvTextZxvpkh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 26;
    return getRootLayout();
  }
}
