/*
 * Gates entry to the family creation form. Tapping the create button reads the user's info and
 * runs three checks in a fixed order: wealth level, coin balance against a fixed price, and no
 * family already in the cache. Each failed check shows its own prompt and returns false. Only when
 * all three pass does the activity open FamilyCreateDetailsActivity. The image view also gets this
 * activity as its click listener, but onClick acts only on the button id.
 */
package com.welnotix.android.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class FamilyCreateActivity extends ActionBarActivity implements View.OnClickListener{
	
	/**
	 * Coin price that UserUtils.hasEnoughCoins is asked about; the actual charge is not made on
	 * this screen.
	 */
	private static final long FAMILY_CREATE_PRICE = 30000L;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getActionBarController().setTitleResource(R.string.create_family_title);
		
		setContentView(R.layout.family_create_view);
		
		ImageView view = (ImageView) this.findViewById(R.id.id_create_family_img);
		ImageUtils.setImageResourceSafe(view, R.drawable.img_family_create_default);
		view.setOnClickListener(this);
		
		this.findViewById(R.id.id_create_family_btn).setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * The confirm button opens the pay screen and then dismisses the dialog; cancel handling is
	 * left to StandardDialog.
	 */
	private void showWealthNegativeDialog() {
		final StandardDialog dialog = new StandardDialog(this);
		dialog.setMainContentText(R.string.create_family_wealth_negative);
		dialog.setCancelText(R.string.cancle_text);
		dialog.setConfirmText(R.string.recharge_immediatly);
		dialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.startPayActivity(FamilyCreateActivity.this);
				dialog.dismiss();
			}
		});
		showDialog(dialog);
	}
	
	/**
	 * Dismissing first when the dialog is already showing makes show() run on a freshly closed
	 * dialog rather than on one still open.
	 */
	private void showDialog(BaseDialog dialog){
		if(dialog.isShowing()){
			dialog.dismiss();
		}
		dialog.show();
	}
	
	private void forwardToCreateFamily(){
		Intent intent = new Intent(FamilyCreateActivity.this,FamilyCreateDetailsActivity.class);
		startActivity(intent);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.id_create_family_btn:
				UserInfo data = UserUtils.getUserInfoResult().getData();
				// && short-circuits left to right, so only the first failing check runs and shows
				// its prompt. For example, a level-5 user sees the level toast and the coin and
				// family checks never run. When data is non-null but a check fails, the else-if is
				// false and nothing more is shown.
				if(data != null && isWealthLevel(data) && isEnoughMoney() && hasFamily()){
					forwardToCreateFamily();
				}else if(data == null){
					PromptUtils.showToast(R.string.inner_error_prompt);
				}
				break;
			default:
				break;
		}
	}
	
	private boolean isWealthLevel(UserInfo data){
		// Wealth level is derived from the user's total coins spent, not from the current balance.
		// A level of 8 or higher passes.
		long wealthlevel = LevelUtils.getWealthLevel(data.getFinance().getCoinSpendTotal()).getLevel();
		
		if(wealthlevel < 8L){
			PromptUtils.showToast(R.string.create_family_level_negative);
			return false;
		}
		return true;
	}
	
	private boolean isEnoughMoney(){
		if(!UserUtils.hasEnoughCoins(FAMILY_CREATE_PRICE)){
			showWealthNegativeDialog();
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true when creation may proceed, that is when no cached family with a name exists. It
	 * returns false, after a toast, when one does.
	 */
	private boolean hasFamily(){
		FamilyInfoResult familyInfo = Cache.getMyFamily();
		// A family counts as present only if the cached result, its data and its family name are
		// all non-null. A cached result with a null name lets creation proceed.
		if(familyInfo != null && familyInfo.getData() != null && familyInfo.getData().getFamilyName() != null){
			PromptUtils.showToast(R.string.quit_to_create_family);
			return false;
		}
		return true;
	}
	
}
