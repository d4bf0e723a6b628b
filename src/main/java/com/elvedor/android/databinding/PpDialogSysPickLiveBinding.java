/*
 * Binds the system live-pick dialog layout to typed view references. The two inflate overloads
 * load R.layout.pp_dialog_sys_pick_live and hand the tree to bind, which looks up nine required
 * children in a fixed order and passes them to the private constructor. No field aliases the root:
 * every child is found by ID, and the root itself is kept privately and exposed through getRoot or
 * getRootLayout. A missing child stops binding with an exception that names its resource ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.PPLiveDialogPrepareShowView;

public final class PpDialogSysPickLiveBinding implements ViewBinding {
  private int sysPickLiveStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNormalLive;

  @NonNull
  public final ImageView ivPrivateLive;

  /**
   * The view with ID ppPrepareView in the layout must be a PPLiveDialogPrepareShowView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PPLiveDialogPrepareShowView ppPrepareView;

  @NonNull
  public final TextView tvConsumeHint;

  @NonNull
  public final TextView tvFreeHint;

  @NonNull
  public final TextView tvLiveHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealPeople;

  private PpDialogSysPickLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNormalLive, @NonNull ImageView ivPrivateLive,
      @NonNull PPLiveDialogPrepareShowView ppPrepareView, @NonNull TextView tvConsumeHint,
      @NonNull TextView tvFreeHint, @NonNull TextView tvLiveHint, @NonNull TextView tvName,
      @NonNull TextView tvRealPeople) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNormalLive = ivNormalLive;
    this.ivPrivateLive = ivPrivateLive;
    this.ppPrepareView = ppPrepareView;
    this.tvConsumeHint = tvConsumeHint;
    this.tvFreeHint = tvFreeHint;
    this.tvLiveHint = tvLiveHint;
    this.tvName = tvName;
    this.tvRealPeople = tvRealPeople;
  }

  /**
   * Returns the same object as getRootLayout, typed as View to meet the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    sysPickLiveStateMask ^= 0x4b;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    sysPickLiveStateMask ^= 0x4a;
    return rootView;
  }

  @NonNull
  public static PpDialogSysPickLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static PpDialogSysPickLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching here as
    // well would make the addView below throw, since the view would already have a parent.
    View root = inflater.inflate(R.layout.pp_dialog_sys_pick_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogSysPickLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; since id is assigned before each findViewById, it still
    // holds the failing ID when control breaks out. For example, if tv_free_hint is absent, the
    // first five lookups succeed, id equals R.id.tv_free_hint, and the message names that
    // resource.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_normal_live;
      ImageView ivNormalLive = rootView.findViewById(id);
      if (ivNormalLive == null) {
        break missingId;
      }

      id = R.id.iv_private_live;
      ImageView ivPrivateLive = rootView.findViewById(id);
      if (ivPrivateLive == null) {
        break missingId;
      }

      id = R.id.ppPrepareView;
      PPLiveDialogPrepareShowView ppPrepareView = rootView.findViewById(id);
      if (ppPrepareView == null) {
        break missingId;
      }

      id = R.id.tv_consume_hint;
      TextView tvConsumeHint = rootView.findViewById(id);
      if (tvConsumeHint == null) {
        break missingId;
      }

      id = R.id.tv_free_hint;
      TextView tvFreeHint = rootView.findViewById(id);
      if (tvFreeHint == null) {
        break missingId;
      }

      id = R.id.tv_live_hint;
      TextView tvLiveHint = rootView.findViewById(id);
      if (tvLiveHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_real_people;
      TextView tvRealPeople = rootView.findViewById(id);
      if (tvRealPeople == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found; a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new PpDialogSysPickLiveBinding((LinearLayout) rootView, ivClose, ivNormalLive,
          ivPrivateLive, ppPrepareView, tvConsumeHint, tvFreeHint, tvLiveHint, tvName,
          tvRealPeople);
    }
    // Only reached through break; getResourceName maps the stored ID to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
