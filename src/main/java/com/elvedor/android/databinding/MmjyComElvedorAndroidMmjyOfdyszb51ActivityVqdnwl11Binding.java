/*
 * Creates a view binding for a layout whose root is a LinearLayout holding one TextView. inflate
 * builds the view tree, optionally adds it to a parent, and then delegates to bind. bind looks up
 * the TextView, casts the root, and either returns the binding or throws a NullPointerException
 * naming the missing ID.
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

public final class MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  private MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Together with the 0x20 applied in getRootLayout, a getRoot call changes accessToggle by 0x54
    // ^ 0x20 = 0x74.
    accessToggle ^= 0x54;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x20;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_vqdnwl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw that reports
    // which ID was not found.
    missingId: {
      id = R.id.tv_text_fxpchu;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other class fails with
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyOfdyszb51ActivityVqdnwl11Binding((LinearLayout) rootView,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
