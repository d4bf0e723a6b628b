/*
 * Shows one seat in an audio room: the occupant's avatar, a seat number, a mic icon and a ripple
 * animation that plays once. The audioUser field is the shared state: bindUser sets it, resetSeat
 * clears it, and setMute, startRipple and the animation's end callback all read its mute flag.
 * bindUser applies the user's mute state through setMute, so a muted user keeps the mute icon.
 * startRipple shows the open-mic icon and plays the ripple, and when the ripple ends the callback
 * from init hides both again, leaving a muted user's icon in place.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

class RoomUserAudioView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null means the seat is empty. bindUser sets it and resetSeat clears it.
     */
    var audioUser: Message.AudioManyChat.AudioUser?=null
    init {
        LayoutInflater.from(context).inflate(R.layout.room_user_audio_view, this)

        this.findViewById<SVGAImageView>(R.id.ivSvga).setCallback(object : SVGACallback{
            override fun onPause() {

            }

            // Hides the ripple; the mic icon is hidden too unless the user is muted
            override fun onFinished() {
                this@RoomUserAudioView.findViewById<SVGAImageView>(R.id.ivSvga).visibility=View.GONE
                // With no bound user, nothing here changes ivMic. A muted user keeps the icon,
                // which setMute has already set to the mute drawable.
                audioUser?.let{
                    if (!it.isMute){
                        this@RoomUserAudioView.findViewById<ImageView>(R.id.ivMic).visibility=View.GONE
                    }
                }
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })
    }

    /**
     * Returns this so the call can be chained after creating the view.
     */
    fun setSeatNo(seatNo: String): RoomUserAudioView {
        this.findViewById<RoundTextView>(R.id.tvSeatNo).text = seatNo
        return this
    }

     /**
      * Shows the open-mic icon unless the bound user is muted, then plays the ripple. The end callback in init hides the icon
      * again unless the bound user is muted.
      */
     fun startRipple() {
        // A null user counts as unmuted here, so an empty seat still shows the open-mic icon.
        if (audioUser?.isMute != true) {
            this.findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE
            ImageUtils.loadCachedResource(this.findViewById<ImageView>(R.id.ivMic),
                    R.drawable.room_audio_openmic)
        }

         this.findViewById<SVGAImageView>(R.id.ivSvga).visibility=View.VISIBLE
         // Pauses any ripple that is still running before the new decode replaces its drawable.
         if (this.findViewById<SVGAImageView>(R.id.ivSvga).isAnimating) {
             this.findViewById<SVGAImageView>(R.id.ivSvga).pauseAnimation()
         }
         // The decode finishes asynchronously. loops = 1 makes the ripple play once, so onFinished
         // in init runs after one pass and hides it. onError does nothing, so on failure ivSvga
         // stays visible.
         SVGAParser.shareParser().decodeFromAssets("svga/audio_ripple.svga",object  :SVGAParser.ParseCompletion{
                     override fun onComplete(videoItem: SVGAVideoEntity) {
                         val drawable = SVGADrawable(videoItem)
                         this@RoomUserAudioView.findViewById<SVGAImageView>(R.id.ivSvga).setImageDrawable(drawable)
                         this@RoomUserAudioView.findViewById<SVGAImageView>(R.id.ivSvga).loops=1
                         this@RoomUserAudioView.findViewById<SVGAImageView>(R.id.ivSvga).startAnimation()
                     }

                     override fun onError() {

                     }
                 })



    }

    /**
     * Writes the flag to the bound user first, so a later startRipple or ripple end sees the new
     * value. If no user is bound, only the icon changes.
     */
    fun setMute(mute: Boolean) {
        audioUser?.setMute(mute)
        if (mute) {
            ImageUtils.loadCachedResource(this.findViewById<ImageView>(R.id.ivMic),
                    R.drawable.room_aduio_mutemic)
            this.findViewById<ImageView>(R.id.ivMic).visibility = View.VISIBLE
        } else {
            this.findViewById<ImageView>(R.id.ivMic).visibility = View.GONE
        }
    }


    /**
     * Puts the seat back in its empty state: placeholder shown, default avatar, white stroke and
     * no bound user.
     */
    fun resetSeat() {
        this.findViewById<ImageView>(R.id.ivMic).visibility = View.GONE
        this.findViewById<ImageView>(R.id.ivSeatPlaceHolder).visibility = View.VISIBLE
        ImageUtils.loadCachedResource(this.findViewById<RoundImageView>(R.id.rivHead), R.drawable.default_room_user)
        this.findViewById<RoundImageView>(R.id.rivHead).setStrokeColor(ColorStateList.valueOf(resources.getColor(R.color.colorWhite)))
        audioUser = null
    }

    /**
     * setMute runs last. It applies the user's own flag, writes that same value back, and shows
     * the mute icon or hides ivMic.
     */
    fun bindUser(user: Message.AudioManyChat.AudioUser) {
        audioUser = user
        ImageUtils.loadImage(this.findViewById<RoundImageView>(R.id.rivHead),
                user.pic_url, R.drawable.default_room_user)

        this.findViewById<ImageView>(R.id.ivSeatPlaceHolder).visibility = View.GONE
        this.findViewById<RoundImageView>(R.id.rivHead).setStrokeColor(ColorStateList.valueOf(resources.getColor(R.color.colorWhite)))

        setMute(user.isMute)
    }

}
