/*
 * Gives code a typed handle on a layout built from one resource, a LinearLayout root with one
 * required TextView. Control passes from either inflate overload into bind, or straight into bind
 * for an existing view tree. The private constructor is reached only from bind after the lookup
 * succeeds, so instances never carry a null TextView.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: set once by the constructor and read directly by callers.
   */
  @NonNull
  public final TextView tvTextBnnfru;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextBnnfru) {
    this.rootView = rootView;
    this.tvTextBnnfru = tvTextBnnfru;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x63;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x42;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added to the parent next, so the root
    // passed on is the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_auchti8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block keeps the single error path below the return.
    missingId: {
      id = R.id.tv_text_bnnfru;
      TextView tvTextBnnfru = (TextView) rootView.findViewById(id);
      if (tvTextBnnfru == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyZshifob40ActivityAuchti8Binding((LinearLayout) rootView,
          tvTextBnnfru);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
