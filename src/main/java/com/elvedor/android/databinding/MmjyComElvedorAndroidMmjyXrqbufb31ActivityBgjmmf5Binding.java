/*
 * Binds a layout made of a LinearLayout root and one required TextView, exposing both as typed
 * fields. The inflate methods create the view tree and pass it to bind. bind finds the TextView
 * inside the given root and builds the binding only when the lookup succeeds; otherwise it throws.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXnsgyj;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXnsgyj) {
    this.rootView = rootView;
    this.tvTextXnsgyj = tvTextXnsgyj;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 7;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x18;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates without a container, so the root keeps default layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent to size the root, while leaving the
    // decision to attach to the flag.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_bgjmmf5, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at addView, so callers must pair them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding bind(
      @NonNull View rootView) {
    int id;
    // When the lookup returns null, control jumps past the return to the exception code, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_text_xnsgyj;
      TextView tvTextXnsgyj = (TextView) rootView.findViewById(id);
      if (tvTextXnsgyj == null) {
        break missingId;
      }

      // The root is cast without a check; a non-LinearLayout root fails with ClassCastException.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityBgjmmf5Binding((LinearLayout) rootView,
          tvTextXnsgyj);
    }
    // The message uses the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
