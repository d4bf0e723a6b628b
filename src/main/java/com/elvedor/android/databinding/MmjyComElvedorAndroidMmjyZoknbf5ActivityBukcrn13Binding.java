/*
 * Holds the root LinearLayout of an inflated layout together with its single TextView. Both
 * inflate overloads hand the root to bind, which looks up the TextView by id and either constructs
 * the binding or throws an exception naming the absent id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextZcupdv;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding(
      LinearLayout rootView,
      TextView tvTextZcupdv) {
    this.rootView = rootView;
    this.tvTextZcupdv = tvTextZcupdv;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0xa;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x60;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching the view,
    // and attaching happens only in the next step. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_bukcrn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_zcupdv;
      TextView tvTextZcupdv = rootView.findViewById(id);
      if (tvTextZcupdv == null) {
        // The break jumps past the return, so control reaches the lookup of the resource name and
        // the throw.
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityBukcrn13Binding((LinearLayout) rootView,
          tvTextZcupdv);
    }
    // getResourceName converts the int id into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
