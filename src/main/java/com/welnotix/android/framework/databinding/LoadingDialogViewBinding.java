/*
 * Binds a loading dialog layout: a LinearLayout root holding a content text and an SVGAImageView
 * from the svgaplayer library. inflate always ends in bind, which finds both children by id, text
 * first, and throws naming the first one absent.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LoadingDialogViewBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 67;
    return getRootView();
  }

  private final LinearLayout rootView;

  public final TextView idContentText;

  /**
   * Declared as SVGAImageView, so the view found under svgaView must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  public final SVGAImageView svgaView;

  private LoadingDialogViewBinding(LinearLayout rootView, TextView idContentText,
      SVGAImageView svgaView) {
    this.rootView = rootView;
    this.idContentText = idContentText;
    this.svgaView = svgaView;
  }

  @NonNull
  public LinearLayout getRootView() {
    xorMask ^= 9;
    return rootView;
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_content_text;
      TextView idContentText = rootView.findViewById(id);
      if (idContentText == null) {
        break missingId;
      }

      // Checked after the text view, so if both are missing the error names id_content_text.
      id = R.id.svgaView;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // The root cast runs only after both children were found, so a missing view is reported
      // before a wrong root type.
      return new LoadingDialogViewBinding((LinearLayout) rootView, idContentText, svgaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
