/*
 * Wraps one inflated layout: a LinearLayout root holding a single required TextView. Both inflate
 * overloads end in bind, which finds the TextView by id and then either builds the holder through
 * the private constructor or throws. Every instance therefore has both views set.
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

public final class MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWbjbum;

  private MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextWbjbum) {
    this.rootView = rootView;
    this.tvTextWbjbum = tvTextWbjbum;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x4a;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here. Attaching happens in
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fumkcqb42_activity_ycgwva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 8;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wbjbum;
      TextView tvTextWbjbum = (TextView) rootView.findViewById(id);
      // A null lookup breaks out of the labeled block, skipping construction and reaching the
      // throw. A root that is not a LinearLayout instead fails at the cast with
      // ClassCastException.
      if (tvTextWbjbum == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyFumkcqb42ActivityYcgwva0Binding((LinearLayout) rootView,
          tvTextWbjbum);
    }
    // The id is turned back into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
