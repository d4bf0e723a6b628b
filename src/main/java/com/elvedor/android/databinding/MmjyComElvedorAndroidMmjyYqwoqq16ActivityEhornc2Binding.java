/*
 * Holds typed references to a LinearLayout root and its one required TextView for a single layout.
 * inflate creates the view tree and delegates to bind. bind does the only lookup and is the sole
 * caller of the private constructor, so each instance carries a TextView that the lookup actually
 * found.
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

public final class MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAzxhoe;

  private MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAzxhoe) {
    this.rootView = rootView;
    this.tvTextAzxhoe = tvTextAzxhoe;
  }

  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x24;
    // Returns the same LinearLayout as getRootView, typed as View to satisfy ViewBinding.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    flags ^= 0x56;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, so
    // bind sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_yqwoqq16_activity_ehornc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block gives one exit for a failed lookup: break skips the return and falls
    // through to the throw, with id set to the missing view's id.
    missingId: {
      id = R.id.tv_text_azxhoe;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyYqwoqq16ActivityEhornc2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
