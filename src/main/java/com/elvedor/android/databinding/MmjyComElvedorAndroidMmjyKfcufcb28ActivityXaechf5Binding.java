/*
 * Holds typed references to a layout's LinearLayout root and its single TextView. inflate creates
 * the tree and passes it to bind. bind checks that the TextView exists and builds the binding, or
 * throws naming the missing ID. Both root accessors return the same view.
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

public final class MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so construction always passes through bind's lookup.
   */
  private MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x56;
    return rootView;
  }

  /**
   * Same result as getRootLayout, widened to View for the interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x59;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root on its own, though the parent still supplies its layout
    // params, so the root is attached at most once.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_xaechf5, parent, false);
    // addView on a null parent throws a NullPointerException, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding bind(@NonNull View rootView) {
    int id;
    // The break is taken only when the TextView lookup returns null, and success returns inside
    // the block.
    missingId: {
      id = R.id.tv_text_oqambg;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw.
      return new MmjyComElvedorAndroidMmjyKfcufcb28ActivityXaechf5Binding((LinearLayout) rootView, textView);
    }
    // Looks up the resource name for the ID so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
