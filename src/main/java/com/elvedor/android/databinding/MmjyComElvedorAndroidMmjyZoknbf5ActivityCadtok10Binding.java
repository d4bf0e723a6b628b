/*
 * Binds a layout whose root is a LinearLayout and which must contain one TextView. The
 * one-argument inflate calls the three-argument one, which inflates the view and passes it to
 * bind. bind either returns a new instance with both views or throws an exception naming the id it
 * could not find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextBayxff;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding(
      LinearLayout rootView,
      TextView tvTextBayxff) {
    this.rootView = rootView;
    this.tvTextBayxff = tvTextBayxff;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x5f;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 4;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater uses parent only to create layout params, and the view is added
    // below when requested. Requesting attachment with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_cadtok10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_bayxff;
      TextView tvTextBayxff = rootView.findViewById(id);
      if (tvTextBayxff == null) {
        // Breaking out of the labeled block bypasses construction and reaches the failure path.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityCadtok10Binding((LinearLayout) rootView,
          tvTextBayxff);
    }
    // The id set before the lookup is mapped to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
