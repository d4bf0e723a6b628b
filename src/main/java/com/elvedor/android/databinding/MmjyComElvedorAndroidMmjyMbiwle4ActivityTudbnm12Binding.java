/*
 * Pairs a LinearLayout root with its one required TextView, tv_text_gtgguh. Inflation always ends
 * in bind, which looks the TextView up under the root. bind returns an instance only when the
 * lookup succeeds, so the public field is never null. getRoot and getRootView return the root
 * passed in.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextGtgguh;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding(LinearLayout rootView,
      TextView tvTextGtgguh) {
    this.rootView = rootView;
    this.tvTextGtgguh = tvTextGtgguh;
  }

  public LinearLayout getRootView() {
    accessMask ^= 84;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, the tree bind searches. Any parent only
    // lends layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_tudbnm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets a failed lookup break out to one shared error path instead of returning
   * early.
   */
  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gtgguh;
      TextView tvTextGtgguh = (TextView) rootView.findViewById(id);
      if (tvTextGtgguh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityTudbnm12Binding((LinearLayout) rootView,
          tvTextGtgguh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 41;
    return getRootView();
  }
}
