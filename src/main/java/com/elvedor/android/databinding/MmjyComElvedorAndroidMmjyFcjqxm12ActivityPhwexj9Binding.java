/*
 * Produces a holder for one layout, pairing its LinearLayout root with the TextView the layout
 * must contain. Whether the caller inflates fresh views or binds existing ones, control reaches
 * bind. bind is the only place the private constructor is called and the only place a missing
 * TextView is detected.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVcuxqr;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x55;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextVcuxqr = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 2;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the inflated root, not the parent; addView below
    // attaches it only when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_phwexj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding bind(
      @NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves the block with id still set, so the code below can
    // report which view is absent.
    missingId: {
      id = R.id.tv_text_vcuxqr;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityPhwexj9Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
