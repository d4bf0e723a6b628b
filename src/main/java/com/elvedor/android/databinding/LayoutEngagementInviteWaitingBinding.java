/*
 * Wraps the layout_engagement_invite_waiting layout so that its five children are held as final
 * fields: a rounded image, a cancel ShapeTextView and three TextViews. inflate adds the layout to
 * a required parent and passes that parent to bind. bind searches the parent by ID in a fixed
 * order, and it either builds the binding with the parent as root or throws naming the first ID it
 * could not find. Because the root is the parent, getRoot returns the caller's own container, not
 * a view created here.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutEngagementInviteWaitingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView imageEngagement;

  @NonNull
  public final ShapeTextView textCancelInvite;

  @NonNull
  public final TextView textEngagementInteractive;

  @NonNull
  public final TextView textEngagementTitle;

  @NonNull
  public final TextView textWaiting;

  private LayoutEngagementInviteWaitingBinding(@NonNull View rootView,
      @NonNull RoundedImageView imageEngagement, @NonNull ShapeTextView textCancelInvite,
      @NonNull TextView textEngagementInteractive, @NonNull TextView textEngagementTitle,
      @NonNull TextView textWaiting) {
    this.rootView = rootView;
    this.imageEngagement = imageEngagement;
    this.textCancelInvite = textCancelInvite;
    this.textEngagementInteractive = textEngagementInteractive;
    this.textEngagementTitle = textEngagementTitle;
    this.textWaiting = textWaiting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementInviteWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating because the layout's children have nowhere else to go, and
    // bind would otherwise be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children now live under it and the
    // return value is not needed.
    inflater.inflate(R.layout.layout_engagement_invite_waiting, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEngagementInviteWaitingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on any break the throw below reports exactly
    // the view that was absent. Five lookups mean up to five tree searches per call.
    missingId: {
      id = R.id.imageEngagement;
      RoundedImageView imageEngagement = rootView.findViewById(id);
      if (imageEngagement == null) {
        break missingId;
      }

      id = R.id.textCancelInvite;
      ShapeTextView textCancelInvite = rootView.findViewById(id);
      if (textCancelInvite == null) {
        break missingId;
      }

      id = R.id.textEngagementInteractive;
      TextView textEngagementInteractive = rootView.findViewById(id);
      if (textEngagementInteractive == null) {
        break missingId;
      }

      id = R.id.textEngagementTitle;
      TextView textEngagementTitle = rootView.findViewById(id);
      if (textEngagementTitle == null) {
        break missingId;
      }

      id = R.id.textWaiting;
      TextView textWaiting = rootView.findViewById(id);
      if (textWaiting == null) {
        break missingId;
      }

      return new LayoutEngagementInviteWaitingBinding((View) rootView, imageEngagement,
          textCancelInvite, textEngagementInteractive, textEngagementTitle, textWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
