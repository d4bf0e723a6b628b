/*
 * Binds the room_standard_dialog view tree to a RelativeLayout root with a plain View and three
 * TextViews. inflate builds the tree and passes it to bind. bind finds line, tvMessage,
 * tvNegativeBut and tvPositiveBut by id in that order. It returns a filled binding, or throws
 * naming the first id not found.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class RoomStandardDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, since no subclass members are used through this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegativeBut;

  @NonNull
  public final TextView tvPositiveBut;

  /**
   * Private; only bind creates instances, after all four views are found.
   */
  private RoomStandardDialogBinding(@NonNull final RelativeLayout rootView,
      @NonNull final View line, @NonNull final TextView tvMessage,
      @NonNull final TextView tvNegativeBut, @NonNull final TextView tvPositiveBut) {
    this.rootView = rootView;
    this.line = line;
    this.tvMessage = tvMessage;
    this.tvNegativeBut = tvNegativeBut;
    this.tvPositiveBut = tvPositiveBut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStandardDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStandardDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so root is the inflated view and not the parent.
    final View root = inflater.inflate(R.layout.room_standard_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStandardDialogBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if line and tvMessage exist but tvNegativeBut does not, id ends as
      // R.id.tvNegativeBut and tvPositiveBut is never searched.
      id = R.id.line;
      final View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      final TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeBut;
      final TextView tvNegativeBut = rootView.findViewById(id);
      if (tvNegativeBut == null) {
        break missingId;
      }

      id = R.id.tvPositiveBut;
      final TextView tvPositiveBut = rootView.findViewById(id);
      if (tvPositiveBut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RoomStandardDialogBinding((RelativeLayout) rootView, line, tvMessage,
          tvNegativeBut, tvPositiveBut);
    }
    // The name of the id left by the failed step goes into the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
