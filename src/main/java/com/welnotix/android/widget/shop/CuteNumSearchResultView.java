/*
 * Looks up one cute number by a query and shows either a row with its number, price and buy
 * button, or a single message line in its place. searchCuteNum sends the request, and its
 * callbacks choose what to show from the first returned item's sale status or from the error code.
 * Each show method makes one of resultLayout and failText visible and hides the other. The buy
 * button opens a confirmation dialog that sends the purchase with the user's access token.
 */
package com.welnotix.android.widget.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.data.CuteNum;
import com.welnotix.android.cloudapi.result.CuteNumListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class CuteNumSearchResultView extends FrameLayout {

	private ViewGroup resultLayout;
	private TextView failText;
	
	private TextView numText;
	private TextView priceText;
	private RoundTextView buyButton;
	
	public CuteNumSearchResultView(Context context) {
		super(context);
		initView(context);
	}
	
	public CuteNumSearchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context) {
		// Inflates the layout into this FrameLayout itself, so the findViewById calls below search
		// the inflated children.
		setBackgroundColor(context.getResources().getColor(R.color.dialog_transparent));
		View.inflate(context, R.layout.cute_num_search_result, this);
		
		resultLayout = (ViewGroup)findViewById(R.id.layout_search_cute_num_item);
		// The number and price views are looked up inside resultLayout, while the buy button is
		// looked up from the whole view.
		numText = (TextView) resultLayout.findViewById(R.id.txt_cute_num_item_num);
		priceText = (TextView) resultLayout.findViewById(R.id.txt_cute_num_item_price);
		buyButton = (RoundTextView) findViewById(R.id.btn_cute_num_item_buy);
		// INVISIBLE rather than GONE, so the row keeps its space while hidden.
		resultLayout.setVisibility(View.INVISIBLE);
		
		failText = (TextView) findViewById(R.id.txt_search_cute_num_fail);
	}
	
	public void searchCuteNum(String query){
		ShopAPI.searchCuteNum(query).enqueue(new RequestCallback<CuteNumListResult>() {

            @Override
			public void onRequestFailure(CuteNumListResult result) {
				handleFailure(result);
			}

			@Override
			public void onRequestSuccess(CuteNumListResult result) {
				handleSuccess(result);
			}
			
			// A null or empty list changes nothing, so whatever the view showed before stays.
			// Status 3 shows the sold message, 2 shows the not-for-sale message, and any other
			// status shows the result row.
			public void handleSuccess(CuteNumListResult result){
				if(result != null && result.getDataList().size() > 0){
					final CuteNum cuteNum = result.getDataList().get(0);
                    if (cuteNum.getSaleStatus() == 3) {
                        showSoldMessage();
                    } else if (cuteNum.getSaleStatus() == 2) {
                        showNotForSaleMessage();
                    } else {
                        setResultSuccess(cuteNum);
                    }
				}
			}
			
			public void handleFailure(CuteNumListResult result){
				// An invalid-parameter code gets the not-born message without going through
				// handleResultCode. Any other code is handled there first, and then the generic
				// failure message is shown.
				if(result.getCode() == ResultCode.PARAMETER_NOT_VALID.getCode()){
					showNotBornMessage();
				}else{
					AppUtils.handleResultCode(result.getCode());
					showRequestFailed();
				}
			}
		});
	}
	
	/**
	 * Hides both the row and the message, leaving the view blank until the next search result.
	 */
	public void hideResult(){
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.failText.setVisibility(View.INVISIBLE);
	}
	
	private void setResultSuccess(final CuteNum cuteNum){				
		this.resultLayout.setVisibility(View.VISIBLE);
		this.numText.setText("" + cuteNum.getId());
		this.priceText.setText(cuteNum.getFormatPrice() + "柠檬");
		// Replaced on every successful result, so the button buys the number currently shown.
		this.buyButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				showBuyConfirmDialog(cuteNum);
				
			}
		});
		this.failText.setVisibility(View.INVISIBLE);
	}
		
	
	private void showNotBornMessage(){
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.failText.setVisibility(View.VISIBLE);
		this.failText.setText("此靓号还未出生，请耐心等待(^o^)/~");
	}
	
	private void showNotForSaleMessage(){
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.failText.setVisibility(View.VISIBLE);
		this.failText.setText("此靓号是非卖品！");
	}
	
	private void showSoldMessage(){
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.failText.setVisibility(View.VISIBLE);
		this.failText.setText("亲，您来晚了一步，此靓号已被别人买走了！");
	}
	
	private void showRequestFailed(){
		this.resultLayout.setVisibility(View.INVISIBLE);
		this.failText.setVisibility(View.VISIBLE);
		this.failText.setText("请求失败了，请重试！");
	}
	
	/**
	 * Unlike the list view's version, this dialog does no balance check beforehand and logs no
	 * analytics events. A failed purchase shows the generic toast only when handleResultCode
	 * returns false.
	 */
	private void showBuyConfirmDialog(final CuteNum cuteNum){
		StandardDialog dialog = new StandardDialog(getContext());
		dialog.setMainContentText("确定花" + cuteNum.getFormatPrice() + "柠檬购买靓号" + cuteNum.getId() + "吗？");
		dialog.setConfirmListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(UserUtils.hasAccessToken()){
					ShopAPI.buyCuteNum(UserUtils.getAccessToken(), cuteNum.getId()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
						
						@Override
						public void onRequestSuccess(BaseResult result) {
							PromptUtils.showToast("恭喜！购买靓号成功！");
							// Requests fresh user info once the purchase succeeds.
							CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
						}
						
						@Override
						public void onRequestFailure(BaseResult result) {
							if(!AppUtils.handleResultCode(result.getCode())){
								PromptUtils.showToast("购买失败！请重试！");
							}
						}
					});
				}else{
					PromptUtils.showToast(R.string.please_login);
				}				
			}
		});
		dialog.show();
	}

}
