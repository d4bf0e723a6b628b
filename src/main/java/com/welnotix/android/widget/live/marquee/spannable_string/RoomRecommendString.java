/*
 * Builds a room-recommend line from gift data, using a hint resource filled with the sender level
 * name, sender name and recipient name. Both names get nameColor over a textColor line. A hidden
 * sender shows as the mysterious-person text with an empty level.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.framework.utils.LevelUtils;
import com.elvedor.android.R;

/*
 * 房间推荐的Spannable字符串
 */
public class RoomRecommendString extends MarqueeString{

	public RoomRecommendString(Context context, Message.SendGiftModel.Data data) {
		super(context);
		// Null data leaves the line empty.
		if(data == null) {
			return;
		}
		From from = data.getFrom();
		To to = data.getTo();
		
		String fromUserName;

		// When hidden, neither the sender's nickname nor his level is shown.
		boolean isHidden = data.isHidden();
		if(isHidden) {
			fromUserName = context.getString(R.string.mysterious_person);
		} else {
			fromUserName = from.getNickName();
		}

		String level;
		if(isHidden) {
			level = "";
		} else {
			level = LevelUtils.getLevelName(LevelUtils.getUserLevelInfo(from.getFinance().getCoinSpendTotal()).getLevel());
		}

		String toUserName = to.getNickName();

		String hint = " " + context.getString(R.string.marquee_recommend_hint, level, fromUserName, toUserName ) + "    ";
		this.insert(0, hint);
		this.setSpan(new ForegroundColorSpan(textColor), 0, this.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Skips the leading space and the level name, assuming the name follows the level
		// directly; when hidden the level is empty, so the name starts at 1.
		int start = 1 + level.length();
		int end = start + fromUserName.length();
		this.setSpan(new ForegroundColorSpan(nameColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Assumes exactly four characters between the two names; e.g. level "V3" and sender "Ann"
		// give 3..6, and the recipient starts at 10.
		end += 4;
		start = end;
		end += toUserName.length();
		this.setSpan(new ForegroundColorSpan(nameColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
