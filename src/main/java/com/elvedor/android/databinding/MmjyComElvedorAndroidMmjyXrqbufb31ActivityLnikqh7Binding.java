/*
 * Gives typed access to an inflated layout made of a LinearLayout root and one required TextView.
 * inflate builds the views and passes the root to bind, and bind can also take a root from
 * elsewhere. bind verifies the TextView is present and throws if it is not, so a returned binding
 * always has both views.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUezcff;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUezcff) {
    this.rootView = rootView;
    this.tvTextUezcff = tvTextUezcff;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x27;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x47;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is given, so the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false gives the root matching layout params, but
    // leaves adding it to the flag.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_lnikqh7, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only here, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw, and it happens only when the
    // TextView lookup returns null.
    missingId: {
      id = R.id.tv_text_uezcff;
      TextView tvTextUezcff = (TextView) rootView.findViewById(id);
      if (tvTextUezcff == null) {
        break missingId;
      }

      // This cast relies on the root being a LinearLayout; otherwise a ClassCastException is
      // thrown.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityLnikqh7Binding((LinearLayout) rootView,
          tvTextUezcff);
    }
    // The id becomes its resource name so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
