/*
 * Binds a layout whose root is a LinearLayout containing one required TextView, exposing both as
 * typed fields. bind does the lookup; the inflate overloads inflate the layout resource,
 * optionally attach it, and then hand the root to bind. When the TextView cannot be found, bind
 * throws rather than build an instance, so the public field is non-null on any binding that
 * exists.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSniort;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextSniort) {
    this.rootView = rootView;
    this.tvTextSniort = tvTextSniort;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x51;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 4;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_aiyxlg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_sniort;
      TextView tvTextSniort = (TextView) rootView.findViewById(id);
      if (tvTextSniort == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyZshifob40ActivityAiyxlg6Binding((LinearLayout) rootView,
          tvTextSniort);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
