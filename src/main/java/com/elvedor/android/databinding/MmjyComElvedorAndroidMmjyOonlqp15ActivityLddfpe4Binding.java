/*
 * Provides typed fields for a layout with a LinearLayout root and a single required TextView. Both
 * inflate overloads hand the inflated view to bind, which looks up the TextView and either returns
 * the holder or throws NullPointerException with the missing id's name. getRoot returns the root
 * via getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextBwqygo;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding(LinearLayout rootView,
      TextView tvTextBwqygo) {
    this.rootView = rootView;
    this.tvTextBwqygo = tvTextBwqygo;
  }

  public LinearLayout getRootLayout() {
    state ^= 71;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding inflate(
      LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the manual addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_lddfpe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bwqygo;
      TextView tvTextBwqygo = (TextView) rootView.findViewById(id);
      if (tvTextBwqygo == null) {
        // Exiting the labelled block skips the return and reaches the throw, which reports the id
        // still held in id.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityLddfpe4Binding((LinearLayout) rootView, tvTextBwqygo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 2;
    return getRootLayout();
  }
}
