/*
 * Couples an inflated layout's LinearLayout root with the single TextView it must contain. The
 * inflate overloads produce the root view and pass it to bind. bind resolves the TextView by id
 * and builds the instance, or throws an exception naming the id when the view is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextMbuzon;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding(
      LinearLayout rootView,
      TextView tvTextMbuzon) {
    this.rootView = rootView;
    this.tvTextMbuzon = tvTextMbuzon;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x1e;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x25;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent with false makes the inflater create matching layout params without
    // attaching the view, and attaching is done separately below. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_emjxsg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_mbuzon;
      TextView tvTextMbuzon = rootView.findViewById(id);
      if (tvTextMbuzon == null) {
        // The break leaves the block, skipping the constructor call and reaching the throw.
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityEmjxsg6Binding((LinearLayout) rootView,
          tvTextMbuzon);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
