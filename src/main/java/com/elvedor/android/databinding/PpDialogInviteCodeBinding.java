/*
 * Wraps the pp_dialog_invite_code layout in a binding object whose fields point at its views: a
 * FrameLayout root holding one EditText and three TextViews. inflate builds the tree from that
 * layout, and bind checks that all four ids exist before constructing the object. A returned
 * binding therefore never has a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as EditText, so unlike the three TextView fields it accepts typed input.
   */
  @NonNull
  public final EditText mTVContent;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tevLeft;

  @NonNull
  public final TextView tevRight;

  private PpDialogInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText mTVContent,
      @NonNull TextView mTVTitle, @NonNull TextView tevLeft, @NonNull TextView tevRight) {
    this.rootView = rootView;
    this.mTVContent = mTVContent;
    this.mTVTitle = mTVTitle;
    this.tevLeft = tevLeft;
    this.tevRight = tevRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogInviteCodeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.mTVContent;
      // findViewById is generic, so a view with this id that is not an EditText makes the
      // assignment throw ClassCastException instead of reaching the null check.
      EditText mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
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

      return new PpDialogInviteCodeBinding((FrameLayout) rootView, mTVContent, mTVTitle, tevLeft,
          tevRight);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception text
    // names the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
