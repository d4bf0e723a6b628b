/*
 * Binds the pp_dialog_permission layout, a FrameLayout root with five required TextViews. inflate
 * produces the tree and passes it to bind, which looks each TextView up once and throws on the
 * first missing id; only then does the private constructor store them, so all public fields are
 * non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTVContent;

  @NonNull
  public final TextView mTVSetting;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tevLeft;

  @NonNull
  public final TextView tevRight;

  private PpDialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView mTVContent,
      @NonNull TextView mTVSetting, @NonNull TextView mTVTitle, @NonNull TextView tevLeft,
      @NonNull TextView tevRight) {
    this.rootView = rootView;
    this.mTVContent = mTVContent;
    this.mTVSetting = mTVSetting;
    this.mTVTitle = mTVTitle;
    this.tevLeft = tevLeft;
    this.tevRight = tevRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout_ attributes.
   */
  @NonNull
  public static PpDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by parent.addView after inflation rather than by the inflater, so
   * attachToParent true with a null parent throws.
   */
  @NonNull
  public static PpDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is mTVContent, mTVSetting, mTVTitle, tevLeft, tevRight; if mTVSetting and
   * tevRight were both missing, only mTVSetting would be reported.
   */
  @NonNull
  public static PpDialogPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTVContent;
      TextView mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
        break missingId;
      }

      id = R.id.mTVSetting;
      TextView mTVSetting = rootView.findViewById(id);
      if (mTVSetting == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.tevLeft;
      TextView tevLeft = rootView.findViewById(id);
      if (tevLeft == null) {
        break missingId;
      }

      id = R.id.tevRight;
      TextView tevRight = rootView.findViewById(id);
      if (tevRight == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout for this cast to succeed.
      return new PpDialogPermissionBinding((FrameLayout) rootView, mTVContent, mTVSetting, mTVTitle,
          tevLeft, tevRight);
    }
    // Turns the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
