/*
 * Shows one team's state in a PK game round: a head image, a blood bar with remaining and maximum
 * text, floating damage numbers and a one-shot SVGA hit effect. The view registers with the
 * PKGameManager singleton while attached and unregisters on detach, so game callbacks reach it
 * only between those two points. onLostBlood adds a damage label and may start the effect, while
 * onStatusChanged redraws the bar and head and, depending on teamIndex, dieCount and lgzType,
 * starts a chain of gray-head steps. Those steps run as delayed runnables on a main-looper Handler
 * spaced by animationDelay, and any still pending are dropped on detach.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.helper.PKGameManager;
import com.welnotix.android.widget.common.RoundImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

/**
 * Implements Handler.Callback only so the Handler can be built with it; all timed work goes
 * through posted runnables instead of messages.
 */
public class PKLGZView extends RelativeLayout implements Handler.Callback, PKGameManager.PkGameListener {

	@BindView(R.id.AnimationHead)
	RoundImageView mAnimationHead;
	@BindView(R.id.ivSvga)
	SVGAImageView ivSvga;
    @BindView(R.id.ivFightX)
	ImageView ivFightX;
	@BindView(R.id.rivHead)
	RoundImageView rivHead;
	@BindView(R.id.tvbloodProgress)
	BloodProgressTextView tvbloodProgress;
	//全杀
	@BindView(R.id.ivPKKillAll)
	ImageView ivPKKillAll;
    @BindView(R.id.BloodAnimationView)
    BloodAnimationView bloodAnimationView;


	private Context context;
	/**
	 * Bound to the main looper, so every delayed head-animation step runs on the UI thread.
	 */
	private Handler handler;

	public PKLGZView(Context context) {
		this(context, null);
	}

	public PKLGZView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PKLGZView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		// Inflates pk_lgz straight into this layout; this has to come before ButterKnife.bind so
		// the bound ids exist when fields are looked up.
		LayoutInflater.from(context).inflate(R.layout.pk_lgz, this, true);
		ButterKnife.bind(this);
		handler = new Handler(Looper.getMainLooper(), this);
		// Hides the effect view once its single loop ends, so the next hit can show and restart
		// it.
		ivSvga.setCallback(new SVGACallback() {
			@Override
			public void onFinished() {
				//结束
				ivSvga.setVisibility(GONE);
			}

			@Override
			public void onStep(int i, double v) {
			}

			@Override
			public void onPause() {
			}

			@Override
			public void onRepeat() {
			}
		});
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		PKGameManager.getInstance().addListener(this);

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops game events and clears floating labels; removing all callbacks cancels unfinished
		// head sequences, so their end listener, including the kill-all reveal, will not run.
		PKGameManager.getInstance().removeListener(this);
        bloodAnimationView.clearBloods();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	public void onLostBlood(int lostBlood) {
        // Each hit adds one label, such as "-25" for a lostBlood of 25, drawn with a stroke width
        // of 3.
        BloodAnimationView.Blood blood = new BloodAnimationView.Blood();
        blood.setText("-" + lostBlood);
        blood.setStrokeWidth(3);
        bloodAnimationView.addBlood(blood);
		ivSvga.setVisibility(VISIBLE);
		// The effect view is made visible on every hit, but the file is only parsed and started
		// when ivSvga.isAnimating() returns false.
		if (!ivSvga.isAnimating()) {
			// Decoding is asynchronous; the drawable is set and started for a single loop only in
			// onComplete, and a failed decode does nothing.
			SVGAParser.Companion.shareParser().decodeFromAssets("svga/pk_fight.svga", new SVGAParser.ParseCompletion() {
				@Override
				public void onComplete(SVGAVideoEntity svgaVideoEntity) {
					SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
					ivSvga.setImageDrawable(drawable);
					ivSvga.setLoops(1);
					ivSvga.startAnimation();
				}


				@Override
				public void onError() {

				}
			});
		}

	}

