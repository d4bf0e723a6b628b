/*
 * Ties a LinearLayout root to its single required TextView and exposes both as typed accessors.
 * Creation goes through inflate, which builds the views and delegates to bind, or through bind
 * alone on a ready view tree. A missing TextView stops construction with an exception naming the
 * view's id.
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

public final class MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOiytex;

  private MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextOiytex) {
    this.rootView = rootView;
    this.tvTextOiytex = tvTextOiytex;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 0x4d;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x58;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only to compute the root's layout
    // params.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_kajixa0, parent, false);
    if (attachToParent) {
      // Attaching is done here only on request, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding bind(
      @NonNull View rootView) {
    int id;
    // If the lookup fails, the break jumps to the throw after the block instead of returning.
    missingId: {
      id = R.id.tv_text_oiytex;
      TextView tvTextOiytex = (TextView) rootView.findViewById(id);
      if (tvTextOiytex == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyXrqbufb31ActivityKajixa0Binding((LinearLayout) rootView,
          tvTextOiytex);
    }
    // The integer id is mapped to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
