/*
 * Provides the root LinearLayout of an inflated layout and the one TextView it must contain. The
 * inflate overloads create the root and pass it to bind. bind finds the TextView by id and
 * constructs the binding, or throws an exception naming the id when no such view exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextLojiwe;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding(
      LinearLayout rootView,
      TextView tvTextLojiwe) {
    this.rootView = rootView;
    this.tvTextLojiwe = tvTextLojiwe;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x50;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 3;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // With attach false, parent only shapes the layout params and the view remains detached until
    // the addView below. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_qonnso14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_lojiwe;
      TextView tvTextLojiwe = rootView.findViewById(id);
      if (tvTextLojiwe == null) {
        // Exiting the labeled block skips the return and reaches the code that throws.
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown here.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityQonnso14Binding((LinearLayout) rootView,
          tvTextLojiwe);
    }
    // The id is mapped to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
