/*
 * Gives typed access to the LinearLayout root of an inflated layout and its one required TextView.
 * Either inflate overload inflates the layout, then calls bind. bind looks the TextView up by id
 * and returns a new binding, or throws an exception carrying the id's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextBipptn;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding(
      LinearLayout rootView,
      TextView tvTextBipptn) {
    this.rootView = rootView;
    this.tvTextBipptn = tvTextBipptn;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 3;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x10;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Because attach is false, parent serves only to produce layout params, and the explicit
    // addView below performs any attaching. With a null parent and attachToParent true, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_eoodhd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_bipptn;
      TextView tvTextBipptn = rootView.findViewById(id);
      if (tvTextBipptn == null) {
        // Jumping out of the labeled block skips the return and lands on the failure path.
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityEoodhd3Binding((LinearLayout) rootView,
          tvTextBipptn);
    }
    // Converts the integer id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
