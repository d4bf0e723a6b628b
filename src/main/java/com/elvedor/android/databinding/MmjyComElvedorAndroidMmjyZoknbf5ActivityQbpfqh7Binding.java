/*
 * Connects an inflated layout's LinearLayout root with its single mandatory TextView. The short
 * inflate forwards to the full one, which inflates the layout and hands it to bind. bind returns a
 * new binding once the TextView is found by id, and otherwise throws naming that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextHyajtd;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding(
      LinearLayout rootView,
      TextView tvTextHyajtd) {
    this.rootView = rootView;
    this.tvTextHyajtd = tvTextHyajtd;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x4e;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x58;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only so it can build layout params, since attach is false, and
    // the view is added explicitly afterwards if asked. Asking for that with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_qbpfqh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_hyajtd;
      TextView tvTextHyajtd = rootView.findViewById(id);
      if (tvTextHyajtd == null) {
        // Breaking out bypasses the return so the missing-view exception is raised.
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityQbpfqh7Binding((LinearLayout) rootView,
          tvTextHyajtd);
    }
    // Turns the numeric id into a resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
