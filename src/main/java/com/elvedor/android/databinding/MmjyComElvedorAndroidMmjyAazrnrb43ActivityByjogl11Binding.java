/*
 * Binds the layout R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_byjogl11, a
 * LinearLayout root with one required TextView, tvTextDcnvig. Both inflate overloads end in bind,
 * which fetches that view and wraps it with the root. bind throws when the view is absent.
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

public final class MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding implements ViewBinding {
  private int $stateMask;

  /**
   * The LinearLayout root that bind casts the given view to; getRoot and getRootView both return
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDcnvig;

  private MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDcnvig) {
    this.rootView = rootView;
    this.tvTextDcnvig = tvTextDcnvig;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 69;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    $stateMask ^= 81;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which the
    // later cast in bind depends on.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_aazrnrb43_activity_byjogl11, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding bind(
      @NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The single lookup either succeeds and reaches the return, or breaks to the error path after
    // this block.
    missingId: {
      id = R.id.tv_text_dcnvig;
      TextView tvTextDcnvig = rootView.findViewById(id);
      if (tvTextDcnvig == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MmjyComElvedorAndroidMmjyAazrnrb43ActivityByjogl11Binding((LinearLayout) rootView, tvTextDcnvig);
    }
    // Looks up the resource name of the missing id to name it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
