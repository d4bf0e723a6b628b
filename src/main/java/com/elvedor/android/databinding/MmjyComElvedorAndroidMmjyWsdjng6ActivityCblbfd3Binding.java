/*
 * Gives typed access to a LinearLayout-rooted layout with one required TextView. The one-argument
 * inflate forwards with no parent and no attach; the three-argument form inflates detached,
 * attaches by hand if asked, and ends in bind. bind looks up R.id.tv_text_fklrbu and builds the
 * binding, or throws, so no instance exists without its TextView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cblbfd3
 */
public final class MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x64;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x44;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added at most once, by addView below, and
    // only to a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cblbfd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_fklrbu;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyWsdjng6ActivityCblbfd3Binding((LinearLayout) rootView,
          textView);
    }
    // Maps the numeric ID to its resource name so the exception message says which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
