/*
 * Exposes an inflated layout's LinearLayout root and its one required TextView through a holder
 * object. Creation always runs through bind, either directly on an existing view tree or after
 * inflate has built one. bind either returns a complete holder or throws, so a holder never
 * carries a null TextView.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOhdcot;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x43;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOhdcot) {
    this.rootView = rootView;
    this.tvTextOhdcot = tvTextOhdcot;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x51;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, while the
    // parent still shapes its layout params; the addView below handles attaching by hand.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_mdnexl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ohdcot;
      TextView tvTextOhdcot = rootView.findViewById(id);
      if (tvTextOhdcot == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityMdnexl11Binding((LinearLayout) rootView,
          tvTextOhdcot);
    }
    // getResourceName converts the numeric ID to its full resource name, so the message gives the
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
