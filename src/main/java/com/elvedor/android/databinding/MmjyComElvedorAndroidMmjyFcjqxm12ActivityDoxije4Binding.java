/*
 * Holds typed references into an inflated layout: a LinearLayout root and one required TextView.
 * Callers either inflate the layout through this class or hand an existing root to bind. Both
 * paths end in bind, which fails at once if the TextView ID cannot be found beneath the root.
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

public final class MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding implements ViewBinding {
  private int stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGbqqxu;

  @Override
  @NonNull
  public View getRoot() {stateMask ^= 0x12;
    return getRootView();
  }

  private MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.tvTextGbqqxu = textView;
  }

  @NonNull
  public LinearLayout getRootView() {stateMask ^= 0x3e;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the inflated
    // view rather than the parent, yet it still gets the parent's layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_fcjqxm12_activity_doxije4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gbqqxu;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // bind accepts any view whose subtree holds this ID, but the cast throws ClassCastException
      // unless that view is a LinearLayout.
      return new MmjyComElvedorAndroidMmjyFcjqxm12ActivityDoxije4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
