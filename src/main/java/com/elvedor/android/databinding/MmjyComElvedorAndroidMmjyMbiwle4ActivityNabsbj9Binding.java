/*
 * Holds typed references to a LinearLayout root and its single TextView, tv_text_ciabth. All
 * construction flows through bind, either directly or through the inflate overloads, and bind
 * refuses any tree lacking that TextView. getRoot satisfies ViewBinding by forwarding to
 * getRootView, so both give the same view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextCiabth;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding(LinearLayout rootView,
      TextView tvTextCiabth) {
    this.rootView = rootView;
    this.tvTextCiabth = tvTextCiabth;
  }

  public LinearLayout getRootView() {
    accessMask ^= 10;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding inflate(
      LayoutInflater inflater) {
    // One-argument form: with no parent, no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate must return the inflated root rather than parent for bind to work, hence false here.
    // Attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_nabsbj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The view must be a LinearLayout containing tv_text_ciabth,
   * or this method throws instead of returning.
   */
  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ciabth;
      TextView tvTextCiabth = (TextView) rootView.findViewById(id);
      if (tvTextCiabth == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityNabsbj9Binding((LinearLayout) rootView,
          tvTextCiabth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 20;
    return getRootView();
  }
}
