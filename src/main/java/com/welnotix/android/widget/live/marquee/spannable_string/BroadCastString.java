/*
 * Builds one marquee line from a server message object. A week-star message becomes a hint
 * resource with both nicknames recoloured, and a broadcast message becomes a sentence chosen by
 * room type, led by a notify icon. Text is inserted at index 0 of the empty builder, and spans are
 * then laid over it by character offset, so every offset depends on the exact layout of the
 * inserted text.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.elvedor.android.R;

/*
 * 广播的Spannable字符串
 */
public class BroadCastString extends MarqueeString{
	public BroadCastString(Context context, Object object) {
		super(context);
		// A null object leaves the line empty, and so does an object of any type not matched
		// below.
		if(object == null) {
			return;
		}

		if(object instanceof Message.WeekStarMarquee) {
			Message.WeekStarMarquee weekStar = (Message.WeekStarMarquee) object;
			Message.WeekStarMarquee.Data.User fromUser = weekStar.getData().getUser();
			Message.WeekStarMarquee.Data.Star toUser = weekStar.getData().getStar();

			String From = fromUser.getNickName();
			String to = toUser.getNickName();

			// Only these two action values insert text; any other action leaves the line empty.
			if(weekStar.getAction().equals("week_star.marquee")) {
				String hint = context.getString(R.string.marquee_week_star_hint, From, to) + "    ";
				this.insert(0, hint);
				// The whole line gets textColor first, and the name spans below are laid over
				// parts of it.
				this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), 0, this.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				int length = From.length();
				this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				// Assumes the hint starts with the sender name and has exactly four characters
				// before the star name; e.g. sender "Ann" is coloured 0..3 and a star "Bo" 7..9.
				length += 4;
				int start = length;
				length += to.length();
				this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else if(weekStar.getAction().equals("weekstar.live")) {
				String hint = " " + context.getString(R.string.marquee_star_live_hint, to) + "    ";
				this.insert(0, hint);
				this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), 0, this.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				
				// Index 0 is the leading space added to the hint, so the star name is taken to
				// start at 1.
				int start = 1;
				int end = to.length() + start;
				this.setSpan(new ForegroundColorSpan(MarqueeString.nameColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} 

		} else if(object instanceof Message.BroadCastModel) {
			Message.BroadCastModel.Data data = ((Message.BroadCastModel)object).getData();
			String fromUserName = data.getFrom().getNickName();
			context.getString(R.string.in);
			String starName = data.getStarName();
			String content = data.getMessage();
			RoomType mRoomType = data.getRoomType();
			// Default sentence, replaced below for stage or interactive, family, PK and SHENHAO
			// rooms.
			String result = fromUserName + " " + content+" (\u53d1\u81ea"+starName+"\u7684\u4e3b\u64ad\u95f4)";

			if(mRoomType==RoomType.STAGE||mRoomType==RoomType.INTERACTIVE){
				result = fromUserName +" \u5728\u821e\u53f0\u623f\u558a\u8bdd\uff1a"+content;
			}else if(mRoomType == RoomType.FAMILY){
				result = fromUserName +" \u5728\u5bb6\u65cf\u623f\u5e7f\u64ad\uff1a"+content;
			}else if(mRoomType ==	RoomType.PK){
				result = fromUserName+" \u5728\u591a\u4ebaPK\u623f\u558a\u8bdd\uff1a"+content;
			}else if(mRoomType ==	RoomType.SHENHAO) {
				result = fromUserName + " " + content +" (\u53d1\u81ea"+starName+")";
			}
			// The leading space is the character that the image span at 0..1 covers with the
			// notify icon.
			this.insert(0, " " + result + "    ");
			CenterVerticalImageSpan imageSpan = new CenterVerticalImageSpan(BaseApplication.appContext, R.drawable.icon_room_notify);
			this.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			int start = 0;
			int end = start + this.length();
			this.setSpan(new ForegroundColorSpan(MarqueeString.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);	
		}
	}
}
