/*
 * Builds a guard-purchase line by joining sender nickname, the "to" resource, recipient nickname
 * and the guard_star resource. The four pieces are then coloured name, text, name, text. Each span
 * starts where the one before ended, so the offsets follow the join order exactly.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.elvedor.android.R;

/*
 * 购买守护的Spannable字符串
 */
public class GuardString extends MarqueeString{
	public GuardString(Context context, Message.GuardBuyModel guardBuyModel) {
		super(context);
		From from = guardBuyModel.getData().getFrom();
		To to = guardBuyModel.getData().getTo();

		String fromNickName = from.getNickName();
		String toStr = context.getString(R.string.to);
		String toNickName = to.getNickName();
		String guardStar = context.getString(R.string.guard_star);

		this.insert(0, fromNickName + toStr + toNickName + guardStar);

		// E.g. a 3-character sender and a 2-character "to" text give spans 0..3 and 3..5, and the
		// recipient starts at 5.
		int start = 0;
		int length = fromNickName.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		start = length;
		length = start + toStr.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		start = length;
		length = start + toNickName.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		start = length;
		length = start + guardStar.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
