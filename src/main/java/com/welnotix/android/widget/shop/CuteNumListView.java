/*
 * Shows a non-paged list of purchasable numbers of one CuteNumType, fetched from ShopAPI, with a
 * buy button on each row. loadCuteNums stores the response in result and notifies the anonymous
 * adapter, which reads rows straight from result; until then getCount is 0. A buy tap records an
 * analytics property, checks the coin balance, and then opens a confirmation dialog whose confirm
 * button sends the purchase request. Three flags track the load for RefreshState callers:
 * requested, still loading and succeeded.
 */
package com.welnotix.android.widget.shop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.config.CuteNumType;
import com.welnotix.android.cloudapi.data.CuteNum;
import com.welnotix.android.cloudapi.result.CuteNumListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.refresh.RefreshState;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

public class CuteNumListView extends ListView implements RefreshState {

	private BaseAdapter adapter;
	
	/**
	 * Null until the first successful load; a failed load keeps whatever list was shown before.
	 */
	private CuteNumListResult result;
	
	private CuteNumType numType;
	
	private boolean loadRequested = false;
	/**
	 * Starts true, so isLoading reports loading even before any request is sent; each response
	 * sets it to false.
	 */
	private boolean initialLoad = true;
	private boolean loadSucceeded = false;
	
	public CuteNumListView(Context context, final CuteNumType numType) {
		super(context);
		// getItem and getItemId return placeholders, because getView reads rows directly from
		// result by position.
		this.adapter = new BaseAdapter() {
			@Override
			public View getView(final int position, View view, ViewGroup parent) {
				ViewHolder holder = null;
				if (view == null) {
					holder = new ViewHolder();
					view = View.inflate(getContext(), R.layout.cute_num_list_item, null);
					holder.numText = (TextView) view.findViewById(R.id.txt_cute_num_item_num);
					holder.priceText = (TextView) view.findViewById(R.id.txt_cute_num_item_price);
					holder.divider = view.findViewById(R.id.id_cute_num_divider);

					view.setTag(holder);
				} else {
					holder = (ViewHolder) view.getTag();
				}

				// Only reached while getCount is non-zero, which requires result to be set.
				final CuteNum cuteNum = result.getDataList().get(position);
				holder.numText.setText("" + cuteNum.getId());
				holder.priceText.setText(cuteNum.getFormatPrice() + "柠檬");

				// A new listener is bound on every getView call, because a recycled row can show a
				// different position and number.
				view.findViewById(R.id.btn_cute_num_item_buy).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计
                        String eventID = "A059";
                        // The event id gets a suffix per list type, and the label adds l plus the
                        // row position formatted with the pattern 000. For example, a FIVE list
                        // uses A059t02 as the base, while other types keep plain A059.
                        if (numType == CuteNumType.FOUR) {
                            eventID = "A059" + "t01";
                        } else if (numType == CuteNumType.FIVE) {
                            eventID = "A059" + "t02";
                        } else if (numType == CuteNumType.SIX) {
                            eventID = "A059" + "t03";
                        }
                        String roomLabelId = eventID + "l" + StringUtils.formatNumber("000",position);
                        SensorsAutoTrackUtils.getInstance().setViewProperties2(v,roomLabelId,cuteNum.getId());
						// The confirm dialog opens only when the balance covers the price;
						// otherwise hasEnoughMoney has already shown the recharge prompt.
						if(hasEnoughMoney(cuteNum.getPrice())) {
							showBuyConfirmDialog(cuteNum);
						}
                    }
                });

