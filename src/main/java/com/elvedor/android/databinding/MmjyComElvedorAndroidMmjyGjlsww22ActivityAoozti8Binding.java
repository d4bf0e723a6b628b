/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView. Callers
 * start at either inflate overload, and both hand the new view tree to bind. Bind is the only path
 * to the private constructor, so the TextView field is never null.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXpifmx;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextXpifmx) {
    this.rootView = rootView;
    this.tvTextXpifmx = tvTextXpifmx;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x33;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_aoozti8, parent, false);
    // addView is called on parent directly, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 0x1d;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xpifmx;
      TextView tvTextXpifmx = (TextView) rootView.findViewById(id);
      // A failed lookup leaves the labeled block via break and falls to the throw. Success returns
      // at once, so the throw runs only for a missing view.
      if (tvTextXpifmx == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityAoozti8Binding((LinearLayout) rootView,
          tvTextXpifmx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
