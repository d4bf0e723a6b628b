/*
 * Gives typed fields for a LinearLayout root and its required TextView, tv_text_jubswv. Both
 * inflate forms end in bind, the single route to the private constructor. bind throws rather than
 * build an instance with a missing view. getRoot delegates to getRootView, so both return the root
 * given to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextJubswv;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding(LinearLayout rootView,
      TextView tvTextJubswv) {
    this.rootView = rootView;
    this.tvTextJubswv = tvTextJubswv;
  }

  public LinearLayout getRootView() {
    accessMask ^= 80;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding inflate(
      LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller adds the returned
    // root themselves.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and makes it return the layout root. parent, if non-null,
    // still sets that root's layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_uwuthe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jubswv;
      TextView tvTextJubswv = (TextView) rootView.findViewById(id);
      if (tvTextJubswv == null) {
        break missingId;
      }

      // Reached only when the lookup found the TextView. Casting a non-LinearLayout root throws
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityUwuthe4Binding((LinearLayout) rootView,
          tvTextJubswv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 59;
    return getRootView();
  }
}
