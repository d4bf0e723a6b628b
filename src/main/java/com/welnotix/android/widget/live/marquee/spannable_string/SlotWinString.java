/*
 * Builds a slot win line from the nickname, the slot_win resource filled with the cost name, and a
 * reward name looked up by reward key. The nickname gets nameColor and the rest textColor. The
 * line stays empty when the user is null or the nickname or reward name is empty.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.result.SlotWinResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

/*
 * 老虎机中奖的Spannable字符串
 */
public class SlotWinString extends MarqueeString {

	public SlotWinString(Context context, SlotWinResult.Data data) {
		super(context);

		SlotWinResult.Data.User user = data.getUser();
		if(user == null){
			return;
		}
		String nickName = user.getNickName();
		String giftName = (String) Enums.HammerType.getRewardNames().get(data.getRewardKey());

		if (StringUtils.isEmpty(nickName) || StringUtils.isEmpty(giftName)){
			return;
		}

		String inputString = nickName + context.getString(R.string.slot_win,Enums.HammerType.getCostName(data.getCost()))+giftName;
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
