/*
 * Base builder for marquee lines. Its static colours are shared by all subclasses and are read
 * when each span is created.
 */
package com.welnotix.android.widget.live.marquee.spannable_string;

import android.content.Context;
import android.text.SpannableStringBuilder;

/*
 * 主要处理 SpannableStringBuilder，用于类 Marquee的重点设置
 */
public class MarqueeString extends SpannableStringBuilder {
	public static int nameColor;	// 用户昵称颜色
	public static int textColor;  	// 普通文本颜色
	public static int giftColor; 	// 礼物颜色
	public static int specialGiftColor;  // 特殊礼物颜色

	public MarqueeString(Context context) {
	}
}