				// Set in both branches, because a recycled row that was last may now sit mid-list.
				if(position == result.getDataList().size() - 1){
					holder.divider.setVisibility(View.GONE);
				}else{
					holder.divider.setVisibility(View.VISIBLE);
				}
				return view;
			}
			
			@Override
			public long getItemId(int position) {
				return 0;
			}
			
			@Override
			public int getCount() {
				return result != null ? result.getDataList().size() : 0;
			}

			@Override
			public Object getItem(int arg0) {
				return null;
			}
		};
		initList(context);
		// Assigned after initList, but the row click handler uses the constructor parameter, so
		// only loadCuteNums reads this field.
		this.numType = numType;
	}

	private class ViewHolder {
		public TextView numText;
		public TextView priceText;
		public View divider;
	}
	
	private void initList(Context context) {
		setDividerHeight(0);
		setAdapter(adapter);
	}
	
	/**
	 * Sets the flags before the request, so hasRequested and isLoading are true while it is in
	 * flight.
	 */
	public void loadCuteNums() {
		loadRequested = true;
		initialLoad = true;
		ShopAPI.getCuteNumList(numType, 5).enqueue(new RequestCallback<CuteNumListResult>() {
			@Override
			public void onRequestFailure(CuteNumListResult result) {
				handleFailure(result);
			}
			
			@Override
			public void onRequestSuccess(CuteNumListResult result) {
				handleSuccess(result);
			}
			
			public void handleSuccess(CuteNumListResult result) {
				initialLoad = false;
				loadSucceeded = true;
				CuteNumListView.this.result = result;
				adapter.notifyDataSetChanged();
			};
			
			// Notifies the adapter even on failure, so the list redraws from the previous result
			// while isRequestSuccess turns false.
			public void handleFailure(CuteNumListResult result) {
				initialLoad = false;
				loadSucceeded = false;
				adapter.notifyDataSetChanged();
			};
		});
	}
	
	/**
	 * An empty adapter, whether never loaded or loaded with no rows, triggers a new request;
	 * otherwise the existing rows are only redrawn.
	 */
	public void refresh(){
		if (adapter.getCount() == 0) {
			loadCuteNums();
		} else {
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Ignores the parent's height limit and measures with AT_MOST of a very large size, so every
	 * row is measured and the list's height covers all of them.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 重写该方法以使得Listview可以在ScrollView中正常显示
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	/**
	 * When UserUtils reports too few coins for the price, this shows a prompt whose button opens
	 * the pay activity and returns false.
	 */
	private boolean hasEnoughMoney(long price) {
		if(!UserUtils.hasEnoughCoins(price)){
			String message = getResources().getString(R.string.money_not_enough);
			showPromptDialog(message, R.string.recharge_now, new StandardPromptDialog.OnPositiveButtonClickListener() {
				
				@Override
				public void onClick() {
					AppUtils.startPayActivity(getContext());
				}
			});
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Builds a prompt that cancels on an outside touch and has a visible positive button, labeled
	 * from the positiveId string resource.
	 */
	private void showPromptDialog(CharSequence text, int positiveId, StandardPromptDialog.OnPositiveButtonClickListener listener){
		StandardPromptDialog dialog = new StandardPromptDialog(getContext(), listener);
		dialog.setPositiveButtonVisible(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setPromptText(text);
		dialog.setPositiveButtonText(getResources().getString(positiveId));
		dialog.show();		
	}
	
	private void showBuyConfirmDialog(final CuteNum cuteNum){
		MobclickAgent.onEvent(getContext(), "靓号中心_购买_操作成功");
		StandardDialog dialog = new StandardDialog(getContext());
		String content = "确定花 " + cuteNum.getFormatPrice() + " 柠檬购买靓号 " + cuteNum.getId() + " 吗？";
		SpannableString spannableString = new SpannableString(content);
		// Highlights the price and the id in orange. With price 10 and id 12345 the content is 22
		// chars long. The first span [3, 6) covers the space before the price plus 10, and the
		// second span [14, 20) covers 12345 and the space after it.
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff8800")), 3, 3+String.valueOf(cuteNum.getFormatPrice()).length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff8800")), content.length()-String.valueOf(cuteNum.getId()).length()-3, content.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		dialog.setMainContentText(spannableString);
		dialog.setConfirmListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without an access token no request is sent, and only a login prompt is shown.
				if(UserUtils.hasAccessToken()){
					ShopAPI.buyCuteNum(UserUtils.getAccessToken(), cuteNum.getId()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
						
						@Override
						public void onRequestSuccess(BaseResult result) {
							PromptUtils.showToast("恭喜！购买靓号成功！");
							// Issues a command to refetch user info after the purchase succeeds.
							CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
							MobclickAgent.onEvent(getContext(), "靓号中心_购买成功");
						}
						
						@Override
						public void onRequestFailure(BaseResult result) {
							// A not-enough-money code opens the pay activity and still goes on to
							// handleResultCode. The generic failure toast appears only when that
							// call returns false.
							if(result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()){
								AppUtils.startPayActivity(getContext());
							}
							if(!AppUtils.handleResultCode(result.getCode())){
								PromptUtils.showToast("购买失败！请重试！");
							}
							MobclickAgent.onEvent(getContext(), "靓号中心_购买失败");
						}
					});
				}else{
					PromptUtils.showToast(R.string.please_login);
				}				
			}
		});
		dialog.show();
	}

	@Override
	public boolean hasRequested() {
		return this.loadRequested;
	}

	/**
	 * Always false, because the list loads once and has no paging.
	 */
	public boolean hasMore() {
		return false;
	}

	/** The cute number lists are public. */
	@Override
	public boolean isLoginRequired() {
		return false;
	}

	@Override
	public boolean isRequestSuccess() {
		return this.loadSucceeded;
	}

	@Override
	public boolean isLoading() {
		return this.initialLoad;
	}
}
