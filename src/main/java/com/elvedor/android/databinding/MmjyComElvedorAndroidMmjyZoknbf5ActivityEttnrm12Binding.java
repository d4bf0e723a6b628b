/*
 * Pairs the root LinearLayout of an inflated layout with the single TextView the layout must hold.
 * Inflation always passes the new root into bind. bind searches it by id and either creates the
 * binding through the private constructor or throws an exception naming the id it failed to find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding
    implements ViewBinding {
  /** Toggled on every root access; read nowhere. */
  private int rootAccessMask;

  private final LinearLayout rootView;

  public final TextView tvTextGnpvmt;

  private MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding(
      LinearLayout rootView,
      TextView tvTextGnpvmt) {
    this.rootView = rootView;
    this.tvTextGnpvmt = tvTextGnpvmt;
  }

  @Override
  public View getRoot() {
    rootAccessMask ^= 0x58;
    return getRootLayout();
  }

  /** @return the root view */
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x47;
    return rootView;
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Handing in parent with false lets the inflater take layout params from it while leaving the
    // view detached. Attachment happens only below, and there a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_zoknbf5_activity_ettnrm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given {@code View} to a new instance of {@link MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding}. */
  public static MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.tv_text_gnpvmt;
      TextView tvTextGnpvmt = rootView.findViewById(id);
      if (tvTextGnpvmt == null) {
        // The break exits the block before the return, so execution continues at the throw.
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyZoknbf5ActivityEttnrm12Binding((LinearLayout) rootView,
          tvTextGnpvmt);
    }
    // The id is resolved to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
