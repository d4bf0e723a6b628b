/*
 * Exposes the LinearLayout root and its one required TextView, tv_text_ynjjdq, of the ..._xlawhd3
 * layout. The inflate overloads build the tree and hand it to bind. bind confirms the TextView
 * exists before calling the private constructor, so no instance has a null field. Both root
 * getters return the same LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextYnjjdq;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding(LinearLayout rootView,
      TextView tvTextYnjjdq) {
    this.rootView = rootView;
    this.tvTextYnjjdq = tvTextYnjjdq;
  }

  public LinearLayout getRootView() {
    accessMask ^= 81;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, not parent. bind needs that root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_xlawhd3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ynjjdq;
      TextView tvTextYnjjdq = (TextView) rootView.findViewById(id);
      if (tvTextYnjjdq == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityXlawhd3Binding((LinearLayout) rootView,
          tvTextYnjjdq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup becomes a NullPointerException whose message ends with the missing view's
    // resource name, taken from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 17;
    return getRootView();
  }
}
