/*
 * Wraps a layout whose root is a LinearLayout and which must include one TextView, and exposes
 * both views. Both inflate entry points lead to bind. bind looks up the TextView by id, then
 * constructs the binding or throws an exception that includes the missing id's name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextLcnwgn;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding(
      LinearLayout rootView,
      TextView tvTextLcnwgn) {
    this.rootView = rootView;
    this.tvTextLcnwgn = tvTextLcnwgn;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x4d;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x30;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the view parent-derived layout params without adding
    // it, and adding is left to the next step. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_ifypvl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_lcnwgn;
      TextView tvTextLcnwgn = rootView.findViewById(id);
      if (tvTextLcnwgn == null) {
        // Leaving the labeled block skips building the binding and falls through to the error.
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException on this cast.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityIfypvl11Binding((LinearLayout) rootView,
          tvTextLcnwgn);
    }
    // getResourceName maps the id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
