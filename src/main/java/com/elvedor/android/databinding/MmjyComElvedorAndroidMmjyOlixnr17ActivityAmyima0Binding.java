/*
 * Produces a binding for a LinearLayout-rooted layout and its single TextView, exposed as
 * pageSevenText. All creation runs inflate, then bind, or calls bind directly on an existing view.
 * The lookup must succeed or a NullPointerException names the missing resource. getRoot forwards
 * to getRootLayout, so both return the same instance.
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

public final class MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageSevenText;

  private MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView pageSevenText) {
    this.rootView = rootView;
    this.pageSevenText = pageSevenText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRootLayout adds an XOR of 0x30, making each getRoot call flip accessToggle by 0x0b ^ 0x30
    // = 0x3b.
    accessToggle ^= 0xb;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x30;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; addView below performs the attachment
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_olixnr17_activity_amyima0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The lookup ID is stored in id before the search so the failure path below can report it.
      id = R.id.tv_text_bjelcg;
      TextView pageSevenText = rootView.findViewById(id);
      if (pageSevenText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOlixnr17ActivityAmyima0Binding((LinearLayout) rootView,
          pageSevenText);
    }
    // Turns the integer ID into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
