/*
 * Slides views up or down with short translate animations and, in most methods, keeps the end
 * position by changing margins, layout bounds or visibility. Each public pair either takes an
 * explicit distance or falls back to the view's current height. The direction comes from the
 * view's present state, so a second call moves the view back. The panel toggles change margins
 * first and then animate from the old position, while the slide methods animate first and set the
 * new position in the animation's end listener. applyZoomTransition only sets the activity
 * transition resources.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class ToggleAnimationUtils {

	/**
	 * Shared duration for every animation here except toggleSlideVisibility, which uses a fixed
	 * 200 ms.
	 */
	private static final long animationDurationMs = 250;
	
	/**
	 * getHeight() is 0 until the view has been laid out, and the two-argument overload returns
	 * early on 0, so calling this before the first layout does nothing.
	 */
	public static void toggleTopPanel(View topPanel) {
		toggleTopPanel(topPanel, topPanel.getHeight());
	}
			
	/**
	 * The view's layout params must be MarginLayoutParams, otherwise the cast throws
	 * ClassCastException; a negative height is treated as its absolute value.
	 */
	public static void toggleTopPanel(final View topPanel, int height) {
		height = Math.abs(height);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topPanel.getLayoutParams();
        if (lp == null || height == 0) {
        	return ;
        }
        
        // hiding is true when the panel has a nonzero top margin, and then the margin is reset to
        // 0; otherwise the panel is pushed up by its full height, e.g. a margin of -200 for a
        // 200-pixel panel. Left, right and bottom margins are always overwritten with 0.
        boolean hiding = lp.topMargin != 0;        
        lp.setMargins(0, hiding ? 0 : -height, 0, 0);        
        topPanel.requestLayout();

        // The layout has already jumped to the new place, so the animation starts at an offset
        // that redraws the panel where it was (-height when moving down to margin 0, +height when
        // moving up) and ends at 0, so the jump shows as a slide.
        TranslateAnimation anim = AnimationUtils.createTranslateAnimation(0, 0, hiding ? -height : height, 0, animationDurationMs, true);        
        topPanel.startAnimation(anim);
	}

	public static void toggleBottomPanel(View bottomPanel) {
		toggleBottomPanel(bottomPanel, bottomPanel.getHeight());
	}
	
	public static void toggleBottomPanel(final View bottomPanel, int height) {
		height = Math.abs(height);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bottomPanel.getLayoutParams();
        if (lp == null || height == 0) {
        	return ;
        }
        
        // Same scheme as toggleTopPanel, but on the bottom margin: a nonzero bottom margin is
        // cleared and a zero one becomes -height, and the start offset has the opposite sign
        // because the panel moves the other way.
        boolean hiding = lp.bottomMargin != 0;        
        lp.setMargins(0, 0, 0, hiding ? 0 : -height);                
        bottomPanel.requestLayout();

        TranslateAnimation anim = AnimationUtils.createTranslateAnimation(0, 0, hiding ? height : -height, 0, animationDurationMs, true);        
        bottomPanel.startAnimation(anim);
	}
	
	public static void slideTopEdge(View topPanel) {
		slideTopEdge(topPanel, topPanel.getHeight());
	}
	
	public static void slideTopEdge(final View view, int height) {
		height = Math.abs(height);
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();		
		if (lp == null || height == 0) {
			return;
		}
		
		// Direction comes from the view's current top edge, not its margins: a top of exactly 0
		// slides up by height, and any other top slides down by height. Fill-before keeps the
		// start position applied until the animation begins.
		boolean hiding = (view.getTop() == 0);
		TranslateAnimation animation = AnimationUtils.createTranslateAnimation(0, 0, 0, hiding ? -height : height, animationDurationMs, false);
		animation.setFillBefore(true);
		
		final boolean _hiding = hiding;
		final int _height = height;
		animation.setAnimationListener(new Animation.AnimationListener() {					
			@Override
			public void onAnimationStart(Animation a) {		
			}
			@Override
			public void onAnimationRepeat(Animation a) {
			}
			@Override
			public void onAnimationEnd(Animation a) {
				// The finished translation is cleared before the view is moved for real, so the
				// offset is not applied twice.
				view.clearAnimation();
				// The new top is worked out from the current one, e.g. top 0 with height 200 gives
				// n = -200, and from top -200 the same call gives n = 0. The margin is set as
				// well, so a later layout pass keeps the view where layout() puts it, and the
				// bottom edge goes one screen height below the new top.
				int n = view.getTop() + (_hiding ? -_height : _height);
                lp.setMargins(0, _hiding ? -_height : 0, 0, 0);
                view.layout(view.getLeft(), n, view.getRight(), n + DisplayUtils.getScreenHeight());
                
                view.invalidate();
        	}
		});
		
		view.startAnimation(animation);
	}
	
	public static void slideTopMargin(final View view, int height) {		
		height = Math.abs(height);		
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		if (lp == null || height == 0) {
			return;
		}		
		
		// Unlike slideTopEdge, the state is read from the top margin, and at the end the new
		// margin is applied through requestLayout, so the parent places the view.
		boolean hiding = (lp.topMargin == 0);
		TranslateAnimation animation = AnimationUtils.createTranslateAnimation(0, 0, 0, hiding ? -height : height, animationDurationMs, false);
		
		final boolean _hiding = hiding;
		final int _height = height;
		animation.setAnimationListener(new Animation.AnimationListener() {
						
			@Override
			public void onAnimationStart(Animation a) {		
			}
			@Override
			public void onAnimationRepeat(Animation a) {
			}
			@Override
			public void onAnimationEnd(Animation a) {
				view.clearAnimation();
				lp.setMargins(0, _hiding ? -_height : 0, 0, 0);
				view.requestLayout();
        	}
		});
		
		view.startAnimation(animation);
	}
	
	public static void slideTopMargin(View topPanel) {
		slideTopMargin(topPanel, topPanel.getHeight());
	}
	
	public static void slideBottomEdge(final View view, int height) {
		height = Math.abs(height);
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();		
		if (lp == null || height == 0) {
			return;
		}
		
		// The view counts as shown while its bottom edge is at or above the screen height; then it
		// slides down by height, otherwise it slides up by height.
		boolean hiding = (view.getBottom() <= DisplayUtils.getScreenHeight());
		TranslateAnimation animation = AnimationUtils.createTranslateAnimation(0, 0, 0, hiding ? height : -height, animationDurationMs, false);
		animation.setFillBefore(true);
		
		final boolean _hiding = hiding;
		final int _height = height;
		animation.setAnimationListener(new Animation.AnimationListener() {					
			@Override
			public void onAnimationStart(Animation a) {		
			}
			@Override
			public void onAnimationRepeat(Animation a) {
			}
			@Override
			public void onAnimationEnd(Animation a) {
				view.clearAnimation();
				
				// E.g. a 300-pixel panel whose bottom is on screen moves its top down by 300 and
				// gets a bottom margin of -300; layout() uses the view's measured height for the
				// new bounds.
				int n = view.getTop() + (_hiding ? _height : -_height);
				lp.setMargins(0, 0, 0, _hiding ? -_height : 0);
				view.layout(view.getLeft(), n, view.getRight(), n + view.getMeasuredHeight());
				
				view.invalidate();
        	}
		});
		
		view.startAnimation(animation);
	}
	
	public static void slideBottomEdge(View bottomView) {
		slideBottomEdge(bottomView, bottomView.getHeight());
	}
	
	/**
	 * Zero is checked before the absolute value is taken. A VISIBLE view slides from offset 0 up
	 * to -height and ends INVISIBLE; any other visibility slides in from -height to 0 and ends
	 * VISIBLE.
	 */
	public static void toggleSlideUp(final View view, int height) {
		if (height == 0) {
			return;
		}
		
		height = Math.abs(height);
        boolean hiding = view.getVisibility() == View.VISIBLE;
        
        animateVisibility(view, hiding ? 0 : -height, hiding ? -height : 0, !hiding);
	}
	
	public static void toggleSlideUp(View bottomView) {
		toggleSlideUp(bottomView, bottomView.getHeight());
	}
	
	/**
	 * Mirror of toggleSlideUp: a VISIBLE view slides down to +height and ends INVISIBLE, otherwise
	 * it slides in from +height.
	 */
	public static void toggleSlideDown(final View view, int height) {
		if (height == 0) {
			return;
		}
		
		height = Math.abs(height);
        boolean hiding = view.getVisibility() == View.VISIBLE;
        
        animateVisibility(view, hiding ? 0 : height, hiding ? height : 0, !hiding);
	}
	
	/**
	 * The view is made VISIBLE when the animation starts, so a hidden view can be seen sliding in;
	 * at the end it becomes INVISIBLE rather than GONE, so it keeps its layout space.
	 */
	private static void animateVisibility(final View view, int fromYDelta, int toYDelta, final boolean visibleAtEnd) {
        TranslateAnimation anim = AnimationUtils.createTranslateAnimation(0, 0, fromYDelta, toYDelta, animationDurationMs, true);
        anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				view.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				view.clearAnimation();
				view.setVisibility(visibleAtEnd ? View.VISIBLE : View.INVISIBLE);				
			}
		});
        
        view.startAnimation(anim);		
	}
	
	/**
	 * Uses the view's current height as the distance and a fixed 200 ms; a VISIBLE view slides
	 * down out of place, and any other view slides in from below.
	 */
	public static void toggleSlideVisibility(final View view) {
        final int visibility = view.getVisibility();
		Animation localAnimation;
		if (visibility == View.VISIBLE) {
			localAnimation = com.welnotix.android.framework.utils.AnimationUtils.createTranslateAnimation(0, 0, 0, view.getHeight(), 200, false); 
		} else {
			localAnimation = com.welnotix.android.framework.utils.AnimationUtils.createTranslateAnimation(0, 0, view.getHeight(), 0, 200, false);
		}
		
		view.startAnimation(localAnimation);
		localAnimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {	
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {	
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
				// Visibility was read before animating, so only a view that started INVISIBLE ends
				// VISIBLE; one that started VISIBLE or GONE ends INVISIBLE.
				view.setVisibility(visibility == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
			}
		});
	}
	
	public static void applyZoomTransition(Activity activity) {
		// Build.VERSION.SDK is the platform level as a string, and values above 5 turn on the zoom
		// transition; overridePendingTransition only takes effect when called right after
		// startActivity or finish.
		if (Integer.valueOf(Build.VERSION.SDK) > 5) {
    		activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    	}
	}
}
