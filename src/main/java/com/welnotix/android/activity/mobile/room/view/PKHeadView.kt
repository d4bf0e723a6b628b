/*
 * Inflates a PK head item layout into this RelativeLayout and drives its avatar, nickname and
 * numbered badge. bindHeadData fills the avatar, name and badge, and stores roomId. showSelected
 * and showUnselected switch the ring stroke, the name color and whether the badge or the selected
 * icon is shown. Every child lookup goes through findViewCached, whose map lasts until
 * clearViewCache.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class PKHeadView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  var color_FFA3A3A3 = Color.parseColor("#FFA3A3A3")
  var color_FFF22355 = Color.parseColor("#FFF22355")

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_pk_head_item, this, true)
    // The init block runs before the later property initializers, so roomId is still 0 here and
    // the badge is not forced visible. The viewCache initializer then resets the map built here to
    // null.
    showUnselected()
  }

  fun bindHeadData(imageUrl: String?, nickName: String?, index: Int, roomId: Long = 0) {
    this.roomId = roomId
    ImageUtils.loadImage(
      findViewCached<NiceImageView>(R.id.imgHead), imageUrl, R.drawable.default_room_user
    )
    this.roomId = roomId
    findViewCached<TextView>(R.id.tvNickName).text = nickName
    // Index 0 hides the badge; for example, index 3 shows it with the text "3".
    if (index == 0) {
      findViewCached<RoundTextView>(R.id.textSelected).visibility = GONE
    } else {
      findViewCached<RoundTextView>(R.id.textSelected).visibility = VISIBLE
    }
    findViewCached<RoundTextView>(R.id.textSelected).text = index.toString()
  }

  var roomId: Long = 0

  fun showSelected() {
    val roundLayout = findViewCached<RoundRelativeLayout>(R.id.rlHeadDecoration)
    roundLayout.delegate.setStrokeColor(color_FFF22355)
    findViewCached<TextView>(R.id.tvNickName).setTextColor(color_FFF22355)
    findViewCached<RoundTextView>(R.id.textSelected).visibility = GONE
    findViewCached<ImageView>(R.id.imgSelected).visibility = VISIBLE
  }

  fun showUnselected() {
    val roundLayout = findViewCached<RoundRelativeLayout>(R.id.rlHeadDecoration)
    roundLayout.delegate.setStrokeColor(Color.TRANSPARENT)
    findViewCached<TextView>(R.id.tvNickName).setTextColor(color_FFA3A3A3)
    // When unselected, the badge is only re-shown if a positive roomId was bound, so a view bound
    // with the default 0 keeps whatever visibility it had.
    if (roomId > 0) {
      findViewCached<RoundTextView>(R.id.textSelected).visibility = VISIBLE
    }
    findViewCached<ImageView>(R.id.imgSelected).visibility = GONE
  }

  private var viewCache: HashMap<Int, View?>? = null

  // Looks a child view up once and keeps it for later calls
  fun <T : View?> findViewCached(viewId: Int): T {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view = viewCache!![viewId]
    // A null lookup result is also stored as null, so an id not found is looked up again on every
    // call.
    if (view == null) {
      view = findViewById(viewId)
      viewCache!![viewId] = view
    }
    // The cast to T is unchecked here, so a wrong T surfaces as a ClassCastException where the
    // caller uses the view.
    @Suppress("UNCHECKED_CAST")
    return view as T
  }

  /**
   * Later lookups refill the map from findViewById.
   */
  fun clearViewCache() {
    viewCache?.clear()
  }
}
