/*
 * Binds a mini-app share card layout. Its RelativeLayout root carries text fields, a QR code image
 * and a picture. inflate builds the tree from R.layout.miniapp_share, attaches it only on request,
 * and passes the root to bind. bind looks up seven child views by id and uses the root itself for
 * the background field. It then returns a binding with every field set, or throws naming the first
 * missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MiniappShareBinding implements ViewBinding {
  private int $stateMask;

  /**
   * Layout root, also stored a second time in idMiniappShareBg because bind uses the same object
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idComment;

  @NonNull
  public final TextView idFen;

  @NonNull
  public final TextView idLocation;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and rootView always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idMiniappShareBg;

  @NonNull
  public final TextView idScore;

  @NonNull
  public final ImageView idShareQrcode;

  @NonNull
  public final TextView idStarNickname;

  @NonNull
  public final ImageView idStarpic;

  private MiniappShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView idComment,
      @NonNull TextView idFen, @NonNull TextView idLocation, @NonNull RelativeLayout idMiniappShareBg,
      @NonNull TextView idScore, @NonNull ImageView idShareQrcode,
      @NonNull TextView idStarNickname, @NonNull ImageView idStarpic) {
    this.rootView = rootView;
    this.idComment = idComment;
    this.idFen = idFen;
    this.idLocation = idLocation;
    this.idMiniappShareBg = idMiniappShareBg;
    this.idScore = idScore;
    this.idShareQrcode = idShareQrcode;
    this.idStarNickname = idStarNickname;
    this.idStarpic = idStarpic;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 94;
    // Delegates to getRootView so both accessors return the one stored root.
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    $stateMask ^= 35;
    return rootView;
  }

  @NonNull
  public static MiniappShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniappShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs layout params here; attachment happens in the
    // next step.
    View root = inflater.inflate(R.layout.miniapp_share, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so attachToParent true
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniappShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the shared error path below; the constructor runs only when all
    // lookups return views.
    missingId: {
      id = R.id.id_comment;
      TextView idComment = rootView.findViewById(id);
      if (idComment == null) {
        break missingId;
      }

      id = R.id.id_fen;
      TextView idFen = rootView.findViewById(id);
      if (idFen == null) {
        break missingId;
      }

      id = R.id.id_location;
      TextView idLocation = rootView.findViewById(id);
      if (idLocation == null) {
        break missingId;
      }

      // The root itself is the background view, so there is no lookup and id is not changed. The
      // cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, ahead of any missing-view check.
      RelativeLayout idMiniappShareBg = (RelativeLayout) rootView;

      // Lookups resume after the root step; id is reassigned so a failure from here on names the
      // right view.
      id = R.id.id_score;
      TextView idScore = rootView.findViewById(id);
      if (idScore == null) {
        break missingId;
      }

      id = R.id.id_share_qrcode;
      ImageView idShareQrcode = rootView.findViewById(id);
      if (idShareQrcode == null) {
        break missingId;
      }

      id = R.id.id_star_nickname;
      TextView idStarNickname = rootView.findViewById(id);
      if (idStarNickname == null) {
        break missingId;
      }

      id = R.id.id_starpic;
      ImageView idStarpic = rootView.findViewById(id);
      if (idStarpic == null) {
        break missingId;
      }

      // Both the rootView and idMiniappShareBg arguments receive the same root object.
      return new MiniappShareBinding((RelativeLayout) rootView, idComment, idFen, idLocation,
          idMiniappShareBg, idScore, idShareQrcode, idStarNickname, idStarpic);
    }
    // Builds the exception message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
