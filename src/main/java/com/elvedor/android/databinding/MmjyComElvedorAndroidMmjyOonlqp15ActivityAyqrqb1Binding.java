/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Inflation
 * in either overload hands the new view to bind, which either pairs the root with the found
 * TextView or fails with the missing resource name, and getRoot delegates to getRootLayout for the
 * root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextAfvwxs;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding(LinearLayout rootView,
      TextView tvTextAfvwxs) {
    this.rootView = rootView;
    this.tvTextAfvwxs = tvTextAfvwxs;
  }

  public LinearLayout getRootLayout() {
    state ^= 84;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that, when attachToParent is set, addView below does it, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_ayqrqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_afvwxs;
      TextView tvTextAfvwxs = (TextView) rootView.findViewById(id);
      if (tvTextAfvwxs == null) {
        // Leaves the labelled block with id unchanged, so the code after it can look up that id's
        // name for the error.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityAyqrqb1Binding((LinearLayout) rootView, tvTextAfvwxs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 3;
    return getRootLayout();
  }
}
