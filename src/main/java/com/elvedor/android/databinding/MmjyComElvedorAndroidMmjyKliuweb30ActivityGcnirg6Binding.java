/*
 * Supplies typed access to a layout built from a LinearLayout root with one TextView. inflate
 * produces the view tree and delegates to bind. bind verifies the TextView by ID before
 * constructing the binding. Callers read textView and fetch the shared root from either accessor.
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

public final class MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int flags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every binding is built by bind after its null check.
   */
  private MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    flags ^= 0x28;
    return rootView;
  }

  /**
   * Delegates to getRootLayout, so both accessors give back the stored root.
   */
  @Override
  @NonNull
  public View getRoot() {
    flags ^= 0x4a;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent, but inflation never attaches it, so the
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_kliuweb30_activity_gcnirg6, parent, false);
    // A null parent combined with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this labeled block, and a null TextView breaks out to the error
    // path.
    missingId: {
      id = R.id.tv_text_vzvphp;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new MmjyComElvedorAndroidMmjyKliuweb30ActivityGcnirg6Binding((LinearLayout) rootView, textView);
    }
    // Resolves the ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
