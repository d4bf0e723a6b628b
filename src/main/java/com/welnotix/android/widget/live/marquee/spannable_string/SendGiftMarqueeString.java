/*
 * Builds a gift line by joining sender, the present resource, recipient and a count text. The
 * sender and recipient get nameColor, the present word specialGiftColor or giftColor, and the
 * count textColor. Spans are laid end to end in the join order.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.utils.GiftUtils;
import com.elvedor.android.R;

/*
 * 飞礼物的Spannable字符串
 */
public class SendGiftMarqueeString extends MarqueeString{
	public SendGiftMarqueeString(Context context, Message.SendGiftModel.Data data, boolean showSendGiftLog) {
		super(context);
		// Null data leaves the line empty.
		if(data == null) {
			return;
		}
		String From = data.getFrom().getNickName();
		String present = context.getString(R.string.present);
		Message.Gift gift = data.getGift();
		long count = gift.getCount();
        RedPacketListResult.Gift myGiftInfo = null;
        // Only gift type 1 is looked up as a red-packet gift by id.
        if(gift.getGiftType()==1){
           myGiftInfo = GiftUtils.getRedPacketGiftById(gift.getId());
        }
		String countStr;
		// A found red-packet gift puts its quoted name plus a suffix in the count text; otherwise,
		// including when the lookup returns null, the gift's own name is used.
		if(myGiftInfo!=null){
            String name = "\"" + myGiftInfo.getName() + "\"";
            name += "\u7ea2\u5305";
		    countStr = context.getString(R.string.send_gift_count, count, name);
		}else{
            countStr = context.getString(R.string.send_gift_count, count, gift.getName());
        }
		String to = data.getTo().getNickName();

		this.insert(0, From + present + to + countStr);

		int start = 0;
		int end = From.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = end;
		end = start + present.length();
		// The flag changes only the colour of the present word.
		if(showSendGiftLog){
			this.setSpan(new ForegroundColorSpan(MarqueeString.specialGiftColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			this.setSpan(new ForegroundColorSpan(MarqueeString.giftColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		start = end;
		end = start + to.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		start = end;
		// The count text is the last piece, so this span ends at the line's length.
		end = start + countStr.length();
		this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

}
