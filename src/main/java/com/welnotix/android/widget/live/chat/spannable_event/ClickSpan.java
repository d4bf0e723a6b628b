/*
 * Clickable span that paints its text in a fixed color with the default typeface and a shadow; its
 * click does nothing, leaving behavior to subclasses such as LoginSpan.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.framework.utils.TypefaceUtils;

/**
 * 带文字颜色和阴影的可点击 span
 *
 */
public class ClickSpan extends ClickableSpan {
	private int textColor;
	private int shadowColor;

	public ClickSpan(int textColor) {
		this.textColor = textColor;
	}

	public ClickSpan(int textColor, int shadowColor) {
		this.textColor = textColor;
		this.shadowColor = shadowColor;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(textColor);
		ds.setTypeface(TypefaceUtils.DEFAULT_TYPEFACE);
		// A shadowColor of 0, which is what the one-argument constructor leaves, falls back to
		// white; the shadow uses radius 10 and an offset of 1 by 1.
		ds.setShadowLayer(10, 1, 1, shadowColor == 0 ? Color.WHITE : shadowColor);
	}
}
