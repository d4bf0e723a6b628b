/*
 * Connects one layout resource to a holder with its LinearLayout root and a single TextView.
 * inflate builds the views, attaching them to the parent only when asked, then always calls bind.
 * bind looks the TextView up by ID beneath the given root and throws if it is absent. getRoot
 * delegates to getRootView, so both return the same root.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBgzmqw;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x4b;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextBgzmqw = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x33;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_gfmhmc2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bgzmqw;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityGfmhmc2Binding((LinearLayout) rootView, textView);
    }
    // The numeric ID is turned into its resource name, so the NullPointerException message names
    // the view that is absent, such as the tv_text_bgzmqw entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
