/*
 * Binds the unified payment dialog layout, whose root is a RelativeLayout, to typed view
 * references. inflate loads R.layout.pp_dialog_unify_pay and passes the tree to bind, which
 * requires ten children and treats vipBannerImg as optional, then builds the binding through the
 * private constructor. Required views fail fast with an exception naming the missing ID, while the
 * optional banner simply ends up null. Callers reach the root through getRoot or the
 * RelativeLayout-typed getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogUnifyPayBinding implements ViewBinding {
  private int unifyPayStateMask;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the view with ID clPayMainLayout must be one; findViewById's
   * result is cast on assignment in bind.
   */
  @NonNull
  public final LinearLayout clPayMainLayout;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout llContentMain;

  @NonNull
  public final ImageView mIVALi;

  @NonNull
  public final ImageView mIVWeChat;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRVRecharge;

  @NonNull
  public final TextView mTVBalance;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView tvChargeProtocol;

  /**
   * Null whenever the inflated layout has no view with ID vipBannerImg; bind does not check it, so
   * every use must test for null first.
   */
  @Nullable
  public final ImageView vipBannerImg;

  /**
   * Called only from bind; all arguments except vipBannerImg are guaranteed non-null by the checks
   * there.
   */
  private PpDialogUnifyPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clPayMainLayout, @NonNull ImageView imageClose,
      @NonNull ImageView imageTop, @NonNull LinearLayout llContentMain, @NonNull ImageView mIVALi,
      @NonNull ImageView mIVWeChat, @NonNull RecyclerView mRVRecharge, @NonNull TextView mTVBalance,
      @NonNull TextView mTVTitle, @NonNull TextView tvChargeProtocol,
      @Nullable ImageView vipBannerImg) {
    this.rootView = rootView;
    this.clPayMainLayout = clPayMainLayout;
    this.imageClose = imageClose;
    this.imageTop = imageTop;
    this.llContentMain = llContentMain;
    this.mIVALi = mIVALi;
    this.mIVWeChat = mIVWeChat;
    this.mRVRecharge = mRVRecharge;
    this.mTVBalance = mTVBalance;
    this.mTVTitle = mTVTitle;
    this.tvChargeProtocol = tvChargeProtocol;
    this.vipBannerImg = vipBannerImg;
  }

  /**
   * Delegates to getRootLayout so both return the identical RelativeLayout instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    unifyPayStateMask ^= 0x4f;
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    unifyPayStateMask ^= 1;
    return rootView;
  }

  @NonNull
  public static PpDialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent since parent.addView is called directly; the
   * inflater itself never attaches, which keeps the view from getting a second parent.
   */
  @NonNull
  public static PpDialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_unify_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogUnifyPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup so that, after a break, it names the first missing
    // view; the optional lookup below never assigns id and never breaks.
    missingId: {
      id = R.id.clPayMainLayout;
      LinearLayout clPayMainLayout = rootView.findViewById(id);
      if (clPayMainLayout == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ll_content_main;
      LinearLayout llContentMain = rootView.findViewById(id);
      if (llContentMain == null) {
        break missingId;
      }

      id = R.id.mIVALi;
      ImageView mIVALi = rootView.findViewById(id);
      if (mIVALi == null) {
        break missingId;
      }

      id = R.id.mIVWeChat;
      ImageView mIVWeChat = rootView.findViewById(id);
      if (mIVWeChat == null) {
        break missingId;
      }

      id = R.id.mRVRecharge;
      RecyclerView mRVRecharge = rootView.findViewById(id);
      if (mRVRecharge == null) {
        break missingId;
      }

      id = R.id.mTVBalance;
      TextView mTVBalance = rootView.findViewById(id);
      if (mTVBalance == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeProtocol;
      TextView tvChargeProtocol = rootView.findViewById(id);
      if (tvChargeProtocol == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ImageView vipBannerImg = rootView.findViewById(R.id.vipBannerImg);

      // The RelativeLayout cast is the last step that can fail; a root of another type gives
      // ClassCastException rather than the missing-view exception.
      return new PpDialogUnifyPayBinding((RelativeLayout) rootView, clPayMainLayout, imageClose,
          imageTop, llContentMain, mIVALi, mIVWeChat, mRVRecharge, mTVBalance, mTVTitle,
          tvChargeProtocol, vipBannerImg);
    }
    // Converts the failing ID to its resource name, of the form package:id/image_top, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
