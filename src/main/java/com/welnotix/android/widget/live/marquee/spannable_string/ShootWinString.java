/*
 * Builds a shooting-game win line from the nickname, the shoot_game_win resource filled with the
 * cost name, and the gift display name. The nickname gets nameColor and the rest textColor. The
 * line stays empty when the user is null or the nickname or gift name is empty.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.result.ShootGameWinResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

/*
 * 射击游戏中奖的Spannable字符串
 */
public class ShootWinString extends MarqueeString {

	public ShootWinString(Context context, ShootGameWinResult.Data data) {
		super(context);

		ShootGameWinResult.Data.User user = data.getUser();
		if(user == null){
			return;
		}
		String nickName = user.getNickName();
		String giftName = Enums.ShootGame.getGiftDisplayName(data.getGiftName());

		if (StringUtils.isEmpty(nickName) || StringUtils.isEmpty(giftName)){
			return;
		}

		String inputString = nickName + context.getString(R.string.shoot_game_win,Enums.ShootGame.getCostName(data.getCost()))+giftName;
		this.insert(0, inputString);

		int start = 0;
		// The nickname is prepended directly, so its length ends the name span.
		int end = nickName.length();
		this.setSpan(new ForegroundColorSpan(nameColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = end ;
		end = this.length();
		this.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

}
