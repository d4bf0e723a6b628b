/*
 * Binds the game_user_list_layout, whose children are merged straight into a caller-supplied
 * container rather than kept under a root of their own. The layout holds three parallel slots,
 * numbered 1 to 3, each made of a head item, user picture, emoji, chat button and count label, and
 * all fifteen views are required. inflate places the children inside the parent and then binds
 * against the parent itself, so the binding's root is the container the caller passed in, not a
 * view created by the inflation. bind can also be called on any view that already contains these
 * ids.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class GameUserListLayoutBinding implements ViewBinding {
  private int scrambleState;
  
  /**
   * Typed as plain View because it holds the caller's container rather than a view from the
   * layout, so no cast to a layout class is needed.
   */
  @NonNull
  private final View rootView;
  
  @NonNull
  public final TextView rightChatBtn1;
  
  @NonNull
  public final TextView rightChatBtn2;
  
  @NonNull
  public final TextView rightChatBtn3;
  
  @NonNull
  public final ImageView rightEmoji1;
  
  @NonNull
  public final ImageView rightEmoji2;
  
  @NonNull
  public final ImageView rightEmoji3;
  
  @NonNull
  public final RelativeLayout rightHeadItem1;
  
  @NonNull
  public final RelativeLayout rightHeadItem2;
  
  @NonNull
  public final RelativeLayout rightHeadItem3;
  
  @NonNull
  public final RoundTextView rightTextChatNum1;
  
  @NonNull
  public final RoundTextView rightTextChatNum2;
  
  @NonNull
  public final RoundTextView rightTextChatNum3;
  
  @NonNull
  public final RoundImageView rightUserPic1;
  
  @NonNull
  public final RoundImageView rightUserPic2;
  
  @NonNull
  public final RoundImageView rightUserPic3;
  
  /**
   * Fields keep the same order as bind's lookups: all three chat buttons, then emojis, head items,
   * count labels and pictures. A new slot needs an entry in each group and a matching lookup in
   * bind.
   */
  private GameUserListLayoutBinding(@NonNull View rootView, @NonNull TextView rightChatBtn1,
      @NonNull TextView rightChatBtn2, @NonNull TextView rightChatBtn3,
      @NonNull ImageView rightEmoji1, @NonNull ImageView rightEmoji2,
      @NonNull ImageView rightEmoji3, @NonNull RelativeLayout rightHeadItem1,
      @NonNull RelativeLayout rightHeadItem2, @NonNull RelativeLayout rightHeadItem3,
      @NonNull RoundTextView rightTextChatNum1, @NonNull RoundTextView rightTextChatNum2,
      @NonNull RoundTextView rightTextChatNum3, @NonNull RoundImageView rightUserPic1,
      @NonNull RoundImageView rightUserPic2, @NonNull RoundImageView rightUserPic3) {
    this.rootView = rootView;
    this.rightChatBtn1 = rightChatBtn1;
    this.rightChatBtn2 = rightChatBtn2;
    this.rightChatBtn3 = rightChatBtn3;
    this.rightEmoji1 = rightEmoji1;
    this.rightEmoji2 = rightEmoji2;
    this.rightEmoji3 = rightEmoji3;
    this.rightHeadItem1 = rightHeadItem1;
    this.rightHeadItem2 = rightHeadItem2;
    this.rightHeadItem3 = rightHeadItem3;
    this.rightTextChatNum1 = rightTextChatNum1;
    this.rightTextChatNum2 = rightTextChatNum2;
    this.rightTextChatNum3 = rightTextChatNum3;
    this.rightUserPic1 = rightUserPic1;
    this.rightUserPic2 = rightUserPic2;
    this.rightUserPic3 = rightUserPic3;
  }
  
  /**
   * Returns the view passed to bind, which for an inflated binding is the parent given to inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    this.scrambleState ^= 0x3;
    return this.rootView;
  }
  
  /**
   * There is no overload without a parent and no attach flag: the children cannot exist outside a
   * container, so they are always attached.
   */
  @NonNull
  public static GameUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message parent, before the
    // inflater is called.
    if (parent == null)
      throw new NullPointerException("parent"); 
    // The two-argument inflate attaches the inflated children to a non-null parent, so they are
    // already in place when bind searches it.
    inflater.inflate(R.layout.game_user_list_layout, parent);
    // findViewById searches the parent's whole subtree, so the lookups cover the newly added
    // children together with anything the parent already held.
    return bind(parent);
  }
  
  @NonNull
  public static GameUserListLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several views are missing the exception names the
    // earliest, rightChatBtn1 before any other.
    TextView rightChatBtn1 = rootView.findViewById(R.id.rightChatBtn1);
    if (rightChatBtn1 == null) {
      // getResourceName returns the full package:id/entry name, and the concatenated message
      // identifies the absent id.
      String missingId = rootView.getResources().getResourceName(R.id.rightChatBtn1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView rightChatBtn2 = rootView.findViewById(R.id.rightChatBtn2);
    if (rightChatBtn2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightChatBtn2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    TextView rightChatBtn3 = rootView.findViewById(R.id.rightChatBtn3);
    if (rightChatBtn3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightChatBtn3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ImageView rightEmoji1 = rootView.findViewById(R.id.rightEmoji1);
    if (rightEmoji1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightEmoji1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ImageView rightEmoji2 = rootView.findViewById(R.id.rightEmoji2);
    if (rightEmoji2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightEmoji2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    ImageView rightEmoji3 = rootView.findViewById(R.id.rightEmoji3);
    if (rightEmoji3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightEmoji3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RelativeLayout rightHeadItem1 = rootView.findViewById(R.id.rightHeadItem1);
    if (rightHeadItem1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightHeadItem1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RelativeLayout rightHeadItem2 = rootView.findViewById(R.id.rightHeadItem2);
    if (rightHeadItem2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightHeadItem2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RelativeLayout rightHeadItem3 = rootView.findViewById(R.id.rightHeadItem3);
    if (rightHeadItem3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightHeadItem3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // These count labels are RoundTextView and the pictures below are RoundImageView. The
    // assignment compiles against the generic findViewById, so a view of another class under the
    // id fails only at runtime with ClassCastException.
    RoundTextView rightTextChatNum1 = rootView.findViewById(R.id.rightTextChatNum1);
    if (rightTextChatNum1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightTextChatNum1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RoundTextView rightTextChatNum2 = rootView.findViewById(R.id.rightTextChatNum2);
    if (rightTextChatNum2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightTextChatNum2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RoundTextView rightTextChatNum3 = rootView.findViewById(R.id.rightTextChatNum3);
    if (rightTextChatNum3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightTextChatNum3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RoundImageView rightUserPic1 = rootView.findViewById(R.id.rightUserPic1);
    if (rightUserPic1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightUserPic1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RoundImageView rightUserPic2 = rootView.findViewById(R.id.rightUserPic2);
    if (rightUserPic2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightUserPic2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    RoundImageView rightUserPic3 = rootView.findViewById(R.id.rightUserPic3);
    if (rightUserPic3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rightUserPic3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    // No cast is applied to rootView here, unlike bindings with a typed root, so any containing
    // view is accepted.
    return new GameUserListLayoutBinding(rootView, rightChatBtn1, rightChatBtn2, rightChatBtn3, rightEmoji1, rightEmoji2, rightEmoji3, rightHeadItem1, rightHeadItem2, rightHeadItem3, rightTextChatNum1, rightTextChatNum2, rightTextChatNum3, rightUserPic1, rightUserPic2, rightUserPic3);
  }
}
