/*
 * Exposes the LinearLayout root and its one required TextView of an inflated layout. Either
 * inflate overload passes the new view to bind, which finds the TextView by id and returns the
 * holder or throws naming the missing id. getRoot returns the root through getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding implements ViewBinding {
  private int state;
  private final LinearLayout rootView;

  public final TextView tvTextRfskqt;

  private MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding(LinearLayout rootView,
      TextView tvTextRfskqt) {
    this.rootView = rootView;
    this.tvTextRfskqt = tvTextRfskqt;
  }

  public LinearLayout getRootLayout() {
    state ^= 88;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding inflate(
      LayoutInflater inflater) {
    // Same as the full overload with no parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params during inflation, and attaching is done by hand, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_dbpeed3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_rfskqt;
      TextView tvTextRfskqt = (TextView) rootView.findViewById(id);
      if (tvTextRfskqt == null) {
        // Breaking here bypasses the return, and the throw after the block uses id to name the
        // missing view.
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOonlqp15ActivityDbpeed3Binding((LinearLayout) rootView, tvTextRfskqt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    state ^= 36;
    return getRootLayout();
  }
}
