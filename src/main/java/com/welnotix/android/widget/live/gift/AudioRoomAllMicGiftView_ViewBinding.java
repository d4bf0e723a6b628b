/*
 * Looks up the five views of AudioRoomAllMicGiftView by resource id, writes them into its fields,
 * and clears them again on unbind. The one-argument constructor uses the view itself as the lookup
 * root. findRequiredViewAsType fails when an id is missing or has the wrong type, and the field
 * name goes into its message.
 */
package com.welnotix.android.widget.live.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.GiftComRelativeLayout;
import com.elvedor.android.R;

public class AudioRoomAllMicGiftView_ViewBinding implements Unbinder {
  private AudioRoomAllMicGiftView target;

  @UiThread
  public AudioRoomAllMicGiftView_ViewBinding(AudioRoomAllMicGiftView target) {
    this(target, target);
  }

  @UiThread
  public AudioRoomAllMicGiftView_ViewBinding(AudioRoomAllMicGiftView target, View source) {
    this.target = target;

    target.mGiftLight = Utils.findRequiredViewAsType(source, R.id.mGiftLight, "field 'mGiftLight'", ImageView.class);
    target.mGiftImg = Utils.findRequiredViewAsType(source, R.id.mGiftImg, "field 'mGiftImg'", ImageView.class);
    target.mUserImg = Utils.findRequiredViewAsType(source, R.id.mUserImg, "field 'mUserImg'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
    target.mDigitView = Utils.findRequiredViewAsType(source, R.id.mDigitLayout, "field 'mDigitView'", GiftComRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRoomAllMicGiftView target = this.target;
    // unbind can succeed only once, because target is cleared on the first call and a second call
    // throws. The caller must drop its Unbinder after use, as onDetachedFromWindow does by nulling
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.mGiftLight = null;
    target.mGiftImg = null;
    target.mUserImg = null;
    target.mUserName = null;
    target.mDigitView = null;
  }
}
