/*
 * Shows a game message of type "mora" or "dice" either as a looping Lottie animation or as a still
 * image of its value. renderMessage picks the path from isShowAnim. playLottieAnim tags the row's
 * convertView with the message it starts animating. When that animation is cancelled, a listener
 * clears isShowAnim, puts the still image in the same view and clears the tag. The tag lets a
 * rebind of the message that is still animating return without restarting it. Summaries name the
 * game type, and onItemClick always reports false.
 */
package com.welnotix.android.activity.im.provider.message

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieDrawable
import com.welnotix.android.framework.support.im.message.FunnyGameMessage
import com.elvedor.android.R
import com.elvedor.android.view.LottieTimingAnimationView

import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PPFunnyGameProvider : BasePPMessageItemProvider<MessageContent>() {
	init {
		config.showSummaryWithName = true
	}

	override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: MessageContent?,
	                            message: UiMessage, position: Int, data: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {
		// The cast is to the non-null FunnyGameMessage type; renderMessage still takes a nullable
		// model.
		renderMessage(holder, parentHolder, content as FunnyGameMessage, message, position, data, clickListener)
	}

	override fun getSummarySpannable(context: Context, content: MessageContent?): Spannable {
		return getSummary(context, content as FunnyGameMessage?)
	}

	override fun onItemClick(holder: ViewHolder, content: MessageContent?, message: UiMessage, position: Int, data: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?): Boolean {
		return canRenderMessage(holder, content as FunnyGameMessage?, message, position, data, clickListener)
	}

	override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.pp_funny_game_provider, parent, false)
		return ViewHolder(view.context, view)
	}

	protected fun renderMessage(holder: ViewHolder, parentHolder: ViewHolder, messageModel: FunnyGameMessage?,
	                            message: UiMessage, position: Int, data: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?) {

		// A null model or a false isShowAnim takes the still path. With null, showStaticImage
		// finds no drawable and clears the view.
		if (messageModel?.isShowAnim == true) {
			playLottieAnim(holder.context, holder, messageModel)
		} else {
			showStaticImage(holder.context, holder, messageModel)
		}
	}

	override fun isMessageViewType(messageContent: MessageContent?): Boolean {
		return messageContent != null && messageContent is FunnyGameMessage
	}

	fun getSummary(context: Context?, messageModel: FunnyGameMessage?): Spannable {
		// Only the exact types "mora" and "dice" get their own summary; null and any other type
		// share the generic text.
		return if (messageModel == null) {
			SpannableString("趣味游戏")
		} else if (messageModel.type == "mora") {
			SpannableString("猜拳游戏")
		} else if (messageModel.type == "dice") {
			SpannableString("趣味骰子")
		} else {
			SpannableString("趣味游戏")
		}
	}

	private fun playLottieAnim(context: Context?, holder: ViewHolder, messageModel: FunnyGameMessage) {
		val animationView = holder.getView<LottieTimingAnimationView>(R.id.lottie_anim)
		// The tag holds the message whose animation was last started on this row, or null after a
		// cancel.
		val bindVo = holder.convertView.tag
		val localModel: FunnyGameMessage? = if (bindVo is FunnyGameMessage) {
			bindVo
		} else {
			null
		}
		// Returns early only when the same message, compared with ==, is still animating here. Any
		// other case clears the view before loading again.
		if (animationView.isAnimating && localModel != null && localModel == messageModel) {
			return
		}
		animationView.clearAnimation()
		animationView.removeAllAnimatorListeners()
		animationView.setImageDrawable(null)

		// Each known type names a folder and JSON file of the same name. For "dice" that is
		// pp_funny_game_dice/pp_funny_game_dice.json, with its images taken from
		// pp_funny_game_dice/images. An unknown type returns with the view cleared and the tag
		// unchanged.
		val jsonName = if (messageModel.type == "mora") {
			"pp_funny_game_mora"
		} else if (messageModel.type == "dice") {
			"pp_funny_game_dice"
		} else {
			""
		}

		if (jsonName.isEmpty()) {
			return
		}

		animationView.run {
			// With infinite restarts the animation never ends by itself; it stops only through
			// cancel, which is where the listener swaps in the still image.
			repeatMode = LottieDrawable.RESTART
			repeatCount = LottieDrawable.INFINITE
			imageAssetsFolder = "$jsonName/images"
			setAnimation("$jsonName/$jsonName.json")
		}

		// The tag is set before playback, so a rebind during the delay or the loop can recognise
		// the running message.
		holder.convertView.tag = messageModel

		animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
			override fun onAnimationCancel(animation: Animator?) {
				super.onAnimationCancel(animation)
				// The tag's message is preferred over the captured one, so the still image matches
				// what this row was last set to animate. If the tag holds no FunnyGameMessage, the
				// message from this call is used.
				val bindVo = holder.convertView.tag
				val model: FunnyGameMessage? = if (bindVo is FunnyGameMessage) {
					bindVo
				} else {
					messageModel

				}
				// With isShowAnim false, later binds of this message go straight to the still
				// image instead of animating again.
				model?.isShowAnim = false
				showStaticImage(context, holder, model)
				holder.convertView.tag = null
			}
		})

		animationView.playDelayed(2000)
	}

	private fun showStaticImage(context: Context?, holder: ViewHolder, messageModel: FunnyGameMessage?) {
		// A type or value with no drawable yields null, and the view is then cleared.
		val drawalbe: Drawable? = if (messageModel?.type == "dice") {
			getDiceDrawable(context, messageModel.value)
		} else if (messageModel?.type == "mora") {
			getMoraDrawable(context, messageModel.value)
		} else {
			null
		}

		val animationView = holder.getView<LottieTimingAnimationView>(R.id.lottie_anim)
		animationView.setImageDrawable(drawalbe)
	}

	/**
	 * Only values 1 to 6 map to a face: 4 gives pp_game_dice_4, while 0 or 7 gives null. A
	 * non-null context is required only when a face is found.
	 */
	private fun getDiceDrawable(context: Context?, diceNumber: Int): Drawable? {
		return when (diceNumber) {
			1 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_1)
			2 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_2)
			3 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_3)
			4 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_4)
			5 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_5)
			6 -> ContextCompat.getDrawable(context!!, R.drawable.pp_game_dice_6)
			else -> {
				null
			}
		}
	}

	/**
	 * Only values 1, 2 and 3 map to a drawable; anything else yields null without touching the
	 * context.
	 */
	private fun getMoraDrawable(context: Context?, moraValue: Int): Drawable? {
		return if (moraValue == 1) {
			ContextCompat.getDrawable(context!!, R.drawable.pp_game_mora_1)
		} else if (moraValue == 2) {
			ContextCompat.getDrawable(context!!, R.drawable.pp_game_mora_2)
		} else if (moraValue == 3) {
			ContextCompat.getDrawable(context!!, R.drawable.pp_game_mora_3)
		} else {
			null
		}
	}

	/**
	 * Always reports false, whatever the message holds.
	 */
	protected fun canRenderMessage(holder: ViewHolder, messageModel: FunnyGameMessage?, message: UiMessage, position: Int, data: MutableList<UiMessage>?, clickListener: IViewProviderListener<UiMessage>?): Boolean {
		return false
	}
}