	@Override
	public void onStatusChanged(int teamIndex, int lostBlood, int maxBlood, int dieCount, int lgzType) {
		// For lgzType 1002 the overlay head, X icon and kill-all icon are hidden first; later
		// branches can still show them again.
		if (lgzType == 1002){
			mAnimationHead.setVisibility(GONE);
			ivFightX.setVisibility(GONE);
			ivPKKillAll.setVisibility(GONE);
		}
		tvbloodProgress.setVisibility(VISIBLE);
		// The bar shows remaining over maximum: lostBlood 30 with maxBlood 100 gives "70/100" and
		// progress 70.
		tvbloodProgress.setText((maxBlood - lostBlood) + "/" + maxBlood);
		tvbloodProgress.setProgress(maxBlood - lostBlood);
		tvbloodProgress.setMaxProgress(maxBlood);
		// teamIndex picks the head image; for teams 2 to 4, when lgzType is not 1000, dieCount
		// decides how many gray heads play before it.
		if (teamIndex == 1) {
			rivHead.setImageResource(R.drawable.icon_zf);
		} else if (teamIndex == 2) {
			if (lgzType != 1000 && dieCount > 0) {
				//显示动画
				playHeadAnimation(R.drawable.icon_zf_gray,null);
			}
			rivHead.setImageResource(R.drawable.icon_gy);
		} else if (teamIndex == 3) {
			if (lgzType != 1000 && dieCount == 1){
				//显示动画
				playHeadAnimation(R.drawable.icon_gy_gray,null);
			}else if (lgzType != 1000&&dieCount == 2){
				playDoubleHeadAnimation(R.drawable.icon_zf_gray,R.drawable.icon_gy_gray,null);
			}
			rivHead.setImageResource(R.drawable.icon_lb);
		} else if (teamIndex == 4) {
			// Only team 4 passes showEffectsListener, so the kill-all and X icons appear once its
			// sequence ends.
			if (lgzType != 1000&&dieCount == 1){
				//显示动画
				playHeadAnimation(R.drawable.icon_lb_gray,showEffectsListener);
			}else if (lgzType != 1000&&dieCount == 2){
				playDoubleHeadAnimation(R.drawable.icon_gy_gray,R.drawable.icon_lb_gray,showEffectsListener);
			}else if (lgzType != 1000&&dieCount == 3){
				playTripleHeadAnimation(R.drawable.icon_zf_gray,R.drawable.icon_gy_gray,R.drawable.icon_lb_gray,showEffectsListener);
			}
			// Team 4 always ends on its gray head with the blood bar hidden.
			rivHead.setImageResource(R.drawable.icon_lb_gray);
			tvbloodProgress.setVisibility(GONE);
			// With lgzType 1000 no sequence runs, so the icons are shown at once instead of
			// through the listener.
			if (lgzType == 1000){
				ivPKKillAll.setVisibility(VISIBLE);
				ivFightX.setVisibility(VISIBLE);
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}


	/**
	 * Shows one gray head with the X icon for animationDelay ms, then hides both and calls the
	 * listener if one was given.
	 */
	public void playHeadAnimation(final int drawableId,final PkAnimationListener showEffectsListener){
		mAnimationHead.setVisibility(VISIBLE);
		mAnimationHead.setImageResource(drawableId);
		ivFightX.setVisibility(VISIBLE);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ivFightX.setVisibility(GONE);
				mAnimationHead.setVisibility(GONE);
				if (showEffectsListener != null){
					showEffectsListener.onAnimationEnd();
				}
			}
		}, animationDelay);
	}

	/**
	 * Two steps of animationDelay each: with 1500 ms the second head appears at 1500 ms, and both
	 * views hide and the listener fires at 3000 ms.
	 */
	public void playDoubleHeadAnimation(final int firstGrayHead,final int secondGrayHead,final PkAnimationListener showEffectsListener){
		mAnimationHead.setVisibility(VISIBLE);
		mAnimationHead.setImageResource(firstGrayHead);
		ivFightX.setVisibility(VISIBLE);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mAnimationHead.setImageResource(secondGrayHead);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mAnimationHead.setVisibility(GONE);
						ivFightX.setVisibility(GONE);
						if (showEffectsListener != null){
							showEffectsListener.onAnimationEnd();
						}
					}
				},animationDelay);
			}
		},animationDelay);
	}

	/**
	 * 三个灰态头像动画
	 * @param firstGrayHead
	 * @param secondGrayHead
	 * @param thirdGrayHead
	 * @param showEffectsListener
	 */
	public void playTripleHeadAnimation(final int firstGrayHead,final int secondGrayHead,final int thirdGrayHead,final PkAnimationListener showEffectsListener){
		// Same chain with a third step: heads switch at 1500 and 3000 ms, and the sequence ends
		// with the listener at 4500 ms.
		mAnimationHead.setVisibility(VISIBLE);
		mAnimationHead.setImageResource(firstGrayHead);
		ivFightX.setVisibility(VISIBLE);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mAnimationHead.setImageResource(secondGrayHead);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mAnimationHead.setImageResource(thirdGrayHead);
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								mAnimationHead.setVisibility(GONE);
								ivFightX.setVisibility(GONE);
								if (showEffectsListener != null){
									showEffectsListener.onAnimationEnd();
								}
							}
						},animationDelay);
					}
				},animationDelay);
			}
		},animationDelay);
	}

	public interface PkAnimationListener{
		void onAnimationEnd();
	}

	/**
	 * Per-step delay in milliseconds, read at each postDelayed call, so a change affects only
	 * steps posted afterwards.
	 */
	public int animationDelay = 1500;

	/**
	 * Last step of team 4 sequences: brings back the kill-all and X icons that the sequence itself
	 * has just hidden.
	 */
	private PkAnimationListener showEffectsListener = new PkAnimationListener() {
		@Override
		public void onAnimationEnd() {
			ivPKKillAll.setVisibility(VISIBLE);
			ivFightX.setVisibility(VISIBLE);
		}
	};


}
