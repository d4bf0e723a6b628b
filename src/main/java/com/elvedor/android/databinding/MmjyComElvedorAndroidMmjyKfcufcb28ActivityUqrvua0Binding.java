/*
 * Wraps a layout with a LinearLayout root and one TextView in a binding object. The inflate
 * overloads build the views and delegate to bind. bind looks the TextView up by ID and fails fast
 * if it is absent. The finished binding exposes the TextView and the root, which both root
 * accessors return.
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

public final class MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, so both fields are non-null once it has checked them.
   */
  private MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 1;
    return rootView;
  }

  /**
   * Returns exactly what getRootLayout returns, typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x24;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so the inflater never attaches the root itself,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kfcufcb28_activity_uqrvua0, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block early only when findViewById returns null.
    missingId: {
      id = R.id.tv_text_eggjdh;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw.
      return new MmjyComElvedorAndroidMmjyKfcufcb28ActivityUqrvua0Binding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
