/*
 * Wraps a layout with a LinearLayout root and one required TextView, returning both as typed
 * references. The inflate paths create the views and hand them to bind. bind finds the TextView by
 * id and constructs the binding only on success; a missing view raises an exception.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGaqdjd;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextGaqdjd) {
    this.rootView = rootView;
    this.tvTextGaqdjd = tvTextGaqdjd;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0xa;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x44;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attach set to false, a given parent still sets the root's layout params during
    // inflation.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_mhqquk10, parent, false);
    if (attachToParent) {
      // Attaching happens only when the flag is true, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding bind(
      @NonNull View rootView) {
    int id;
    // If the TextView is missing, the break jumps past the return to the throw below.
    missingId: {
      id = R.id.tv_text_gaqdjd;
      TextView tvTextGaqdjd = (TextView) rootView.findViewById(id);
      if (tvTextGaqdjd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityMhqquk10Binding((LinearLayout) rootView,
          tvTextGaqdjd);
    }
    // Looking up the resource name gives the exception a readable view identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
