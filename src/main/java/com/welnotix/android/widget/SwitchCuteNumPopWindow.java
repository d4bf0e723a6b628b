/*
 * Popup that lists the logged-in user's numbers from UserUtils, each shown after a fixed prefix
 * with the number in the gift-count color. Tapping a row runs REQUEST_SET_CUTE_NUM through
 * CommandCenter with that number and closes the popup, and the cancel view closes it too. The
 * constructor loads the list and calls dismiss when there are fewer than two entries. showPopup
 * sizes the window from the list length before showing it under the anchor.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

import java.util.List;

public class SwitchCuteNumPopWindow extends PopupWindow {

	private View contentView;
	private List<Long> cuteNumList;
	/**
	 * Row height in dp, passed through DisplayUtils.autoSizeInt when the popup height is set.
	 */
	private final int itemHeight = 36;//36dp
	/**
	 * 上下文
	 */
	private Context context;
	private int countTextColor;

	public SwitchCuteNumPopWindow(Context paramContext) {
		super(paramContext);
		context = paramContext;
		contentView = View.inflate(context, R.layout.layout_switch_cute_num_view, null);
		setContentView(contentView);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		countTextColor = context.getResources().getColor(R.color.gift_count_text_color);

		ListView listView = (ListView) contentView.findViewById(R.id.cute_num_list);
		// Java runs field initializers before the constructor body, so the adapter field is
		// already built here.
		listView.setAdapter(adapter);
		contentView.findViewById(R.id.cancle_action).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		if(UserUtils.getUserInfoResult() != null) {
			cuteNumList = UserUtils.getUserInfoResult().getData().getCuteNumList();
			adapter.notifyDataSetChanged();
		}
		// With no list, or only one number, there is nothing to switch to, so the popup is closed
		// before it is shown.
		if(cuteNumList == null || cuteNumList.size() <= 1) {
			dismiss();
		}
	}

	/**
	 * The list must be loaded first, since its size sets the height. For example, 3 numbers give
	 * (3 + 1) × 36 = 144 dp, and the window is shifted 100 px left of the anchor.
	 */
	public void showPopup(View anchorView) {
		SwitchCuteNumPopWindow.this.setWidth(DisplayUtils.autoSizeInt(124));
		SwitchCuteNumPopWindow.this.setHeight(DisplayUtils.autoSizeInt((cuteNumList.size()+1)*itemHeight));
		showAsDropDown(anchorView, -100, 0);
	}

	private BaseAdapter adapter = new BaseAdapter() {
		private final String prefix = "我的靓号:";
		@Override
		public int getCount() {
			if (cuteNumList == null || cuteNumList.isEmpty())
				return 0;
			return cuteNumList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.layout_switch_cute_num_item_view, null);
			}
			String text = prefix + cuteNumList.get(position);
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(countTextColor);
			// The span starts at 5, the length of the prefix, so only the number is colored.
			builder.setSpan(colorSpan, 5, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			((TextView)convertView).setText(builder);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The number is read from the list at tap time by the position captured when
					// the row was bound.
					CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_SET_CUTE_NUM, new Object[]{cuteNumList.get(position)}));
					dismiss();
				}
			});
			return convertView;
		}
	};
}
