/*
 * Binds layout_live_on_tips, a RoundRelativeLayout root holding a NiceImageView and two TextViews,
 * to typed fields. inflate builds the tree and delegates to bind. bind checks imgHead, tvGoRoom
 * and tvNickName in that order and throws on the first one missing, so the constructor always gets
 * three non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.NiceImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class LayoutLiveOnTipsBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int accessMask;

  /**
   * The same object is returned by getRoot and getRootView; bind obtains it by casting its
   * argument to RoundRelativeLayout.
   */
  private final RoundRelativeLayout rootView;

  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final TextView tvGoRoom;

  @NonNull
  public final TextView tvNickName;

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public View getRoot() {
    accessMask ^= 76;
    return getRootView();
  }

  private LayoutLiveOnTipsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull NiceImageView imgHead, @NonNull TextView tvGoRoom, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvGoRoom = tvGoRoom;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public RoundRelativeLayout getRootView() {
    accessMask ^= 8;
    return rootView;
  }

  @NonNull
  public static LayoutLiveOnTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOnTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the method returns the layout root, not the parent. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_live_on_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOnTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path, with id left at that
    // lookup's id. For example, a missing tvGoRoom stops the search before tvNickName and is the
    // view named in the message.
    missingId: {
      id = R.id.imgHead;
      NiceImageView imgHead = rootView.findViewById(R.id.imgHead);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvGoRoom;
      TextView tvGoRoom = rootView.findViewById(R.id.tvGoRoom);
      if (tvGoRoom == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      // tvGoRoom and tvNickName share the TextView type, so their positions must follow the
      // constructor.
      return new LayoutLiveOnTipsBinding((RoundRelativeLayout) rootView, imgHead, tvGoRoom,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
