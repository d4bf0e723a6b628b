/*
 * Holds typed references to the five children of layout_message_notification_item, whose root is a
 * FrameLayout: an image, three text fields and a ShapeTextView action. inflate builds the root
 * unattached, adds it to parent when attachToParent is true, and calls bind. bind looks up each
 * child by id in a fixed order and throws naming the first absent one, so a built binding never
 * holds a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.elvedor.android.R;

public final class LayoutMessageNotificationItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ShapeTextView textWatchAction;

  /**
   * Private. bind is the only caller and passes the views in this parameter order.
   */
  private LayoutMessageNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageContent, @NonNull TextView textContent, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull ShapeTextView textWatchAction) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.textContent = textContent;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textWatchAction = textWatchAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.layout_message_notification_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNotificationItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWatchAction;
      // Must be a ShapeTextView. A plain TextView under this id fails the assignment with
      // ClassCastException.
      ShapeTextView textWatchAction = rootView.findViewById(id);
      if (textWatchAction == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a FrameLayout for the cast to
      // succeed.
      return new LayoutMessageNotificationItemBinding((FrameLayout) rootView, imageContent,
          textContent, textTime, textTitle, textWatchAction);
    }
    // For example, with textTime absent but imageContent and textContent present, id is
    // R.id.textTime and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
