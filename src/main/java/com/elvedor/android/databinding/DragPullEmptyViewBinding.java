/*
 * Binds the drag_pull_empty_view layout, whose RelativeLayout root holds a no-data text, an image
 * button and a button, to typed fields. inflate passes its new root to bind, which searches for
 * the three children in order and throws with the name of the first id it cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class DragPullEmptyViewBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout idEmptyView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageButton requestFailButton;

  @NonNull
  public final Button requestFailText;

  private DragPullEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idEmptyView, @NonNull TextView noDataText,
      @NonNull ImageButton requestFailButton, @NonNull Button requestFailText) {
    this.rootView = rootView;
    this.idEmptyView = idEmptyView;
    this.noDataText = noDataText;
    this.requestFailButton = requestFailButton;
    this.requestFailText = requestFailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x57;
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    rootAccessMask ^= 0x58;
    return rootView;
  }

  @NonNull
  public static DragPullEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DragPullEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.drag_pull_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragPullEmptyViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below names the view that was missing.
    int id;
    missingId: {
      // This view comes from the root without a lookup, so it can never trigger the missing-id
      // exception. A root that is not a RelativeLayout fails on this cast before any child is
      // searched.
      RelativeLayout idEmptyView = (RelativeLayout) rootView;

      id = R.id.no_data_text;
      TextView noDataText = (TextView) rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.request_fail_button;
      ImageButton requestFailButton = (ImageButton) rootView.findViewById(id);
      if (requestFailButton == null) {
        break missingId;
      }

      id = R.id.request_fail_text;
      Button requestFailText = (Button) rootView.findViewById(id);
      if (requestFailText == null) {
        break missingId;
      }

      return new DragPullEmptyViewBinding((RelativeLayout) rootView, idEmptyView, noDataText,
          requestFailButton, requestFailText);
    }
    // The full resource name of the last id tried becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
