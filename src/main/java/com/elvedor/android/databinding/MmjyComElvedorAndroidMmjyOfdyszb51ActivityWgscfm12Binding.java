/*
 * Binds a LinearLayout-rooted layout and its one TextView, exposed as pageFourText. Inflation and
 * binding share one path: inflate creates the tree, optionally attaches it with addView, then
 * calls bind. bind throws when the TextView's ID is not under the given root.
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

public final class MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessToggle;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageFourText;

  private MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView pageFourText) {
    this.rootView = rootView;
    this.pageFourText = pageFourText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRootLayout XORs 0x59 afterwards, so the net change per getRoot call is 0x40 ^ 0x59 =
    // 0x19; two calls cancel out.
    accessToggle ^= 0x40;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessToggle ^= 0x59;
    return rootView;
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself; attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_wgscfm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gtyrjl;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the LinearLayout.
      TextView pageFourText = rootView.findViewById(id);
      if (pageFourText == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyOfdyszb51ActivityWgscfm12Binding((LinearLayout) rootView,
          pageFourText);
    }
    // Reached only through the break above; the resource name makes the failure message identify
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
