/*
 * Exposes the LinearLayout root and one TextView of an inflated layout through a typed holder.
 * Inflation and attachment happen in inflate, and lookup and checking happen in bind. Only bind
 * calls the private constructor, so the TextView field is set for every instance that exists.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFfmgan;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextFfmgan) {
    this.rootView = rootView;
    this.tvTextFfmgan = tvTextFfmgan;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x60;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_idomig6, parent, false);
    if (attachToParent) {
      // parent is used directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x32;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Keeping id outside the labeled block lets the throw after the break still read which id
      // failed.
      id = R.id.tv_text_ffmgan;
      TextView tvTextFfmgan = (TextView) rootView.findViewById(id);
      // A null result leaves the block early, so no holder is created and the error path runs.
      if (tvTextFfmgan == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityIdomig6Binding((LinearLayout) rootView,
          tvTextFfmgan);
    }
    // The resource name is used in the message in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
