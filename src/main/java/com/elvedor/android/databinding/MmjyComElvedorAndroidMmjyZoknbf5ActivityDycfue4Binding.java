/*
 * Exposes an inflated layout's root LinearLayout and its one required TextView as fields.
 * Inflation by either overload ends in bind, which searches the root for the TextView's id and
 * constructs the binding only when it is found. Otherwise it throws, naming that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextExbwys;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding(
      LinearLayout rootView,
      TextView tvTextExbwys) {
    this.rootView = rootView;
    this.tvTextExbwys = tvTextExbwys;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x10;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x14;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The parent is given with attach false so layout params come from it while the view stays
    // detached until addView. A null parent combined with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_dycfue4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_exbwys;
      TextView tvTextExbwys = rootView.findViewById(id);
      if (tvTextExbwys == null) {
        // Exits the labeled block so the return is skipped and the exception path runs.
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityDycfue4Binding((LinearLayout) rootView,
          tvTextExbwys);
    }
    // The numeric id becomes a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
