/*
 * Provides a holder for one layout: a LinearLayout root with a required TextView inside. Callers
 * inflate through either overload or pass an existing tree to bind. Every path reaches the private
 * constructor only after bind has found the TextView; otherwise it fails with an exception naming
 * the view.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlopkd;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlopkd) {
    this.rootView = rootView;
    this.tvTextLlopkd = tvTextLlopkd;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x25;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root itself, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_cmbzjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x28;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_llopkd;
      TextView tvTextLlopkd = (TextView) rootView.findViewById(id);
      if (tvTextLlopkd == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the root is
      // another view type.
      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityCmbzjb1Binding((LinearLayout) rootView,
          tvTextLlopkd);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
