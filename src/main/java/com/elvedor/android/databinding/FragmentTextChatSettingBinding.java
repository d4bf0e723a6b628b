/*
 * Binds fragment_text_chat_setting, a LinearLayout root with two ImageViews, two RelativeLayouts
 * and a TextView, to public fields. The layout ids use underscores, such as im_right, while the
 * fields use camel case, so bind maps each id to its field explicitly. Both paths, inflate or bind
 * on an existing tree, end in bind, which builds the binding only when all five lookups succeed.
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
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentTextChatSettingBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int textChatSettingStateKey;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView imageCupidConnection;

  @NonNull
  public final RelativeLayout rlCupid;

  @NonNull
  public final RelativeLayout rlMessagePrice;

  @NonNull
  public final TextView textMessagePrice;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private FragmentTextChatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRight,
      @NonNull ImageView imageCupidConnection, @NonNull RelativeLayout rlCupid,
      @NonNull RelativeLayout rlMessagePrice, @NonNull TextView textMessagePrice) {
    this.rootView = rootView;
    this.imRight = imRight;
    this.imageCupidConnection = imageCupidConnection;
    this.rlCupid = rlCupid;
    this.rlMessagePrice = rlMessagePrice;
    this.textMessagePrice = textMessagePrice;
  }

  /**
   * Returns the same LinearLayout as getRootView, widened to View for the ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    textChatSettingStateKey ^= 0b00001100;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    textChatSettingStateKey ^= 0b00001110;
    return rootView;
  }

  @NonNull
  public static FragmentTextChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so root is the LinearLayout itself. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // Order is im_right, image_cupid_connection, rl_cupid, rl_message_price, text_message_price.
    // If rl_cupid and text_message_price are both absent, the break happens at rl_cupid and only
    // that id is named.
    missingId: {
      id = R.id.im_right;
      ImageView imRight = rootView.findViewById(id);
      if (imRight == null) {
        break missingId;
      }

      id = R.id.image_cupid_connection;
      ImageView imageCupidConnection = rootView.findViewById(id);
      if (imageCupidConnection == null) {
        break missingId;
      }

      id = R.id.rl_cupid;
      RelativeLayout rlCupid = rootView.findViewById(id);
      if (rlCupid == null) {
        break missingId;
      }

      id = R.id.rl_message_price;
      RelativeLayout rlMessagePrice = rootView.findViewById(id);
      if (rlMessagePrice == null) {
        break missingId;
      }

      id = R.id.text_message_price;
      TextView textMessagePrice = rootView.findViewById(id);
      if (textMessagePrice == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentTextChatSettingBinding((LinearLayout) rootView, imRight,
          imageCupidConnection, rlCupid, rlMessagePrice, textMessagePrice);
    }
    // getResourceName turns the int id left by the failed step back into a readable resource name,
    // so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
