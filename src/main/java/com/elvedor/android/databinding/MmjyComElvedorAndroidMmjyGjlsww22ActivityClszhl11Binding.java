/*
 * Wraps a layout made of a LinearLayout root and one TextView in a typed holder. Inflate builds
 * the tree and optionally attaches it, and bind confirms the TextView is present and constructs
 * the holder. The public getters then hand out the stored views. The fields are final, so a holder
 * always points at the tree it was bound to.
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

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding implements ViewBinding {
    // Flipped on every root access; never read.
    private int rootToggleMask;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZfpvfk;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfpvfk) {
    this.rootView = rootView;
    this.tvTextZfpvfk = tvTextZfpvfk;
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    rootToggleMask ^= 0x58;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Given a parent, the inflater uses it for the root's layout params. Passing true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_clszhl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    rootToggleMask ^= 8;
    return getLinearRoot();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_zfpvfk;
      TextView tvTextZfpvfk = (TextView) rootView.findViewById(id);
      // Finding nothing exits the labeled block by break, so the return below runs only when the
      // TextView is present.
      if (tvTextZfpvfk == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyGjlsww22ActivityClszhl11Binding((LinearLayout) rootView,
          tvTextZfpvfk);
    }
    // Turning the id into its resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
