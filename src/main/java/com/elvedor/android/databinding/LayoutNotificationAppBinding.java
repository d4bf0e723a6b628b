/*
 * Gives typed access to the views of the layout_notification_app layout, whose root is a CardView.
 * Either inflate overload inflates the layout and passes it to bind. bind looks up six children by
 * id in a fixed order and throws on the first one missing; the root itself needs no lookup. The
 * constructor is private, so every instance comes from bind with all fields set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.NiceImageView;
import com.elvedor.android.R;

public final class LayoutNotificationAppBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, and getRoot returns this one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NiceImageView imgAvatar;

  @NonNull
  public final ImageView ivNearby;

  /**
   * Not searched by id. bind casts rootView into this field, so root and getRoot() are always the
   * same instance.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textOfficialAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private LayoutNotificationAppBinding(@NonNull CardView rootView,
      @NonNull NiceImageView imgAvatar, @NonNull ImageView ivNearby, @NonNull CardView root,
      @NonNull TextView textOfficialAccount, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivNearby = ivNearby;
    this.root = root;
    this.textOfficialAccount = textOfficialAccount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_notification_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      NiceImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivNearby;
      ImageView ivNearby = rootView.findViewById(id);
      if (ivNearby == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a CardView fails with
      // ClassCastException only after imgAvatar and ivNearby were found, and before the other four
      // children are searched.
      CardView root = (CardView) rootView;

      id = R.id.text_official_account;
      TextView textOfficialAccount = rootView.findViewById(id);
      if (textOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is cast again here, and the same instance goes in as both rootView and root.
      return new LayoutNotificationAppBinding((CardView) rootView, imgAvatar, ivNearby, root,
          textOfficialAccount, tvContent, tvName, tvSend);
    }
    // Example: if tvName is the first child not found, id holds R.id.tvName here and tvSend was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
