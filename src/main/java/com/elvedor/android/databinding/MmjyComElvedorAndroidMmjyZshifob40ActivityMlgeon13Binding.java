/*
 * Exposes a single layout resource as typed views, a LinearLayout root plus one TextView that must
 * exist. inflate builds the tree, attaches it to the parent when asked, and delegates to bind;
 * bind finds the TextView by ID and either wraps both views or throws if the lookup comes back
 * null.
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

public final class MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFcfwhf;

  private MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextFcfwhf) {
    this.rootView = rootView;
    this.tvTextFcfwhf = tvTextFcfwhf;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x27;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x53;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, yet attaching is left to addView; the
    // root handed to bind is the inflated one, not the parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zshifob40_activity_mlgeon13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored in id before searching so that, on failure, the code after this block
      // knows which resource to name.
      id = R.id.tv_text_fcfwhf;
      TextView tvTextFcfwhf = (TextView) rootView.findViewById(id);
      if (tvTextFcfwhf == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyZshifob40ActivityMlgeon13Binding((LinearLayout) rootView,
          tvTextFcfwhf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
