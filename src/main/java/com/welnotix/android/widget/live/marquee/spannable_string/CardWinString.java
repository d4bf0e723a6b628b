/*
 * Builds a card-game win line from the card_win format, filled with nickname, ratio and award
 * coins. The nickname gets nameColor and the rest textColor. The line stays empty when the user or
 * nickname is missing, or when coins or ratio are not positive.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.result.CardWinResult;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

/*
 * 卡牌游戏中奖的Spannable字符串
 */
public class CardWinString extends MarqueeString {
	public CardWinString(Context context, CardWinResult.Data data) {
		super(context);
		String nickName = null;
		CardWinResult.Data.User user = data.getUser();
		if(user != null){
			nickName = user.getNickName();
		}

		if (user == null || StringUtils.isEmpty(nickName) || data.getAwardCoins() <= 0 || data.getRatio() <= 0){
			return;
		}

		String inputString = String.format(context.getString(R.string.card_win), nickName, data.getRatio(), data.getAwardCoins());
		this.insert(0, inputString);

		int start = 0;
		// Assumes the formatted text starts with the nickname, so its length ends the name span.
		int end = nickName.length();
		this.setSpan(new ForegroundColorSpan(nameColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = end ;
		end = this.length();
		this.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
