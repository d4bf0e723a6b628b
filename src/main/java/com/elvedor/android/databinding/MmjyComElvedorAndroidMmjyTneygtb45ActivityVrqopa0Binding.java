/*
 * Binds a layout with a LinearLayout root and a single TextView that must be present. Callers
 * either inflate through one of the two inflate methods or hand an existing view to bind. Both
 * inflate paths inflate detached, add the root to the parent only when asked, and finish in bind.
 * bind is the only path to the private constructor, so a returned binding never carries a null
 * TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_vrqopa0
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x5f;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0xc;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent only supplies layout
    // parameters, and a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_vrqopa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_pddrne;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast to LinearLayout is unchecked and fails
      // with ClassCastException for any other root type.
      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityVrqopa0Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
